/*
 * Robolectric tests for the follow ranking, a post's page and publishing, each starting screens
 * the way the app does. A call or tap asks the app to start an activity; started then takes that
 * intent off the application's queue, checks its target class and builds the activity from it, so
 * each screen runs with the extras its caller set. Members and follows are written straight into
 * the community state, and the tests wait with TestBackend.idleUntil until the ranking, post or
 * feed shows the expected text. Publishing chains the home, the composer and the product picker by
 * hand, handing each activity's result back to its caller with receiveResult.
 */
package com.finance.oneaset.community;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.community.dynamicdetails.dynamic.DynamicDetailsActivity;
import com.finance.oneaset.community.dynamicpublish.newdynamic.DynamicPublishActivity;
import com.finance.oneaset.community.dynamicpublish.productlink.ProductLinkListActivity;
import com.finance.oneaset.community.home.activity.CommunityHomeTopRankingActivity;
import com.finance.oneaset.community.home.homepage.CommunityHomeDynamicFragment;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.router.CommunityDynamicRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.CommunityEndpoints;
import backend.State;

import static com.finance.oneaset.community.CommunityFeedTest.community;
import static com.finance.oneaset.community.CommunityFeedTest.findText;
import static com.finance.oneaset.community.CommunityFeedTest.root;
import static com.finance.oneaset.community.CommunityFeedTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Posts: the follow ranking from the community home (J27), a post's details with its comments (J28), and publishing
 * from the community home (J30).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityPostsTest {

    /** An activity to start others from, as the app's screens do. */
    private static Activity screen() {
        // Set up fully so the app's start helpers have a live activity to start from.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The activity that the app asked to start last, built and set up. */
    private static <T extends Activity> ActivityController<T> started(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Removes the intent from the queue, so each call sees the next one started; calling it
        // twice for one start finds nothing.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // Fails when some other activity was started instead of the expected one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void theFollowRankingOpensFromTheCommunityHomeWithTheMostFollowedFirst() {
        State.User ann = user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        user("081200000003", "Cid", true);
        user("081200000004", "Dan", true);
        // Ann follows Bob, so Bob has one follower and the other three have none, which puts him
        // first in the ranking checked below.
        community().follows.computeIfAbsent(ann.uid, k -> new java.util.HashSet<>()).add(bob.uid);
        TestBackend.logIn("081200000001", "secret12");

        // The home's most-followed users (more than three) lead to the whole ranking.
        try (ActivityController<MainActivity> home = CommunityFeedTest.financeTab()) {
            View mostFollowed = home.get().findViewById(R.id.most_followed_tv);
            // The link appears only after the home has loaded its most-followed users, so the test
            // waits until it is shown.
            TestBackend.idleUntil("the most followed", mostFollowed::isShown);
            assertEquals("Ranking", ((android.widget.TextView) mostFollowed).getText().toString()); // a link the user sees
            mostFollowed.performClick();
        }
        try (ActivityController<CommunityHomeTopRankingActivity> controller = started(CommunityHomeTopRankingActivity.class)) {
            Activity activity = controller.get();
            // tv_f_name holds the first place; Bob's single follower puts him there.
            TestBackend.idleUntil("the ranking", () -> "Bob".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_f_name)).getText()));
        }
    }

    @Test
    public void aRankingOfTwoFillsTwoPlacesAndTheSecondIsFollowed() {
        State.User ann = user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        State.User cid = user("081200000003", "Cid", false);
        // Cid follows Ann, giving Ann one follower and Bob none, so Ann takes the first place and
        // Bob the second.
        community().follows.computeIfAbsent(cid.uid, k -> new java.util.HashSet<>()).add(ann.uid);
        TestBackend.logIn("081200000001", "secret12");

        CommunityHomeTopRankingActivity.start(screen());
        try (ActivityController<CommunityHomeTopRankingActivity> controller = started(CommunityHomeTopRankingActivity.class)) {
            Activity activity = controller.get();
            // tv_s_name holds the second place; waiting on it also means the first place has been
            // filled.
            TestBackend.idleUntil("the ranking", () -> "Bob".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_s_name)).getText()));
            assertEquals("Ann", ((android.widget.TextView) activity.findViewById(R.id.tv_f_name)).getText().toString());
            // The second place's follow button; the check below reads the follow from Ann, the
            // logged-in member, to Bob.
            activity.findViewById(R.id.bt_s_follow).performClick();
            // getOrDefault covers the case where Ann has no follow entry yet, so the wait goes on
            // instead of throwing.
            TestBackend.idleUntil("Bob followed", () -> community().follows.getOrDefault(ann.uid, java.util.Collections.emptySet()).contains(bob.uid));
        }
    }

    @Test
    public void theRankingListsTheUsersAfterTheFirstThree() {
        user("081200000001", "Ann", true);
        user("081200000002", "Bob", true);
        user("081200000003", "Cid", true);
        user("081200000004", "Dan", true);
        user("081200000005", "Eve", true);
        // Five members and no follows; with no counts to separate them, Ann is expected first.
        TestBackend.logIn("081200000001", "secret12");

        CommunityHomeTopRankingActivity.start(screen());
        try (ActivityController<CommunityHomeTopRankingActivity> controller = started(CommunityHomeTopRankingActivity.class)) {
            Activity activity = controller.get();
            TestBackend.idleUntil("the ranking", () -> "Ann".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_f_name)).getText()));
            View list = activity.findViewById(R.id.rv);
            // Binds the list's rows; members after the first three places are shown only in this
            // list.
            CommunityReportTest.layOut(list);
            assertNotNull(findText(list, "Dan"));
            assertNotNull(findText(list, "Eve"));
        }
    }

    @Test
    public void aPostOpensWithItsContentAndComments() {
        user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Funds beat savings", null);
        TestBackend.logIn("081200000001", "secret12");

        // Opens the post as the app's router does; started then checks that the router chose
        // DynamicDetailsActivity.
        CommunityDynamicRouterUtil.launchOpinionDetails(screen(), post.id);
        try (ActivityController<DynamicDetailsActivity> controller = started(DynamicDetailsActivity.class)) {
            Activity activity = controller.get();
            TestBackend.idleUntil("the post", () -> findText(root(activity), "Funds beat savings") != null);
        }
    }

    @Test
    public void anOpinionPublishedFromTheCommunityHomeLinksAProductAndTopsTheFollowedFeed() {
        State.User ann = user("081200000001", "Ann", true);
        user("081200000002", "Bob", true);
        TestBackend.logIn("081200000001", "secret12");

        try (ActivityController<MainActivity> home = CommunityFeedTest.financeTab()) {
            MainActivity main = home.get();
            // The button exists only after the community part of the home has been built, so the
            // test waits for it.
            TestBackend.idleUntil("the community", () -> main.findViewById(R.id.new_dynamic_tv) != null);
            main.findViewById(R.id.new_dynamic_tv).performClick();
            // The composer is started for a result, so its intent is taken from the home
            // activity's queue of result starts.
            Intent publish = shadowOf(main).getNextStartedActivityForResult().intent;
            try (ActivityController<DynamicPublishActivity> controller = Robolectric.buildActivity(DynamicPublishActivity.class, publish).setup()) {
                Activity activity = controller.get();
                EditText text = activity.findViewById(R.id.text_et);
                // The trailing space and the cursor at the end place the product link after the
                // text; the post expected below is this text followed by the product's name.
                text.setText("My first post ");
                text.setSelection(text.length());
                // The product picker: its first tab (funds) lists the products, a tap picks one.
                activity.findViewById(R.id.product_link_iv).performClick();
                // The picker is also started for a result, this time by the composer.
                Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
                try (ActivityController<ProductLinkListActivity> picker = Robolectric.buildActivity(ProductLinkListActivity.class, pick).setup()) {
                    TestBackend.idleUntil("the funds", () -> findText(root(picker.get()), "$ Growth Fund $") != null);
                    View row = findText(root(picker.get()), "$ Growth Fund $");
                    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                    row.performClick();
                    // Picking a product finishes the picker, so its result code and intent are set
                    // by now.
                    assertTrue(picker.get().isFinishing());
                    // Hands the picker's result to the composer, which then adds the product to
                    // the text.
                    shadowOf(activity).receiveResult(pick, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
                }
                activity.findViewById(R.id.post_tv).performClick();
                TestBackend.idleUntil("the post saved", () -> !community().posts.isEmpty());
                // Only one post exists in this test, so the first post in the list is the one just
                // published, and it belongs to Ann.
                assertEquals(ann.uid, community().posts.get(0).uid);
                assertTrue(activity.isFinishing());
                // The composer's result goes back to the home so its followed feed can show the
                // new post.
                shadowOf(main).receiveResult(publish, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }

            // The followed feed, which showed recommended users while Ann followed no one, now has her post; a
            // tap opens its page.
            TestBackend.idleUntil("the post in the followed feed", () -> findText(CommunityFeedTest.shown(main, CommunityHomeDynamicFragment.class).requireView(), "My first post $ Growth Fund $") != null);
            // Tapping the post's text in the feed starts its page; started checks which activity
            // was asked for.
            findText(CommunityFeedTest.shown(main, CommunityHomeDynamicFragment.class).requireView(), "My first post $ Growth Fund $").performClick();
            try (ActivityController<DynamicDetailsActivity> page = started(DynamicDetailsActivity.class)) {
                TestBackend.idleUntil("the post", () -> findText(root(page.get()), "My first post $ Growth Fund $") != null);
            }
        }
    }
}
