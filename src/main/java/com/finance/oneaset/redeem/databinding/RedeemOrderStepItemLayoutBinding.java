/*
 * Binds one step item layout: inflate builds the item from its layout resource and bind finds the
 * step icon, title, content and time texts and a line view beneath the root LinearLayout. The five
 * lookups run in a fixed order, and the first one that returns null throws a NullPointerException
 * naming that id, so a finished binding has every field set.
 */
package com.finance.oneaset.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.redeem.R;

public final class RedeemOrderStepItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView stepIcon;

    @NonNull
    public final TextView stepContent;

    @NonNull
    public final TextView stepTime;

    @NonNull
    public final TextView stepTitle;

    @NonNull
    public final View stepLine;

    /**
     * Private, reached only from bind after all five lookups succeed.
     */
    private RedeemOrderStepItemLayoutBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView stepIcon,
                                             @NonNull TextView stepContent,
                                             @NonNull TextView stepTime,
                                             @NonNull TextView stepTitle,
                                             @NonNull View stepLine) {
        this.rootView = rootView;
        this.stepIcon = stepIcon;
        this.stepContent = stepContent;
        this.stepTime = stepTime;
        this.stepTitle = stepTitle;
        this.stepLine = stepLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemOrderStepItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for its layout params and attaches by hand, so bind always
        // receives the item root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.redeem_order_step_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemOrderStepItemLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the id of the failed lookup survives the break and
        // reaches the error message.
        int id;
        missingId:
        {
            id = R.id.iv_step;
            // Lookup order matters for errors: with both tv_step_time and view_step absent, only
            // tv_step_time is reported, since the search stops at the first null.
            ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
            if (stepIcon == null) {
                break missingId;
            }

            id = R.id.tv_step_content;
            TextView stepContent = ViewBindings.findChildViewById(rootView, id);
            if (stepContent == null) {
                break missingId;
            }

            id = R.id.tv_step_time;
            TextView stepTime = ViewBindings.findChildViewById(rootView, id);
            if (stepTime == null) {
                break missingId;
            }

            id = R.id.tv_step_title;
            TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.view_step;
            View stepLine = ViewBindings.findChildViewById(rootView, id);
            if (stepLine == null) {
                break missingId;
            }

            // The cast requires the root of this layout to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new RedeemOrderStepItemLayoutBinding((LinearLayout) rootView, stepIcon, stepContent,
                    stepTime, stepTitle, stepLine);
        }
        // Turns the surviving id into its full resource name, so the message tells which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
