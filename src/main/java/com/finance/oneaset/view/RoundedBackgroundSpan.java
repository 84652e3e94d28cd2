/*
 * A replacement span that draws its text range inside a rounded rectangle, using its own text
 * size, colours, typeface and paddings set through chained setters. getSize measures the text at
 * the configured size and caches the padded width in textWidth, and draw reads that cached value,
 * so getSize must run before draw. draw centres the rectangle on the line's centre and picks a
 * baseline that centres text of the new size in it as well.
 */
package com.finance.oneaset.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;

public class RoundedBackgroundSpan extends ReplacementSpan {

    public RoundedBackgroundSpan setBgLeftMargin(int leftMargin) {
        this.bgLeftMargin = leftMargin;
        return this;
    }

    private int bgLeftMargin;
    private int bgRightMargin;

    public RoundedBackgroundSpan setTextEndPadding(int textEndPadding) {
        this.textEndPadding = textEndPadding;
        return this;
    }

    private int textEndPadding;

    public RoundedBackgroundSpan setTextStartX(int textStartX) {
        this.textStartX = textStartX;
        return this;
    }

    //背景高度
    private int bgHeight;
    //背景宽度
    private int textWidth;
    //背景的绘制样式
    private Paint.Style style;
    //背景的颜色
    @ColorInt
    private int bgColor;
    //文本的颜色
    @ColorInt
    private int textColor;
    //文本的字体大小
    private float textSize;
    //文本的字体
    private Typeface typeface;
    //背景的描边线的大小
    private int strokeWidth;
    //背景圆角半径
    private float radius;
    //文本在矩形中的偏移量
    private int textStartX;

    public RoundedBackgroundSpan setRadius(float radius) {
        this.radius = radius;
        return this;
    }
    public RoundedBackgroundSpan() {

    }

    public RoundedBackgroundSpan setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public RoundedBackgroundSpan setBgHeight(int bgHeight) {
        this.bgHeight = bgHeight;
        return this;
    }

    public RoundedBackgroundSpan setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    public RoundedBackgroundSpan setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public RoundedBackgroundSpan setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }
    public RoundedBackgroundSpan setStyle(Paint.Style style) {
        this.style = style;
        return this;
    }

    public RoundedBackgroundSpan setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /**
     * A separate paint keeps getSize from changing the paint it is handed; only the text size is
     * set on it, not the typeface.
     */
    private final Paint measurePaint = new Paint();

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // textWidth is the measured text plus textStartX and textEndPadding, e.g. 40 + 6 + 6 = 52,
        // and the returned size adds both background margins and the stroke width.
        measurePaint.setTextSize(textSize);

        // 获取在文本设置的字体大小下，绘制结束字符串的宽度，供 draw() 方法中使用
        textWidth = (int) (measurePaint.measureText(text, start, end) + textStartX+textEndPadding);

        // 这个值不仅要将文本宽度作为参考，也要将 Rect 类型的矩形宽度纳入计算
        return bgLeftMargin+textWidth +  bgRightMargin +strokeWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //1.绘制矩形
        y -= verticalOffset;
        Paint.FontMetrics fm = paint.getFontMetrics();

        // (bottom + top) / 2 is the line centre's offset from the baseline in the incoming paint's
        // metrics; e.g. top -30 and bottom 10 put the centre 10px above y.
        float centerY = y + (fm.bottom + fm.top) / 2;
        //设置想要的文圖字体大小来计算 baseline
        paint.setTextSize(textSize);
        
        fm = paint.getFontMetrics();
        // Inverse step at the new size: the baseline whose metric midpoint lands on centreY; e.g.
        // top -15 and bottom 5 put it 5px below the centre.
        float baseline =centerY - (fm.top + fm.bottom) / 2;
        // bgHeight / 2 is integer division, so e.g. a height of 21 gives a rectangle from centreY
        // - 10 to centreY + 10.
        RectF rectF = new RectF( bgLeftMargin+x,  centerY-bgHeight/2,  bgLeftMargin+x   + textWidth,centerY +bgHeight/2);
        // Only the style is put back before the text is drawn; colour, size, stroke width and
        // typeface stay changed on the passed paint.
        Paint.Style originalStyle = paint.getStyle();
        if (style != null) {
            paint.setStyle(style);
        }
        paint.setColor(bgColor);
        paint.setStrokeWidth(strokeWidth);

        //画圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);

        //2.绘制文字部分
        //设置文字大小
        paint.setTextSize(textSize);
        //设置文字颜色
        paint.setColor(textColor);
        //恢复画笔原有样式
        paint.setStyle(originalStyle);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        // The text starts textStartX inside the rectangle, matching the offset counted into
        // textWidth by getSize.
        canvas.drawText(text, start, end, bgLeftMargin + x+textStartX, baseline, paint);
    }
    private float verticalOffset;
}
