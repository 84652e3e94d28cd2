/*
 * Draws one dashed line through the middle of the view, styled by XML attributes that the
 * constructor reads once into a single Paint. onDraw uses only that Paint and the orientation
 * flag. Changing the look at runtime would therefore need code that rebuilds the Paint.
 */
package com.finance.oneaset.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.finance.oneaset.R;

public class DashDividerView extends View {

    private Paint paint;
    private int orientation;


    public DashDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int lineLength, spaceLength, thick, color;
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.dashDivider,
                0, 0
        );

        try {
            // Attributes are read by index 0 to 4, so the indexes must match the declaration order
            // in the dashDivider styleable. The defaults are a 5 px dash, a 5 px gap, a 3 px
            // stroke, black, and horizontal.
            lineLength = a.getDimensionPixelSize(0, 5);
            spaceLength = a.getDimensionPixelSize(1, 5);
            thick = a.getDimensionPixelSize(2, 3);
            color = a.getColor(3, Color.BLACK);
            orientation = a.getInt(4, 0);
        } finally {
            a.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thick);
        // The intervals array alternates on and off lengths, so {5, 5} draws 5 px dashes with 5 px
        // gaps, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{lineLength, spaceLength}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Any orientation value other than 0 takes the vertical branch.
        if (orientation == 0) { // horizontal
            float center = 0.5f * getHeight();

            canvas.drawLine(0, center, getWidth(), center, paint);
        } else { // vertical
            float center = 0.5f * getWidth();

            canvas.drawLine(center, 0, center, getHeight(), paint);
        }
    }
}
