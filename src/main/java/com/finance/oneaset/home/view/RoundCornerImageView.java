/*
 * Rounds an image view's corners by drawing a ready-made overlay bitmap on top of the image.
 * onSizeChanged rebuilds the overlay for each non-zero size. The overlay is opaque white outside a
 * rounded rectangle and transparent inside it, so the corners are covered with white rather than
 * cut away. onDrawForeground draws the overlay at the origin after the normal foreground.
 */
package com.finance.oneaset.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;

/**
 * 圆角的ImageView
 */
public class RoundCornerImageView extends AppCompatImageView {

    //圆角大小的像素值
    private int radius = DensityUtil.dp2px(4.0F);
    //盖在前景上的圆角遮罩Bitmap
    private Bitmap drawableBitmap;

    public RoundCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // The overlay is drawn only while a bitmap exists and has not been recycled.
        if (drawableBitmap != null && !drawableBitmap.isRecycled()) {
            canvas.drawBitmap(drawableBitmap, 0,0,null);
            Logger.logVerboseWithTag("bitmapCrashTrace", "RoundCornerImageView drawableBitmap" + drawableBitmap);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects zero or negative sizes, so a collapsed view keeps its old
        // overlay or none.
        if (w > 0 && h > 0) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Logger.logVerboseWithTag("bitmapCrashTrace", "RoundCornerImageView drawableBitmap" + bitmap);
            Logger.logVerboseWithTag("bitmapCrashTrace", "RoundCornerImageView drawableBitmap" + mask);
            RectF rectF = new RectF(0,0,w,h);
            //创建一个Paint
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            //让边缘做一个平滑的抖动
            paint.setDither(true);

            //新建Canvas
            Canvas mCanvas = new Canvas(mask);

            //在遮罩上画圆角矩形
            paint.setColor(Color.RED);
            // Under XOR only alpha matters, so the red colour has no effect on the result; the
            // mask just marks the rounded area as opaque.
            mCanvas.drawRoundRect(rectF, radius, radius, paint);
            //切换画布
            mCanvas.setBitmap(bitmap);
            //整张底图填充白色
            paint.setColor(Color.WHITE);
            // The base bitmap starts fully opaque white.
            mCanvas.drawRect(rectF,paint);

            //设置画笔的Xfermode模式为XOR
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
            //最后把需要遮罩的两个区间进行选区，这里选用xor取两者的不同区域
            mCanvas.drawBitmap(mask,0,0,paint);

            //最后把画笔颜色的Xfermode模式置null
            paint.setXfermode(null);
            // A resize replaces the previous overlay with the new one.
            this.drawableBitmap = bitmap;
        }
    }

    /**
     * The value is taken in dp and stored in px. It only takes effect when onSizeChanged next
     * rebuilds the overlay, so call it before the view gets its size.
     */
    public void setRadius(int radius) {
        this.radius = DensityUtil.dp2px(radius);
    }
}
