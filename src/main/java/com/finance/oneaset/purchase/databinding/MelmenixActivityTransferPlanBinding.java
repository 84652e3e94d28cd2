/*
 * Binds the melmenix_activity_transfer_plan layout to four typed fields: a close icon, a
 * RecyclerView, a tips text and a title. inflate creates the views from the resource, optionally
 * adds them to a parent, and calls bind. bind looks up each child by ID in declaration order and
 * either returns a binding holding all four or throws naming the first ID that was not found.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixActivityTransferPlanBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rlTransferPlan;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * root and rootView2 both receive the view passed to bind; only root is kept, as the value
     * getRoot returns.
     */
    private MelmenixActivityTransferPlanBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView2, @NonNull ImageView ivClose2, @NonNull RecyclerView rlTransferPlan2, @NonNull TextView tvTips2, @NonNull TextView tvTitle2) {
        this.rootLayout = root;
        this.ivClose = ivClose2;
        this.rlTransferPlan = rlTransferPlan2;
        this.tvTips = tvTips2;
        this.tvTitle = tvTitle2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MelmenixActivityTransferPlanBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
        // missing-view error below.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id2 = R.id.iv_close;
        ImageView ivClose2 = (ImageView) ViewBindings.findChildViewById(rootView, id2);
        if (ivClose2 != null) {
            id2 = R.id.rl_transfer_plan;
            RecyclerView rlTransferPlan2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
            if (rlTransferPlan2 != null) {
                id2 = R.id.tv_tips;
                TextView tvTips2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
                if (tvTips2 != null) {
                    id2 = R.id.tv_title;
                    TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
                    if (tvTitle2 != null) {
                        return new MelmenixActivityTransferPlanBinding(root, root, ivClose2, rlTransferPlan2, tvTips2, tvTitle2);
                    }
                }
            }
        }
        // Only one missing view is reported per call. With both tv_tips and tv_title absent, the
        // message names tv_tips, because the nested checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    @NonNull
    public static MelmenixActivityTransferPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.melmenix_activity_transfer_plan, parent, false);
        // parent is optional only while attachToParent is false; with true, a null parent makes
        // addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
