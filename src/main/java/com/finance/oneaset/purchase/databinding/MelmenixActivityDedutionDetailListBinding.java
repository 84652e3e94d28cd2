/*
 * Turns the melmenix_activity_dedution_detail_list layout into a typed view holder. inflate builds
 * the view tree from the layout resource, adds it to a parent if asked, and passes it to bind.
 * bind looks up six required children by ID in a fixed order and throws on the first one that is
 * missing. Only the close icon, the RecyclerView and the confirm button are kept as public fields;
 * the three text views only have to exist for binding to succeed.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixActivityDedutionDetailListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rlInvestProduct;

    @NonNull
    public final Button tvConfirm;

    /**
     * bind passes the same ConstraintLayout as both root and rootView2, and only the first is
     * stored. The text-view parameters are accepted but not kept, so callers reach only the three
     * public fields and getRoot.
     */
    private MelmenixActivityDedutionDetailListBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView2, @NonNull ImageView ivClose2, @NonNull RecyclerView rlInvestProduct2, @NonNull TextView tvBottomInvestTips, @NonNull Button tvConfirm2, @NonNull TextView tvInvestTips, @NonNull TextView tvTitle) {
        this.rootLayout = root;
        this.ivClose = ivClose2;
        this.rlInvestProduct = rlInvestProduct2;
        this.tvConfirm = tvConfirm2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Expects rootView to be the layout's root, since its children are found relative to it. Each
     * lookup reassigns id2 before it runs, so a missing view can be reported by name.
     */
    @NonNull
    public static MelmenixActivityDedutionDetailListBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the view passed in is not a ConstraintLayout,
        // before any child lookup is done.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id2 = R.id.iv_close;
        ImageView ivClose2 = (ImageView) ViewBindings.findChildViewById(rootView, id2);
        if (ivClose2 != null) {
            id2 = R.id.rl_invest_product;
            RecyclerView rlInvestProduct2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
            if (rlInvestProduct2 != null) {
                id2 = R.id.tv_bottom_invest_tips;
                TextView tvBottomInvestTips = (TextView) ViewBindings.findChildViewById(rootView, id2);
                if (tvBottomInvestTips != null) {
                    id2 = R.id.tv_confirm;
                    Button tvConfirm2 = (Button) ViewBindings.findChildViewById(rootView, id2);
                    if (tvConfirm2 != null) {
                        id2 = R.id.tv_invest_tips;
                        TextView tvInvestTips = (TextView) ViewBindings.findChildViewById(rootView, id2);
                        if (tvInvestTips != null) {
                            id2 = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id2);
                            if (tvTitle != null) {
                                return new MelmenixActivityDedutionDetailListBinding(root, root, ivClose2, rlInvestProduct2, tvBottomInvestTips, tvConfirm2, tvInvestTips, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id2 still holds the ID that failed. For
        // example, if iv_close is found but rl_invest_product is not, id2 is
        // R.id.rl_invest_product and the message gives that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    @NonNull
    public static MelmenixActivityDedutionDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind needs. Passing parent still lets the inflater build matching layout params
        // for it.
        View root = inflater.inflate(R.layout.melmenix_activity_dedution_detail_list, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
