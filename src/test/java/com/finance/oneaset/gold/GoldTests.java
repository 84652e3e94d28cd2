package com.finance.oneaset.gold;

import android.view.View;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.TestBackend;

import java.lang.reflect.Field;

import backend.GoldEndpoints;

/** What the gold tests share: the gold part's data on the backend stand-in, and taps that no fast-tap guard drops. */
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
}
