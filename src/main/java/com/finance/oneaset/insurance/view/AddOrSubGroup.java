/*
 * A horizontal counter with a minus icon, a centered number and a plus icon, each given equal
 * layout weight. Clicks on the icons move count by one through decrement and increment. Each
 * accepted click writes the new value straight into the text view and then tells the listener.
 * setMinCount raises count to the new minimum and refreshes the text through the second child.
 * count starts at the default minimum of 1, and setMaxCount only changes the bound that increment
 * checks.
 */
package com.finance.oneaset.insurance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.finance.oneaset.insurance.R;

/**
 *
 * @desc: 购买份数 增加cell
 *
 */
public class AddOrSubGroup extends LinearLayout {
    /**
     * Lower bound checked by decrement; also the starting value of count in initView.
     */
    private int minCount = 1;
    private int count;
    /**
     * Upper bound, compared for equality in increment; it is 0 until setMaxCount runs.
     */
    private int maxCount;

    private OnAddOrSubClickListener listener;

    public AddOrSubGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // count must be set before the TextView is built, because the TextView's first text is
        // String.valueOf(count).
        count = minCount;

        ImageView subView = new ImageView(getContext());
        subView.setImageResource(R.drawable.cm_ic_subtract);
        subView.setId(R.id.sub_view);
        LayoutParams lpSub = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lpSub.weight = 1;
        subView.setLayoutParams(lpSub);
        addView(subView);

        TextView textView = new TextView(getContext());
        LayoutParams lpText = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lpText.weight = 1;
        textView.setLayoutParams(lpText);
        textView.setGravity(Gravity.CENTER);
        textView.setText(String.valueOf(count));
        textView.setTextAppearance(getContext(), R.style.style_000_16_medium);
        addView(textView);

        ImageView addView = new ImageView(getContext());
        addView.setImageResource(R.drawable.cm_ic_add);
        addView.setId(R.id.add_view);
        LayoutParams lpAdd = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lpAdd.weight = 1;
        addView.setLayoutParams(lpAdd);
        addView(addView);

        // The lambdas capture the local textView, so clicks update it directly instead of looking
        // it up by child index.
        subView.setOnClickListener(v -> decrement(textView, v));
        addView.setOnClickListener(v -> increment(textView, v));
    }

    /**
     * Relies on the child order set in initView: index 0 is the minus icon, 1 is the TextView and
     * 2 is the plus icon.
     */
    private void updateCountText() {
        ((TextView) getChildAt(1)).setText(String.valueOf(count));
    }

    private void decrement(TextView textView, View view) {
        // At the floor the click is ignored and the listener is not called; for example, count 1
        // with minCount 1 stays 1.
        if (count == minCount) {
            return;
        }
        --count;
        textView.setText(String.valueOf(count));
        if (listener != null) {
            // true marks a decrease; the listener receives the count after the step.
            listener.onCountChanged(true, count);
        }
    }

    private void increment(TextView textView, View view) {
        if (count == maxCount)
            return;
        ++count;
        textView.setText(String.valueOf(count));
        if (listener != null) {
            // false marks an increase.
            listener.onCountChanged(false, count);
        }
    }

    public int getCount() {
        return count;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Raising the minimum pulls count up with it: count 1 with a new minimum of 3 becomes 3.
     * Lowering the minimum leaves count alone, and no listener call is made here.
     */
    public void setMinCount(int minCount) {
        this.minCount = minCount;
        if (count < minCount)
            count = minCount;

        updateCountText();
    }

    public void setOnAddOrSubClickListener(OnAddOrSubClickListener listener) {
        this.listener = listener;
    }

    /**
     * Invoked only after an accepted icon click, never from setMinCount.
     */
    public interface OnAddOrSubClickListener {
        void onCountChanged(boolean isDecrease, int currentCount);
    }
}
