package com.finance.oneaset.userinfo;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the user part's tests share: the screen that the app started last, and a screen's view binding. */
final class UserScreens {

    private UserScreens() {
    }

    /** The activity that the app asked to start last (from the application), created and shown. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A startedActivity(Class<A> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return open(type, intent);
    }

    /** The activity that {@code from} asked to start last, created and shown. */
    static <A extends Activity> A startedActivity(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return open(type, intent);
    }

    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        if (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent + ", not " + type.getSimpleName());
        }
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        TestBackend.idle();
        return activity;
    }

    /** The view binding of a screen (BaseActivity's or BaseFragment's protected field). */
    @SuppressWarnings("unchecked")
    static <B> B binding(Object screen) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("binding");
                field.setAccessible(true);
                return (B) field.get(screen);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(screen.getClass() + " has no binding");
    }

    /** The page that an activity shows on top: its last fragment that is one of the app's. */
    static Fragment topFragment(androidx.fragment.app.FragmentActivity activity) {
        Fragment top = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.finance.oneaset.base.BaseFragment) top = fragment;
        }
        return top;
    }
}
