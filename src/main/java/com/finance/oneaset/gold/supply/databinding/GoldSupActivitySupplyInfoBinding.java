/*
 * Holds typed references to views of the gold_sup_activity_supply_info layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands it to bind. bind looks up seven child
 * views by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Only llContainer, tvDesc1 and tvSubmit are kept as fields; the other views are checked for
 * presence and then dropped.
 */
package com.finance.oneaset.gold.supply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.supply.R;

public final class GoldSupActivitySupplyInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so instances come only from bind; it receives all seven required views but stores
     * only the root and three of them.
     */
    private GoldSupActivitySupplyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivTriangle, @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlTop, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvDesc1 = tvDesc1;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GoldSupActivitySupplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoldSupActivitySupplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated with attach false and then added by hand, so the view passed to bind is the
        // layout's own root rather than parent; when attachToRoot is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.gold_sup_activity_supply_info, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoldSupActivitySupplyInfoBinding bind(@NonNull View rootView) {
        // holds the id looked up last, so the error names the missing view
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = R.id.iv_triangle;
            ImageView ivTriangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle != null) {
                id = R.id.ll_container;
                LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llContainer != null) {
                    id = R.id.rl_top;
                    RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rlTop != null) {
                        id = R.id.tv_desc1;
                        TextView tvDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvDesc1 != null) {
                            id = R.id.tv_desc2;
                            TextView tvDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDesc2 != null) {
                                id = R.id.tv_submit;
                                TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSubmit != null) {
                                    // The cast requires rootView to be the layout's
                                    // ConstraintLayout root; binding a view of any other type
                                    // throws ClassCastException.
                                    return new GoldSupActivitySupplyInfoBinding((ConstraintLayout) rootView, ivIcon, ivTriangle, llContainer, rlTop, tvDesc1, tvDesc2, tvSubmit);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the last id tried. If every
        // view up to tv_desc1 was found but tv_desc2 was not, the message names tv_desc2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
