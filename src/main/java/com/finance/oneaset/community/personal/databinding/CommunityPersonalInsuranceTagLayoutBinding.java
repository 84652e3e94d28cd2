/*
 * Binds an insurance tag item: bind casts the given view to ConstraintLayout, then looks up five
 * child views by id in a fixed nested order. It throws a NullPointerException naming the first
 * absent id. There is no inflate method here, so callers inflate the layout themselves and pass
 * the resulting root to bind.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalInsuranceTagLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivImage;
    /**
     * Bound as an AppCompatTextView, so a view of another class under iv_remove_product makes bind
     * fail with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView ivRemoveProduct;
    @NonNull
    public final AppCompatTextView tvInsuranceBasenum;
    @NonNull
    public final AppCompatTextView tvInsuranceProfile;
    @NonNull
    public final AppCompatTextView tvInsuranceTitle;

    /**
     * bind passes the same root object as both rootView and rootLayout.
     */
    private CommunityPersonalInsuranceTagLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView ivRemoveProduct, @NonNull AppCompatTextView tvInsuranceBasenum, @NonNull AppCompatTextView tvInsuranceProfile, @NonNull AppCompatTextView tvInsuranceTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivRemoveProduct = ivRemoveProduct;
        this.tvInsuranceBasenum = tvInsuranceBasenum;
        this.tvInsuranceProfile = tvInsuranceProfile;
        this.tvInsuranceTitle = tvInsuranceTitle;
    }

    @NonNull
    public static CommunityPersonalInsuranceTagLayoutBinding bind(@NonNull View viewMain) {
        // This cast comes before any lookup, so a root of another class throws ClassCastException
        // even when every child is present.
        ConstraintLayout rootView = (ConstraintLayout) viewMain;
        // id tracks the lookup in progress, so the message at the end names the first id found
        // absent.
        int id = R.id.iv_image;
        AppCompatImageView ivImage = ViewBindings.findChildViewById(viewMain, id);
        if (ivImage != null) {
            id = R.id.iv_remove_product;
            AppCompatTextView ivRemoveProduct = ViewBindings.findChildViewById(viewMain, id);
            if (ivRemoveProduct != null) {
                id = R.id.tv_insurance_basenum;
                AppCompatTextView tvInsuranceBasenum = ViewBindings.findChildViewById(viewMain, id);
                if (tvInsuranceBasenum != null) {
                    id = R.id.tv_insurance_profile;
                    AppCompatTextView tvInsuranceProfile = ViewBindings.findChildViewById(viewMain, id);
                    if (tvInsuranceProfile != null) {
                        id = R.id.tv_insurance_title;
                        AppCompatTextView tvInsuranceTitle = ViewBindings.findChildViewById(viewMain, id);
                        if (tvInsuranceTitle != null) {
                            return new CommunityPersonalInsuranceTagLayoutBinding(rootView, rootView, ivImage, ivRemoveProduct, tvInsuranceBasenum, tvInsuranceProfile, tvInsuranceTitle);
                        }
                    }
                }
            }
        }
        // For example, with iv_image present and iv_remove_product absent, the chain stops at the
        // second level and the message names iv_remove_product.
        String missingId = viewMain.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
