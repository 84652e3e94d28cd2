/*
 * Launches StartUpActivity as the launcher would for a returning user and follows the splash
 * banner on Robolectric's paused main looper clock. The first test seeds one banner of kind
 * "screen" and checks that it shows with its skip label and holds the splash for its time before
 * MainActivity starts. The second makes the server unreachable and expects MainActivity at once.
 */
package com.finance.oneaset.module.start;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.module.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.session.UserHelper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash asks the backend for the banners of kind "screen" (BannerApi through the app's Retrofit client).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashBannerTest {

    /** Starts the app from the launcher as a returning user (the first start shows the guide next). */
    private static ActivityController<StartUpActivity> launch() {
        // With the first-start flag false the splash leads to MainActivity rather than to
        // GuideActivity, as StartUpActivityTest shows.
        UserHelper.setFirstStart(false);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartUpActivity.class);
        return Robolectric.buildActivity(StartUpActivity.class, launch).setup();
    }

    @Test
    public void splashShowsTheServersBannerForItsTimeThenTheMainScreen() {
        TestBackend.state().clearBanners();
        // Banners are cleared first so only this one is served; its last argument, 5, is the count
        // the skip label and the timer use below.
        TestBackend.state().addBanner("screen", "", "Gold week", 1, "", 5);
        try (ActivityController<StartUpActivity> controller = launch()) {
            StartUpActivity activity = controller.get();
            TextView skip = activity.findViewById(R.id.tv_skip);
            // The skip label turns visible once the banner is in place, so the test idles until
            // then instead of for a fixed time.
            TestBackend.idleUntil("the banner image", () -> skip.getVisibility() == View.VISIBLE);

            ImageView image = activity.findViewById(R.id.iv_bg);
            assertEquals(View.VISIBLE, image.getVisibility());
            assertNotNull(image.getDrawable());
            assertEquals(activity.getString(R.string.skip_ad, "5"), skip.getText().toString());

            // The banner stays for its 5 seconds, then the main screen follows.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            assertNull(shadowOf(activity).getNextStartedActivity());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void failedBannerRequestGoesToTheMainScreenAtOnce() {
        TestBackend.server().unreachable = true;
        try (ActivityController<StartUpActivity> controller = launch()) {
            StartUpActivity activity = controller.get();
            TestBackend.idle(); // the clock stands: no 3-second timer has run out
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The failed request alone must lead to MainActivity and finish the splash.
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
