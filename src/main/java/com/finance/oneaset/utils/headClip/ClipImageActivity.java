/*
 * The picture is decoded and cropped once in onCreate into clipped, which the preview shows and
 * onDone writes. The preview and buttons are built only after a successful clip, so neither acts
 * on a null bitmap. They are added in code to the first child of the content view, which the
 * layout must make a LinearLayout.
 */
package com.finance.oneaset.utils.headClip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.finance.oneaset.R;
import com.finance.oneaset.ToastUtil;
import com.luojilab.router.facade.annotation.RouteNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the picture given as the intent's data to the square in its middle (the avatar), at most
 * {@link #MAX_SIZE} pixels a side. Done returns RESULT_OK with the cropped JPEG's Uri as data;
 * Cancel, or a picture that can't be read, returns RESULT_CANCELED.
 */
@RouteNode(path = "/app/clip/image", desc = "裁剪头像")
public class ClipImageActivity extends AppCompatActivity {
    /**
     * Largest side of the result in pixels, and the short-side floor that downsampling stays
     * above.
     */
    static final int MAX_SIZE = 480;
    private Bitmap clipped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        clipped = clip(getIntent().getData());
        if (clipped == null) {
            ToastUtil.showShortToast(getString(R.string.invalid_photo));
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        ImageView preview = new ImageView(this);
        preview.setAdjustViewBounds(true);
        preview.setImageBitmap(clipped);
        // Zero height with weight 1 gives the preview the room the buttons leave.
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button cancel = new Button(this);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button done = new Button(this);
        done.setText(R.string.st_action_done);
        done.setOnClickListener(v -> onDone());
        root.addView(cancel);
        root.addView(done);
    }

    private Bitmap clip(Uri uri) {
        if (uri == null) {
            return null;
        }
        Bitmap source;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // First pass reads only the size, not the pixels; if nothing is decoded the sampling loop
        // below leaves inSampleSize at 1.
        opts.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in != null) {
                BitmapFactory.decodeStream(in, null, opts);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        opts.inSampleSize = 1;
        // Doubles the power-of-two sample size while the shorter side would stay at or above
        // MAX_SIZE. E.g. 4000x3000: 3000/2 = 1500 and 3000/4 = 750 pass, while 3000/8 = 375 stops
        // the loop. That leaves inSampleSize 4 and a decode of about 1000x750.
        while (Math.min(opts.outWidth, opts.outHeight) / (opts.inSampleSize * 2) >= MAX_SIZE) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        // Opened again because the bounds pass consumed the first stream.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            source = in == null ? null : BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        // Cuts the centred square; for 1000x750, side 750 starting at x = 125, y = 0.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        // Larger squares are scaled to exactly MAX_SIZE; smaller ones keep their size.
        return side > MAX_SIZE ? Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true) : square;
    }

    private void onDone() {
        // Timestamped file in the app cache; its file Uri is what the caller receives.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On a write failure the screen stays open so Done can be pressed again.
            ToastUtil.showShortToast(getString(R.string.invalid_photo));
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
