/*
 * Tests that the home module's third-party route opens ThirdPartyToolManagerActivity, and that
 * clicking its label switches the shared DensityUtil.uetoolEnabled flag and rewrites the label to
 * match.
 */
package com.finance.oneaset.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.home.thirdparty.ThirdPartyToolManagerActivity;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.router.UserRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J23: the developer page that switches the UI inspector on and off, opened through the home module's route.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyToolManagerActivityTest {

    @Test
    public void theRouteOpensThePageWhoseLabelTogglesTheInspector() {
        Intent opened;
        // The main activity is only needed to call the route from, so its controller is closed as
        // soon as the started intent has been read.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            UserRouterUtil.jumpThirdParty(main.get());
            // Robolectric records the started intent without launching it; the test builds the
            // page itself from that intent below.
            opened = shadowOf(main.get()).getNextStartedActivity();
        }
        assertEquals(ThirdPartyToolManagerActivity.class.getName(), opened.getComponent().getClassName());

        // The flag is static and outlives any single test, so it is reset here to make the label
        // start from the off state.
        DensityUtil.uetoolEnabled = false;
        try (ActivityController<ThirdPartyToolManagerActivity> page = Robolectric.buildActivity(ThirdPartyToolManagerActivity.class, opened).setup()) {
            Activity activity = page.get();
            TextView label = activity.findViewById(R.id.uetool_tv);
            assertEquals("(off)UETool", label.getText().toString());

            // Each click flips the flag and the label together; two clicks bring both back to
            // where they began.
            label.performClick();
            assertTrue(DensityUtil.uetoolEnabled);
            assertEquals("(on)UETool", label.getText().toString());

            label.performClick();
            assertFalse(DensityUtil.uetoolEnabled);
            assertEquals("(off)UETool", label.getText().toString());
        }
    }
}
