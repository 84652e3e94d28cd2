/*
 * Lays out text tags in a single row: setTags builds one padded single-line TextView per string,
 * and onLayout places them left to right with fixed spacing. When a tag does not fit the width
 * recorded by onMeasure, its text is shortened with "..." to fill the remaining space, or, if that
 * would be too narrow, it is removed along with every tag after it. The shared paint carries the
 * tags' text size so breakText and measureTextWidth measure as the TextViews do; the tag_view
 * attributes set background, colour and size.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.finance.commonres.R;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;

import java.util.List;

public class TagView extends FrameLayout {
    /**
     * Used only for measuring; setTags keeps its text size in step with the tags.
     */
    private Paint paint;

    private int leftGap = 0;
    private int tagSpacing = 0; //tag与tag之间的间距

    private int tagTextSize;
    private int tagTextColor;
    @DrawableRes private int tagBackgroundRes;
    private int viewWidth;
    private List<String> tags;

    public TagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Sums the per-character widths and rounds up; null or empty text gives 0.
     */
    public static int measureTextWidth(Paint paint, String text) {
        float res = 0.0f;
        if (text != null && text.length() > 0) {
            int len = text.length();
            float[] widths = new float[len];
            paint.getTextWidths(text, widths);
            for (int i = 0; i < len; i++) {
                res += widths[i];
            }
        }
        return (int) Math.ceil(res);
    }

    public TagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        // dpToPx of 0 gives a gap of zero, so the leftGap steps in onLayout add nothing with this
        // value.
        leftGap = DensityUtil.dpToPx(context,0);
        tagSpacing = DensityUtil.dpToPx(context,6);
        // Without attrs the background, colour and text size stay 0 unless a setter changes them;
        // the text size has no setter.
        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.tag_view);
            tagBackgroundRes = typedArray.getResourceId(R.styleable.tag_view_tagViewBg,
                    R.drawable.shape_bg_0cff7dof_radius_4);
            tagTextColor = typedArray.getColor(R.styleable.tag_view_tagTextColor,
                    getResources().getColor(R.color.common_color_ff7d0f));
            tagTextSize = typedArray.getDimensionPixelSize(R.styleable.tag_view_tagTextSize,
                    DensityUtil.dpToPx(context,10));
            typedArray.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Both running edges start at zero, so tags are placed from the left edge whatever l and
        // the padding are.
        int currlayoutRight = 0;
        int currlayoutLeft = 0;
        boolean abortAfter = false;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // The cast needs every child to be a TextView, as setTags creates them.
            TextView child = (TextView) getChildAt(i);
            // Once a tag is dropped, each later child is removed; i and count step back because
            // removeView shifts the next child into index i.
            if (abortAfter) {
                removeView(child);
                i--;
                count--;
            } else {
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();

                currlayoutLeft += leftGap;
                currlayoutRight += w;
                currlayoutRight += leftGap;
                String text = child.getText().toString();
                // Overflow case; e.g. viewWidth 300, left edge 250 and padding 12 + 12 leave 26px,
                // and breakText returns how many characters fit there.
                if (currlayoutRight >= viewWidth) {
                    //计算宽度不够显示的tag
                    currlayoutRight -= w;
                    float[] widths = new float[text.length()];
                    int paddingLeft = child.getPaddingLeft();
                    int paddingRight = child.getPaddingRight();
                    int allowWidth = paint.breakText(text, 0, text.length(), true,
                            viewWidth - currlayoutLeft - paddingLeft - paddingRight, widths);
                    // Drops one character at a time until text plus "..." plus padding fits; the
                    // loop stops below two characters.
                    while (allowWidth >= 2) {
                        String str = text.substring(0, allowWidth) + "...";
                        int strWidth = measureTextWidth(paint, str) + paddingLeft + paddingRight;

                        if (currlayoutLeft + strWidth > viewWidth) {
                            allowWidth--;
                        } else {
                            // A shortened tag narrower than 16dp is removed, and abortAfter
                            // removes all the tags after it.
                            if (strWidth < DensityUtil.dpToPx(getContext(), 16)) {//如果小于16则不显示
                                removeView(child);
                                i--;
                                count--;
                                abortAfter = true;
                            } else {
                                currlayoutRight += strWidth;
                                child.setText(str);
                                // Subtracting leftGap undoes the gap that was added at the start
                                // of this iteration.
                                child.layout(currlayoutLeft - leftGap, 0, currlayoutRight, h);
                            }
                            break;
                        }
                    }
                } else {
                    Logger.logVerbose("layout child " + i + " currlayoutLeft " + currlayoutLeft + " currlayoutRight " + currlayoutRight + " " + text);
                    child.layout(currlayoutLeft, 0, currlayoutRight, h);
                }
                // Both edges move past this tag plus tagSpacing, ready for the next child.
                currlayoutLeft = currlayoutRight += tagSpacing;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getMeasuredHeight();
        // viewWidth is the only measure result onLayout reads, so a layout before any measure sees
        // a width of 0.
        viewWidth = getMeasuredWidth();
    }

    public void setTagTextColor(@ColorRes int colorRes) {
        tagTextColor = getResources().getColor(colorRes);
    }

    public void setTagViewBg(@DrawableRes int resId){
        tagBackgroundRes = resId;
    }

    /**
     * Replaces all children; colour and background setters affect only tags built afterwards, so
     * they must be called before this.
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        this.tags = tags;
        if (tags != null && tags.size() > 0) {
            for (String text : tags) {
                TextView tv = new TextView(getContext());
                tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv.setSingleLine();
                tv.setText(text);
                tv.setPadding(DensityUtil.dpToPx(getContext(),6), DensityUtil.dpToPx(getContext(),2),
                        DensityUtil.dpToPx(getContext(),6), DensityUtil.dpToPx(getContext(),2));
                tv.setBackground(ContextCompat.getDrawable(getContext(), tagBackgroundRes));
                tv.setTextAppearance(getContext(),R.style.style_ff7d0f_medium_11);
                // Set after setTextAppearance so the style's text size does not override
                // tagTextSize.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,tagTextSize);
                // Copies the size actually applied, so truncation in onLayout measures like the
                // TextView.
                paint.setTextSize(tv.getTextSize());
                tv.setTextColor(tagTextColor);
                addView(tv);
            }
            invalidate();
        }
    }
}
