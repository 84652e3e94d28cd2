/*
 * setViewPager must run after the tabs are inflated, since it collects them then. Selection flows
 * one way. A click moves the pager, and the pager's onPageSelected calls select, which sets alpha,
 * selected state and the listener. With no pager, or when the tab is already current, select runs
 * directly. currentItem holds the last position select was given.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar: its {@link AlphaView} children are the tabs, in order. Bound to a ViewPager
 * it switches the page when a tab is clicked and follows the page with the tabs' alpha.
 */
public class AlphaIndicator extends LinearLayout {
    private final List<AlphaView> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabChangedListener onTabChangedListener;
    private int currentItem;

    public interface OnTabChangedListener {
        void onTabSelected(int position);
    }

    public AlphaIndicator(Context context) {
        this(context, null);
    }

    public AlphaIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabChangedListener(OnTabChangedListener listener) {
        onTabChangedListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        tabs.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AlphaView) {
                // Counts AlphaView children only, so other children between tabs do not shift tab
                // indices.
                final int position = tabs.size();
                tabs.add((AlphaView) child);
                child.setOnClickListener(v -> setTabCurrentItem(position));
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Between pages position and position + 1 the two alphas cross-fade, e.g. offset
                // 0.3 gives 0.7 and 0.3. Offset 0 is skipped so a settled page keeps select's
                // values.
                if (positionOffset > 0 && position + 1 < tabs.size()) {
                    tabs.get(position).setIconAlpha(1 - positionOffset);
                    tabs.get(position + 1).setIconAlpha(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Syncs the tabs with the page the pager already shows.
        select(pager.getCurrentItem());
    }

    /**
     * Shows the tab's page; an index outside the tabs is ignored.
     */
    public void setTabCurrentItem(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            // Jumps without animation; select then runs from onPageSelected.
            viewPager.setCurrentItem(position, false);
        } else {
            select(position);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public AlphaView getTabView(int position) {
        return tabs.get(position);
    }

    /**
     * Forces 1 on the chosen tab and 0 on the rest, undoing any partial fade; it notifies even
     * when the position was already current.
     */
    private void select(int position) {
        currentItem = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setIconAlpha(i == position ? 1f : 0f);
            tabs.get(i).setSelected(i == position);
        }
        if (onTabChangedListener != null) {
            onTabChangedListener.onTabSelected(position);
        }
    }
}
