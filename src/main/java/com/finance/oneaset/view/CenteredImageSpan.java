/*
 * An ImageSpan that draws its bitmap drawable vertically centred on the text line and reserves
 * extra horizontal space on each side of it. getSize widens the span by both margins so the text
 * layout leaves room for them, and draw shifts the image right by the left margin and down to the
 * line's centre.
 */
package com.finance.oneaset.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenteredImageSpan extends ImageSpan {
    private int leftMargin,rightMargin;

    public CenteredImageSpan(@NonNull Drawable d) {
        super(d);
    }

    /**
     * 设置右侧的间距
     */
    public CenteredImageSpan setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The drawable is cast to BitmapDrawable, so a drawable of any other type throws
        // ClassCastException here.
        BitmapDrawable drawable = (BitmapDrawable) getDrawable();
        if (null == drawable) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }

        // A recycled bitmap cannot be drawn, so the span draws nothing at all in that case.
        if (drawable.getBitmap().isRecycled()) {
            return;
        }

        Rect rect = drawable.getBounds();
        // 根据画笔的 FontMetricsInt 让图片在文字行内垂直居中
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Takes the line's centre as baseline plus descent minus half the text height, then moves
        // up by half the image height; e.g. y 100, ascent -40, descent 10 and an image 20 tall
        // give a centre of 85 and a top of 75.
        int transY = (y + fm.descent) - ((fm.descent - fm.ascent) / 2) - ((rect.bottom - rect.top) / 2) ;
        int transX = (int) (x+leftMargin);

        // save and restore keep the translation from affecting whatever is drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.translate(transX, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 计算 span 的宽度：图片宽度（无图片时为默认宽度）加上左右间距
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Rect rect = drawable.getBounds();
            // The width comes from the drawable bounds, so they must be set before layout; e.g.
            // bounds 0..24 with margins 0 and 8 give 32.
            return rect.right - rect.left + leftMargin+rightMargin;
        } else {
            return super.getSize(paint, text, start, end, fm)
                    + leftMargin + rightMargin;
        }
    }
}
