/*
 * Checks where StartUpActivity leads for a launcher start and for the app's deep links. With no
 * banner on the server the splash must finish within three seconds of looper time, going to
 * GuideActivity on a first start and to MainActivity once the flag is cleared. A type 1 link goes
 * to MainActivity at once with the link as its data, and a type 4 link opens FinancialH5Activity
 * for a URL under ApiHelper's management URL but MainActivity for one on another site.
 */
package com.finance.oneaset.module.start;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;
import com.finance.oneaset.net.ApiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.session.UserHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {

    /**
     * The intent the launcher sends: ACTION_MAIN with CATEGORY_LAUNCHER, aimed explicitly at
     * StartUpActivity.
     */
    private static Intent launch() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartUpActivity.class);
    }

    /**
     * The splash shows its logo and, as the server holds no splash banner, moves on within the 3 s it waits.
     */
    private static String nextScreenAfterSplash() {
        // Banners are cleared so the splash has nothing to show and its own wait is the only
        // delay.
        TestBackend.state().clearBanners();
        try (ActivityController<StartUpActivity> controller = Robolectric.buildActivity(StartUpActivity.class, launch()).setup()) {
            StartUpActivity activity = controller.get();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.logo_bottom).getVisibility());
            // Advances the paused looper clock three seconds, the splash's longest wait; the
            // activity must be finishing by then.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertTrue(activity.isFinishing());
            // The class name is read before the try block closes the controller.
            return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
        }
    }

    @Test
    public void firstStartShowsTheGuideThenTheSplashLeadsToTheMainScreen() {
        // Before the flag is cleared the splash leads to the guide; after it is cleared, the same
        // start leads to the main screen.
        assertEquals(GuideActivity.class.getName(), nextScreenAfterSplash());
        UserHelper.setFirstStart(false);
        assertEquals(MainActivity.class.getName(), nextScreenAfterSplash());
    }

    @Test
    public void homeDeepLinkOpensTheMainScreenAtOnce() {
        UserHelper.setFirstStart(false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("oneaset://app?type=1"))
                .setClass(RuntimeEnvironment.getApplication(), StartUpActivity.class);
        try (ActivityController<StartUpActivity> controller = Robolectric.buildActivity(StartUpActivity.class, link).setup()) {
            StartUpActivity activity = controller.get();
            // No looper time is advanced, so the start must happen during setup itself, without
            // the splash wait.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The link is passed on unchanged as the data of the MainActivity intent.
            assertEquals(link.getData(), next.getData());
            assertTrue(activity.isFinishing());
        }
    }

    /** Starts the app from an H5 deep link (type 4) to the page, and gives the last screen that it opens. */
    private static Intent lastOpenedBy(String page) {
        // appendQueryParameter encodes the page URL, so its own slashes and query do not break the
        // outer link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("oneaset://app?type=4").buildUpon().appendQueryParameter("link", page).build())
                .setClass(RuntimeEnvironment.getApplication(), StartUpActivity.class);
        try (ActivityController<StartUpActivity> controller = Robolectric.buildActivity(StartUpActivity.class, link).setup()) {
            // The started intent is read before try-with-resources closes the controller.
            return shadowOf(controller.get()).getNextStartedActivity();
        }
    }

    /** An H5 deep link opens the main screen and the page of the app's own site that it names, and no page of another site. */
    @Test
    public void h5DeepLinkOpensOnlyThePagesOfTheAppsOwnSites() {
        UserHelper.setFirstStart(false);
        // A page under the management URL counts as the app's own site; the H5 intent must carry
        // it unchanged in its "url" extra.
        String own = ApiHelper.getInstance().getManagementUrl() + "v2/ContactUs";
        Intent opened = lastOpenedBy(own);
        assertEquals(FinancialH5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(own, opened.getStringExtra("url"));
        // For a page on another site the screen read back is MainActivity rather than an H5 page.
        assertEquals(MainActivity.class.getName(), lastOpenedBy("https://pages.example.org/offer").getComponent().getClassName());
    }
}
