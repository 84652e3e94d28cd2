/*
 * Binds the trade rule item layout, whose root ConstraintLayout is exposed both by getRoot and as
 * ruleLayout. inflate builds it from the layout resource and passes the root to bind. bind
 * requires five children in order: the trade rule icon, two title texts, and a left and right line
 * view. The first missing child ends the search with a NullPointerException naming its id.
 */
package com.finance.oneaset.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.redeem.R;

public final class RedeemTradeRuleItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root view, taken by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout ruleLayout;

    @NonNull
    public final TextView titleOne;

    @NonNull
    public final TextView titleTwo;

    @NonNull
    public final View leftLine;

    @NonNull
    public final View rightLine;

    /**
     * Private; bind calls it only after every lookup, including the icon, has succeeded.
     */
    private RedeemTradeRuleItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout ruleLayout,
                                             @NonNull ImageView imageView3,
                                             @NonNull TextView titleOne,
                                             @NonNull TextView titleTwo,
                                             @NonNull View leftLine,
                                             @NonNull View rightLine) {
        this.rootView = rootView;
        this.ruleLayout = ruleLayout;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.leftLine = leftLine;
        this.rightLine = rightLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemTradeRuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the item's own root while still giving it
        // layout params from parent; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.redeem_trade_rule_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemTradeRuleItemLayoutBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before missing children are checked.
        ConstraintLayout ruleLayout = (ConstraintLayout) rootView;
        int id;
        // A break from this block skips the return and reaches the throw after it.
        missingId:
        {
            id = R.id.iv_trade_rule;
            // The icon is checked first: if it and tv_title1 are both absent, the error names
            // iv_trade_rule and no title lookup runs.
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView titleOne = ViewBindings.findChildViewById(rootView, id);
            if (titleOne == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
            if (titleTwo == null) {
                break missingId;
            }

            id = R.id.view_left;
            View leftLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            id = R.id.view_right;
            View rightLine = ViewBindings.findChildViewById(rootView, id);
            if (rightLine == null) {
                break missingId;
            }

            return new RedeemTradeRuleItemLayoutBinding((ConstraintLayout) rootView, ruleLayout, imageView3,
                    titleOne, titleTwo, leftLine, rightLine);
        }
        // id still holds the id of the failed lookup, which getResourceName turns into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
