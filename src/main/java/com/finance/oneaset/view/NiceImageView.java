/*
 * Draws an image view clipped to a circle or to a rounded rectangle with per-corner radii. It can
 * tint the image with a mask color and stroke an outer border, plus an inner border for circles
 * only. The constructor reads XML attributes and allocates the shared Paint and Path.
 * onSizeChanged records the size and recomputes the border and content rectangles, and each size
 * setter converts dp to px and recomputes what it affects. onDraw draws the image into an
 * off-screen layer, cuts it to the shape with a PorterDuff mode chosen by API level, adds the
 * mask, then strokes the borders unscaled on top.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.finance.commonres.R;

/**
 * 内部支持双层边框、支持圆形、圆角（四角大小不一样）、圆角矩形、还支持图片蒙层
 */
public class NiceImageView extends AppCompatImageView {
    //控件上下文
    private Context context;
    //控件的宽高
    private int viewWidth, viewHeight;
    /**
     * circle switches every shape computation to its circle branch. coverSrc makes the image fill
     * the area inside the outer border rect instead of being scaled down.
     */
    private boolean circle, coverSrc;
    /**
     * Half the smaller side. updateContentRect sets it only when circle is true.
     */
    private float circleRadius;

    //边框的圆角半径
    private float[] radii;
    //内容区域的圆角半径
    private float[] innerRadii;
    //四角大小不一样
    private int cornerRadius, cornerTopLeftRadius, cornerTopRightRadius, cornerBottomLeftRadius, cornerBottomRightRadius;
    //边框宽度、内边框宽度
    private int borderWidth, innerBorderWidth;

    //边框颜色、内边框颜色
    private int borderColor = 0xFFFFFFFF, innerBorderColor = 0xFFFFFFFF;
    /**
     * 0 means no mask; any other color is painted over the clipped shape.
     */
    private int maskColor;
    /**
     * Outer border rectangle, inset by half the stroke width so the stroke stays inside the view.
     */
    private RectF borderRect;

    /**
     * Area that onDraw layers and clips. It is also the outer bound of the compatibility mask
     * path.
     */
    private RectF contentRect;
    private Paint paint;
    /**
     * Shared by onDraw and the border drawing, and each of them resets it before use.
     */
    private Path path;

    //设置图片蒙层 两种模式
    private Xfermode xfermode;

    //设置图片蒙层 兼容模式
    private Path maskPath;

    public NiceImageView(Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so the three-argument constructor does all setup.
        this(context, attrs, 0);
    }


    //矩形时，四角圆角大小设置
    private void updateCornerRadii() {
        // Circles ignore corner radii, so both arrays keep their previous values.
        if (circle) {
            return;
        }

        // A positive cornerRadius overrides the four per-corner values. Each corner takes an x and
        // a y entry, in the top-left, top-right, bottom-right, bottom-left order that
        // Path.addRoundRect expects. Inner radii are smaller by half the border so the image
        // corner follows the stroke's inner edge: radius 20 with border 4 gives 18.
        if (cornerRadius > 0) {
            for (int i = 0; i < radii.length; i++) {
                radii[i] = cornerRadius;
                innerRadii[i] = cornerRadius - borderWidth / 2f;
            }
        } else {
            radii[0] = radii[1] = cornerTopLeftRadius;
            radii[2] = radii[3] = cornerTopRightRadius;
            radii[4] = radii[5] = cornerBottomRightRadius;
            radii[6] = radii[7] = cornerBottomLeftRadius;

            innerRadii[0] = innerRadii[1] = cornerTopLeftRadius - borderWidth / 2f;
            innerRadii[2] = innerRadii[3] = cornerTopRightRadius - borderWidth / 2f;
            innerRadii[4] = innerRadii[5] = cornerBottomRightRadius - borderWidth / 2f;
            innerRadii[6] = innerRadii[7] = cornerBottomLeftRadius - borderWidth / 2f;
        }
    }

    //更新矩形，圆角大小
    private void updateCorners(boolean isCorner) {
        // Per-corner setters pass true, which drops cornerRadius to 0 so it no longer overrides
        // the value just set. The border rect is updated before the content rect because coverSrc
        // copies it.
        if (isCorner) {
            cornerRadius = 0;
        }
        updateCornerRadii();
        updateBorderRect();
        updateContentRect();
        invalidate();
    }

    //内边框只在圆形时有效
    private void updateInnerBorderWidth() {
        // The inner border is drawn only for circles. A non-circle view therefore forces its width
        // to 0, which also keeps it out of the onDraw scale.
        if (circle) {
            return;
        }
        innerBorderWidth = 0;
    }

    private int dp2px(Context context, float dpValue) {
        // Adds 0.5 before truncating to round to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void drawBorders(Canvas canvas) {
        //圆形
        if (circle) {
            //外边框
            if (borderWidth > 0) {
                // A stroke is centered on its path, so the radius is pulled in by half the width.
                // In a 100x80 view with border 4, radius 40 becomes 38 and the stroke covers 36 to
                // 40.
                drawCircleBorder(canvas, borderWidth, borderColor, circleRadius - borderWidth / 2f);
            }
            //内边框
            if (innerBorderWidth > 0) {
                // Sits just inside the outer stroke: with border 4 and inner border 2, the center
                // is 40 - 4 - 1 = 35, covering 34 to 36.
                drawCircleBorder(canvas, innerBorderWidth, innerBorderColor, circleRadius - borderWidth - innerBorderWidth / 2f);
            }
        } else {
            //非圆形
            //外边框
            if (borderWidth > 0) {
                drawRoundRectBorder(canvas, borderWidth, borderColor, borderRect, radii);
            }
        }
    }

    //**************************************圆形*****************************
    private void drawCircleBorder(Canvas canvas, int borderWidth, int borderColor, float radius) {
        setupBorderPaint(borderWidth, borderColor);
        path.addCircle(viewWidth / 2f, viewHeight / 2f, radius, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }
    //**************************************圆形*****************************

    // **************************************圆角矩形*****************************

    private void drawRoundRectBorder(Canvas canvas, int borderWidth, int borderColor, RectF rectF, float[] radii) {
        setupBorderPaint(borderWidth, borderColor);
        path.addRoundRect(rectF, radii, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    private void setupBorderPaint(int borderWidth, int borderColor) {
        // Resets the Path shared with onDraw so the clip shape added there is not stroked as well.
        path.reset();
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
    }

    //**************************************圆角矩形*****************************

    //**************************************设置各种大小*****************************
    private void updateBorderRect() {
        if (circle) {
            return;
        }
        // Insets by half the stroke on each side: width 100 with border 4 gives 2 to 98.
        borderRect.set(borderWidth / 2f, borderWidth / 2f, viewWidth - borderWidth / 2f, viewHeight - borderWidth / 2f);
    }

    private void updateContentRect() {
        if (circle) {
            // Largest centered square: a 100x80 view gets radius 40 and rect 10,0 to 90,80.
            circleRadius = Math.min(viewWidth, viewHeight) / 2f;
            contentRect.set(viewWidth / 2f - circleRadius, viewHeight / 2f - circleRadius,
                    viewWidth / 2f + circleRadius, viewHeight / 2f + circleRadius);
        } else {
            contentRect.set(0, 0, viewWidth, viewHeight);
            if (coverSrc) {
                // With coverSrc the content matches the outer border rect, so updateBorderRect
                // must have run first.
                contentRect.set(borderRect);
            }
        }
    }

    public NiceImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView, 0, 0);
        // Only attributes present in the XML are visited, and all others keep their field
        // initializers as defaults.
        for (int i = 0; i < array.getIndexCount(); i++) {
            int index = array.getIndex(i);
            if (index == R.styleable.NiceImageView_is_cover_src) {
                coverSrc = array.getBoolean(index, coverSrc);
            } else if (index == R.styleable.NiceImageView_is_circle) {
                circle = array.getBoolean(index, circle);
            } else if (index == R.styleable.NiceImageView_border_width) {
                borderWidth = array.getDimensionPixelSize(index, borderWidth);
            } else if (index == R.styleable.NiceImageView_border_color) {
                borderColor = array.getColor(index, borderColor);
            } else if (index == R.styleable.NiceImageView_inner_border_width) {
                innerBorderWidth = array.getDimensionPixelSize(index, innerBorderWidth);
            } else if (index == R.styleable.NiceImageView_inner_border_color) {
                innerBorderColor = array.getColor(index, innerBorderColor);
            } else if (index == R.styleable.NiceImageView_corner_radius) {
                cornerRadius = array.getDimensionPixelSize(index, cornerRadius);
            } else if (index == R.styleable.NiceImageView_corner_top_left_radius) {
                cornerTopLeftRadius = array.getDimensionPixelSize(index, cornerTopLeftRadius);
            } else if (index == R.styleable.NiceImageView_corner_top_right_radius) {
                cornerTopRightRadius = array.getDimensionPixelSize(index, cornerTopRightRadius);
            } else if (index == R.styleable.NiceImageView_corner_bottom_left_radius) {
                cornerBottomLeftRadius = array.getDimensionPixelSize(index, cornerBottomLeftRadius);
            } else if (index == R.styleable.NiceImageView_corner_bottom_right_radius) {
                cornerBottomRightRadius = array.getDimensionPixelSize(index, cornerBottomRightRadius);
            } else if (index == R.styleable.NiceImageView_mask_color) {
                maskColor = array.getColor(index, maskColor);
            }
        }
        array.recycle();

        //初始值
        radii = new float[8];
        // These arrays and objects must exist before updateCornerRadii below writes into them.
        innerRadii = new float[8];
        borderRect = new RectF();
        contentRect = new RectF();
        paint = new Paint();
        path = new Path();

        // Up to API 27, DST_IN keeps only the image pixels under the drawn shape. Later levels use
        // DST_OUT with a path of the content rect minus the shape, which clears the pixels outside
        // it. Both leave the same visible shape.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        } else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            maskPath = new Path();
        }

        // Corner radii are filled from the attributes here. The rectangles wait for onSizeChanged,
        // because the stored size is still 0.
        updateCornerRadii();
        updateInnerBorderWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        //先画content
        int sc = canvas.saveLayer(contentRect, null, Canvas.ALL_SAVE_FLAG);

        //缩小一下，看上去和边框同一个水平（非cover_src 模式下）
        if (!coverSrc) {
            // Shrinks the image to fit inside both borders: a 100 px wide view with border 4 and
            // inner border 2 scales by (100 - 8 - 4) / 100 = 0.88 about its center. This is
            // skipped with coverSrc, where the content rect already stops at the border.
            float scaleX = (viewWidth - (2 * borderWidth) - (2 * innerBorderWidth)) * 1f / viewWidth;
            float scaleY = (viewHeight - (2 * borderWidth) - (2 * innerBorderWidth)) * 1f / viewHeight;
            canvas.scale(scaleX, scaleY, viewWidth / 2f, viewHeight / 2f);
        }

        //再画Dst 目标区域，需要先画一层，然后后面画src，xfermode就是再往上层叠
        int dstSaveCount = canvas.saveLayer(contentRect, null, Canvas.ALL_SAVE_FLAG);
        //画dst 画ImageView
        super.onDraw(canvas);

        //用path做出形状，再用xfermode裁剪图片
        paint.reset();
        // The shared path and paint are reset so nothing left from the previous frame's border
        // drawing carries into the clip.
        path.reset();
        //防锯齿
        paint.setAntiAlias(true);
        //画笔填充区域
        paint.setStyle(Paint.Style.FILL);

        if (circle) {
            // The circle uses the radius from updateContentRect. Rectangles use innerRadii so the
            // cut follows the inside of the border stroke.
            path.addCircle(viewWidth / 2f, viewHeight / 2f, circleRadius, Path.Direction.CCW);
        } else {
            path.addRoundRect(contentRect, innerRadii, Path.Direction.CCW);
        }

        //xfermode设置dst的绘制模式，要在画dst之后设置，因为是继续画
        paint.setXfermode(xfermode);

        //兼容模式
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // Drawn inside the second layer only, so the mode acts on the image and not on
            // anything beneath it.
            canvas.drawPath(path, paint);
        } else {
            maskPath.reset();
            maskPath.addRect(contentRect, Path.Direction.CCW);
            // Content rect minus the shape leaves only the area outside it for DST_OUT to clear.
            maskPath.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(maskPath, paint);
        }

        // Cleared so the mask color below paints normally over the clipped image.
        paint.setXfermode(null);

        //画蒙层颜色
        if (maskColor != 0) {
            paint.setColor(maskColor);
            canvas.drawPath(path, paint);
        }

        // Restoring the inner layer composites the clipped image, and restoring sc also undoes the
        // scale, so the borders are drawn at full size.
        canvas.restoreToCount(dstSaveCount);
        //恢复画布转换
        canvas.restoreToCount(sc);

        //画边框（记住边框是 ImageView外边圈的）
        drawBorders(canvas);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Stores the new size and recomputes both rectangles, border first because coverSrc copies
        // it into the content rect.
        viewWidth = w;
        viewHeight = h;
        updateBorderRect();
        updateContentRect();
    }

    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        // Takes dp and converts it to px. updateCorners then recomputes the inner radii and rects,
        // which all depend on the border width.
        this.borderWidth = dp2px(context, borderWidth);
        updateCorners(false);
    }

    public void setCornerBottomLeftRadius(int cornerBottomLeftRadius) {
        this.cornerBottomLeftRadius = dp2px(context, cornerBottomLeftRadius);
        updateCorners(true);
    }

    public void setCornerBottomRightRadius(int cornerBottomRightRadius) {
        this.cornerBottomRightRadius = dp2px(context, cornerBottomRightRadius);
        updateCorners(true);
    }

    public void setCornerRadius(int cornerRadius) {
        // Passes false so the new uniform radius is kept and overrides the per-corner values.
        this.cornerRadius = dp2px(context, cornerRadius);
        updateCorners(false);
    }

    public void setCornerTopLeftRadius(int cornerTopLeftRadius) {
        this.cornerTopLeftRadius = dp2px(context, cornerTopLeftRadius);
        updateCorners(true);
    }

    public void setCornerTopRightRadius(int cornerTopRightRadius) {
        this.cornerTopRightRadius = dp2px(context, cornerTopRightRadius);
        updateCorners(true);
    }

    public void setInnerBorderColor(@ColorInt int innerBorderColor) {
        this.innerBorderColor = innerBorderColor;
        invalidate();
    }

    public void setInnerBorderWidth(int innerBorderWidth) {
        // Takes dp, and the value is reset to 0 again unless the view is a circle.
        this.innerBorderWidth = dp2px(context, innerBorderWidth);
        updateInnerBorderWidth();
        invalidate();
    }

    public void setMaskColor(@ColorInt int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }
}
