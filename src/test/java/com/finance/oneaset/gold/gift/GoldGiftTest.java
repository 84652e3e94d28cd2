/*
 * Drives the gift flow with Robolectric against TestBackend's shared state. giftPage opens the
 * gift page through its router call, fills in the receiver's number and the grams, and hands the
 * live controller to a test. The first test taps submit, confirms in the dialog, follows the
 * detail page the app then starts, and checks the balances and the sent order on the backend. The
 * second checks that an unknown number keeps submit disabled and leaves the sender's grams. Each
 * page controller is closed by try-with-resources before the backend assertions that follow it.
 */
package com.finance.oneaset.gold.gift;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.gold.gift.ui.GoldTransferActivity;
import com.finance.oneaset.gold.gift.ui.GoldTransferDetailActivity;
import com.finance.oneaset.router.GoldRouterUtil;
import com.finance.oneaset.view.eidttext.AmountDecimalEditText;

import org.junit.Test;

import static com.finance.oneaset.gold.GoldTests.gold;
import static com.finance.oneaset.gold.GoldTests.showsText;
import static com.finance.oneaset.gold.GoldTests.stepIcons;
import static com.finance.oneaset.gold.GoldTests.tap;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.GoldEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J44: gifting grams to another user from the gift page (its route on host gold_gift), then the gift's detail, sent
 * and waiting for the receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldGiftTest {


    /**
     * Returns the gift page already set up with both fields filled; the caller owns the controller
     * and must close it. The router is called with the application, so the started intent is read
     * from the application's shadow and checked to target the gift page before the page is built.
     * The number is set before the amount, and TestBackend.idle() follows each input, so the
     * caller sees the page only after that work has been idled.
     */
    private static ActivityController<GoldTransferActivity> giftPage(String receiverPhone, double gram) {
        GoldRouterUtil.launchGoldTransferActivity(RuntimeEnvironment.getApplication(), 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoldTransferActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<GoldTransferActivity> page = Robolectric.buildActivity(GoldTransferActivity.class, intent).setup();
        TestBackend.idle();
        Activity activity = page.get();
        ((EditText) activity.findViewById(R.id.et_no)).setText(receiverPhone);
        TestBackend.idle();
        ((AmountDecimalEditText) activity.findViewById(R.id.et_gold_unit)).setAmountWithDecimals(gram, false, 4);
        TestBackend.idle();
        return page;
    }

    @Test
    public void giftedGramsLeaveTheSenderAndWaitForTheReceiver() {
        // The receiver's account must exist for submit to enable, as the second test shows with an
        // unregistered number. The sender starts with 1 gram and gifts 0.5.
        State.User sender = TestBackend.state().addUser("081200000001", "secret12");
        State.User receiver = TestBackend.state().addUser("081200000002", "secret12");
        gold().setGrams(sender.uid, 1);
        TestBackend.logIn("081200000001", "secret12");

        Intent detail;
        try (ActivityController<GoldTransferActivity> page = giftPage("081200000002", 0.5)) {
            View submit = page.get().findViewById(R.id.tv_submit);
            assertTrue(submit.isEnabled());
            tap(submit);
            Dialog confirm = ShadowDialog.getLatestDialog();
            // The dialog shows the number without its leading 0: 081200000002 is typed and
            // 81200000002 is shown.
            assertEquals("81200000002", ((TextView) confirm.findViewById(R.id.tv_receiver_no)).getText().toString());
            tap(confirm.findViewById(R.id.bt_confirm));
            TestBackend.idle();
            // The detail intent is captured inside the block because it is read from this page's
            // shadow, then checked after the page is closed.
            detail = shadowOf(page.get()).getNextStartedActivity();
        }
        assertNotNull("the gift's detail did not open", detail);
        assertEquals(GoldTransferDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 1 - 0.5 leaves 0.5 with the sender, while the receiver still has 0 because the gift is
        // only waiting.
        assertEquals(0.5, gold().grams(sender.uid), 0);
        assertEquals(0, gold().grams(receiver.uid), 0);
        // The order id travels as a string extra under order_id_key and is parsed to look up the
        // sent order on the backend.
        GoldEndpoints.Order sent = gold().order(Long.parseLong(detail.getStringExtra("order_id_key")));
        assertEquals(GoldEndpoints.GIFT_OUT, sent.type);
        assertEquals(1, sent.transferStatus);

        try (ActivityController<GoldTransferDetailActivity> page = Robolectric.buildActivity(GoldTransferDetailActivity.class, detail).setup()) {
            TestBackend.idle();
            assertTrue(showsText(page.get().findViewById(R.id.ll_gift_info), "G" + sent.id));
            assertEquals(Arrays.asList(R.drawable.gold_gift_complete, R.drawable.gold_gift_inprogress),
                    stepIcons(page.get().findViewById(R.id.ll_step)));
        }
    }

    @Test
    public void aNumberWithNoAccountCannotReceiveAGift() {
        State.User sender = TestBackend.state().addUser("081200000001", "secret12");
        gold().setGrams(sender.uid, 1);
        TestBackend.logIn("081200000001", "secret12");
        // The number has no account. The 1 gram checked after the page closes shows that nothing
        // was taken.
        try (ActivityController<GoldTransferActivity> page = giftPage("081299999999", 0.5)) {
            assertFalse(page.get().findViewById(R.id.tv_submit).isEnabled());
            assertEquals("This phone number has no account",
                    ((TextView) page.get().findViewById(R.id.tv_no_tips)).getText().toString());
        }
        assertEquals(1, gold().grams(sender.uid), 0);
    }
}
