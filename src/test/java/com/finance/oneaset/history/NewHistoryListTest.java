package com.finance.oneaset.history;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.pt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import backend.OrderEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J60: the transaction records with sticky month headers (NewHistoryActivity, opened by the order centre's
 * "old history" link through NewHistoryActivity.start) list the user's transactions newest first; a header is drawn
 * above each month's first row, the top month's header stays pinned while its rows scroll up, and the next month's
 * header pushes it out.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHistoryListTest {

    @Test
    public void theRecordsShowTheUsersTransactionsUnderTheirMonthHeaders() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        OrderEndpoints.Orders orders = TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 10);
        long now = System.currentTimeMillis();
        orders.addTransaction(user.uid, 1, "Top-up", 1_000_000, lastMonth.getTimeInMillis());
        orders.addTransaction(user.uid, 3, "Savings interest", 2_000, lastMonth.getTimeInMillis() + 1000);
        orders.addTransaction(user.uid, 3, "Interest", 12_500, now);
        orders.addTransaction(user.uid, 2, "Withdrawal", -200_000, now);
        orders.addTransaction(user.uid + 1, 1, "Someone else's", 5_000, now);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewHistoryActivity.start(from);
        NewHistoryActivity page = TestBackend.nextScreen(from, NewHistoryActivity.class);
        ViewPager pager = page.findViewById(R.id.history_content_vp);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).requireView()
                .findViewById(R.id.history_list);
        List<String> names = new ArrayList<>();
        for (com.finance.oneaset.history.entity.HistoryBean.HistoryContent c : ((NewHistoryAdapter) list.getAdapter()).getData()) {
            names.add(c.name);
        }
        assertEquals(Arrays.asList("Withdrawal", "Interest", "Savings interest", "Top-up"), names);

        int header = DensityUtil.dp2px(50);
        RecyclerView.LayoutManager lm = list.getLayoutManager();
        assertEquals(header, lm.findViewByPosition(0).getTop());
        assertEquals(Arrays.asList(0), headerTops(list));

        // This month's first row is partly scrolled away: its header stays at the top, last month's sits on row 2.
        list.scrollBy(0, lm.findViewByPosition(1).getTop() - header / 2);
        View row2 = lm.findViewByPosition(2);
        assertEquals(Arrays.asList(0, row2.getTop() - header), headerTops(list));

        // This month's last row ends above the header's height: last month's header pushes the pinned one up.
        list.scrollBy(0, lm.findViewByPosition(1).getBottom() - header / 2);
        View row1 = lm.findViewByPosition(1);
        assertTrue(row1.getBottom() < header);
        assertEquals(Arrays.asList(row1.getBottom() - header, lm.findViewByPosition(2).getTop() - header),
                headerTops(list));
    }

    @Test
    public void aTimeRangeReplacesTheRecordsInsteadOfRepeatingThem() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        OrderEndpoints.Orders orders = TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
        long now = System.currentTimeMillis();
        orders.addTransaction(user.uid, 3, "Interest", 12_500, now - 2000);
        orders.addTransaction(user.uid, 2, "Withdrawal", -200_000, now - 1000);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewHistoryActivity.start(from);
        NewHistoryActivity page = TestBackend.nextScreen(from, NewHistoryActivity.class);
        ViewPager pager = page.findViewById(R.id.history_content_vp);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).requireView()
                .findViewById(R.id.history_list);
        // as the time selector commits a range ending now
        new ViewModelProvider(page, new ViewModelProvider.NewInstanceFactory()).get(HistoryViewModel.class)
                .setTimeRange(false, 0, now);
        TestBackend.idle();
        List<String> names = new ArrayList<>();
        for (com.finance.oneaset.history.entity.HistoryBean.HistoryContent c : ((NewHistoryAdapter) list.getAdapter()).getData()) {
            names.add(c.name);
        }
        assertEquals(Arrays.asList("Withdrawal", "Interest"), names);
    }

    /** Where the list's decoration draws its headers: the top edge of each header bitmap. */
    private static List<Integer> headerTops(RecyclerView list) {
        List<Integer> tops = new ArrayList<>();
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                tops.add((int) top);
            }
        });
        return tops;
    }
}
