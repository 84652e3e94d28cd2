/*
 * Draws a small 3x3 grid of node drawables that mirrors a gesture path: cells whose number appears
 * in the path string use the pressed drawable, and the rest use the normal one. Node size comes
 * from the pressed drawable's intrinsic size, and onMeasure sizes the view to fit the grid
 * exactly. setPath updates the string and redraws.
 */
package com.finance.oneaset.userinfo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.userinfo.R;

public class LockIndicator extends View {

    private int rows = 3;
    private int columns = 3;
    private int nodeWidth = 40;
    private int nodeHeight = 40;
    private int verticalSpacing = 5;
    private int horizontalSpacing = 5;
    private String path;
    private Paint paint = null;
    private int strokeWidth = 3;

    private Drawable normalDrawable = null;
    private Drawable pressedDrawable = null;

    public LockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public LockIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables();
    }

    private void initDrawables() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        normalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.user_lock_pattern_node_normal);
        pressedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.user_lock_pattern_node_pressed);

        // The 40 px and 5 px defaults are replaced only when the pressed drawable loads. Both
        // drawables get bounds at the origin, and onDraw moves the canvas to each cell instead.
        if (pressedDrawable != null) {
            nodeWidth = pressedDrawable.getIntrinsicWidth();
            nodeHeight = pressedDrawable.getIntrinsicHeight();
            verticalSpacing = 12;
            horizontalSpacing = 12;
            pressedDrawable.setBounds(0, 0, nodeWidth, nodeHeight);
            normalDrawable.setBounds(0, 0, nodeWidth, nodeHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pressedDrawable == null || normalDrawable == null) {
            return;
        }
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                paint.setColor(Color.BLACK);
                // Cell origins step by node size plus 12 px spacing; with a 30 px drawable, column
                // 2 starts at x = 2*30 + 2*12 = 84.
                int x = j * nodeHeight + j * horizontalSpacing;
                int y = i * nodeWidth + i * verticalSpacing;
                canvas.save();
                canvas.translate(x, y);
                // Cells are numbered 1 to 9 row by row, matching the GestureNode ids, so row 1
                // column 1 is "5".
                String order = String.valueOf(i * columns + j + 1);
                if (!TextUtils.isEmpty(path)) {
                    // Membership is a substring check; with single-digit cell numbers, path "1235"
                    // lights cells 1, 2, 3 and 5.
                    if (path.indexOf(order) == -1) {
                        normalDrawable.draw(canvas);
                    } else {
                        pressedDrawable.draw(canvas);
                    }
                } else {
                    normalDrawable.draw(canvas);
                }
                // Restoring undoes the translate, so the next cell is offset from the view origin
                // rather than from this cell.
                canvas.restore();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pressedDrawable == null) {
            return;
        }
        // Three nodes plus two gaps: with 30 px nodes and 12 px spacing this gives 3*30 + 2*12 =
        // 114 px each way.
        int width = nodeHeight * columns + horizontalSpacing * (columns - 1);
        int height = nodeWidth * rows + verticalSpacing * (rows - 1);
        setMeasuredDimension(width, height);
    }

    /**
     * A null or empty path shows every cell as normal.
     */
    public void setPath(String path) {
        this.path = path;
        invalidate();
    }
}
