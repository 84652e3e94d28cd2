/*
 * Binds one row of the order detail buy info layout: inflate builds the row from its layout and
 * bind finds an icon view and two text views under the RelativeLayout root. If any of the three is
 * absent, bind throws a NullPointerException naming its resource id instead of returning a
 * binding.
 */
package com.finance.oneaset.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.redeem.R;

public final class RedeemOrderDetailBuyInfoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View iconView;

    @NonNull
    public final TextView leftNameText;

    @NonNull
    public final TextView rightValueText;

    /**
     * Private; instances come only from bind once all three children were found, so the fields are
     * never null.
     */
    private RedeemOrderDetailBuyInfoItemBinding(@NonNull RelativeLayout rootView,
                                                @NonNull View iconView,
                                                @NonNull TextView leftNameText,
                                                @NonNull TextView rightValueText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.leftNameText = leftNameText;
        this.rightValueText = rightValueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemOrderDetailBuyInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row's own root, with layout params taken
        // from parent; adding it by hand afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.redeem_order_detail_buy_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemOrderDetailBuyInfoItemBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id set to the failed lookup: if tv_left_name is absent,
        // iv_view has already been found, tv_right_value is never searched, and the error names
        // tv_left_name.
        missingId:
        {
            id = R.id.iv_view;
            View iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tv_left_name;
            TextView leftNameText = ViewBindings.findChildViewById(rootView, id);
            if (leftNameText == null) {
                break missingId;
            }

            id = R.id.tv_right_value;
            TextView rightValueText = ViewBindings.findChildViewById(rootView, id);
            if (rightValueText == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout means bind must be given the root of this row
            // layout, not some other view that merely contains these ids.
            return new RedeemOrderDetailBuyInfoItemBinding((RelativeLayout) rootView, iconView, leftNameText,
                    rightValueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
