/*
 * Robolectric tests that drive a post's page through its real views against the in-process
 * TestBackend. Each test creates members and a post straight in the community state and opens the
 * page with the helpers shared from CommunityReportTest and CommunityFeedTest. It then taps what a
 * member would and reads either the backend's lists or the rows on screen. Backend work runs on a
 * queue, so every tap is followed by TestBackend.idle or idleUntil before anything is asserted.
 * The composer is a child dialog that exists only after the comment box is tapped and the queue
 * has run, so compose must come after that step. The acting member is whoever logIn last named, so
 * tests that switch users log in again before opening the next page.
 */
package com.finance.oneaset.community;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsPostDialogLayoutBinding;
import com.finance.oneaset.community.dynamicdetails.PostContentDialog;
import com.finance.oneaset.community.dynamicdetails.comment.CommentDetailsActivity;
import com.finance.oneaset.community.dynamicdetails.comment.CommentDetailsFragment;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsFragmentLayoutBinding;
import com.finance.oneaset.community.dynamicdetails.dynamic.DynamicDetailsActivity;
import com.finance.oneaset.community.dynamicdetails.dynamic.adapter.CommentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.CommunityEndpoints;
import backend.State;

import static com.finance.oneaset.community.CommunityFeedTest.community;
import static com.finance.oneaset.community.CommunityFeedTest.findText;
import static com.finance.oneaset.community.CommunityFeedTest.root;
import static com.finance.oneaset.community.CommunityFeedTest.user;
import static com.finance.oneaset.community.CommunityReportTest.binding;
import static com.finance.oneaset.community.CommunityReportTest.detailsOf;
import static com.finance.oneaset.community.CommunityReportTest.layOut;
import static com.finance.oneaset.community.CommunityReportTest.menuAction;
import static com.finance.oneaset.community.CommunityReportTest.postPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a member does on a post's page (J28): comment, reply, follow the author, favourite, delete one's own. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPostActionsTest {

    /**
     * Set by annAndBob, which every test here calls first, so both are non-null inside the tests.
     */
    private State.User ann;
    private State.User bob;

    /** Ann and Bob are members; Ann is logged in. */
    private void annAndBob() {
        ann = user("081200000001", "Ann", true);
        bob = user("081200000002", "Bob", true);
        // Ann's number, so she is the acting member until a test logs in as someone else.
        TestBackend.logIn("081200000001", "secret12");
    }

    /** The composer that the page opened: types the text and taps post. */
    private static void compose(Fragment page, String text) throws Exception {
        // Stays null if the page opened no composer; binding(null) then throws
        // NullPointerException on getClass, failing the test at this point.
        PostContentDialog composer = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            // Takes the last PostContentDialog among the child fragments, so an earlier composer
            // still attached would be passed over.
            if (f instanceof PostContentDialog) composer = (PostContentDialog) f;
        }
        CommunityDynamicDetailsPostDialogLayoutBinding b = binding(composer);
        b.replyEt.setText(text);
        // Posting goes through the dialog's own send button, so the page's real path to the
        // backend is exercised.
        b.postTv.performClick();
    }

    @Test
    public void aCommentIsPostedAndShownOnThePage() throws Exception {
        annAndBob();
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Funds beat savings", null);
        FragmentActivity page = postPage(post).get();
        CommunityDynamicDetailsFragmentLayoutBinding b = binding(detailsOf(page));
        b.bottomContainer.editCommentTv.performClick();
        // Lets the composer dialog attach before compose searches the child fragments for it.
        TestBackend.idle();
        compose(detailsOf(page), "Not in 2020");
        // The post is new and no comments exist yet, so the first comment in the backend's list is
        // the one just sent.
        TestBackend.idleUntil("the comment", () -> !community().comments.isEmpty());
        CommunityEndpoints.Comment comment = community().comments.get(0);
        assertEquals(post.id, comment.postId);
        assertEquals(ann.uid, comment.uid);
        TestBackend.idle();
        // The idle above delivers the refreshed list to the adapter; layOut then binds its rows so
        // findText can reach the new one.
        layOut(b.commentRv);
        assertNotNull(findText(b.commentRv, "Not in 2020"));
    }

    /** Hot comments that answer after the comment list is shown go above it, and every comment stays listed. */
    @Test
    public void hotCommentsAnsweringAfterTheCommentsLeadTheListAndKeepEveryComment() throws Exception {
        annAndBob();
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Funds beat savings", null);
        FragmentActivity page = postPage(post).get();
        // Posts two comments in turn; the binding and fragment are fetched again on each pass so
        // that the current page is used after every send.
        for (String text : new String[]{"First", "Second"}) {
            CommunityDynamicDetailsFragmentLayoutBinding b = binding(detailsOf(page));
            b.bottomContainer.editCommentTv.performClick();
            TestBackend.idle();
            // Taken before sending: 0 comments gives 1 for "First", then 1 gives 2 for "Second",
            // so each wait ends on its own comment.
            int count = community().comments.size() + 1;
            compose(detailsOf(page), text);
            TestBackend.idleUntil(text, () -> community().comments.size() == count);
        }
        // A fresh page loads both comments from the backend in one list.
        CommunityDynamicDetailsFragmentLayoutBinding b = binding(detailsOf(postPage(post).get()));
        TestBackend.idle();
        layOut(b.commentRv);
        CommentAdapter adapter = (CommentAdapter) b.commentRv.getAdapter();
        // The hot list's answer, as the page hands it on when it comes after the comments': the first comment.
        adapter.setHotComments(Collections.singletonList(adapter.getComment(1)));
        layOut(b.commentRv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A row that was not laid out gives null, which makes the list comparison fail rather
            // than throw.
            View row = b.commentRv.getLayoutManager().findViewByPosition(i);
            rows.add(row == null ? null : ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
        }
        // Three rows: one hot comment above the two comments, with none dropped because it also
        // appears as hot.
        assertEquals(Arrays.asList("First", "Second", "First"), rows);
    }

    @Test
    public void aCommentOnAPostDeletedMeanwhileIsRefusedAndKeptInTheComposer() throws Exception {
        annAndBob();
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Funds beat savings", null);
        FragmentActivity page = postPage(post).get();
        CommunityDynamicDetailsFragmentLayoutBinding b = binding(detailsOf(page));
        b.bottomContainer.editCommentTv.performClick();
        TestBackend.idle();
        // Changed in the backend after the page has loaded and the composer is open, so only the
        // send meets the deleted post.
        post.deleted = true;
        compose(detailsOf(page), "Not in 2020");
        TestBackend.idle();
        assertTrue(community().comments.isEmpty());
        // get(0) relies on the composer being the page's only child fragment at this point.
        PostContentDialog composer = (PostContentDialog) detailsOf(page).getChildFragmentManager().getFragments().get(0);
        assertTrue(composer.isAdded());
        CommunityDynamicDetailsPostDialogLayoutBinding cb = binding(composer);
        // The typed text survives the refusal, so the member can send it again.
        assertEquals("Not in 2020", cb.replyEt.getText().toString());
    }

    @Test
    public void aReplyGoesUnderTheComment() throws Exception {
        annAndBob();
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Funds beat savings", null);
        // Bob is logged in while the block below runs, so the comment it posts is his.
        TestBackend.logIn("081200000002", "secret12");
        // Bob's comment, then Ann opens it as the post page's comment rows do.
        CommunityEndpoints.Comment comment;
        {
            // Scoped to the block so only the comment escapes; the post page itself is no longer
            // used.
            FragmentActivity page = postPage(post).get();
            CommunityDynamicDetailsFragmentLayoutBinding b = binding(detailsOf(page));
            b.bottomContainer.editCommentTv.performClick();
            TestBackend.idle();
            compose(detailsOf(page), "Over ten years, yes");
            TestBackend.idleUntil("the comment", () -> !community().comments.isEmpty());
            comment = community().comments.get(0);
        }
        TestBackend.logIn("081200000001", "secret12");
        // Starts from a throwaway activity; the intent it queues is taken off the application's
        // started list next and built into the real comment page.
        CommentDetailsActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), comment.id, 0, 20);
        ActivityController<CommentDetailsActivity> details = Robolectric.buildActivity(CommentDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Waits until the comment page has loaded and shows the comment's text.
        TestBackend.idleUntil("the comment", () -> findText(root(details.get()), "Over ten years, yes") != null);
        CommentDetailsFragment fragment = null;
        // Keeps the last CommentDetailsFragment found; none leaves it null and binding(null) fails
        // below.
        for (Fragment f : details.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentDetailsFragment) fragment = (CommentDetailsFragment) f;
        }
        CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding cb = binding(fragment);
        cb.bottomEdit.editCommentTv.performClick();
        TestBackend.idle();
        compose(fragment, "Which fund?");
        // Two entries: Bob's comment and Ann's reply, in that order.
        TestBackend.idleUntil("the reply", () -> community().comments.size() == 2);
        CommunityEndpoints.Comment reply = community().comments.get(1);
        // The reply points at the comment through commentId.
        assertEquals(comment.id, reply.commentId);
        assertEquals(ann.uid, reply.uid);
    }

    @Test
    public void theAuthorIsFollowedAndThePostFavourited() throws Exception {
        annAndBob();
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Funds beat savings", null);
        FragmentActivity page = postPage(post).get();
        CommunityDynamicDetailsFragmentLayoutBinding b = binding(detailsOf(page));
        b.titlePart.followTv.performClick();
        // follows(ann, bob) checks the direction: Ann follows Bob, not the reverse.
        TestBackend.idleUntil("the follow", () -> community().follows(ann.uid, bob.uid));

        // The favourite is reached through the post's menu, not through a button on the page.
        menuAction(page, R.string.community_base_favorite);
        TestBackend.idleUntil("the favourite", () -> post.favoritedBy.contains(ann.uid));
    }

    @Test
    public void oneShareOfThePostCountsOnce() throws Exception {
        annAndBob();
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Funds beat savings", null);
        FragmentActivity page = postPage(post).get();
        CommunityDynamicDetailsFragmentLayoutBinding b = binding(detailsOf(page));
        b.forwardTv.performClick();
        TestBackend.idle();
        // The count on the page moves from zero shares to "1" after one tap.
        assertEquals("1", b.forwardTv.getText().toString());
        // Opened again, the post shows the one share.
        CommunityDynamicDetailsFragmentLayoutBinding again = binding(detailsOf(postPage(post).get()));
        assertEquals("1", again.forwardTv.getText().toString());
    }

    @Test
    public void theAuthorDeletesThePostAndItsPageCloses() throws Exception {
        annAndBob();
        // Ann is the author here, so her menu offers delete.
        CommunityEndpoints.Post post = community().addPost(ann.uid, 20, "Sold my gold", null);
        FragmentActivity page = postPage(post).get();
        menuAction(page, R.string.community_base_delete);
        // The delete action puts up a confirmation; its OK button sends the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestBackend.idleUntil("the deletion", () -> post.deleted);
        // Once the backend marks the post deleted, the page finishes itself.
        assertTrue(page.isFinishing());
    }

    /** The page of a comment, opened as the post page's comment rows open it, with the comment shown. */
    private static CommentDetailsFragment commentPage(CommunityEndpoints.Comment comment) {
        // Same opening path as in aReplyGoesUnderTheComment, shared here for the longer test.
        CommentDetailsActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), comment.id, 0, 20);
        ActivityController<CommentDetailsActivity> details = Robolectric.buildActivity(CommentDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Waits on the comment's own content, so the page is known to show the right comment
        // before it is returned.
        TestBackend.idleUntil("the comment", () -> findText(root(details.get()), comment.content) != null);
        for (Fragment f : details.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentDetailsFragment) return (CommentDetailsFragment) f;
        }
        // Reached only when the activity holds no CommentDetailsFragment.
        throw new AssertionError("no comment details");
    }

    @Test
    public void aReplyToAReplyGoesUnderTheCommentAndItsLoadingWindowCloses() throws Exception {
        annAndBob();
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Funds beat savings", null);
        FragmentActivity page = postPage(post).get();
        CommunityDynamicDetailsFragmentLayoutBinding b = binding(detailsOf(page));
        b.bottomContainer.editCommentTv.performClick();
        TestBackend.idle();
        // Ann posts the top-level comment, since annAndBob left her logged in.
        compose(detailsOf(page), "Over ten years, yes");
        TestBackend.idleUntil("the comment", () -> !community().comments.isEmpty());
        CommunityEndpoints.Comment comment = community().comments.get(0);
        // Bob answers Ann's comment on its page; Ann answers Bob from his reply's row.
        TestBackend.logIn("081200000002", "secret12");
        CommentDetailsFragment bobs = commentPage(comment);
        CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding bb = binding(bobs);
        bb.bottomEdit.editCommentTv.performClick();
        TestBackend.idle();
        compose(bobs, "Which fund?");
        // Two entries: Ann's comment and Bob's reply.
        TestBackend.idleUntil("Bob's reply", () -> community().comments.size() == 2);
        TestBackend.logIn("081200000001", "secret12");
        // A second page for the same comment, opened as Ann, so Bob's reply is loaded from the
        // backend into its reply list.
        CommentDetailsFragment anns = commentPage(comment);
        CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding ab = binding(anns);
        layOut(ab.replyRv);
        View bobsRow = null;
        // Scans the bound rows for Bob's text; if several match, the last one is kept.
        for (int i = 0; i < ab.replyRv.getChildCount(); i++) {
            TextView content = ab.replyRv.getChildAt(i).findViewById(R.id.content_tv);
            if (content != null && content.getText().toString().contains("Which fund?")) bobsRow = ab.replyRv.getChildAt(i);
        }
        assertNotNull("Bob's reply is not listed", bobsRow);
        // Tapping a reply's interaction text opens the composer on Ann's comment page, aimed at
        // that reply.
        bobsRow.findViewById(R.id.interaction_tv).performClick();
        TestBackend.idle();
        compose(anns, "A bond fund");
        // Three entries: the comment, Bob's reply and Ann's answer.
        TestBackend.idleUntil("Ann's reply", () -> community().comments.size() == 3);

        CommunityEndpoints.Comment answer = community().comments.get(2);
        // An answer to a reply is stored under the top-level comment, not under the reply it
        // answers.
        assertEquals(comment.id, answer.commentId);
        assertEquals(ann.uid, answer.uid);
        TestBackend.idle();
        // The loading window put up while a reply is sent has closed, so the page can be used again.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog that is still showing and holds a msg view counts as the loading window;
            // finding any such dialog fails the test.
            assertFalse("the loading window stays up", dialog.isShowing() && dialog.findViewById(R.id.msg) != null);
        }
    }
}
