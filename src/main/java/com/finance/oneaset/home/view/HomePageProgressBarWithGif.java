/*
 * Draws a horizontal progress track and slides an animated image along it so the image sits where
 * the fill ends. onDraw paints the rounded background track behind the children. onDrawForeground
 * paints the rounded fill over the children, then moves the image by changing its left margin.
 * setProgress stores a fraction from 0 to 1 and asks for both a layout and a redraw. The two
 * colour fields are read as colour resource ids on each draw. The Paint and the two RectF fields
 * are reused on every draw instead of being allocated there.
 */
package com.finance.oneaset.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.home.R;
import com.finance.oneaset.Logger;

/**
 * 首页的进度条
 * 主要实现中间有一个图片随进度动态移动
 */
public class HomePageProgressBarWithGif extends FrameLayout {

    @ColorRes
    private int backColor = R.color.common_color_f2f2f2;
    @ColorRes
    private int progressColor = R.color.common_color_ffd23e;

    private final RectF backRect = new RectF();
    private final RectF progressRect = new RectF();
    /**
     * Shared by both draw passes; each pass sets its own colour before drawing.
     */
    private final Paint paint;
    /**
     * Fraction of the travel range, expected between 0 and 1, read only in onDrawForeground.
     */
    private float progress;
    private ImageView gifImage;

    // 进度条的一半高度
    private final int halfBarHeight;
    // 两端半圆形的直径
    private final int cornerRadius;

    /**
     * With halfBarHeight at 2dp the bar is 4dp tall and cornerRadius is 4dp.
     */
    public HomePageProgressBarWithGif(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        halfBarHeight = DensityUtil.dp2px(context, 2.0F);
        cornerRadius = halfBarHeight * 2;
        initViews(context);
    }

    private void initViews(Context c) {
        // FrameLayout is a ViewGroup, which skips onDraw by default; without this call the
        // background track would never be painted.
        setWillNotDraw(false);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DensityUtil.dp2px(c, 4.0F));
        paint.setStrokeCap(Paint.Cap.ROUND);
        gifImage = new ImageView(c);
        // The image is 24dp by 14dp and vertically centred. It has no horizontal gravity, so it
        // starts at the left edge and its leftMargin alone sets its x position.
        LayoutParams lp = new LayoutParams(DensityUtil.dp2px(c, 24.0F), DensityUtil.dp2px(c, 14.0F));
        lp.gravity = Gravity.CENTER_VERTICAL;
        addView(gifImage, lp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.logVerboseWithTag("HomePageProgressBar", "onDraw");
        int h = getHeight();
        int w = getWidth();

        // The track spans the full width and is centred vertically, 2 * halfBarHeight tall.
        backRect.set(0, h / 2f - halfBarHeight, w, h / 2f + halfBarHeight);
        paint.setColor(ContextCompat.getColor(getContext(), backColor));
        canvas.drawRoundRect(backRect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        Logger.logVerboseWithTag("HomePageProgressBar", "onDrawForeground");
        int h = getHeight();
        int w = getWidth();

        paint.setColor(ContextCompat.getColor(getContext(), progressColor));

        // The travel range leaves out the image width so the image stops at the right edge. For
        // example, a 300px view with a 48px image at progress 0.5 gives (300 - 48) * 0.5 = 126px,
        // truncated by the int cast. Before the image is laid out its width is 0, so the range is
        // the full view width.
        int maxProgress = (int) ((w - gifImage.getWidth()) * progress);
        // The fill ends at the image's horizontal centre. In the example it ends at 126 + 24 =
        // 150px, and at progress 0 a 24px stub is still drawn.
        progressRect.set(0, h / 2f - halfBarHeight, maxProgress + gifImage.getWidth() / 2f, h / 2f + halfBarHeight);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);

        LayoutParams lp = (LayoutParams) gifImage.getLayoutParams();
        // A new layout is requested only when the margin actually changes, so redrawing at the
        // same progress does not start another layout pass.
        if (lp.leftMargin != maxProgress) {
            lp.leftMargin = maxProgress;
            requestLayout();
        }
    }

    public void setBackColor(int color) {
        backColor = color;
    }

    /**
     * Glide loads the resource as an animated GIF into the sliding image.
     */
    public void setGifImg(@DrawableRes int res) {
        Glide.with(getContext()).asGif().load(res).into(gifImage);
    }

    /**
     * The fill and the image position are not computed here; both are worked out from this value
     * in onDrawForeground.
     */
    public void setProgress(@FloatRange(from = 0.0f, to = 1.0f) float progress) {
        this.progress = progress;
        requestLayout();
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
    }
}
