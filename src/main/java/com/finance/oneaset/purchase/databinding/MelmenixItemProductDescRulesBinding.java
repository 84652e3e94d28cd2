/*
 * Wraps a layout made of a single LinearLayout without looking up any children. bind casts the
 * given view and uses it as both the root and rulesLayout, so both fields refer to the same
 * object.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class MelmenixItemProductDescRulesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout rulesLayout;

    private MelmenixItemProductDescRulesBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.rootLayout = linearLayout;
        this.rulesLayout = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MelmenixItemProductDescRulesBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast. A non-null view that is not a LinearLayout fails the cast with a
        // ClassCastException.
        Objects.requireNonNull(view, "rootView");
        LinearLayout linearLayout = (LinearLayout) view;
        return new MelmenixItemProductDescRulesBinding(linearLayout, linearLayout);
    }
}
