/*
 * Binds the holding_fragment_line_chart layout, exposing only its RelativeLayout root and no child
 * views. inflate creates the view, attaches it only when asked, and passes it to bind, which
 * rejects null and casts the root.
 */
package com.finance.oneaset.fund.holding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.fund.holding.R;

public final class HoldingFragmentLineChartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private HoldingFragmentLineChartBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HoldingFragmentLineChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null; attachToRoot is fixed at false so the
        // layout root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.holding_fragment_line_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HoldingFragmentLineChartBinding bind(@NonNull View rootView) {
        // Rejects null explicitly despite the annotation; a non-null root of another type fails in
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HoldingFragmentLineChartBinding((RelativeLayout) rootView);
    }
}
