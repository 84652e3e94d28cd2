/*
 * Robolectric tests of the community's personal pages, plus static helpers that
 * FollowedProductsTest reuses. The tests seed members and posts into the TestBackend's community
 * and personal data, log in, and then walk the screens: each click records an intent, and next()
 * builds the activity it points to. Views are found by their shown text through findText over the
 * window's decor view, and waits on TestBackend.idleUntil let the backend's replies reach them.
 * Assertions check the views and also the backend state, such as follows, nick names and
 * introductions.
 */
package com.finance.oneaset.community.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.home.homepage.SearchDynamicFragment;
import com.finance.oneaset.community.personal.activity.CommunityPersonalEditInfoActivity;
import com.finance.oneaset.community.personal.activity.CommunityFindUserActivity;
import com.finance.oneaset.community.personal.activity.CommunityPersonalFollowActivity;
import com.finance.oneaset.community.personal.activity.CommunityPersonalPageActivity;
import com.finance.oneaset.community.personal.activity.CommunityPersonalSearchPersonalDynamicActivity;
import com.finance.oneaset.module.home.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.events.RefreshEvent;
import backend.CommunityEndpoints;
import backend.PersonalEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J31: a post's author opens their personal page from the community feed, where the user follows and unfollows
 * them; the followers list; the search of a user's posts; the own page's profile edit (a name the server refuses
 * changes nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest {

    static CommunityEndpoints.Data community() {
        // The same backend object the community endpoints serve, fetched from the shared state by
        // class with Data::new given to build it.
        return TestBackend.state().part(CommunityEndpoints.Data.class, CommunityEndpoints.Data::new);
    }

    static PersonalEndpoints.Data personal() {
        return TestBackend.state().part(PersonalEndpoints.Data.class, PersonalEndpoints.Data::new);
    }

    /** A registered member of the community with a nick name. */
    static State.User member(String phone, String name) {
        // Every user gets the same password, which the tests log in with.
        State.User user = TestBackend.state().addUser(phone, "secret12");
        user.nickName = name;
        // Being listed among the community's members is what makes the user a member; a later test
        // removes Bob from this set to drop him.
        community().members.add(user.uid);
        return user;
    }

    /** The first view under root whose text is the given text, or null. */
    static TextView findText(View root, String text) {
        // Only a shown view with exactly this text matches, case included: "Ann" does not match
        // "Annie", and text in a hidden tab is skipped.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // The search goes depth first in child order, so the first shown match in that order
            // is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View root(Activity activity) {
        // The decor view holds the whole window of the activity, toolbar and content included;
        // dialogs are in windows of their own.
        return activity.getWindow().getDecorView();
    }

    /**
     * Gives a toolbar page's content the window below the toolbar: the plain base container's
     * divider view would take it all and leave the lists no height to lay out rows in.
     */
    static void makeRoomForContent(Activity activity) {
        // The divider gets zero height and the content takes the full parent height;
        // requestLayout() makes the change count at the next layout.
        activity.findViewById(R.id.toolbar_content_divider).getLayoutParams().height = 0;
        View content = activity.findViewById(R.id.content_view_container);
        content.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }

    /** Starts the activity that the given activity started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Unlike a search over the application's record, this reads only intents started by the
        // given activity; it does not idle the backend, so callers wait for their own data.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void aPostsAuthorOpensTheirPageWhereTheUserFollowsAndUnfollowsThem() {
        State.User ann = member("081200000001", "Ann");
        State.User bob = member("081200000002", "Bob");
        State.User cid = member("081200000003", "Cid");
        // Bob's single post is what the feed shows and what his page's activity count will count.
        community().addPost(bob.uid, 20, "Gold is up today", null);
        TestBackend.logIn("081200000001", "secret12");

        // The extras choose the main tab and the index of its second-level content, which opens
        // the app straight on the feed.
        Intent feed = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXPECT_MAIN_TAB, MainActivity.TAB_FINANCE)
                .putExtra(MainActivity.SECOND_TAB_CONTENT_INDEX, 1);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, feed).setup()) {
            TestBackend.idleUntil("the post in the feed", () -> findText(root(main.get()), "Gold is up today") != null);
            View author = findText(root(main.get()), "Bob");
            while (!(author instanceof HeadInfoView)) author = (View) author.getParent();
            author.performClick();

            try (ActivityController<CommunityPersonalPageActivity> page = next(main.get(), CommunityPersonalPageActivity.class)) {
                View head = root(page.get());
                TestBackend.idleUntil("Bob's page", () -> findText(head, "Bob") != null);
                // One post by Bob gives an activity count of "1".
                assertEquals("1", ((TextView) head.findViewById(R.id.tv_activities_num)).getText().toString());

                head.findViewById(R.id.bt_follow).performClick();
                TestBackend.idleUntil("Bob followed", () -> community().follows(ann.uid, bob.uid));
                // After the follow reaches the backend, the button reads the following text.
                assertEquals(page.get().getString(R.string.community_personal_following),
                        ((TextView) head.findViewById(R.id.bt_follow)).getText().toString());

                // Unfollowing asks first.
                head.findViewById(R.id.bt_follow).performClick();
                // The confirmation dialog is the latest shown; only its OK button sends the
                // unfollow.
                ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
                TestBackend.idleUntil("Bob unfollowed", () -> !community().follows(ann.uid, bob.uid));

                // Bob's followers (his followers count opens that tab) list Ann, who follows him again;
                // the users whom Bob follows are under the other tab.
                community().follows.computeIfAbsent(ann.uid, k -> new java.util.LinkedHashSet<>()).add(bob.uid);
                community().follows.computeIfAbsent(bob.uid, k -> new java.util.LinkedHashSet<>()).add(cid.uid);
                // The followers count's row opens the follow screen.
                head.findViewById(R.id.ly_follow).performClick();
                try (ActivityController<CommunityPersonalFollowActivity> fans = next(page.get(), CommunityPersonalFollowActivity.class)) {
                    makeRoomForContent(fans.get());
                    ViewPager pager = fans.get().findViewById(R.id.id_viewPager);
                    FragmentStatePagerAdapter tabs = (FragmentStatePagerAdapter) pager.getAdapter();
                    // Opened from the followers count, the screen starts on tab 0, the followers
                    // tab.
                    assertEquals(0, pager.getCurrentItem());
                    assertEquals(page.get().getString(R.string.community_personal_follower), tabs.getPageTitle(0));
                    View followers = tabs.getItem(0).requireView(), following = tabs.getItem(1).requireView();
                    // Both lists load from the backend, so the wait covers both names before each
                    // tab's view is checked on its own.
                    TestBackend.idleUntil("Bob's follow lists", () -> findText(root(fans.get()), "Ann") != null && findText(root(fans.get()), "Cid") != null);
                    assertNotNull(findText(followers, "Ann"));
                    assertNotNull(findText(following, "Cid"));
                    // Ann follows Bob but is not followed by him, so she is only under followers.
                    assertNull(findText(following, "Ann"));
                }
            }
        }
    }

    @Test
    public void theSearchOnAUsersPageFindsOnlyTheirPostsWithTheKeyword() {
        State.User ann = member("081200000001", "Ann");
        State.User bob = member("081200000002", "Bob");
        community().addPost(bob.uid, 20, "Gold is up today", null);
        community().addPost(bob.uid, 20, "Bonds are flat", null);
        community().addPost(ann.uid, 20, "Gold for me too", null);
        TestBackend.logIn("081200000001", "secret12");

        Intent bobs = new Intent(RuntimeEnvironment.getApplication(), CommunityPersonalPageActivity.class)
                .putExtra("CommunityPersonalPage_key_uid", String.valueOf(bob.uid));
        try (ActivityController<CommunityPersonalPageActivity> page = Robolectric.buildActivity(CommunityPersonalPageActivity.class, bobs).setup()) {
            TestBackend.idleUntil("Bob's page", () -> findText(root(page.get()), "Bob") != null);
            page.get().findViewById(R.id.search_iv).performClick();

            try (ActivityController<CommunityPersonalSearchPersonalDynamicActivity> search = next(page.get(), CommunityPersonalSearchPersonalDynamicActivity.class)) {
                TextView input = search.get().findViewById(R.id.product_name_et);
                // The lower-case keyword must still find "Gold is up today", so the match ignores
                // case.
                input.setText("gold");
                // The keyboard's done action is what starts the search.
                input.onEditorAction(EditorInfo.IME_ACTION_DONE);
                TestBackend.idleUntil("Bob's gold post found", () -> findText(root(search.get()), "Gold is up today") != null);
                assertNull(findText(root(search.get()), "Bonds are flat"));
                // Ann's post holds the keyword too, but the search covers only Bob's posts.
                assertNull(findText(root(search.get()), "Gold for me too"));

                // The results' view is made again (as when they come back from the back stack); the next search still shows.
                FragmentManager fragments = search.get().getSupportFragmentManager();
                Fragment results = fragments.findFragmentByTag(SearchDynamicFragment.class.getName());
                // commitNow() runs each change at once: the detach destroys the results' view, and
                // the attach makes a new one.
                fragments.beginTransaction().detach(results).commitNow();
                fragments.beginTransaction().attach(results).commitNow();
                TestBackend.idle();
                input.setText("bonds");
                input.onEditorAction(EditorInfo.IME_ACTION_DONE);
                TestBackend.idleUntil("Bob's bonds post found", () -> findText(root(search.get()), "Bonds are flat") != null);
                // The new results replace the old ones instead of adding to them.
                assertNull(findText(root(search.get()), "Gold is up today"));
            }
        }
    }

    @Test
    public void theOwnPageEditsTheProfileAndANameTheServerRefusesChangesNothing() {
        State.User ann = member("081200000001", "Ann");
        TestBackend.logIn("081200000001", "secret12");

        Intent own = new Intent(RuntimeEnvironment.getApplication(), CommunityPersonalPageActivity.class);
        try (ActivityController<CommunityPersonalPageActivity> page = Robolectric.buildActivity(CommunityPersonalPageActivity.class, own).setup()) {
            TestBackend.idleUntil("the own page", () -> findText(root(page.get()), "Ann") != null);
            root(page.get()).findViewById(R.id.ly_head_data).findViewById(R.id.edit).performClick();

            try (ActivityController<CommunityPersonalEditInfoActivity> edit = next(page.get(), CommunityPersonalEditInfoActivity.class)) {
                View form = root(edit.get());
                // A name of more than 20 characters is refused: the page stays, the name stays.
                rename(edit.get(), "Ann with a very long nickname");
                form.findViewById(R.id.bt_complete).performClick();
                TestBackend.idle();
                // A refused save keeps the page open and leaves the backend's nick name as it was.
                assertFalse(edit.get().isFinishing());
                assertEquals("Ann", ann.nickName);

                rename(edit.get(), "Annie");
                ((TextView) form.findViewById(R.id.edit_profile)).setText("Saving for a house");
                form.findViewById(R.id.bt_complete).performClick();
                // The page finishes itself once the server accepts the save.
                TestBackend.idleUntil("the profile saved", edit.get()::isFinishing);
                assertEquals("Annie", ann.nickName);
                // The introduction is kept in the backend under the member's uid.
                assertEquals("Saving for a house", personal().introductions.get(ann.uid));
            }
        }
    }

    @Test
    public void aReloadOfTheFoundUsersDropsThoseNoLongerRecommended() {
        member("081200000001", "Ann");
        State.User bob = member("081200000002", "Bob");
        TestBackend.logIn("081200000001", "secret12");

        try (ActivityController<CommunityFindUserActivity> find = Robolectric.buildActivity(CommunityFindUserActivity.class).setup()) {
            // The recommendations come from the backend, so the test waits for Bob to show.
            TestBackend.idleUntil("Bob recommended", () -> findText(root(find.get()), "Bob") != null);
            // Bob leaves the community; a finished reinvestment asks the lists to reload (ContinueInvestFragment).
            community().members.remove(bob.uid);
            // The default EventBus carries the refresh to the find screen, and idling lets its
            // reload be answered.
            EventBus.getDefault().post(new RefreshEvent());
            TestBackend.idle();
            // The reload replaces the list, so Bob no longer shows.
            assertNull(findText(root(find.get()), "Bob"));
        }
    }

    /** Types a name in the nickname dialog and sends it. */
    private static void rename(Activity edit, String name) {
        // The name row opens the nickname dialog, which is the latest dialog shown.
        root(edit).findViewById(R.id.ly_name).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.nick_name_input_edit_tv)).setText(name);
        dialog.findViewById(R.id.nick_name_send_tv).performClick();
        TestBackend.idle();
        // The form shows the sent name whether or not a later save is accepted.
        assertTrue(findText(root(edit), name) != null);
    }
}
