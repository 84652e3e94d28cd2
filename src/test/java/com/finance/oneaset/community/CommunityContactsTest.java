/*
 * Checks contact matching end to end: each test seeds users on the test server, logs one in,
 * registers a contacts provider that serves a fixed list of numbers under the real contacts
 * authority, grants READ_CONTACTS, then opens the matching screen. It waits until the matched
 * names show, taps "Follow all" and polls the server's community data until the follow is
 * recorded. The numbers list is static, so every test must set it before the provider is queried.
 */
package com.finance.oneaset.community;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.community.home.activity.CommunityHomeContactMatchingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.State;

import static com.finance.oneaset.community.CommunityFeedTest.community;
import static com.finance.oneaset.community.CommunityFeedTest.findText;
import static com.finance.oneaset.community.CommunityFeedTest.root;
import static com.finance.oneaset.community.CommunityFeedTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding friends among the phone's contacts (J26). */
@RunWith(RobolectricTestRunner.class)
public class CommunityContactsTest {

    /** The phone book as the contacts provider gives it: one number a row. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so each test can set the rows before the activity queries; a value left from an
         * earlier test stays until it is overwritten.
         */
        static String[] numbers = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores the uri, projection, selection and sort order: every query gets the whole
            // list in a single NUMBER column, in the order of the array.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String number : numbers) cursor.addRow(new Object[]{number});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theContactsWhoAreMembersCanBeFollowedAndTheOthersAreListedApart() {
        State.User ann = user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        user("081200000003", "Cid", false);
        TestBackend.logIn("081200000001", "secret12");
        // Three forms of number: the dashed one belongs to Bob and the +62 one to Cid, since the
        // screen must list both names below; the last one matches no user seeded here.
        Contacts.numbers = new String[]{"0812-0000-0002", "+62 812 0000 0003", "0899 1234"};
        // Registered under ContactsContract.AUTHORITY before the activity is built, so the
        // screen's contact reads reach this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Granted up front, so the screen gets the permission without a request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        try (ActivityController<CommunityHomeContactMatchingActivity> controller =
                     Robolectric.buildActivity(CommunityHomeContactMatchingActivity.class).setup()) {
            Activity activity = controller.get();
            // Bob is a member and Cid is not, yet both must appear before the tap: the members are
            // offered for following and Cid is listed apart.
            TestBackend.idleUntil("the matched contacts", () -> findText(root(activity), "Bob") != null && findText(root(activity), "Cid") != null);

            // "Follow all" follows the members among the contacts.
            root(activity).findViewById(com.finance.oneaset.R.id.bt_follow_all).performClick();
            // Polls the server state rather than the UI, since the follow counts only once the
            // server has recorded it.
            TestBackend.idleUntil("Bob followed", () -> community().follows(ann.uid, bob.uid));
        }
    }

    @Test
    public void followAllShowsWhenEveryContactIsAMember() {
        State.User ann = user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        TestBackend.logIn("081200000001", "secret12");
        // Every contact here is a member, so the test checks that the follow-all button still
        // shows when there is no one to list apart.
        Contacts.numbers = new String[]{"0812-0000-0002"};
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        try (ActivityController<CommunityHomeContactMatchingActivity> controller =
                     Robolectric.buildActivity(CommunityHomeContactMatchingActivity.class).setup()) {
            Activity activity = controller.get();
            TestBackend.idleUntil("the matched contact", () -> findText(root(activity), "Bob") != null);
            View followAll = root(activity).findViewById(com.finance.oneaset.R.id.bt_follow_all);
            // isShown needs the button and each of its ancestors to be visible, not just the
            // button itself.
            assertTrue("no follow-all for the members", followAll.isShown());
            assertEquals("Follow all", ((TextView) followAll).getText().toString());
            followAll.performClick();
            TestBackend.idleUntil("Bob followed", () -> community().follows(ann.uid, bob.uid));
        }
    }
}
