package com.finance.oneaset.module.start;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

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

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {

    @Test
    public void splashLeadsToTheMainScreenWhenNoBannerComes() {
        TestBackend.state().clearBanners();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartUpActivity.class);
        try (ActivityController<StartUpActivity> controller = Robolectric.buildActivity(StartUpActivity.class, launch).setup()) {
            StartUpActivity activity = controller.get();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.logo_bottom).getVisibility());

            // The server holds no splash banner: the main screen follows within the 3 s that the splash waits.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void homeDeepLinkOpensTheMainScreenAtOnce() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("oneaset://app?type=1"))
                .setClass(RuntimeEnvironment.getApplication(), StartUpActivity.class);
        try (ActivityController<StartUpActivity> controller = Robolectric.buildActivity(StartUpActivity.class, link).setup()) {
            StartUpActivity activity = controller.get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(link.getData(), next.getData());
            assertTrue(activity.isFinishing());
        }
    }
}
