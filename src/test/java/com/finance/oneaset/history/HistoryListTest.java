/*
 * Seeds three of the user's transactions across last month and this month, plus one of another
 * user. It then starts HistoryActivity directly and, after the backend replies, checks how many
 * entries its adapter holds.
 */
package com.finance.oneaset.history;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.pt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import backend.OrderEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;

/**
 * J60: the history list (HistoryActivity; nothing in the app opens it, so the test starts it) shows the user's
 * transactions grouped under a header per month, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryListTest {

    @Test
    public void theHistoryListsTheUsersTransactionsByMonth() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        OrderEndpoints.Orders orders = TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        long now = System.currentTimeMillis();
        orders.addTransaction(user.uid, 1, "Top-up", 1_000_000, lastMonth.getTimeInMillis());
        orders.addTransaction(user.uid, 3, "Interest", 12_500, now - 1000);
        orders.addTransaction(user.uid, 2, "Withdrawal", -200_000, now);
        // Belongs to uid + 1, another user, and must not be listed.
        orders.addTransaction(user.uid + 1, 1, "Someone else's", 5_000, now);

        HistoryActivity page = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        TestBackend.idle();
        RecyclerView list = page.findViewById(R.id.historyRV);
        // 5 is the user's three transactions plus one header for each of the two months; listing
        // the other user's row would make it 6.
        assertEquals(5, ((HistoryAdapter) list.getAdapter()).getData().size());
    }
}
