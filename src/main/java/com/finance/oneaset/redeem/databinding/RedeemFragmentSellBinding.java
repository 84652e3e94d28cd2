/*
 * Binds the sell screen layout so code can reach its views as fields. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind looks up twelve
 * required child views by id in a fixed order and keeps them in public final fields. The first
 * lookup that returns null ends the search with a NullPointerException naming that id, so a
 * binding exists only when every view was found.
 */
package com.finance.oneaset.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.redeem.R;
import com.finance.oneaset.view.FlexBoxRadioGroup;
import com.finance.oneaset.view.eidttext.AmountDecimalEditText;

public final class RedeemFragmentSellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AmountDecimalEditText amountEdit;

    @NonNull
    public final Button sellButton;

    @NonNull
    public final FlexBoxRadioGroup flexBoxGroup;

    @NonNull
    public final ImageView checkAmountIcon;

    @NonNull
    public final ImageView fundIcon;

    @NonNull
    public final LinearLayout tradeRuleLayout;

    @NonNull
    public final TextView minSellTips;

    @NonNull
    public final TextView fundProductName;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final AppCompatTextView recipientBank;

    @NonNull
    public final TextView sellValue;

    @NonNull
    public final View lineView;

    /**
     * Private, so the only way to get an instance is through bind, after all twelve lookups have
     * succeeded; every field is therefore non-null.
     */
    private RedeemFragmentSellBinding(@NonNull LinearLayout rootView,
                                      @NonNull AmountDecimalEditText amountEdit,
                                      @NonNull Button sellButton,
                                      @NonNull FlexBoxRadioGroup flexBoxGroup,
                                      @NonNull ImageView checkAmountIcon,
                                      @NonNull ImageView fundIcon,
                                      @NonNull LinearLayout tradeRuleLayout,
                                      @NonNull TextView minSellTips,
                                      @NonNull TextView fundProductName,
                                      @NonNull TextView rateText,
                                      @NonNull AppCompatTextView recipientBank,
                                      @NonNull TextView sellValue,
                                      @NonNull View lineView) {
        this.rootView = rootView;
        this.amountEdit = amountEdit;
        this.sellButton = sellButton;
        this.flexBoxGroup = flexBoxGroup;
        this.checkAmountIcon = checkAmountIcon;
        this.fundIcon = fundIcon;
        this.tradeRuleLayout = tradeRuleLayout;
        this.minSellTips = minSellTips;
        this.fundProductName = fundProductName;
        this.rateText = rateText;
        this.recipientBank = recipientBank;
        this.sellValue = sellValue;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemFragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedeemFragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root rather
        // than the parent. The parent is still used to build the root's layout params, and
        // attaching is done by hand below so bind always receives the layout root.
        View root = inflater.inflate(R.layout.redeem_fragment_sell, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemFragmentSellBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the code after the block turns into the error message.
        int id;
        // Each failed lookup breaks out of this block, skipping the return at its end and falling
        // through to the throw below.
        missingId:
        {
            id = R.id.amount_edit;
            // The order of lookups decides which id is reported: if both amount_edit and bt_sell
            // are absent, only amount_edit is named because the search stops at the first null.
            AmountDecimalEditText amountEdit = ViewBindings.findChildViewById(rootView, id);
            if (amountEdit == null) {
                break missingId;
            }

            id = R.id.bt_sell;
            Button sellButton = ViewBindings.findChildViewById(rootView, id);
            if (sellButton == null) {
                break missingId;
            }

            id = R.id.flex_box_group;
            FlexBoxRadioGroup flexBoxGroup = ViewBindings.findChildViewById(rootView, id);
            if (flexBoxGroup == null) {
                break missingId;
            }

            id = R.id.iv_check_amount;
            ImageView checkAmountIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkAmountIcon == null) {
                break missingId;
            }

            id = R.id.iv_fund;
            ImageView fundIcon = ViewBindings.findChildViewById(rootView, id);
            if (fundIcon == null) {
                break missingId;
            }

            id = R.id.ll_trade_rule;
            LinearLayout tradeRuleLayout = ViewBindings.findChildViewById(rootView, id);
            if (tradeRuleLayout == null) {
                break missingId;
            }

            id = R.id.min_sell_tips;
            TextView minSellTips = ViewBindings.findChildViewById(rootView, id);
            if (minSellTips == null) {
                break missingId;
            }

            id = R.id.tv_fund_product_name;
            TextView fundProductName = ViewBindings.findChildViewById(rootView, id);
            if (fundProductName == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView rateText = ViewBindings.findChildViewById(rootView, id);
            if (rateText == null) {
                break missingId;
            }

            id = R.id.tv_recipient_bank;
            AppCompatTextView recipientBank = ViewBindings.findChildViewById(rootView, id);
            if (recipientBank == null) {
                break missingId;
            }

            id = R.id.tv_sell_value;
            TextView sellValue = ViewBindings.findChildViewById(rootView, id);
            if (sellValue == null) {
                break missingId;
            }

            id = R.id.view_line;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind expects the root of this very layout; a
            // root of another type throws ClassCastException even though every child was found.
            return new RedeemFragmentSellBinding((LinearLayout) rootView, amountEdit, sellButton,
                    flexBoxGroup, checkAmountIcon, fundIcon, tradeRuleLayout, minSellTips,
                    fundProductName, rateText, recipientBank, sellValue, lineView);
        }
        // Example: if only bt_sell is missing, id still holds R.id.bt_sell, getResourceName gives
        // its full package:type/entry name, and the exception message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
