package com.finance.oneaset.gold;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.GoldEndpoints;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the gold tests share: the gold part's data on the backend stand-in, taps that no fast-tap guard drops, and
 * whether a page shows a text, and the icons of an order's steps.
 */
public final class GoldTests {
    private GoldTests() {
    }

    public static GoldEndpoints.GoldState gold() {
        return TestBackend.state().part(GoldEndpoints.GoldState.class, GoldEndpoints.GoldState::new);
    }

    /**
     * Taps a view as a user who waited before tapping: ClickUtil keeps the last tap's time in a static field, which
     * outlives the test that set it while the clock starts anew in each test.
     */
    public static void tap(View view) {
        try {
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** Whether the view or one under it shows the text. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The drawable that each step under the view shows as its icon (iv_step's image, else its background), in order. */
    public static List<Integer> stepIcons(ViewGroup steps) {
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < steps.getChildCount(); i++) {
            ImageView icon = steps.getChildAt(i).findViewById(R.id.iv_step);
            Drawable shown = icon.getDrawable() != null ? icon.getDrawable() : icon.getBackground();
            icons.add(shown == null ? 0 : shadowOf(shown).getCreatedFromResId());
        }
        return icons;
    }
}
