package com.finance.oneaset;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.session.UserHelper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does (the MAIN/LAUNCHER entry of the manifest) beside the backend
 * stand-in (TestBackend, started by TestMyApplication), prints the view tree of the splash with the
 * banner the server holds and writes it to app/target/splash.png, then lets the banner's time run out
 * and does the same for the screen that follows (the guide on a first start, then the main screen):
 * app/target/screen.png. With -Dlaunch.returning=true it starts as a returning user.
 * Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = intent.getComponent();
        // The launcher entry is an activity-alias; the activity behind it is its target.
        ActivityInfo info = context.getPackageManager().getActivityInfo(component, 0);
        String className = info.targetActivity != null ? info.targetActivity : component.getClassName();
        System.out.println("launcher: " + component.getClassName() + " -> " + className);
        System.out.println("backend: " + TestBackend.server().baseUrl());
        UserHelper.setFirstStart(!Boolean.getBoolean("launch.returning"));
        try (ActivityController<? extends Activity> splash = start(className, intent)) {
            Activity activity = splash.get();
            View skip = activity.findViewById(R.id.tv_skip);
            TestBackend.idleUntil("the splash banner", () -> skip.getVisibility() == View.VISIBLE);
            show(activity, "target/splash.png");

            // The banner's seconds run out; the splash opens the next screen.
            Intent next = null;
            for (int second = 0; second < 30 && next == null; second++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                next = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("next: " + next.getComponent().getClassName());
            try (ActivityController<? extends Activity> main = start(next.getComponent().getClassName(), next)) {
                ShadowLooper.idleMainLooper();
                show(main.get(), "target/screen.png");
            }
        }
    }

    private static ActivityController<? extends Activity> start(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activityClass = Class.forName(className).asSubclass(Activity.class);
        return Robolectric.buildActivity(activityClass, intent).setup();
    }

    /** Prints the activity's view tree and draws it into a PNG file. */
    private static void show(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("---- " + activity.getClass().getSimpleName() + " (" + file + ")");
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void dump(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
