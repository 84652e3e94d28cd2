/*
 * Binds a layout under a root of any View type that holds two TextViews and a RelativeLayout, with
 * IDs backAmountAmountTv, backAmountDes and backAmountRl. bind looks them up in that order, and
 * the constructor maps them to amountText, descText and amountLayout. A missing one raises a
 * NullPointerException naming its ID.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixViewBackAmountLlBinding implements ViewBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final RelativeLayout amountLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    private final View rootView;

    /**
     * The parameter order is root, amount text, description text, then layout, which differs from
     * the field declaration order, so callers must pass the views in this parameter order.
     */
    private MelmenixViewBackAmountLlBinding(@NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout) {
        this.rootView = view;
        this.amountText = textView;
        this.descText = textView2;
        this.amountLayout = relativeLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MelmenixViewBackAmountLlBinding bind(@NonNull View view) {
        // For example, if backAmountAmountTv and backAmountDes resolve but backAmountRl is absent,
        // id equals R.id.backAmountRl when control reaches the throw.
        int id = R.id.backAmountAmountTv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.backAmountDes;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.backAmountRl;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    return new MelmenixViewBackAmountLlBinding(view, textView, textView2, relativeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
