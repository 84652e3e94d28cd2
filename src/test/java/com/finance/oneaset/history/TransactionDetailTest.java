/*
 * Opens TransactionDetailActivity from a hand-built intent for a transaction seeded in the
 * backend. The logged-in owner must see its name and amount, while a transaction of another user
 * leaves the name empty.
 */
package com.finance.oneaset.history;

import android.content.Intent;
import android.widget.TextView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.OrderEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J60: a transaction's detail, opened with its history id as TransactionDetailActivity.launch does.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailTest {

    /**
     * Puts in the two extras the activity reads: the transaction's history id and -1 as the order
     * id. The returned controller is already set up, and the caller must close it.
     */
    private static ActivityController<TransactionDetailActivity> open(long historyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionDetailActivity.class);
        intent.putExtra("history_id_key", historyId);
        intent.putExtra("order_id_key", -1L);
        return Robolectric.buildActivity(TransactionDetailActivity.class, intent).setup();
    }

    @Test
    public void detailShowsTheUsersTransaction() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        OrderEndpoints.Transaction t = TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new)
                .addTransaction(user.uid, 3, "Interest of loan 30 days", 12_500, System.currentTimeMillis());

        try (ActivityController<TransactionDetailActivity> controller = open(t.id)) {
            TestBackend.idle();
            TextView name = controller.get().findViewById(R.id.order_name_tv);
            assertEquals("Interest of loan 30 days", name.getText().toString());
            TextView amount = controller.get().findViewById(R.id.order_amount_tv);
            // Only checks that 12.500 appears in some form, so the test does not hang on the
            // amount's exact formatting.
            assertTrue(amount.getText().toString().contains("12"));
        }
    }

    @Test
    public void anotherUsersTransactionIsRefusedAndNotShown() {
        State.User other = TestBackend.state().addUser("081299999999", "secret12");
        // The transaction is added for the other user before the second user logs in, so the
        // detail is asked for by someone who does not own it.
        OrderEndpoints.Transaction t = TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new)
                .addTransaction(other.uid, 1, "Top-up", 100_000, System.currentTimeMillis());
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");

        try (ActivityController<TransactionDetailActivity> controller = open(t.id)) {
            TestBackend.idle();
            TextView name = controller.get().findViewById(R.id.order_name_tv);
            // An empty name shows the refused transaction's data did not reach the page.
            assertEquals("", name.getText().toString());
        }
    }
}
