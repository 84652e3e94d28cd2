/*
 * Binds a layout whose LinearLayout root holds a title TextView and a FrameLayout. bind requires
 * both children, exposes the FrameLayout as webLayout, and getRoot returns the root.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixItemProductDescDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout webLayout;

    private MelmenixItemProductDescDetailBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull FrameLayout frameLayout) {
        this.rootLayout = linearLayout;
        this.webLayout = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Both lookups must succeed, tv_product_detail_title first. For example, a layout that has the
     * title but no web_layout fails with a message naming web_layout, because id was reassigned
     * before the second lookup.
     */
    @NonNull
    public static MelmenixItemProductDescDetailBinding bind(@NonNull View view) {
        int id = R.id.tv_product_detail_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.web_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                return new MelmenixItemProductDescDetailBinding((LinearLayout) view, textView, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
