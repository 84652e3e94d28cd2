/*
 * Draws a row of equal-width text tabs with an indicator bar under the selected one. addTabs puts
 * TextViews into a horizontal LinearLayout, and each tab's view id doubles as its index.
 * selectedIndex starts at 0 and tells both clicks and selectTab which tab to restyle. A click
 * notifies the OnTabSelectedListener, swaps the selected and unselected text styles and animates
 * the indicator to the center of the clicked tab; selectTab does the same without callbacks.
 * onSizeChanged places the indicator under the first tab once the layout has a size.
 */
package com.finance.oneaset.insurance.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.insurance.R;

public class TabLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Pixel sizes computed once at class load through DensityUtil.dpToPx.
     */
    private static final int DEFAULT_INDICATOR_HEIGHT = DensityUtil.dpToPx(3);
    private static final int DEFAULT_INDICATOR_WIDTH = DensityUtil.dpToPx(50);
    private static final int DEFAULT_SPACING = DensityUtil.dpToPx(14);
    private LinearLayout tabContainer;
    private View indicatorView;
    /**
     * Index of the styled tab under the indicator; it is updated only after the restyle and the
     * indicator move have run.
     */
    private int selectedIndex = 0;
    private OnTabSelectedListener tabListener;
    @StyleRes
    private int selectedTextStyle = R.style.style_000_14_bold;
    @StyleRes
    private int unselectedTextStyle = R.style.style_000_14;
    private int indicatorHeight = DEFAULT_INDICATOR_HEIGHT;
    private int indicatorWidth = DEFAULT_INDICATOR_WIDTH;
    @ColorInt
    private int indicatorColor = 0X000000;

    /**
     * Callbacks fire only from clicks; onTabReselected is used when the already-selected tab is
     * clicked.
     */
    public interface OnTabSelectedListener {
        void onTabUnselected(int index);

        void onTabSelected(int index);

        void onTabReselected(int index);
    }

    /**
     * Field initializers run after the FrameLayout constructor and before initView, so
     * getResources works here and initView sees this drawable.
     */
    private Drawable indicatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.insurance_tab_layout_indicator, null);

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tabContainer.setLayoutParams(layoutParams);
        addView(tabContainer);
        indicatorView = new View(getContext());
        // The indicator is a sibling drawn above the tab row, sized from the width and height
        // fields at construction and pinned to the bottom.
        LayoutParams params = new LayoutParams(indicatorWidth, indicatorHeight);
        params.gravity = Gravity.BOTTOM;
        indicatorView.setLayoutParams(params);
        // Falls back to a solid ColorDrawable of indicatorColor when the resource cannot be
        // loaded.
        if (indicatorDrawable == null) {
            indicatorDrawable = new ColorDrawable(indicatorColor);
        }
        indicatorView.setBackground(indicatorDrawable);
        addView(indicatorView);
    }

    /**
     * The typeface is set after the text appearance, so boldness follows isBold whatever the style
     * sets.
     */
    private void setTabTextStyle(int index, @StyleRes int style, boolean isBold) {
        TextView tabView = getTab(index);
        tabView.setTextAppearance(getContext(), style);
        if (isBold) {
            tabView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tabView.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Centers the indicator under the tab: a tab at x 300 with width 200 and an indicator width of
     * 150 gives 300 + 100 - 75 = 325.
     */
    private void moveIndicator(View child, boolean animation) {
        float startX = child.getX();
        float offset = startX + child.getWidth() / 2
                - indicatorWidth / 2;
        Logger.logVerboseWithTag(TabLayout.class.getSimpleName(), "left = " + indicatorView.getLeft());
        Logger.logVerboseWithTag(TabLayout.class.getSimpleName(), "x = " + indicatorView.getX());
        Logger.logVerboseWithTag(TabLayout.class.getSimpleName(), "tranX = " + indicatorView.getTranslationX());
        // animate().x moves the indicator to that absolute x with the default animation; otherwise
        // it jumps there at once.
        if (animation) {
            indicatorView.animate()
                    .x(offset);
        } else {
            indicatorView.setX(offset);
        }
    }

    public void addTabs(String... tabs) {
        int i = 0;
        for (String item : tabs) {
            TextView textView = new TextView(getContext());
            // Zero width with weight 1 splits the row evenly among the tabs.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            textView.setLayoutParams(layoutParams);
            textView.setMaxLines(2);
            textView.setGravity(Gravity.CENTER);
            tabContainer.addView(textView);
            textView.setText(item);
            textView.setTextAppearance(getContext(), unselectedTextStyle);
            // The id is the tab's position in this call's list, and onClick reads it back as the
            // tab index.
            textView.setId(i++);
            textView.setOnClickListener(this);
        }
    }

    public TextView getTab(int index) {
        return (TextView) tabContainer.getChildAt(index);
    }

    /**
     * Selects a tab from code: it throws for an out-of-range index, does nothing if the tab is
     * already selected, and fires no listener callbacks.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= tabContainer.getChildCount()) {
            throw new IllegalArgumentException("非法索引");
        }
        if (selectedIndex == index) {
            return;
        }
        setTabTextStyle(selectedIndex, unselectedTextStyle, false);
        setTabTextStyle(index, selectedTextStyle, true);
        View tabAt = tabContainer.getChildAt(index);
        moveIndicator(tabAt,true);
        this.selectedIndex = index;
    }

    public void setTabTextSize(int textSize) {

    }

    public void setIndicatorDrawable(Drawable drawable) {
        this.indicatorDrawable = drawable;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    /**
     * moveIndicator and onSizeChanged read this value each time they center the indicator.
     */
    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabListener = listener;
    }

    /**
     * Without a listener, clicks do nothing, not even restyling or moving the indicator.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Logger.logVerboseWithTag(TabLayout.class.getSimpleName(), "id = " + id);
        if (tabListener == null) {
            return;
        }
        if (selectedIndex == id) {
            tabListener.onTabReselected(id);
            return;
        } else {
            // The old tab is reported and restyled before the new one, and selectedIndex changes
            // last, so both callbacks run while it still holds the previous index.
            tabListener.onTabUnselected(selectedIndex);
            setTabTextStyle(selectedIndex, unselectedTextStyle, false);
            tabListener.onTabSelected(id);
            setTabTextStyle(id, selectedTextStyle, true);
            moveIndicator(v,true);
            selectedIndex = id;
        }
    }

    public void setSelectedTextStyle(int textAppearance) {
        this.selectedTextStyle = textAppearance;
    }

    public void setUnSelectedTextStyle(int textAppearance) {
        this.unselectedTextStyle = textAppearance;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Tab 0 is restyled as selected whatever selectedIndex holds; with a measured width of 360
        // and an indicator width of 150, the translation is 180 - 75 = 105.
        super.onSizeChanged(w, h, oldw, oldh);
        TextView tabAt = (TextView) tabContainer.getChildAt(0);
        // Center the indicator under the first tab
        tabAt.setTextAppearance(getContext(), selectedTextStyle);
        int offset = tabAt.getMeasuredWidth() / 2 - indicatorWidth / 2;
        Logger.logVerboseWithTag(TabLayout.class.getSimpleName(), "offset = " + offset);
        indicatorView.setTranslationX(offset);
    }
}
