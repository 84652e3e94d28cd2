/*
 * Checks the four-page guide pager: the skip control stays hidden until the last page, where both
 * buttons show and the left one offers registration. Tapping skip there must start MainActivity,
 * finish the guide and record that the first start is over.
 */
package com.finance.oneaset.module.start;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.R;
import com.finance.oneaset.module.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.session.UserHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void lastPageOffersRegisterAndLookingAroundLeadsToTheMainScreen() {
        try (ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup()) {
            GuideActivity activity = controller.get();
            ViewPager2 pager = activity.findViewById(R.id.start_upVP);
            assertEquals(4, pager.getAdapter().getItemCount());
            assertEquals(View.GONE, activity.findViewById(R.id.tv_skip).getVisibility());

            // Jumps straight to index 3, the last of the four pages, without smooth scrolling;
            // idling lets the page-change handling update the buttons.
            pager.setCurrentItem(3, false);
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_skip).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_right).getVisibility());
            assertEquals(activity.getString(R.string.money_goto_register),
                    ((android.widget.Button) activity.findViewById(R.id.btn_left)).getText().toString());

            activity.findViewById(R.id.tv_skip).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // Leaving the guide also clears the first-start flag, so a later launch skips the
            // guide.
            assertFalse(UserHelper.isFirstStart());
        }
    }
}
