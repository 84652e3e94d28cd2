/*
 * Builds MainActivity under Robolectric and reads the selected tab from the ViewPager's current
 * item, checking that the EXPECT_MAIN_TAB extra, a tap on the tab bar and a later intent each move
 * it. The second test shows that an intent without the extra leaves the pager on TAB_HOME.
 * Controllers sit in try-with-resources, so each activity is closed when its test ends.
 */
package com.finance.oneaset.module.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The TAB_ constants are compared directly with the pager index, so each one must equal the
     * position of its page.
     */
    private static int currentTab(MainActivity activity) {
        return ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem();
    }

    @Test
    public void tabsFollowTheIntentAndTheTabBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXPECT_MAIN_TAB, MainActivity.TAB_PROPERTY);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup()) {
            MainActivity activity = controller.get();
            assertEquals(MainActivity.TAB_PROPERTY, currentTab(activity));

            // A tap on the "me" tab of the bar.
            activity.findViewById(R.id.home_personalAV).performClick();
            // Idles the main looper so the work the click posts has run before the pager is read.
            ShadowLooper.idleMainLooper();
            assertEquals(MainActivity.TAB_PERSONAL, currentTab(activity));

            // Opened again (singleTask) for the finance tab, as MainAppRouterUtil.launchFinanceTab asks.
            controller.newIntent(new Intent(activity, MainActivity.class).putExtra(MainActivity.EXPECT_MAIN_TAB, MainActivity.TAB_FINANCE));
            ShadowLooper.idleMainLooper();
            assertEquals(MainActivity.TAB_FINANCE, currentTab(activity));

            // Every tab has a page, even when its module is not in the build.
            ViewPager pager = activity.findViewById(R.id.viewPager);
            // instantiateItem is asked for every position from 0 to the adapter's count minus one;
            // a null for any of them fails.
            for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
                assertNotNull(pager.getAdapter().instantiateItem(pager, tab));
            }
        }
    }

    @Test
    public void anIntentWithoutTabKeepsTheHomeTab() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            assertEquals(MainActivity.TAB_HOME, currentTab(controller.get()));
        }
    }
}
