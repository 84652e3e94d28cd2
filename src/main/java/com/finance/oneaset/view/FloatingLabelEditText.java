/*
 * EditText that, once it holds text, draws its hint as a small label above the text and draws its
 * own bottom line, whose colour follows focus. onTextChanged starts the animator when text appears
 * and reverses it when text is cleared; the animator drives the floatingTextFraction property from
 * 0 to 1, and setFloatingTextFraction stores that progress in fraction and redraws. onDraw uses
 * fraction to place, size and colour the label between the text baseline and hintY, which
 * onSizeChanged recomputes. With use_animator off, fraction is unused and the label is drawn fixed
 * at hintY whenever text is present. onMeasure reserves room for the label and the line when the
 * height wraps content.
 */
package com.finance.oneaset.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;

import com.finance.commonres.R;
import com.finance.oneaset.DensityUtil;

public class FloatingLabelEditText extends AppCompatEditText {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final float DEFAULT_TEXT_SIZE = DensityUtil.dpToPx(12f);
    private static final float DEFAULT_TEXT_MARGIN = DensityUtil.dpToPx(4f);
    private static final float DEFAULT_LINE_HEIGHT = DensityUtil.dpToPx(1f);

    /**
     * Baseline of the fully floated label, sitting floatingTextMargin above the top of the typed
     * text.
     */
    private float hintY;
    /**
     * Padding captured once at construction; onMeasure adds the label and line space to these
     * values, so repeated measures do not keep growing the padding.
     */
    private int basePaddingLeft;
    private int basePaddingRight;
    private int basePaddingTop;
    private int basePaddingBottom;

    private float floatingTextSize = DEFAULT_TEXT_SIZE;
    private float floatingTextMargin = DEFAULT_TEXT_MARGIN;
    @ColorInt
    private int floatingTextColor = 0xAA000000;
    private boolean isLabelShown = false;
    /**
     * Label progress, from 0 (at the text baseline, at text size, in the hint colour) to 1 (at
     * hintY, at floatingTextSize, in floatingTextColor).
     */
    private float fraction = 0f;
    private boolean showBottomLine = true;
    @ColorInt
    private int focusedLineColor = 0xAA000000;
    @ColorInt
    private int normalLineColor = 0xAA000000;
    private float lineHeight = DEFAULT_LINE_HEIGHT;
    private boolean useAnimator = true;

    private final ObjectAnimator animator =
            ObjectAnimator.ofFloat(this, "floatingTextFraction", 0f, 1f);

    /**
     * Hint captured at construction; it is drawn as the label and put back as the real hint
     * whenever the animator ends.
     */
    private String hintText = "";

    public FloatingLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    private float getFloatingTextY() {
        // Linear move from the baseline toward hintY: baseline 60, hintY 26 and fraction 0.5 give
        // 43.
        return useAnimator
                ? getBaseline() + (hintY - getBaseline()) * fraction
                : hintY;
    }

    private float interpolateTextSize(float normalSize) {
        // With text at 16 px, a floating size of 12 px and fraction 0.5, the label is drawn at 14
        // px.
        return !useAnimator
                ? floatingTextSize
                : normalSize + (floatingTextSize - normalSize) * fraction;
    }


    private void updateHintBaseline() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // ascent is negative, so the label sits above the text top: baseline 60, ascent -30 and
        // margin 4 give 26.
        hintY = getBaseline() + metrics.ascent - floatingTextMargin;
    }


    private void initPaints() {
        textPaint.setTextSize(floatingTextSize);
        textPaint.setColor(floatingTextColor);

        linePaint.setColor(normalLineColor);
        linePaint.setStrokeWidth(lineHeight);

        // The view draws its own bottom line, so the default EditText background is removed.
        setBackground(null);
        CharSequence hint = getHint();
        hintText = hint == null ? "" : hint.toString();

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restores the real hint after either direction: after a forward run the field
                // holds text, so the hint stays hidden, and after a reverse it shows again in the
                // empty field.
                setHint(hintText);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Hides the built-in hint while the label moves, so the same text is not drawn
                // twice.
                setHint("");
            }
        });

        basePaddingLeft = getPaddingLeft();
        basePaddingRight = getPaddingRight();
        basePaddingTop = getPaddingTop();
        basePaddingBottom = getPaddingBottom();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingLabelEditText);
        // Only attributes set in XML are visited, so absent ones keep the field defaults.
        final int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            final int index = a.getIndex(i);
            if (index == R.styleable.FloatingLabelEditText_floating_text_margin) {
                floatingTextMargin = a.getDimension(index, DEFAULT_TEXT_MARGIN);
            } else if (index == R.styleable.FloatingLabelEditText_floating_textSize) {
                floatingTextSize = a.getDimension(index, DEFAULT_TEXT_SIZE);
            } else if (index == R.styleable.FloatingLabelEditText_floating_textColor) {
                floatingTextColor = a.getColor(index, 0xAA000000);
            } else if (index == R.styleable.FloatingLabelEditText_showBottomLine) {
                showBottomLine = a.getBoolean(index, true);
            } else if (index == R.styleable.FloatingLabelEditText_line_height) {
                lineHeight = a.getDimension(index, DEFAULT_LINE_HEIGHT);
            } else if (index == R.styleable.FloatingLabelEditText_focused_line_color) {
                focusedLineColor = a.getColor(index, 0xAA000000);
            } else if (index == R.styleable.FloatingLabelEditText_normal_line_color) {
                normalLineColor = a.getColor(index, 0xAA000000);
            } else if (index == R.styleable.FloatingLabelEditText_use_animator) {
                useAnimator = a.getBoolean(index, true);
            }
        }
        a.recycle();
    }

    /**
     * Sets current label text fraction.
     *
     * @param fraction Fraction number to set.
     */
    private void setFloatingTextFraction(float fraction) {
        this.fraction = fraction;
        invalidate();
    }

    /**
     * Interpolates between two colors in gamma-expanded space.
     */
    public int blendColors(@ColorInt int startColor, @ColorInt int endColor) {
        // Without animation the label always uses the floating colour.
        if (!useAnimator) {
            return endColor;
        }
        // Each channel is unpacked from ARGB; red, green and blue are raised to the power 2.2 to
        // mix in roughly linear light, while alpha is mixed directly.
        final float a1 = ((startColor >> 24) & 0xff) / 255f;
        final float r1 = (float) Math.pow(((startColor >> 16) & 0xff) / 255f, 2.2);
        final float g1 = (float) Math.pow(((startColor >> 8) & 0xff) / 255f, 2.2);
        final float b1 = (float) Math.pow((startColor & 0xff) / 255f, 2.2);
        final float a2 = ((endColor >> 24) & 0xff) / 255f;
        final float r2 = (float) Math.pow(((endColor >> 16) & 0xff) / 255f, 2.2);
        final float g2 = (float) Math.pow(((endColor >> 8) & 0xff) / 255f, 2.2);
        final float b2 = (float) Math.pow((endColor & 0xff) / 255f, 2.2);
        // Mixed channels are taken back with the power 1/2.2: red going from 0 to 255 at fraction
        // 0.5 mixes to 0.5 and comes out as about 186, not 128.
        final float r = (float) Math.pow(r1 + (r2 - r1) * fraction, 1 / 2.2) * 255f;
        final float g = (float) Math.pow(g1 + (g2 - g1) * fraction, 1 / 2.2) * 255f;
        final float b = (float) Math.pow(b1 + fraction * (b2 - b1), 1 / 2.2) * 255f;
        final int alpha = Math.round((a1 + (a2 - a1) * fraction) * 255f) << 24;

        return Math.round(b) | (Math.round(r) << 16 | alpha | Math.round(g) << 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int paddingWidth = getPaddingLeft();
        // Size and colour are set on every draw, starting from the current text size and hint
        // colour, so at fraction 0 the label matches the hint.
        textPaint.setTextSize(interpolateTextSize(getTextSize()));
        int textColorHint = getCurrentHintTextColor();
        textPaint.setColor(blendColors(textColorHint, floatingTextColor));
        /* Draws floating label text.*/
        float floatingTextY = getFloatingTextY();
        // At fraction 0 the label would sit on the text baseline, so it is skipped; without
        // animation y is always hintY and isLabelShown alone decides.
        if (floatingTextY != getBaseline() && (useAnimator || isLabelShown)) {
            canvas.drawText(hintText, paddingWidth, floatingTextY, textPaint);
        }
        // The stroke centre sits half the line height above the bottom edge, so the whole stroke
        // stays inside the view.
        float lineY = this.getHeight() - (lineHeight / 2);
        if (showBottomLine) {
            canvas.drawLine(this.getPaddingLeft(), lineY, this.getWidth() - this.getPaddingRight(), lineY, linePaint);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus changes only recolour the line, so nothing is needed when it is hidden.
        if (!showBottomLine) {
            return;
        }
        int colorResId = focused ? focusedLineColor : normalLineColor;
        linePaint.setColor(colorResId);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST is how a wrap_content height arrives; exact heights keep their padding
        // unchanged.
        boolean wrapHeightParams = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST;
        if (wrapHeightParams) {
            // Top padding grows by label size plus margin, e.g. 12 dp + 4 dp = 16 dp truncated to
            // whole pixels; bottom padding grows by the line height.
            int heightTopPadding = (int) (floatingTextMargin + floatingTextSize);
            int heightBottomPadding = (int) lineHeight;
            setPadding(basePaddingLeft, basePaddingTop + heightTopPadding, basePaddingRight, basePaddingBottom + heightBottomPadding);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The baseline moves with size and padding, so hintY is recomputed here.
        updateHintBaseline();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only the empty/non-empty transitions act: typing more characters or deleting some but
        // not all leaves the label state alone.
        if (isLabelShown && TextUtils.isEmpty(text)) {
            isLabelShown = false;
            if (useAnimator) {
                animator.reverse();
            }
        } else if (!isLabelShown && !TextUtils.isEmpty(text)) {
            isLabelShown = true;
            if (useAnimator) {
                animator.start();
            }
        }
    }
}
