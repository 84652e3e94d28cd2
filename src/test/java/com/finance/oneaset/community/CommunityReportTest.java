/*
 * Tests for reporting a post from its page's menu, plus the helpers the other community tests
 * import statically. binding reads a screen's private binding field by reflection, layOut forces a
 * list to measure and bind its rows, postPage opens a post's page as the feed does, detailsOf
 * finds its fragment and menuAction taps an entry in its menu. The report tests chain these:
 * postPage, then menuAction on the report entry, then the report page built from the intent that
 * entry started. After picking a reason and submitting, they read the backend's reports list or
 * the latest toast.
 */
package com.finance.oneaset.community;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.base.databinding.BaseCommunityReportLayoutBinding;
import com.finance.oneaset.common.moreaction.MoreActionDialog;
import com.finance.oneaset.common.report.CmtReportActivity;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsFragmentLayoutBinding;
import com.finance.oneaset.community.dynamicdetails.dynamic.DynamicDetailsActivity;
import com.finance.oneaset.community.dynamicdetails.dynamic.DynamicDetailsFragment;
import com.finance.oneaset.router.CommunityDynamicRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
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

/** Reporting a post from its page's menu (J29). */
@RunWith(RobolectricTestRunner.class)
public class CommunityReportTest {

    /** A screen's view binding (the field of BaseActivity or BaseFragment). */
    @SuppressWarnings("unchecked")
    static <B> B binding(Object screen) throws Exception {
        // Walks from the runtime class up its superclasses until one declares a field named
        // binding; if none does, getSuperclass reaches null and the next lookup throws
        // NullPointerException.
        for (Class<?> c = screen.getClass(); ; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("binding");
                field.setAccessible(true);
                // The cast is unchecked, so a wrong B fails only at the caller's assignment, with
                // ClassCastException.
                return (B) field.get(screen);
            } catch (NoSuchFieldException e) {
                // further up
            }
        }
    }

    /** Lays a list out on a tall screen of its own, so that each row is bound. */
    static void layOut(View list) {
        // Exactly 1080 by 4000 pixels, whatever the list's parent allows; rows that would begin
        // below 4000 pixels are still not created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The page of a post, opened as the feed's rows open it, with the post shown. */
    static ActivityController<DynamicDetailsActivity> postPage(CommunityEndpoints.Post post) {
        // Starts from a throwaway activity through the app's router, then builds the page from the
        // intent it queued.
        CommunityDynamicRouterUtil.launchOpinionDetails(Robolectric.buildActivity(Activity.class).setup().get(), post.id);
        ActivityController<DynamicDetailsActivity> page = Robolectric.buildActivity(DynamicDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Returns only once the post's content is on screen, so callers can use the page at once.
        TestBackend.idleUntil("the post", () -> findText(root(page.get()), post.content) != null);
        return page;
    }

    static DynamicDetailsFragment detailsOf(FragmentActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            // Returns the first DynamicDetailsFragment among the activity's fragments.
            if (fragment instanceof DynamicDetailsFragment) return (DynamicDetailsFragment) fragment;
        }
        throw new AssertionError("no post details");
    }

    /** Taps the post's menu and the action with the given text. */
    static void menuAction(FragmentActivity page, int text) throws Exception {
        DynamicDetailsFragment details = detailsOf(page);
        CommunityDynamicDetailsFragmentLayoutBinding b = binding(details);
        b.titlePart.menuIv.performClick();
        TestBackend.idle();
        // get(0) relies on the menu dialog being the details fragment's only child fragment after
        // the tap.
        MoreActionDialog dialog = (MoreActionDialog) details.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = dialog.requireView().findViewById(R.id.type_content_rl);
        layOut(list);
        // The label is resolved from the string resource, so the match follows the app's own text
        // for that entry.
        View row = findText(list, page.getString(text));
        assertNotNull(row);
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        TestBackend.idle();
    }

    /** Opens the report page from the menu of Bob's post, as Ann; returns the page with its reasons shown. */
    private ActivityController<CmtReportActivity> reportPage(CommunityEndpoints.Post post) throws Exception {
        ActivityController<DynamicDetailsActivity> page = postPage(post);
        // The report entry starts the report page; its intent is on the application's queue for
        // the next step.
        menuAction(page.get(), R.string.community_base_report);
        ActivityController<CmtReportActivity> report = Robolectric.buildActivity(CmtReportActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Lets the report page load its reasons before it is returned.
        TestBackend.idle();
        return report;
    }

    private static void chooseReason(CmtReportActivity report, String reason) throws Exception {
        BaseCommunityReportLayoutBinding b = binding(report);
        layOut(b.recyclerView);
        View row = findText(b.recyclerView, reason);
        assertNotNull(reason, row);
        while (row.getParent() != b.recyclerView) row = (View) row.getParent();
        row.performClick();
    }

    @Test
    public void aPostIsReportedWithTheChosenReason() throws Exception {
        State.User ann = user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Send me your PIN", null);
        // Ann reports Bob's post, so the report should carry her uid.
        TestBackend.logIn("081200000001", "secret12");

        CmtReportActivity report = reportPage(post).get();
        chooseReason(report, "Fraud or scam");
        BaseCommunityReportLayoutBinding b = binding(report);
        b.submitTv.performClick();
        TestBackend.idleUntil("the report", () -> community().reports.size() == 1);
        CommunityEndpoints.Report sent = community().reports.get(0);
        assertEquals(ann.uid, sent.uid);
        // The report names the post by its id, carries the same 20 that the post was added with,
        // and has reason id 2 for the chosen reason.
        assertEquals(post.id, sent.bizId);
        assertEquals(20, sent.type);
        assertEquals(2, sent.reasonId);
    }

    @Test
    public void aReasonThatAsksForWordsIsSentOnlyWithThem() throws Exception {
        user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Send me your PIN", null);
        TestBackend.logIn("081200000001", "secret12");

        CmtReportActivity report = reportPage(post).get();
        chooseReason(report, "Something else");
        BaseCommunityReportLayoutBinding b = binding(report);
        // Choosing this reason shows the field for the member's own words.
        assertEquals(View.VISIBLE, b.editContent.getVisibility());
        b.submitTv.performClick();
        TestBackend.idle();
        // Sending with the field empty shows this toast and sends no report.
        assertEquals(report.getString(R.string.base_describe_the_violation), ShadowToast.getTextOfLatestToast());
        assertTrue(community().reports.isEmpty());

        // The same reason, now with words, goes through and stores them as the description.
        b.reportEdit.setText("He asks everyone for their PIN");
        b.submitTv.performClick();
        TestBackend.idleUntil("the report", () -> community().reports.size() == 1);
        assertEquals("He asks everyone for their PIN", community().reports.get(0).description);
    }

    @Test
    public void aPictureThatNeverUploadsEndsInAnError() throws Exception {
        user("081200000001", "Ann", true);
        State.User bob = user("081200000002", "Bob", true);
        CommunityEndpoints.Post post = community().addPost(bob.uid, 20, "Send me your PIN", null);
        TestBackend.logIn("081200000001", "secret12");

        CmtReportActivity report = reportPage(post).get();
        chooseReason(report, "Something else");
        BaseCommunityReportLayoutBinding b = binding(report);
        b.reportEdit.setText("He asks everyone for their PIN");
        // The path names a file in the cache directory that the test never creates, so its upload
        // fails.
        b.selectImageSetView.setImages(new ArrayList<>(List.of(new File(report.getCacheDir(), "deleted.jpg").getPath())));
        b.submitTv.performClick();
        TestBackend.idle();
        // The failed upload ends in this toast, and no report is stored.
        assertTrue(ShadowToast.showedToast("Image uploading failed"));
        assertTrue(community().reports.isEmpty());
    }
}
