/*
 * Binds a two-column row layout, a RelativeLayout with a left name text and a right value text, to
 * typed fields. inflate always passes false to the inflater and adds the row to the parent itself
 * when attachToRoot is true, then delegates to bind.
 */
package com.finance.oneaset.gold.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.gift.R;

public final class GoldGiftTransferInfoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvLeftName;

    @NonNull
    public final TextView tvRightValue;

    private GoldGiftTransferInfoItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.tvLeftName = textView;
        this.tvRightValue = textView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoldGiftTransferInfoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.gold_gift_transfer_info_item, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoldGiftTransferInfoItemBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the exception below names whichever of the two text
        // views is missing first.
        int i = R.id.tv_left_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_right_value;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // Casts the root to RelativeLayout, so a view with a different root type throws
                // ClassCastException here.
                return new GoldGiftTransferInfoItemBinding((RelativeLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
