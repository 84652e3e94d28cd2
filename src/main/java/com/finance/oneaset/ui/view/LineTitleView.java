/*
 * Draws a centred text title with a straight line on each side, configured from XML attributes.
 * onMeasure measures the title and, for wrap_content sides, sizes the view around it. onDraw then
 * draws the text and the two lines using the text width stored during measuring. Line ends are
 * derived from the text position, so in both drawing modes the lines stop lineSpacing pixels away
 * from the title. setText requests a new layout so the stored width is refreshed before the next
 * draw.
 */
package com.finance.oneaset.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.finance.oneaset.R;

public class LineTitleView extends View {
    private String title;
    private float titleSize;
    private int titleColor;
    private Paint titlePaint;
    private Rect textBounds = new Rect();
    private float textWidth;
    private float textHeight;
    private int lineColor;
    private int lineWidth;
    private int lineSpacing;
    private Paint linePaint;
    private int lineLength;
    private boolean bold;

    public LineTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public LineTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The title and both paints are created only when attributes are present, and onMeasure
        // and onDraw rely on them.
        if (attrs == null) {
            return;
        }
        // Indexes 0 to 7 below must follow the declaration order of the lineTitleView styleable.
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.lineTitleView);
        title = typedArray.getString(2);
        if (title == null) {
            title = "";
        }
        titleColor = typedArray.getColor(0, 0);
        bold = typedArray.getBoolean(3, false);

        titleSize = typedArray.getDimensionPixelSize(1, 9);
        lineWidth = typedArray.getDimensionPixelSize(5, 1);
        lineSpacing = typedArray.getDimensionPixelSize(6, 0);
        lineColor = typedArray.getColor(4, 0);
        // The default of -1 means no fixed length: drawLines then stretches each line from the
        // padding edge to the title. Any other value draws lines of that length.
        lineLength = typedArray.getDimensionPixelSize(7, -1);

        typedArray.recycle();

        titlePaint = new Paint();
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleSize);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        if (bold) {
            titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        titlePaint.setAntiAlias(true);
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);

    }

    public float getLineY() {
        // The line runs through the vertical middle of the full height, ignoring padding.
        return (float) (getHeight() / 2.0);
    }

    public float getStopX() {
        return getTextX() - lineSpacing;
    }

    public float getTextX() {
        // Centres the text in the measured width, ignoring padding. For example, a width of 300
        // and a textWidth of 100 give x = 100.
        return (getMeasuredWidth() - textWidth) / 2.0f;
    }

    public float getTextY() {
        Paint.FontMetricsInt fontMetricsInt = titlePaint.getFontMetricsInt();

        int heightAboveBottom = getMeasuredHeight() - fontMetricsInt.bottom;

        // This baseline centres the font's top-to-bottom box. With height 40, top -30 and bottom
        // 8: heightAboveBottom is 32, (32 - 30) / 2 = 1, and 1 + 30 = 31, so the glyph box spans 1
        // to 39.
        return (heightAboveBottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTitle(canvas);
        drawLines(canvas);


    }

    private void drawLines(Canvas canvas) {
        if (lineLength == -1) {
            // In full-width mode, one line runs from the left padding to the gap before the text,
            // and the other from the gap after the text to the right padding edge.
            canvas.drawLine(getPaddingLeft(), getLineY(), getStopX(), getLineY(), linePaint);
            canvas.drawLine(getTextX() + textWidth + lineSpacing, getLineY(), getWidth() - getPaddingRight(), getLineY(), linePaint);
        } else {
            // In fixed-length mode, the right line is exactly lineLength long. The left line ends
            // at the gap but starts paddingLeft further in.
            canvas.drawLine(getPaddingLeft() + getTextX() - lineSpacing - lineLength, getLineY(), getStopX(), getLineY(), linePaint);
            canvas.drawLine(getTextX() + textWidth + lineSpacing, getLineY(), getTextX() + textWidth + lineSpacing + lineLength, getLineY(), linePaint);
        }
    }

    private void drawTitle(Canvas canvas) {
        canvas.drawText(title, getTextX(), getTextY(), titlePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // textWidth and textHeight are refreshed only here, so getTextX and drawLines depend on a
        // measure pass having run after the last title change.
        titlePaint.getTextBounds(title, 0, title.length(), textBounds);
        textWidth = textBounds.width();
        textHeight = textBounds.height();
        // For wrap_content, the height is the text bounds height plus vertical padding. The width
        // is the text width plus horizontal padding, two lineSpacing gaps and, in fixed-length
        // mode, two line lengths. For example, text 100, spacing 8 and lineLength 20 give 100 + 16
        // + 40 = 156.
        if (getLayoutParams().height == FrameLayout.LayoutParams.WRAP_CONTENT) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) textHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        if (getLayoutParams().width == FrameLayout.LayoutParams.WRAP_CONTENT) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) textWidth + getPaddingLeft() + getPaddingRight() + (lineLength != -1 ? lineLength * 2 : 0) + lineSpacing * 2, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A null title is ignored and the current text stays.
     */
    public void setText(String title) {
        if (null == title) {
            return;
        }
        this.title = title;
        requestLayout();
    }
}
