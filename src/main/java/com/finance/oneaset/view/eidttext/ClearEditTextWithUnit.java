/*
 * Draws an optional prefix label (default "Rp ") and suffix label (default " gr") around the typed
 * text, using the field's own paint. On every measure and size change, updatePadding widens the
 * padding by each visible label's measured width plus its gaps, so the typed text is not drawn
 * under a label. onDraw then paints the labels on the text baseline, placing the suffix just past
 * the current text width. The setters only store values and request layout, which runs onMeasure
 * and so recomputes the padding.
 */
package com.finance.oneaset.view.eidttext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import com.finance.oneaset.view.ClearEditText;

public class ClearEditTextWithUnit extends ClearEditText {

    private String leftText = "Rp ";
    private int leftTextWidth;
    private String rightText = " gr";
    private int rightTextWidth;

    private boolean leftTextVisible = false;
    private boolean rightTextVisible = false;


    //left text left padding
    private int leftPadding = 0;
    //text and left text padding
    private int leftGap = 0;

    private int rightGap = 0;

    private int rightOffset = 0;
    /**
     * This shares the TextView's own paint, so the labels get the same size and colour as the
     * typed text.
     */
    private Paint textPaint = getPaint();
    /**
     * Padding from XML or style, captured in the two attribute constructors. The one-argument
     * constructor leaves both at 0.
     */
    private int basePaddingLeft;
    private int basePaddingRight;

    public ClearEditTextWithUnit(Context context) {
        super(context);
    }

    public ClearEditTextWithUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaddingLeft = getPaddingLeft();
        basePaddingRight = getPaddingRight();
    }

    public ClearEditTextWithUnit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        basePaddingLeft = getPaddingLeft();
        basePaddingRight = getPaddingRight();
    }

    private void updatePadding() {
        // Starting from the captured base on each call keeps repeated measure passes from stacking
        // label widths onto the padding.
        int finalLeftPadding = basePaddingLeft;
        int finalRightPadding = basePaddingRight;
        // The widths are cast to int and so truncated. They are cached here for onDraw to use.
        leftTextWidth = (int) textPaint.measureText(leftText);
        rightTextWidth = (int) textPaint.measureText(rightText);

        if (leftTextVisible && rightTextVisible) {
            // With base 10, leftPadding 0, leftGap 0 and a prefix measuring 30.7 px, the left
            // padding becomes 10+0+0+30=40.
            finalLeftPadding = basePaddingLeft + leftPadding + leftGap + leftTextWidth;
            finalRightPadding = basePaddingRight + rightGap + rightOffset + rightTextWidth;
        } else if (leftTextVisible) {
            finalLeftPadding = basePaddingLeft + leftPadding + leftGap + leftTextWidth;
        } else if (rightTextVisible) {
            finalRightPadding = basePaddingRight + rightGap + rightOffset + rightTextWidth;
        }

        setGravity(Gravity.START | Gravity.LEFT | Gravity.CENTER);
        setPadding(finalLeftPadding, getPaddingTop(), finalRightPadding, getPaddingBottom());
    }

    public boolean getLeftTextVisibly() {
        return leftTextVisible;
    }

    public boolean getRightTextVisibly() {
        return rightTextVisible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The prefix is drawn at leftPadding alone, so it sits inside the padding area that
        // updatePadding reserved.
        int leftX = leftPadding;
        int baseline = getBaseline();
        int textWidth = (int) textPaint.measureText(getEditableText().toString());
        if (rightTextVisible && leftTextVisible) {
            canvas.drawText(leftText, leftX, baseline, textPaint);
            // The suffix starts right after the typed text, so it moves as the user types.
            int rightX = leftPadding + leftGap + leftTextWidth + rightGap + textWidth;
            canvas.drawText(rightText, rightX, baseline, textPaint);
        } else if (leftTextVisible) {
            canvas.drawText(leftText, leftX, baseline, textPaint);
        } else if (rightTextVisible) {
            int rightPadding = rightGap + textWidth;
            canvas.drawText(rightText, rightPadding, baseline, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The padding is updated after the superclass measure, so each layout pass, including one
        // requested by a setter, recomputes it for the current labels.
        updatePadding();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePadding();
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        requestLayout();
    }

    public void setLeftTextVisibly(boolean leftTextVisible) {
        this.leftTextVisible = leftTextVisible;
        requestLayout();
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        requestLayout();
    }

    public void setRightTextVisibly(boolean rightTextVisible) {
        this.rightTextVisible = rightTextVisible;
        requestLayout();
    }

}
