package com.finance.oneaset.userinfo;

import android.app.Activity;
import android.view.View;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.userinfo.activity.home.NewHomePersonalFragment;
import com.finance.oneaset.userinfo.activity.set.SettingsActivity;
import com.finance.oneaset.userinfo.databinding.UserActivitySettingsBinding;
import com.finance.oneaset.userinfo.databinding.UserNewFragmentHomePersonalBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserHelper;
import backend.State;
import backend.UserEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * J20: the "Me" tab of the main screen shows the logged-in user from the server; its settings log the user out,
 * and the tab then shows the logged-out state. The coupon entry counts the user's new coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /** The app's session lives in memory beyond the test's fresh preferences: end it for the next test. */
    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    @Test
    public void meTabShowsTheUserAndSettingsLogOut() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        user.nickName = "Budi";
        TestBackend.logIn("081234567890", "secret12");

        NewHomePersonalFragment me = TestBackend.mainTab(MainActivity.TAB_PERSONAL, NewHomePersonalFragment.class);
        Activity main = me.requireActivity();
        UserNewFragmentHomePersonalBinding b = UserScreens.binding(me);
        assertEquals("Budi", b.personalNameTv.getText().toString());
        assertEquals(View.VISIBLE, b.loginInfoGroup.getVisibility());

        b.settingCl.performClick();
        SettingsActivity settings = UserScreens.startedActivity(main, SettingsActivity.class);
        UserActivitySettingsBinding s = UserScreens.binding(settings);
        s.loginOutTv.performClick();
        TestBackend.idle();
        assertFalse(UserHelper.hasValidSession());
        assertEquals(View.VISIBLE, b.noLoginGroup.getVisibility());
    }

    /** The user's new coupons, counted by the server, show on the coupon entry once the tab refreshes. */
    @Test
    public void theNewCouponsShowOnTheCouponEntry() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.state().part(UserEndpoints.UserData.class, UserEndpoints.UserData::new).newCoupons.put(user.uid, 2);
        TestBackend.logIn("081234567890", "secret12");

        NewHomePersonalFragment me = TestBackend.mainTab(MainActivity.TAB_PERSONAL, NewHomePersonalFragment.class);
        me.onRefresh(); // the user pulls the tab down
        TestBackend.idle();
        UserNewFragmentHomePersonalBinding b = UserScreens.binding(me);
        assertEquals("2 ", b.couponNumTv.getText().toString());
        assertEquals(View.VISIBLE, b.couponNumTv.getVisibility());
        assertEquals(View.VISIBLE, b.couponNewTagIv.getVisibility());
    }
}
