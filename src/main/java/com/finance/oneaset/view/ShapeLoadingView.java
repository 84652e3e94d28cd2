/*
 * Draws one filled shape inside the view's padding and takes its colour from COLORS by the shape's
 * ordinal; changeShape cycles the enum in declaration order and redraws.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The shape that {@link LoadingView} drops and lifts: a triangle, a square or a circle, each in
 * its own colour; changeShape moves on to the next one.
 */
public class ShapeLoadingView extends View {

    public enum Shape {
        SHAPE_TRIANGLE, SHAPE_RECT, SHAPE_CIRCLE
    }

    /**
     * Indexed by Shape ordinal, so it needs one entry per constant, in the same order.
     */
    private static final int[] COLORS = {0xFFFF8A00, 0xFF1A66FF, 0xFF00B578};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across draws and reset before each triangle, so onDraw allocates no new path.
     */
    private final Path path = new Path();
    private Shape shape = Shape.SHAPE_TRIANGLE;

    public ShapeLoadingView(Context context) {
        this(context, null);
    }

    public ShapeLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Shape getShape() {
        return shape;
    }

    public void changeShape() {
        // Wraps after the last constant: from SHAPE_CIRCLE, (2 + 1) % 3 = 0 gives SHAPE_TRIANGLE.
        shape = Shape.values()[(shape.ordinal() + 1) % Shape.values().length];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // w and h are the content box inside the padding; every coordinate below is offset by the
        // left and top padding.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        paint.setColor(COLORS[shape.ordinal()]);
        switch (shape) {
            case SHAPE_TRIANGLE:
                path.reset();
                // The apex sits at the top middle and the base runs along the bottom edge.
                path.moveTo(left + w / 2f, top);
                path.lineTo(left + w, top + h);
                path.lineTo(left, top + h);
                path.close();
                canvas.drawPath(path, paint);
                break;
            case SHAPE_RECT:
                canvas.drawRect(left, top, left + w, top + h, paint);
                break;
            case SHAPE_CIRCLE:
                // The radius is half the shorter side, so the circle fits: a 40 by 30 box gives
                // radius 15, centred at (20, 15) plus padding.
                canvas.drawCircle(left + w / 2f, top + h / 2f, Math.min(w, h) / 2f, paint);
                break;
        }
    }
}
