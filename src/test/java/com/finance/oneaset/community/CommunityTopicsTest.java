/*
 * Robolectric tests that drive the topic screens against the in-process TestBackend, whose topic
 * and community data the tests both seed and later inspect. Each test adds users and posts, logs
 * in, then follows the app from screen to screen: a click records an intent, started() takes it
 * off the application's record and builds that activity, and TestBackend.idleUntil waits for the
 * backend's replies to reach the views. Assertions check both what the views show and what the
 * backend stored, such as read, share and follow counts. The helpers tab() and menuRow() reach the
 * discussion lists and the "more" menu through the detail fragment's child fragments.
 */
package com.finance.oneaset.community;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.common.share.ShareDialog;
import com.finance.oneaset.community.dynamicpublish.newdynamic.DynamicPublishActivity;
import com.finance.oneaset.community.topic.activity.CmtTopicDetailActivity;
import com.finance.oneaset.community.topic.activity.CmtTopicListActivity;
import com.finance.oneaset.community.topic.activity.CmtTopicSummaryActivity;
import com.finance.oneaset.community.topic.entity.TopicDiscussBean;
import com.finance.oneaset.community.topic.fragment.CmtTopicDiscussionListFragment;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.CommunityTopicRouterUtil;
import com.finance.template.widget.simplerecycler.SimpleRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import backend.CommunityEndpoints;
import backend.State;
import backend.TopicEndpoints;

import static com.finance.oneaset.community.CommunityFeedTest.community;
import static com.finance.oneaset.community.CommunityFeedTest.findText;
import static com.finance.oneaset.community.CommunityFeedTest.root;
import static com.finance.oneaset.community.CommunityFeedTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J33: the topic list (the community home's topic link), a topic's page with its hot and latest discussions and
 * its sharing, a discussion published there (J30), and a topic collection (deep link 6); a topic that is gone closes
 * its page for the community home.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTopicsTest {

    /**
     * A bare, set-up activity that only serves as the context the router launches from; the intent
     * it records is then picked up by started().
     */
    private static Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The activity that the app asked to start last, built and set up. */
    private static <T extends Activity> ActivityController<T> started(Class<T> type) {
        // The record belongs to the application, so intents started from any activity land here,
        // and each call takes one of them off.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the activity up to resumed, so its first requests are already sent when the
        // backend is idled below.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        TestBackend.idle();
        return controller;
    }

    private static TopicEndpoints.Data topics() {
        // The topic data lives in the shared backend state under its class, with Data::new given
        // to build it, so the tests read the same object the topic endpoints serve.
        return TestBackend.state().part(TopicEndpoints.Data.class, TopicEndpoints.Data::new);
    }

    /** The discussions that a topic page's tab lists (0 hot, 1 latest). */
    @SuppressWarnings("unchecked")
    private static List<TopicDiscussBean> tab(FragmentActivity page, int index) {
        // The page's first fragment is the topic detail; the discussion tabs are among its child
        // fragments, which may include others.
        Fragment detail = page.getSupportFragmentManager().getFragments().get(0);
        int i = 0;
        for (Fragment fragment : detail.getChildFragmentManager().getFragments()) {
            // Only discussion list fragments are counted, and the post-increment compares before
            // bumping: for index 1 the first list compares 0 and moves i to 1, and the second
            // compares 1 and matches.
            if (fragment instanceof CmtTopicDiscussionListFragment && i++ == index) {
                // requireView() throws while a tab has no view yet, which is why the first test
                // turns the pager to tab 1 before reading it.
                RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
                return ((SimpleRecyclerAdapter<TopicDiscussBean>) list.getAdapter()).getItems();
            }
        }
        // Fewer discussion tabs than index + 1 fails the test here rather than with an index
        // error.
        throw new AssertionError("no tab " + index);
    }

    @Test
    public void aTopicOpensFromTheListWithItsHotAndLatestDiscussionsAndIsShared() {
        user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        // Both posts go to topic "1"; the older one gets five praises next, so it leads the hot
        // tab while the newer one leads the latest tab.
        CommunityEndpoints.Post older = community().addPost(bob.uid, 10, "Start with a deposit", "1");
        community().addPost(bob.uid, 10, "Compare the mortgage rates", "1");
        older.praiseCount = 5;
        TestBackend.logIn("081200000001", "secret12");

        // The community home's header (those who joined its first topic) links the topic list.
        try (ActivityController<MainActivity> home = CommunityFeedTest.financeTab()) {
            // The header is filled from a backend reply, so the test waits for it to show before
            // reading its link.
            TestBackend.idleUntil("the topics header", () -> home.get().findViewById(R.id.head_topic).isShown());
            android.widget.TextView topics = home.get().findViewById(R.id.more_topic_tv);
            assertEquals("Topics", topics.getText().toString()); // a link the user sees
            // The click only records the list's intent; leaving the block closes the home
            // controller, and the intent stays for started().
            topics.performClick();
        }
        try (ActivityController<CmtTopicListActivity> list = started(CmtTopicListActivity.class)) {
            RecyclerView rows = list.get().findViewById(R.id.recycler_view);
            // The rows come from a backend reply, so the adapter stays empty until the two topics
            // arrive.
            TestBackend.idleUntil("the topics", () -> rows.getAdapter().getItemCount() == 2);
            // Nothing lays the list out in this test environment, so it is measured and laid out
            // by hand to give it child rows to read and click.
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            TextView first = rows.getChildAt(0).findViewById(R.id.topicTitle);
            assertTrue(first.getText().toString().endsWith("Saving for a house"));
            rows.getChildAt(0).performClick();
        }
        try (ActivityController<CmtTopicDetailActivity> page = started(CmtTopicDetailActivity.class)) {
            FragmentActivity activity = page.get();
            TestBackend.idleUntil("the topic", () -> ((TextView) activity.findViewById(R.id.topicTitle)).getText().toString().contains("Saving for a house"));
            // Opening the page has been counted as one read on the backend.
            assertEquals(1, topics().topic("1").readCount);
            TestBackend.idleUntil("the hot discussions", () -> tab(activity, 0).size() == 2);
            // Five praises against none put the older post first among the hot discussions.
            assertEquals("Start with a deposit", tab(activity, 0).get(0).getContent());
            ((ViewPager) activity.findViewById(R.id.discussionViewPage)).setCurrentItem(1, false);
            TestBackend.idleUntil("the latest discussions", () -> tab(activity, 1).size() == 2);
            // The post added second leads the latest list.
            assertEquals("Compare the mortgage rates", tab(activity, 1).get(0).getContent());

            ((View) menuRow(activity, 1).getParent()).performClick();
            TestBackend.idle();
            // The share itself was counted by the backend, and the share dialog sits in the detail
            // fragment's child fragments under its tag.
            assertEquals(1, topics().topic("1").shareCount);
            Fragment detail = activity.getSupportFragmentManager().getFragments().get(0);
            assertNotNull(detail.getChildFragmentManager().findFragmentByTag("ShareDialog"));
            // Turned while the dialog is up, the page shows it again, and it still shares the topic's link.
            page.recreate();
            TestBackend.idle();
            CommunityFeedTest.shown(page.get(), ShareDialog.class).requireView().findViewById(R.id.sms).performClick();
            // Tapping the dialog's text message action starts an intent on the new activity whose
            // body carries the shared text.
            String sms = shadowOf(page.get()).getNextStartedActivity().getStringExtra("sms_body");
            // The body must end with the page link built for id "1", the shown topic.
            assertTrue(sms, sms.endsWith(ApiHelper.getInstance().buildAdjustPageUrl("7", Map.of("id", "1"))));
        }
    }

    @Test
    public void aDiscussionPublishedOnATopicsPageTopsItsLatestTab() {
        State.User ann = user("081200000001", "Ann", true);
        TestBackend.logIn("081200000001", "secret12");

        try (ActivityController<CmtTopicDetailActivity> page = topicPage("1")) {
            FragmentActivity activity = page.get();
            // The join button starts the editor for a result; the test builds the editor from the
            // very intent that was recorded.
            activity.findViewById(R.id.joinDiscussion).performClick();
            Intent publish = shadowOf(activity).getNextStartedActivityForResult().intent;
            try (ActivityController<DynamicPublishActivity> editor = Robolectric.buildActivity(DynamicPublishActivity.class, publish).setup()) {
                ((TextView) editor.get().findViewById(R.id.text_et)).setText("Rates are rising");
                editor.get().findViewById(R.id.post_tv).performClick();
                // The post is saved once the backend's post list is no longer empty.
                TestBackend.idleUntil("the discussion saved", () -> !community().posts.isEmpty());
                // Controllers don't pass results between activities, so the editor's result code
                // and data are handed back to the topic page by hand; that result makes the page
                // put the new discussion on its latest tab.
                shadowOf(activity).receiveResult(publish, shadowOf(editor.get()).getResultCode(), shadowOf(editor.get()).getResultIntent());
            }
            // The new post is the only one, and it carries the topic id of the page it was written
            // from.
            assertEquals("1", community().posts.get(0).topicId);
            TopicDiscussBean top = tab(activity, 1).get(0);
            assertEquals("Rates are rising", top.getContent());
            // The discussion shows the author's nick name from the logged-in user's record.
            assertEquals("Ann", top.getUserName());
        }
    }

    /** Opens topic id's page as its links do, once its title shows. */
    private static ActivityController<CmtTopicDetailActivity> topicPage(String id) {
        // Launches the route as the app's links do and then builds the page from the recorded
        // intent.
        CommunityTopicRouterUtil.launchTopicDetail(screen(), id);
        ActivityController<CmtTopicDetailActivity> page = started(CmtTopicDetailActivity.class);
        // A non-empty title means the topic's data has arrived from the backend.
        TestBackend.idleUntil("the topic", () -> ((TextView) page.get().findViewById(R.id.topicTitle)).getText().length() > 0);
        return page;
    }

    /** Opens a topic page's "more" menu and returns its row (0 first). */
    private static TextView menuRow(FragmentActivity page, int row) {
        // Each call taps the "more" button again, so the menu is built anew and its rows match the
        // topic's current state.
        page.findViewById(R.id.topicMore).performClick();
        TestBackend.idle();
        Fragment detail = page.getSupportFragmentManager().getFragments().get(0);
        // The menu is a dialog fragment in the detail fragment's child fragments, found by its
        // tag.
        DialogFragment actions = (DialogFragment) detail.getChildFragmentManager().findFragmentByTag("moreActionDialog");
        RecyclerView rows = actions.getDialog().findViewById(R.id.type_content_rl);
        // The dialog's list gets no layout on its own, so it is measured and laid out to create
        // the rows that getChildAt reads.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows.getChildAt(row).findViewById(R.id.actionTv);
    }

    @Test
    public void aTopicIsFollowedFromItsMenuAndUnfollowed() {
        State.User ann = user("081200000001", "Ann", true);
        TestBackend.logIn("081200000001", "secret12");

        try (ActivityController<CmtTopicDetailActivity> page = topicPage("1")) {
            FragmentActivity activity = page.get();
            TextView follow = menuRow(activity, 0);
            // An unfollowed topic offers "Favorite" as the menu's first row.
            assertEquals("Favorite", follow.getText().toString());
            ((View) follow.getParent()).performClick();
            TestBackend.idle();
            // Following is stored on the backend as the user's uid in the topic's follower set.
            assertTrue(topics().topic("1").followedBy.contains(ann.uid));
            // Once followed, the menu's row 1 carries the removal instead.
            TextView unfollow = menuRow(activity, 1);
            assertEquals("Remove from favorites", unfollow.getText().toString());
            ((View) unfollow.getParent()).performClick();
            TestBackend.idle();
            // Removing takes the only follower out, so the set is empty again.
            assertTrue(topics().topic("1").followedBy.isEmpty());
        }
    }

    @Test
    public void aTopicCollectionListsItsTopicsAndOpensOne() {
        user("081200000001", "Ann", true);
        TestBackend.logIn("081200000001", "secret12");

        // Opens collection "1" through the router, as its deep link does.
        CommunityTopicRouterUtil.launchTopicSummary(screen(), "1");
        try (ActivityController<CmtTopicSummaryActivity> summary = started(CmtTopicSummaryActivity.class)) {
            Activity activity = summary.get();
            // The collection's topics come from the backend, so the test waits until one of their
            // titles shows.
            TestBackend.idleUntil("the collection", () -> findText(root(activity), "Gold or funds?") != null);
            assertEquals("Money talk", ((TextView) activity.findViewById(R.id.summaryTitleTv)).getText().toString());
            ((View) findText(root(activity), "Gold or funds?").getParent()).performClick();
            // The detail page is only checked through its intent here and is never built.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(CmtTopicDetailActivity.class.getName(), next.getComponent().getClassName());
            // The row opens topic "2", the id the intent carries as topicId.
            assertEquals("2", next.getStringExtra("topicId"));
        }
    }

    @Test
    public void aTopicThatIsGoneClosesItsPageForTheCommunityHome() {
        user("081200000001", "Ann", true);
        TestBackend.logIn("081200000001", "secret12");

        // No topic "99" exists on the backend, so the page is asked for a missing topic.
        CommunityTopicRouterUtil.launchTopicDetail(screen(), "99");
        try (ActivityController<CmtTopicDetailActivity> page = started(CmtTopicDetailActivity.class)) {
            // The page finishes itself once the backend's answer arrives.
            TestBackend.idleUntil("the page closed", () -> page.get().isFinishing());
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The home is started with extras, not as a bare launch.
            assertTrue(next.getExtras() != null);
        }
    }
}
