package com.finance.oneaset.userinfo;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.userinfo.activity.set.SettingsActivity;
import com.finance.oneaset.userinfo.databinding.UserActivitySettingsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J20: the settings (the Me tab's settings row) check the app's version with the server: a newer one marks the
 * version row and its tap offers the update, whose button opens the store; an app that is up to date says so.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private static SettingsActivity settings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestBackend.idle();
        return settings;
    }

    @Test
    public void aNewerVersionIsOfferedAndItsButtonOpensTheStore() {
        TestBackend.state().latestVersionCode = 2; // this build is version 1
        SettingsActivity settings = settings();
        UserActivitySettingsBinding b = UserScreens.binding(settings);
        assertEquals(View.VISIBLE, b.setVersionRedShot.getVisibility());

        b.setVersionCl.performClick();
        TestBackend.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A phone with a store app that opens the link.
        android.content.pm.ResolveInfo store = new android.content.pm.ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(TestBackend.state().downloadLink)), store);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(TestBackend.state().downloadLink, opened.getDataString());
    }

    @Test
    public void anUpToDateAppSaysSo() {
        TestBackend.state().latestVersionCode = 1;
        SettingsActivity settings = settings();
        UserActivitySettingsBinding b = UserScreens.binding(settings);
        TestBackend.idleUntil("the version checked", () -> b.setVersionRedShot.getVisibility() == View.GONE);
        b.setVersionCl.performClick();
        TestBackend.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(settings.getString(R.string.user_settings_latest_version), ShadowToast.getTextOfLatestToast());
    }
}
