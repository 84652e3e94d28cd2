/*
 * Covers the gold records and the profile form they lead to. records finds the transaction
 * centre's list fragment for a process status and forces a layout so its rows exist; editTexts
 * collects a form's fields in view order. The tests filter the history by type and check that the
 * records adapter appends a next page. They also check that the profile form re-enables submit
 * after the e-mail is cleared and retyped. Finally, they follow a waiting gift from the in-process
 * list through the receive page and the profile form until the grams arrive. Backend state is
 * arranged and the user logged in before any page opens.
 */
package com.finance.oneaset.gold.transaction;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.gold.gift.ui.GoldTransferDetailActivity;
import com.finance.oneaset.gold.supply.ui.GoldSupplyInfoActivity;
import com.finance.oneaset.gold.transaction.adapter.GoldTransactionRecordListAdapter;
import com.finance.oneaset.gold.transaction.entity.GoldTransactionRecordBean;
import com.finance.oneaset.gold.transaction.ui.GoldReceiveActivity;
import com.finance.oneaset.gold.transaction.ui.GoldTransactionCenterActivity;
import com.finance.oneaset.gold.transaction.ui.GoldTransactionRecordsListFragment;
import com.finance.oneaset.router.GoldRouterUtil;

import org.junit.Test;

import static com.finance.oneaset.gold.GoldTests.gold;
import static com.finance.oneaset.gold.GoldTests.stepIcons;
import static com.finance.oneaset.gold.GoldTests.tap;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.GoldEndpoints;
import backend.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J46: the gold records (transaction centre through its route) show a gift waiting for the user; receiving it
 * first completes the gold account's profile (name and e-mail), after which the gift's grams arrive and its detail
 * shows it received. The history's
 * type filter lists the chosen type alone.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldRecordsTest {


    /** The list of the records tab of processStatus "10" (in process) or "20" (history), laid out. */
    private static RecyclerView records(Activity center, String status) {
        // Tabs are told apart only by their ProcessStatus argument. With no match the loop ends
        // and an AssertionError names the status, instead of returning null.
        for (Fragment fragment : ((GoldTransactionCenterActivity) center).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoldTransactionRecordsListFragment && status.equals(fragment.getArguments().getString("ProcessStatus"))) {
                RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
                // A RecyclerView creates its row views during layout, so it is measured and laid
                // out in an exact 1080 by 1920 box. Without this, getChildAt(0) in the tests would
                // find no row. Calling records again after a change repeats the layout so the new
                // rows are built.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return list;
            }
        }
        throw new AssertionError("no records tab " + status);
    }

    /**
     * Walks the tree depth first and appends each EditText in child order, so fields.get(0) and
     * get(1) are the first two fields as laid out. It fills and returns the list it is given and
     * does not look inside an EditText.
     */
    private static List<EditText> editTexts(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editTexts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void theHistorysTypeFilterListsThatTypeAlone() {
        State.User user = TestBackend.state().addUser("081200000001", "secret12");
        State.User friend = TestBackend.state().addUser("081200000002", "secret12");
        gold().setGrams(user.uid, 1);
        // A finished gift and a finished reward give the history tab two records of different
        // types, so filtering by reward must drop exactly one.
        gold().gift(user, friend, 0.2).status = GoldEndpoints.DONE;
        gold().addReward(user.uid, 0.1).status = GoldEndpoints.DONE;
        TestBackend.logIn("081200000001", "secret12");

        GoldRouterUtil.launchGoldTransactionCenterActivity(RuntimeEnvironment.getApplication(), 1);
        Intent centerIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try (ActivityController<GoldTransactionCenterActivity> center =
                     Robolectric.buildActivity(GoldTransactionCenterActivity.class, centerIntent).setup()) {
            TestBackend.idle();
            RecyclerView list = records(center.get(), "20");
            assertEquals(2, list.getAdapter().getItemCount());

            // The history fragment is found from its list's view, because the filter button and
            // the type dialog belong to that fragment.
            Fragment history = FragmentManager.findFragment(list);
            tap(history.requireView().findViewById(R.id.regular_filter_tv));
            TestBackend.idle();
            // The type picker is a dialog fragment held in the history fragment's child manager
            // under the tag typeSelectorDialog, so it is looked up there and not in the activity's
            // manager.
            DialogFragment types = (DialogFragment) history.getChildFragmentManager().findFragmentByTag("typeSelectorDialog");
            types.requireView().findViewById(R.id.rb_reward).performClick();
            TestBackend.idle();
            // The list is fetched and laid out again so that its adapter count and rows reflect
            // the filter.
            list = records(center.get(), "20");
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("Reward", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.progress_tv)).getText().toString());
        }
    }

    /** The records list, first given a fixed list of records, takes the next page's records after them. */
    @Test
    public void theNextPageOfRecordsIsAddedAfterAFixedFirstPage() {
        GoldTransactionRecordListAdapter adapter = new GoldTransactionRecordListAdapter(RuntimeEnvironment.getApplication());
        GoldTransactionRecordBean first = new GoldTransactionRecordBean();
        GoldTransactionRecordBean next = new GoldTransactionRecordBean();
        // setData gives the fixed first page. updateRecords with true must then append, so the
        // data reads first, then next, rather than next alone.
        adapter.setData(Arrays.asList(first));
        adapter.updateRecords(new ArrayList<>(Arrays.asList(next)), true);
        assertEquals(Arrays.asList(first, next), adapter.getData());
    }

    @Test
    public void anEmailTypedAgainAfterClearingTheFieldCompletesTheProfile() {
        // No grams or orders are set up; this test works the profile form alone, opened through
        // its route with "1".
        State.User user = TestBackend.state().addUser("081200000001", "secret12");
        TestBackend.logIn("081200000001", "secret12");

        GoldRouterUtil.launchGoldSupplyPersonalInfoActivity(RuntimeEnvironment.getApplication(), "1");
        Intent supplyIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try (ActivityController<GoldSupplyInfoActivity> supply = Robolectric.buildActivity(GoldSupplyInfoActivity.class, supplyIntent).setup()) {
            Activity page = supply.get();
            // The fields are taken in view order: index 0 gets the name and index 1 the e-mail,
            // matching the order in which the backend's stored profile is checked at the end.
            List<EditText> fields = editTexts(page.findViewById(R.id.ll_container), new ArrayList<>());
            View submit = page.findViewById(R.id.tv_submit);
            fields.get(0).setText("Budi Santoso");
            fields.get(1).setText("budi@example.com");
            TestBackend.idle();
            assertTrue(submit.isEnabled());
            // the user clears the e-mail and types it again
            fields.get(1).setText("");
            // Idle follows each edit, so submit's enabled state is read only after that work has
            // been idled.
            TestBackend.idle();
            assertTrue(!submit.isEnabled());
            fields.get(1).setText("budi@example.com");
            TestBackend.idle();
            assertTrue("the e-mail typed again must be submittable", submit.isEnabled());
            tap(submit);
            TestBackend.idle();
            assertTrue(page.isFinishing());
        }
        // The backend keeps each profile as a name and e-mail array under the user's id.
        assertArrayEquals(new String[]{"Budi Santoso", "budi@example.com"}, gold().profiles.get(user.uid));
    }

    @Test
    public void aWaitingGiftIsReceivedOnceTheAccountProfileIsComplete() {
        State.User sender = TestBackend.state().addUser("081200000001", "secret12");
        State.User receiver = TestBackend.state().addUser("081200000002", "secret12");
        gold().setGrams(sender.uid, 1);
        // The gift is created on the backend before the receiver logs in, so it is already waiting
        // when the centre opens.
        gold().gift(sender, receiver, 0.5);
        TestBackend.logIn("081200000002", "secret12");

        GoldRouterUtil.launchGoldTransactionCenterActivity(RuntimeEnvironment.getApplication(), 0);
        Intent centerIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoldTransactionCenterActivity.class.getName(), centerIntent.getComponent().getClassName());
        try (ActivityController<GoldTransactionCenterActivity> center =
                     Robolectric.buildActivity(GoldTransactionCenterActivity.class, centerIntent).setup()) {
            TestBackend.idle();
            // Tab "10" holds the gift waiting to be received. Its one row shows the grams after a
            // plus sign, in the format FormatUtils.formatGram gives.
            RecyclerView list = records(center.get(), "10");
            assertEquals(1, list.getAdapter().getItemCount());
            View row = list.getChildAt(0);
            assertEquals("+ " + com.finance.oneaset.FormatUtils.formatGram(0.5),
                    ((android.widget.TextView) row.findViewById(R.id.earnings_tv)).getText().toString());

            // "to receive": the account has no profile yet, so the receive page asks to complete it
            tap(row.findViewById(R.id.count_down_tv));
            TestBackend.idle();
            Intent receiveIntent = shadowOf(center.get()).getNextStartedActivity();
            assertNotNull(receiveIntent);
            assertEquals(GoldReceiveActivity.class.getName(), receiveIntent.getComponent().getClassName());
            // Tapping the row credits nothing yet; the grams arrive only after the profile is
            // submitted.
            assertEquals(0, gold().grams(receiver.uid), 0);

            try (ActivityController<GoldReceiveActivity> receive = Robolectric.buildActivity(GoldReceiveActivity.class, receiveIntent).setup()) {
                // Confirming on the receive page starts the profile form rather than receiving,
                // because the account has no profile yet.
                tap(receive.get().findViewById(R.id.bt_confirm));
                Intent supplyIntent = shadowOf(receive.get()).getNextStartedActivity();
                assertEquals(GoldSupplyInfoActivity.class.getName(), supplyIntent.getComponent().getClassName());

                try (ActivityController<GoldSupplyInfoActivity> supply = Robolectric.buildActivity(GoldSupplyInfoActivity.class, supplyIntent).setup()) {
                    Activity page = supply.get();
                    List<EditText> fields = editTexts(page.findViewById(R.id.ll_container), new ArrayList<>());
                    assertEquals(2, fields.size());
                    View submit = page.findViewById(R.id.tv_submit);
                    fields.get(0).setText("Budi Santoso");
                    // An e-mail with nothing after its @ must keep submit disabled.
                    fields.get(1).setText("budi@");
                    TestBackend.idle();
                    assertTrue("an unfinished e-mail must not be submittable", !submit.isEnabled());
                    fields.get(1).setText("budi@example.com");
                    TestBackend.idle();
                    assertTrue(submit.isEnabled());
                    tap(submit);
                    TestBackend.idle();
                    // Submitting finishes the form, and the receive page behind it finishes too,
                    // as checked just after.
                    assertTrue(page.isFinishing());
                }
                assertTrue(receive.get().isFinishing());
            }
        }
        assertArrayEquals(new String[]{"Budi Santoso", "budi@example.com"}, gold().profiles.get(receiver.uid));
        // The receiver now holds the 0.5 gram, and the sender keeps the remaining 0.5 of its 1.
        assertEquals(0.5, gold().grams(receiver.uid), 0);
        assertEquals(0.5, gold().grams(sender.uid), 0);

        // Opens the gift detail through its route for the order at index 1 of the backend's
        // orders. Both steps must now show complete.
        GoldRouterUtil.launchGoldGiftDetailActivity(RuntimeEnvironment.getApplication(), String.valueOf(gold().orders.get(1).id));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try (ActivityController<GoldTransferDetailActivity> page = Robolectric.buildActivity(GoldTransferDetailActivity.class, detail).setup()) {
            TestBackend.idle();
            assertEquals(Arrays.asList(R.drawable.gold_gift_complete, R.drawable.gold_gift_complete),
                    stepIcons(page.get().findViewById(R.id.ll_step)));
        }
    }
}
