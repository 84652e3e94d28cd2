/*
 * Robolectric tests for the followed products of the community's personal pages, built on the
 * static helpers of PersonalPageTest. A test seeds one product and a logged-in member, opens the
 * own page, goes on to the add-tag screen and taps a product row's wish or recommend toggle. It
 * then waits until the backend stores the product's mark, with 1 meaning wanted, 2 recommended and
 * 0 no mark, as the waits' labels tell. The last test makes the server unreachable to bring up the
 * retry page before the tag list loads.
 */
package com.finance.oneaset.community.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.community.personal.activity.CommunityPersonalAddFinancialTagActivity;
import com.finance.oneaset.community.personal.activity.CommunityPersonalFinancialTagActivity;
import com.finance.oneaset.community.personal.activity.CommunityPersonalPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.PersonalEndpoints;
import backend.State;

import static com.finance.oneaset.community.personal.PersonalPageTest.findText;
import static com.finance.oneaset.community.personal.PersonalPageTest.member;
import static com.finance.oneaset.community.personal.PersonalPageTest.next;
import static com.finance.oneaset.community.personal.PersonalPageTest.personal;
import static com.finance.oneaset.community.personal.PersonalPageTest.root;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J32: the followed products (financial tags): added from the own page by product type, then listed by
 * mark type; a product is either wanted or recommended; a failed request shows the retry page.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowedProductsTest {

    /** The row of the tag list that shows the product's name. */
    private static View row(Activity activity, String name) {
        // The name must be shown, or findText gives null and the climb cannot start.
        View view = findText(root(activity), name);
        while (view.findViewById(R.id.tv_recommend) == null) view = (View) view.getParent();
        return view;
    }

    private static ActivityController<CommunityPersonalPageActivity> ownPage() {
        // An intent without a user id opens the member's own page.
        Intent own = new Intent(RuntimeEnvironment.getApplication(), CommunityPersonalPageActivity.class);
        ActivityController<CommunityPersonalPageActivity> page = Robolectric.buildActivity(CommunityPersonalPageActivity.class, own).setup();
        // The page is usable once the member's name has come back from the backend.
        TestBackend.idleUntil("the own page", () -> findText(root(page.get()), "Ann") != null);
        return page;
    }

    @Test
    public void theOwnPageAddsARecommendedProductByItsType() {
        State.User ann = member("081200000001", "Ann");
        TestBackend.logIn("081200000001", "secret12");
        // Seeds the one product that the add screen shows among its P2P products.
        PersonalEndpoints.Product flexi = personal().product(1000, 11);

        try (ActivityController<CommunityPersonalPageActivity> page = ownPage()) {
            // No tags yet: the tag row adds some, one tab per product type.
            root(page.get()).findViewById(R.id.ly_tag).performClick();
            try (ActivityController<CommunityPersonalAddFinancialTagActivity> add = next(page.get(), CommunityPersonalAddFinancialTagActivity.class)) {
                TestBackend.idleUntil("the P2P products", () -> findText(root(add.get()), "Flexi Lend 30") != null);
                row(add.get(), "Flexi Lend 30").findViewById(R.id.tv_recommend).performClick();
                // Tapping recommend stores mark 2 for this member and product.
                TestBackend.idleUntil("recommended", () -> personal().mark(ann.uid, flexi) == 2);
                // The add screen is taken down before the page comes back, as leaving it would.
                add.pause().stop().destroy();
            }

            // Back on the page its tag count has it.
            page.pause().resume();
            TextView count = root(page.get()).findViewById(R.id.tv_tag_num);
            // contentEquals compares the label's CharSequence with "1" without converting it to a
            // String first.
            TestBackend.idleUntil("one tag counted", () -> "1".contentEquals(count.getText()));
        }
    }

    @Test
    public void aProductIsEitherWantedOrRecommended() {
        State.User ann = member("081200000001", "Ann");
        TestBackend.logIn("081200000001", "secret12");
        PersonalEndpoints.Product flexi = personal().product(1000, 11);

        try (ActivityController<CommunityPersonalPageActivity> page = ownPage()) {
            root(page.get()).findViewById(R.id.ly_tag).performClick();
            try (ActivityController<CommunityPersonalAddFinancialTagActivity> add = next(page.get(), CommunityPersonalAddFinancialTagActivity.class)) {
                TestBackend.idleUntil("the P2P products", () -> findText(root(add.get()), "Flexi Lend 30") != null);
                CheckedTextView wish = row(add.get(), "Flexi Lend 30").findViewById(R.id.tv_wishlist);
                CheckedTextView recommend = row(add.get(), "Flexi Lend 30").findViewById(R.id.tv_recommend);

                wish.performClick();
                // The wish toggle stores mark 1 and shows checked.
                TestBackend.idleUntil("wanted", () -> personal().mark(ann.uid, flexi) == 1);
                assertTrue(wish.isChecked());

                // Recommending it replaces the wish.
                recommend.performClick();
                TestBackend.idleUntil("recommended", () -> personal().mark(ann.uid, flexi) == 2);
                assertTrue(recommend.isChecked());
                // A product holds one mark at a time, so storing 2 also unchecks the wish.
                assertFalse(wish.isChecked());

                // A second tap takes the recommendation back.
                recommend.performClick();
                // Tapping the checked recommend again clears the mark to 0.
                TestBackend.idleUntil("no mark", () -> personal().mark(ann.uid, flexi) == 0);
                assertFalse(recommend.isChecked());
            }
        }
    }

    @Test
    public void theTagListShowsTheRetryPageOnAFailedRequestAndTheTagsOfATypeAfterARetry() {
        State.User ann = member("081200000001", "Ann");
        TestBackend.logIn("081200000001", "secret12");
        // The recommendation is put into the backend directly, so the list has a tag to show once
        // a request succeeds.
        personal().setMark(ann.uid, personal().product(1000, 11), 2);
        // The tag list reads the member's uid as an int and a flag that it is the member's own
        // list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityPersonalFinancialTagActivity.class)
                .putExtra("CommunityPersonalPage_key_uid", (int) ann.uid)
                .putExtra("CommunityPersonalFinancialTag_IsMyPage", true);

        // With the server unreachable, the list's first request fails while setup() runs.
        TestBackend.server().unreachable = true;
        try (ActivityController<CommunityPersonalFinancialTagActivity> tags = Robolectric.buildActivity(CommunityPersonalFinancialTagActivity.class, intent).setup()) {
            // Without this the lists have no height, and neither the retry page nor any rows would
            // count as shown.
            PersonalPageTest.makeRoomForContent(tags.get());
            View retry = root(tags.get()).findViewById(R.id.refresh_again_btn);
            TestBackend.idleUntil("the retry page", retry::isShown);

            // The server is reachable again before the retry, so the new request succeeds.
            TestBackend.server().unreachable = false;
            retry.performClick();
            TestBackend.idleUntil("the recommended P2P product", () -> findText(root(tags.get()), "Flexi Lend 30") != null);
            // A successful load hides the retry page again.
            assertFalse(retry.isShown());
            assertTrue(findText(root(tags.get()), "Funds") != null);
        }
    }
}
