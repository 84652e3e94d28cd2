/*
 * bindLabels is the one place labels are made. It clears the views and labelData together, so
 * child index i and labelData entry i describe the same label, and position serves as both. Clicks
 * pass through onLabelClicked, which applies the select type and then reports the click. select is
 * the single point that flips a label's selected state and fires the change listener, so that
 * listener hears only real changes. onMeasure and onLayout run the same row-wrapping walk and must
 * stay in step.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in rows that wrap. A click selects labels as the SelectType says (NONE: no
 * selection) and is reported with the label's data and position.
 */
public class MyLablesView extends ViewGroup {

    /**
     * SINGLE toggles one label at a time; SINGLE_IRREVOCABLY keeps the clicked label selected on a
     * repeat click; MULTI toggles each label on its own.
     */
    public enum SelectType {
        NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /** Told each time a label becomes selected or unselected, by a click or by setSelects. */
    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> labelData = new ArrayList<>();
    private SelectType selectType = SelectType.NONE;
    private OnLabelClickListener onLabelClickListener;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;
    /**
     * Spacing in pixels between labels in a row and between rows, fixed at 8dp.
     */
    private final int gap;

    public MyLablesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gap = dp(8);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setSelectType(SelectType type) {
        selectType = type;
        // Unselects every label, firing the change listener for each that was selected.
        clearAllSelect();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        onLabelSelectChangeListener = listener;
    }

    /** Selects or unselects the label at position, telling the select-change listener of a change. */
    private void select(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        // Already in the requested state: nothing changes and no event fires.
        if (label.isSelected() == select) {
            return;
        }
        label.setSelected(select);
        if (onLabelSelectChangeListener != null) {
            onLabelSelectChangeListener.onLabelSelectChange(label, labelData.get(position), select, position);
        }
    }

    /** Unselects every other label, then sets the one at position. */
    private void selectOnly(int position, boolean select) {
        // Others are cleared first, so listeners see the old label unselected before the new one
        // is selected.
        for (int i = 0; i < getChildCount(); i++) {
            if (i != position) {
                select(i, false);
            }
        }
        select(position, select);
    }

    public void setLabels(List<String> labels) {
        // Each string is used as its own label text.
        bindLabels(labels, (label, position, data) -> data);
    }

    public <T> void bindLabels(List<T> list, LabelTextProvider<T> provider) {
        // Old labels and their selection go first; a null list leaves the view empty.
        removeAllViews();
        labelData.clear();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            T data = list.get(i);
            TextView label = newLabel();
            label.setText(provider.getLabelText(label, i, data));
            // Captured per label so its click knows its index.
            final int position = i;
            label.setOnClickListener(v -> onLabelClicked((TextView) v, position));
            labelData.add(data);
            addView(label);
        }
    }

    private TextView newLabel() {
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setPadding(dp(12), dp(5), dp(12), dp(5));
        // The first matching state set wins, so the disabled colour beats the selected one, and
        // the empty set is the fallback.
        label.setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_selected}, {}},
                new int[]{0xFFB0B4BC, 0xFFFFFFFF, 0xFF3E4A5B}));
        StateListDrawable background = new StateListDrawable();
        // The empty state set matches anything, so it must be added after the selected state.
        background.addState(new int[]{android.R.attr.state_selected}, roundRect(0xFF1A66FF));
        background.addState(new int[]{}, roundRect(0xFFF2F4F7));
        label.setBackground(background);
        return label;
    }

    private GradientDrawable roundRect(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private void onLabelClicked(TextView label, int position) {
        switch (selectType) {
            case SINGLE:
            case SINGLE_IRREVOCABLY:
                // In SINGLE a click on the selected label unselects it; in SINGLE_IRREVOCABLY it
                // stays selected.
                boolean select = !label.isSelected() || selectType == SelectType.SINGLE_IRREVOCABLY;
                selectOnly(position, select);
                break;
            case MULTI:
                select(position, !label.isSelected());
                break;
            default:
                break;
        }
        // Reported in every mode, after any selection change.
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, labelData.get(position), position);
        }
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            select(i, false);
        }
    }

    /**
     * Selects the labels at these positions; a single-select view keeps only the last one.
     */
    public void setSelects(int... positions) {
        // In NONE mode positions are ignored, so nothing can be selected.
        if (selectType == SelectType.NONE) {
            return;
        }
        for (int position : positions) {
            // Out-of-range positions are skipped silently.
            if (position < 0 || position >= getChildCount()) {
                continue;
            }
            if (selectType != SelectType.MULTI) {
                selectOnly(position, true);
            } else {
                select(position, true);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width for the rows; unlimited when the parent leaves width unspecified.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Wraps before a label that would overflow, but never leaves a row empty: a label
            // wider than maxWidth sits alone on its row.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += w + gap;
            // usedWidth drops the trailing gap, e.g. labels 100 and 80 with gap 8 give 188.
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Last row's top plus its tallest label; 0 with no labels.
        int height = getChildCount() == 0 ? 0 : y + rowHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually given, which matches onMeasure's walk when that width
        // equals the measured one.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            // Rows are left-aligned and labels top-aligned within their row.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
