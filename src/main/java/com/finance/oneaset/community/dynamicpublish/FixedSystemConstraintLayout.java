package com.finance.oneaset.community.dynamicpublish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The publish page's root under a transparent status bar: it takes only the bottom window inset
 * (the keyboard) as padding, so the page stays under the status bar and the input bar stays above
 * the keyboard.
 */
public class FixedSystemConstraintLayout extends ConstraintLayout {

    public FixedSystemConstraintLayout(Context context) {
        super(context);
    }

    public FixedSystemConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
