/*
 * Attributes are read once in the constructor. onMeasure and onDraw compute the same stacked
 * height of icon, gap and text line, so a change to one must be mirrored in the other.
 * setIconAlpha is the only input that changes the look after creation: it clamps, stores and
 * invalidates. onDraw then cross-fades the two drawables and blends the label colour from that
 * value.
 */
package com.finance.oneaset.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.finance.oneaset.R;

/**
 * One tab of {@link AlphaIndicator}: an icon above a label. The normal and the selected icon are
 * drawn over each other, the selected one with the alpha set by setIconAlpha (0 = normal, 1 =
 * selected), and the label colour moves between the two colours with it.
 */
public class AlphaView extends View {
    /**
     * Blends the label colour between textColorNormal and textColorSelected by iconAlpha.
     */
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable iconNormal;
    private Drawable iconSelected;
    private String text;
    private int textColorNormal;
    private int textColorSelected;
    private int iconSize;
    private int iconTextGap;
    /**
     * Kept within 0..1 by setIconAlpha; starts at 0, the normal look.
     */
    private float iconAlpha;

    public AlphaView(Context context) {
        this(context, null);
    }

    public AlphaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AlphaView);
        iconNormal = a.getDrawable(R.styleable.AlphaView_av_iconNormal);
        iconSelected = a.getDrawable(R.styleable.AlphaView_av_iconSelected);
        text = a.getString(R.styleable.AlphaView_av_text);
        // These defaults apply when the layout omits the attribute; dp sizes are converted to
        // pixels.
        textColorNormal = a.getColor(R.styleable.AlphaView_av_textColorNormal, 0xFF999999);
        textColorSelected = a.getColor(R.styleable.AlphaView_av_textColorSelected, 0xFF1A66FF);
        textPaint.setTextSize(a.getDimension(R.styleable.AlphaView_av_textSize, dp(11)));
        iconSize = a.getDimensionPixelSize(R.styleable.AlphaView_av_iconSize, (int) dp(24));
        a.recycle();
        // The icon-to-label gap is a fixed 3dp, not an attribute.
        iconTextGap = (int) dp(3);
        // Centre alignment makes drawText's x the label's middle.
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 0 shows the normal icon and colour, 1 the selected ones; values between blend them.
     */
    public void setIconAlpha(float alpha) {
        // Out-of-range values are clamped, e.g. 1.2 becomes 1 and -0.5 becomes 0.
        iconAlpha = Math.max(0f, Math.min(1f, alpha));
        invalidate();
    }

    public float getIconAlpha() {
        return iconAlpha;
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Font line height plus the gap, or 0 without a label so only the icon is measured.
        int textHeight = text == null ? 0 : (int) Math.ceil(fm.descent - fm.ascent) + iconTextGap;
        // As wide as the wider of the icon and the label.
        int width = Math.max(iconSize, text == null ? 0 : (int) Math.ceil(textPaint.measureText(text)));
        int height = iconSize + textHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int textHeight = text == null ? 0 : (int) Math.ceil(fm.descent - fm.ascent) + iconTextGap;
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Centres icon and label vertically; a view too short for them aligns them to the top
        // padding instead.
        int top = getPaddingTop() + Math.max(0, (contentHeight - iconSize - textHeight) / 2);
        int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - iconSize) / 2;
        // Both icons share bounds, normal at 1 - alpha and selected at alpha, so at 0.5 each is
        // half transparent.
        drawIcon(canvas, iconNormal, left, top, 1f - iconAlpha);
        drawIcon(canvas, iconSelected, left, top, iconAlpha);
        if (text != null) {
            textPaint.setColor((Integer) evaluator.evaluate(iconAlpha, textColorNormal, textColorSelected));
            // Ascent is negative in font metrics, so subtracting it puts the baseline one ascent
            // below the gap.
            float baseline = top + iconSize + iconTextGap - fm.ascent;
            canvas.drawText(text, getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f, baseline, textPaint);
        }
    }

    private void drawIcon(Canvas canvas, Drawable icon, int left, int top, float alpha) {
        // Missing drawables and fully transparent ones are not drawn.
        if (icon == null || alpha <= 0f) {
            return;
        }
        icon.setBounds(left, top, left + iconSize, top + iconSize);
        // Maps 0..1 to the drawable's 0..255 alpha, set again on every draw.
        icon.setAlpha((int) (alpha * 255));
        icon.draw(canvas);
    }
}
