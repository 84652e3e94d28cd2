/*
 * Claims a gold reward the way GoldTradeHelper opens it. From a plain host activity it starts the
 * reward order page, whose claim button leads to the verify page when the account lacks an e-mail.
 * The first test follows that path to the end and checks the account's e-mail, the reward status
 * and the user's grams on the backend. The second presets a claimed reward and checks that the
 * order page offers no claim and credits nothing. Backend state is set before logging in and read
 * back after every page controller is closed.
 */
package com.finance.oneaset.gold.gift;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.gold.gift.ui.GoldRewardOrderDetailActivity;
import com.finance.oneaset.gold.gift.ui.GoldVerifyActivity;

import org.junit.Test;

import static com.finance.oneaset.gold.GoldTests.gold;
import static com.finance.oneaset.gold.GoldTests.stepIcons;
import static com.finance.oneaset.gold.GoldTests.tap;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import backend.GoldEndpoints;
import backend.State;
import gold.GoldTradeHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J45: claiming a gold reward from its order page (GoldTradeHelper, as the home popup and the H5 page open it):
 * a user whose ID is in check gives the missing e-mail on the verify page, and the reward's grams arrive. The order's
 * steps show the time left to claim it, and once claimed both steps done.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldRewardTest {


    @Test
    public void aRewardIsClaimedAfterTheVerifyPageTakesTheEmail() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        GoldEndpoints.Order reward = gold().addReward(user.uid, 0.2);
        // The reward expires 2 hours plus 30 seconds from now: 7,200,000 + 30,000 ms. The extra 30
        // seconds keep the countdown checked below starting with 02:00: even when some time passes
        // before the page renders. At exactly 2 hours, any delay would show 01:59:59.
        reward.expireTime = System.currentTimeMillis() + 2 * 3600_000L + 30_000L;
        // With userStatus 2 and no e-mail on the reward account, the claim below is expected to
        // open the verify page with the ID flag set and the e-mail flag clear.
        gold().rewardAccount(user.uid).userStatus = 2;
        TestBackend.logIn("081234567890", "secret12");

        Intent verify;
        // A bare Activity serves only as the context receiveActivateReward starts from. The order
        // page's intent is read from its shadow and the page is built separately.
        try (ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup()) {
            GoldTradeHelper.getInstance().receiveActivateReward(host.get(), reward.id, 0.2, false);
            Intent detail = shadowOf(host.get()).getNextStartedActivity();
            assertEquals(GoldRewardOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
            try (ActivityController<GoldRewardOrderDetailActivity> page = Robolectric.buildActivity(GoldRewardOrderDetailActivity.class, detail).setup()) {
                TestBackend.idle();
                assertEquals(Arrays.asList(R.drawable.gold_gift_complete, R.drawable.gold_gift_inprogress),
                        stepIcons(page.get().findViewById(R.id.ll_step)));
                // The second step (index 1) is the one still in progress, so its
                // tv_step_expire_time carries the time left to claim.
                TextView left = ((ViewGroup) page.get().findViewById(R.id.ll_step)).getChildAt(1).findViewById(R.id.tv_step_expire_time);
                assertEquals(View.VISIBLE, left.getVisibility());
                assertTrue(left.getText().toString(), left.getText().toString().startsWith("02:00:"));
                View submit = page.get().findViewById(R.id.tv_submit);
                assertEquals(View.VISIBLE, submit.getVisibility());
                tap(submit);
                TestBackend.idle();
                // The verify intent is captured inside both blocks, since it is read from the
                // order page's shadow, and it is checked after they close.
                verify = shadowOf(page.get()).getNextStartedActivity();
            }
        }
        assertNotNull("the verify page did not open", verify);
        assertEquals(GoldVerifyActivity.class.getName(), verify.getComponent().getClassName());
        // Each default is the opposite of the expected value, so a missing extra fails the check
        // instead of passing by default.
        assertTrue(verify.getBooleanExtra("user_is_ktp", false));
        assertFalse(verify.getBooleanExtra("user_is_email", true));

        try (ActivityController<GoldVerifyActivity> page = Robolectric.buildActivity(GoldVerifyActivity.class, verify).setup()) {
            Activity activity = page.get();
            View submit = activity.findViewById(R.id.bt_submit);
            // Submit stays disabled until the e-mail is filled in. The field is reached through
            // email_input_view's et_value.
            assertFalse(submit.isEnabled());
            ((EditText) activity.findViewById(R.id.email_input_view).findViewById(R.id.et_value)).setText("budi@example.com");
            TestBackend.idle();
            assertTrue(submit.isEnabled());
            tap(submit);
            TestBackend.idle();
            assertTrue(activity.isFinishing());
        }
        assertEquals("budi@example.com", gold().rewardAccount(user.uid).email);
        // rewardStatus 2 is also the value the second test presets for a reward already claimed.
        // The 0.2 grams reach the user only through this claim.
        assertEquals(2, reward.rewardStatus);
        assertEquals(0.2, gold().grams(user.uid), 0);
    }

    @Test
    public void aRewardIsNotClaimedTwice() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        GoldEndpoints.Order reward = gold().addReward(user.uid, 0.2);
        // The reward is preset as claimed and the account already has an e-mail, so the test
        // reaches the order page of a finished claim.
        reward.rewardStatus = 2;
        gold().rewardAccount(user.uid).userStatus = 2;
        gold().rewardAccount(user.uid).email = "budi@example.com";
        TestBackend.logIn("081234567890", "secret12");

        try (ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup()) {
            GoldTradeHelper.getInstance().receiveActivateReward(host.get(), reward.id, 0.2, false);
            Intent detail = shadowOf(host.get()).getNextStartedActivity();
            try (ActivityController<GoldRewardOrderDetailActivity> page = Robolectric.buildActivity(GoldRewardOrderDetailActivity.class, detail).setup()) {
                TestBackend.idle();
                // a claimed reward offers no claim button
                assertEquals(View.GONE, page.get().findViewById(R.id.tv_submit).getVisibility());
                assertEquals(Arrays.asList(R.drawable.gold_gift_complete, R.drawable.gold_gift_complete),
                        stepIcons(page.get().findViewById(R.id.ll_step)));
            }
        }
        // The user started with no grams and the preset claim credited none, so 0 shows that the
        // page did not claim again.
        assertEquals(0, gold().grams(user.uid), 0);
    }
}
