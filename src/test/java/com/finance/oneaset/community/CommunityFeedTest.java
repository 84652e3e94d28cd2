/*
 * Drives the community inside MainActivity's finance tab against the test server: the helpers seed
 * users and community data, open the tab on the community page and search the view and fragment
 * trees. Each test seeds the server state, logs in (or clears the session), opens the tab, waits
 * with idleUntil for server results to reach the UI, taps through posts, menus, dialogs or the
 * invite page, and then asserts on the server's data or on the started intents. The text and view
 * searches walk the tree depth-first and return the first match, so a test that climbs from a
 * found text to its card relies on that text being unique on screen.
 */
package com.finance.oneaset.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.common.moreaction.MoreActionDialog;
import com.finance.oneaset.common.share.ShareDialog;
import com.finance.oneaset.community.home.homepage.CommunityFinanceManagerFragment;
import com.finance.oneaset.community.home.homepage.CommunityHomeDynamicFragment;
import com.finance.oneaset.community.topic.activity.CmtTopicSummaryActivity;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.LoginRouterUtil;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.databinding.UserActivityLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.session.UserHelper;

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
 * The community of the finance tab: a member's feed (J24) with its product posts' posters (J62), and joining with an
 * invite code (J25).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest {

    /**
     * The community's part of the server state, obtained through part with Data::new as its maker;
     * tests seed members, posts, follows and codes there and check them afterwards.
     */
    static CommunityEndpoints.Data community() {
        return TestBackend.state().part(CommunityEndpoints.Data.class, CommunityEndpoints.Data::new);
    }

    /** A registered user with a nick name; a member of the community when asked. */
    static State.User user(String phone, String name, boolean member) {
        // Every user gets the password "secret12", which the logIn calls in these tests repeat.
        State.User user = TestBackend.state().addUser(phone, "secret12");
        user.nickName = name;
        if (member) community().members.add(user.uid);
        return user;
    }

    /** The first view under root whose text is the given text, or null. */
    static TextView findText(View root, String text) {
        // contentEquals compares the characters whatever CharSequence type the view holds, so
        // styled text still matches; visibility is not checked, so hidden views count too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static <T extends View> T findView(View root, Class<T> type) {
        // Only the match itself must be VISIBLE; the children of a hidden group are still
        // searched, so a result can sit inside a gone parent.
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The resumed fragment of the given type in the activity: the current page of a pager, a dialog shown. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Copied, because the walk appends child fragments to this list while it runs; the index
        // loop, unlike an iterator, keeps reading the items added behind it.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i)) && all.get(i).isResumed()) return type.cast(all.get(i));
            // Breadth-first across nested managers: for example the activity's tab fragment adds
            // the community fragment, which in turn adds the feed page, until a resumed one of the
            // type is met. Only added fragments are opened up.
            if (all.get(i).isAdded()) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    static ActivityController<MainActivity> financeTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXPECT_MAIN_TAB, MainActivity.TAB_FINANCE)
                .putExtra(MainActivity.SECOND_TAB_CONTENT_INDEX, 1); // the community, as launchCommunityHome opens it
        // setup runs create, start and resume, so the tab's first requests have already been sent
        // when the controller is returned; callers close it with try-with-resources.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void aMemberSeesThePostsOfTheCommunityAndPraisesOne() {
        user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Gold is up today", null);
        TestBackend.logIn("081200000001", "secret12");

        try (ActivityController<MainActivity> controller = financeTab()) {
            MainActivity activity = controller.get();
            TestBackend.idleUntil("the post in the feed", () -> findText(root(activity), "Gold is up today") != null);
            assertNotNull(findText(root(activity), "Bob"));

            // A praise is sent a second after the last tap.
            View praise = null;
            // Climbs from the post's text through its parents until one holds a praise button,
            // which is the post's own card rather than some other card's.
            for (View v = findText(root(activity), "Gold is up today"); praise == null; v = (View) v.getParent()) {
                praise = v.findViewById(com.finance.oneaset.R.id.applause_iv);
            }
            praise.performClick();
            // Moving the clock two seconds lets the delayed praise request go out before polling
            // for it.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            TestBackend.idleUntil("the praise counted", () -> post.praiseCount == 1);
        }
    }

    @Test
    public void aProductPostIsSharedAsItsPosterThoughItsAuthorHasNoAvatar() {
        State.User ann = user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        // Ann follows Bob, so Bob's product post shows in the followed feed, which the test opens
        // below.
        community().follows.computeIfAbsent(ann.uid, k -> new java.util.HashSet<>()).add(bob.uid);
        community().addProductPost(bob.uid, "3000:31", 2); // Bob, who has no avatar, recommends the Growth Fund
        TestBackend.logIn("081200000001", "secret12");

        try (ActivityController<MainActivity> controller = financeTab()) {
            MainActivity activity = controller.get();
            TestBackend.idleUntil("the community", () -> root(activity).findViewById(R.id.followed_rb) != null);
            // The followed feed (Ann follows Bob), where a card's menu shares it.
            root(activity).findViewById(R.id.followed_rb).performClick();
            // Searched inside the resumed feed page only, so a copy of the card on a page that is
            // not shown is never taken.
            TestBackend.idleUntil("the product post", () -> findText(shown(activity, CommunityHomeDynamicFragment.class).requireView(), "Growth Fund") != null);
            View more = null;
            for (View v = findText(shown(activity, CommunityHomeDynamicFragment.class).requireView(), "Growth Fund"); more == null; v = (View) v.getParent()) {
                more = v.findViewById(R.id.more_menu_iv);
            }
            more.performClick();
            TestBackend.idle();
            RecyclerView menu = shown(activity, MoreActionDialog.class).requireView().findViewById(R.id.type_content_rl);
            // A RecyclerView has no item views until it is laid out, so the menu is laid out
            // before its text is searched.
            CommunityReportTest.layOut(menu);
            View share = findText(menu, activity.getString(R.string.community_base_share));
            while (share.getParent() != menu) share = (View) share.getParent();
            share.performClick();
            TestBackend.idle();
            ShareDialog dialog = shown(activity, ShareDialog.class);
            // The poster is a file that the share dialog writes; a non-empty file shows it was
            // drawn although Bob has no avatar.
            File poster = new File(dialog.sharedBean.getImageSource().getPath());
            assertEquals("financial_tag_fund_share.JPEG", poster.getName());
            assertTrue(poster.length() > 0);
            dialog.requireView().findViewById(R.id.sms).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            // The SMS body is the recommendation text, a blank line, then the adjust page link
            // that ApiHelper builds for the product id.
            assertEquals(activity.getString(R.string.community_home_finance_tag_share_recommend) + "\n\n"
                    + ApiHelper.getInstance().buildAdjustPageUrl("12", Map.of("id", "31")), sent.getStringExtra("sms_body"));
        }
    }

    @Test
    public void aProductPostsCardMarksItsProductAsWanted() {
        State.User ann = user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        community().follows.computeIfAbsent(ann.uid, k -> new java.util.HashSet<>()).add(bob.uid);
        community().addProductPost(bob.uid, "3000:31", 2); // Bob recommends the Growth Fund
        TestBackend.logIn("081200000001", "secret12");

        try (ActivityController<MainActivity> controller = financeTab()) {
            MainActivity activity = controller.get();
            TestBackend.idleUntil("the community", () -> root(activity).findViewById(R.id.followed_rb) != null);
            root(activity).findViewById(R.id.followed_rb).performClick();
            TestBackend.idleUntil("the product post", () -> findText(shown(activity, CommunityHomeDynamicFragment.class).requireView(), "Growth Fund") != null);
            View wish = null;
            for (View v = findText(shown(activity, CommunityHomeDynamicFragment.class).requireView(), "Growth Fund"); wish == null; v = (View) v.getParent()) {
                wish = v.findViewById(R.id.tv_wishlist);
            }
            assertTrue(wish.isShown());
            wish.performClick();
            PersonalEndpoints.Data personal = TestBackend.state().part(PersonalEndpoints.Data.class, PersonalEndpoints.Data::new);
            // Passes only once the server has recorded Ann's mark for that product, so the tap
            // must have reached the server.
            TestBackend.idleUntil("the fund wanted", () -> personal.mark(ann.uid, personal.product(3000, 31)) == 1);
        }
    }

    @Test
    public void aMemberWhoLogsInOnTheFinanceTabGetsTheCommunityThoughItsViewWasMadeAgain() throws Exception {
        user("081200000001", "Ann", true);
        // Without this the in-memory session from an earlier test would make the tab open already
        // logged in.
        UserHelper.clearToken(); // a visitor: the session of an earlier test lives on in memory

        try (ActivityController<MainActivity> controller = financeTab()) {
            MainActivity activity = controller.get();
            // The community's view is made again, the fragment kept, as when it comes back from the back stack.
            Fragment manager = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CommunityFinanceManagerFragment) manager = f;
            }
            // Detaching and then attaching the same fragment, each committed at once, destroys and
            // rebuilds its view while keeping the instance and its fields.
            manager.getParentFragmentManager().beginTransaction().detach(manager).commitNow();
            manager.getParentFragmentManager().beginTransaction().attach(manager).commitNow();
            // As a visitor the rebuilt view has no followed/recommended switch, so the later check
            // for it shows that the login alone brought the community in.
            assertNull(root(activity).findViewById(R.id.followed_rb));

            LoginRouterUtil.jumpLoginActivity(activity);
            try (ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup()) {
                UserActivityLoginBinding b = CommunityReportTest.binding(login.get());
                b.phoneNumEt.getEditTextView().setText("081200000001");
                b.pwdEt.getEditTextView().setText("secret12");
                b.btnLogin.performClick();
                TestBackend.idleUntil("the session", UserHelper::hasValidSession);
            }
            // The finance tab's activity stays the same one throughout; the community must appear
            // there after the login without the tab being reopened.
            TestBackend.idleUntil("the community", () -> root(activity).findViewById(R.id.followed_rb) != null);
        }
    }

    @Test
    public void anInviteCodeLetsAUserIntoTheCommunityAndAWrongOneIsRefused() {
        State.User ann = user("081200000001", "Ann", false);
        // The value is the number of uses the code has left; a successful join brings it from 1 to
        // 0, checked at the end.
        community().inviteCodes.put("ABC123", 1);
        TestBackend.logIn("081200000001", "secret12");

        try (ActivityController<MainActivity> controller = financeTab()) {
            MainActivity activity = controller.get();
            TestBackend.idleUntil("the invite code page", () -> root(activity).findViewById(com.finance.oneaset.R.id.bt_enter) != null);
            EditText code = root(activity).findViewById(com.finance.oneaset.R.id.et_text);
            View enter = root(activity).findViewById(com.finance.oneaset.R.id.bt_enter);

            // Without a code, "get a key" opens the topic collection where codes are asked for.
            TestBackend.idleUntil("get a key", () -> root(activity).findViewById(R.id.bt_get_key).isShown());
            root(activity).findViewById(R.id.bt_get_key).performClick();
            // Get-a-key opens a dialog, and its join button starts the topic summary screen that
            // is built next from the recorded intent.
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_join).performClick();
            try (ActivityController<CmtTopicSummaryActivity> summary = Robolectric.buildActivity(CmtTopicSummaryActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup()) {
                TestBackend.idleUntil("the collection", () -> findText(root(summary.get()), "Gold or funds?") != null);
            }

            // A code that does not exist is refused by the server; the user stays outside.
            code.setText("ZZZ999");
            enter.performClick();
            // A plain idle is enough here: the refusal is checked on the server's member set, not
            // in the UI.
            TestBackend.idle();
            assertFalse(community().members.contains(ann.uid));

            // Lower case on purpose: the code was stored as ABC123, and the test expects the join
            // to succeed regardless of case.
            code.setText("abc123");
            enter.performClick();
            TestBackend.idleUntil("the welcome pages", () -> root(activity).findViewById(com.finance.oneaset.R.id.indicatorLL) != null);
            assertTrue(community().members.contains(ann.uid));
            // Shows that the join used up the code rather than only adding Ann as a member.
            assertEquals(0, (int) community().inviteCodes.get("ABC123"));
        }
    }
}
