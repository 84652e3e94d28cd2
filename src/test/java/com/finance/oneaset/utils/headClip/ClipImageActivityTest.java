/*
 * Tests the avatar crop screen by starting it through UserRouterUtil.jumpClipImage from a
 * MainActivity and building the requested ClipImageActivity from the recorded intent. One test
 * writes a 300 by 200 PNG into the cache directory, presses Done and decodes the cropped file
 * named by the result Uri. The other points at a file that was never written and expects the
 * screen to finish cancelled right after setup, with no user action.
 */
package com.finance.oneaset.utils.headClip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.router.UserRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10: the avatar crop opened as the profile screens open it (UserRouterUtil.jumpClipImage, for
 * a result): Done returns the middle square of the picture; a picture that can't be read is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipImageActivityTest {

    private static ClipImageActivity open(MainActivity main, Uri picture) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        // The screen is started through the router call rather than by class, so the asserts below
        // check that it asks for a result with request code 102 and passes the picture as the
        // intent's data.
        UserRouterUtil.jumpClipImage(main, bundle, 102, picture);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(102, started.requestCode);
        assertEquals(picture, started.intent.getData());
        // Robolectric only records the start request and launches nothing, so the crop activity is
        // built by hand from the recorded intent and taken through setup.
        return Robolectric.buildActivity(ClipImageActivity.class, started.intent).setup().get();
    }

    private static Button button(Activity activity, String text) {
        // Buttons are looked up among the direct children of the layout's root view only; a button
        // nested one level deeper is not found and the test fails with an AssertionError.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) return (Button) child;
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void doneReturnsTheMiddleSquare() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File file = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 300 by 200 picture: the middle square takes the smaller side, so it is 200 by 200,
            // starting 50 pixels in from the left edge.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ClipImageActivity clip = open(main, Uri.fromFile(file));

        button(clip, "Done").performClick();
        // Done should finish the screen and return RESULT_OK, with the cropped file's Uri as the
        // result data.
        assertTrue(clip.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        Uri cropped = shadowOf(clip).getResultIntent().getData();
        Bitmap square = BitmapFactory.decodeFile(cropped.getPath());
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
    }

    @Test
    public void aPictureThatCantBeReadIsRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The file is never written, so the screen should already be finishing after setup, with
        // RESULT_CANCELED.
        ClipImageActivity clip = open(main, Uri.fromFile(new File(main.getCacheDir(), "missing.png")));
        assertTrue(clip.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(clip).getResultCode());
    }
}
