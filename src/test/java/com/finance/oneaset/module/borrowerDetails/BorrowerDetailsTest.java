/*
 * Checks the borrower list and details screens through Robolectric and the test backend. Each test
 * registers and logs in a user, adds borrowers to HostState under product ids, and calls
 * BorrowerDetailRouter from MainActivity with a bundle naming product 77. It then builds the
 * BorrowerDetailsActivity from the captured intent. The first test taps a row and searches the
 * details fragment's view tree for texts. The second loads a further page with the server
 * unreachable, then retries.
 */
package com.finance.oneaset.module.borrowerDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.router.BorrowerDetailRouter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.HostState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9, the P2P borrowers of a product: the list from the backend stand-in, and a borrower's details
 * from a tap on its row, opened through the route that the product screen uses.
 */
@RunWith(RobolectricTestRunner.class)
public class BorrowerDetailsTest {

    /**
     * Searches the view tree depth first for a TextView whose text equals the given text exactly;
     * returns true at the first match and false if none is found.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void productBorrowersThenOneBorrowersDetails() {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        HostState host = TestBackend.state().part(HostState.class, HostState::new);
        host.addBorrower(77, 0, "Budi", "Rp 5.000.000");
        // addBorrower returns the new record, so its loanPurpose can be set for the details page
        // to show.
        host.addBorrower(77, 0, "Sari", "Rp 7.500.000").loanPurpose = "Shop stock";
        // This borrower belongs to product 78 and must stay out of product 77's list.
        host.addBorrower(78, 0, "Other product", "Rp 1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProductDetailBean product = new ProductDetailBean();
        product.setId(77);
        Bundle bundle = new Bundle();
        // The bundle carries the product under "productBean" and a type of 1, the keys the router
        // passes on.
        bundle.putSerializable("productBean", product);
        bundle.putInt("type", 1);
        BorrowerDetailRouter.launchBorrowerDetailActivity(main, bundle);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        BorrowerDetailsActivity page = Robolectric.buildActivity(BorrowerDetailsActivity.class, intent).setup().get();
        TestBackend.idle();

        RecyclerView list = page.findViewById(com.finance.oneaset.R.id.recyclerView);
        // Two rows, because only product 77's borrowers are listed.
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second borrower added, the one with the loan purpose.
        com.finance.oneaset.module.messagecenter.MessageCenterTest.tapRow(list, 1);
        TestBackend.idle();

        Fragment details = null;
        // If several BorrowerDetailsFragments were attached, the last one in the list is kept.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof BorrowerDetailsFragment) details = f;
        }
        assertNotNull("the details page opened", details);
        assertTrue(shows(details.getView(), "Rp 7.500.000"));
        assertTrue(shows(details.getView(), "Shop stock"));
    }

    /** A retry after a failed further page lists the borrowers once. */
    @Test
    public void aRetryAfterAFailedPageListsEachBorrowerOnce() throws Exception {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        HostState host = TestBackend.state().part(HostState.class, HostState::new);
        // Twelve borrowers are more than the first page, which lists ten.
        for (int i = 0; i < 12; i++) host.addBorrower(77, 0, "Borrower " + i, "Rp 1.000.000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProductDetailBean product = new ProductDetailBean();
        product.setId(77);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productBean", product);
        bundle.putInt("type", 1);
        BorrowerDetailRouter.launchBorrowerDetailActivity(main, bundle);
        BorrowerDetailsActivity page = Robolectric.buildActivity(BorrowerDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestBackend.idle();
        View borrowers = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof BorrowerListFragment) borrowers = f.getView();
        }
        RecyclerView list = borrowers.findViewById(com.finance.oneaset.R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());

        // While the server is unreachable, the request for the next page fails.
        TestBackend.server().unreachable = true;
        SmartRefreshLayout pull = borrowers.findViewById(com.finance.oneaset.R.id.refreshLayout);
        // The load-more listener is a private field of SmartRefreshLayout; reflection reads it to
        // start a load without a drag gesture.
        Field more = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        more.setAccessible(true);
        ((OnLoadMoreListener) more.get(pull)).onLoadMore(pull);
        TestBackend.idle();
        TestBackend.server().unreachable = false;
        // The retry runs with the server reachable again.
        borrowers.findViewById(com.finance.oneaset.R.id.refresh_again_btn).performClick();
        TestBackend.idle();
        // The count is still ten after the retry, so it added no second copy of the rows already
        // listed.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
