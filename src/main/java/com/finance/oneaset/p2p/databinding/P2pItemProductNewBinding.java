/*
 * Holds typed references to the views of a product card whose root is a FrameLayout, resolved once
 * so callers can fill the card without repeated lookups. The static bind looks up each expected
 * child in a fixed order, stops at the first one that is absent and throws with that view's
 * resource name. Only when every lookup succeeds does it call the private constructor. The
 * guideline and the root (cast as scrollCard) are passed to the constructor but not kept, so the
 * binding exposes the root plus eleven child views.
 */
package com.finance.oneaset.p2p.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.p2p.R;
import com.finance.oneaset.view.TagView;

public final class P2pItemProductNewBinding implements ViewBinding{
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView soldOutIcon;
    @NonNull
    public final ConstraintLayout itemView;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final AppCompatTextView interestText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TagView salePointTag;
    @NonNull
    public final TextView couponLabel;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView productDayText;
    @NonNull
    public final TextView surplusText;

    /**
     * Parameter names follow the layout ids while fields use shorter names, e.g. ivSoldOut is
     * stored as soldOutIcon and tvLable as label. The guideline and scrollCard arguments are
     * accepted but not assigned to anything.
     */
    private P2pItemProductNewBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline, @NonNull FrameLayout scrollCard, @NonNull ImageView ivSoldOut, @NonNull ConstraintLayout p2pItemView, @NonNull ImageView productImg, @NonNull AppCompatTextView productInterestTV, @NonNull TextView productNameTV, @NonNull ProgressBar productProgressPB, @NonNull TagView productSalePoint, @NonNull TextView tvCouponLable, @NonNull TextView tvLable, @NonNull TextView tvProductDay, @NonNull TextView tvSurplus) {
        this.rootView = rootView;
        this.soldOutIcon = ivSoldOut;
        this.itemView = p2pItemView;
        this.productImage = productImg;
        this.interestText = productInterestTV;
        this.nameText = productNameTV;
        this.progressBar = productProgressPB;
        this.salePointTag = productSalePoint;
        this.couponLabel = tvCouponLable;
        this.label = tvLable;
        this.productDayText = tvProductDay;
        this.surplusText = tvSurplus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static P2pItemProductNewBinding bind(@NonNull View rootView) {
        // i2 always holds the id of the view currently being looked up. When a check fails,
        // control falls through to the throw with i2 unchanged, so the message names exactly the
        // missing view; e.g. if product_img is absent, i2 still equals R.id.product_img.
        int i2 = R.id.guideline;
        // findChildViewById returns null when no descendant of the root carries the id, which is
        // what each null check below relies on.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i2);
        if (guideline != null) {
            // The root itself is cast to FrameLayout here, after the guideline check; a root of
            // another type fails with ClassCastException rather than the missing-view message.
            FrameLayout scrollCard = (FrameLayout) rootView;
            i2 = R.id.iv_sold_out;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i2);
            if (imageView != null) {
                i2 = R.id.p2p_item_view;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i2);
                if (constraintLayout != null) {
                    i2 = R.id.product_img;
                    ImageView productImg = (ImageView) ViewBindings.findChildViewById(rootView, i2);
                    if (productImg != null) {
                        i2 = R.id.product_interestTV;
                        AppCompatTextView productInterestTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i2);
                        if (productInterestTV != null) {
                            i2 = R.id.product_nameTV;
                            TextView productNameTV = (TextView) ViewBindings.findChildViewById(rootView, i2);
                            if (productNameTV != null) {
                                i2 = R.id.product_progressPB;
                                ProgressBar productProgressPB = (ProgressBar) ViewBindings.findChildViewById(rootView, i2);
                                if (productProgressPB != null) {
                                    i2 = R.id.product_sale_point;
                                    TagView productSalePoint = (TagView) ViewBindings.findChildViewById(rootView, i2);
                                        // Lookups after this point cover the labels and text rows;
                                        // each one still needs every earlier view to have been
                                        // found first.
                                        if (productSalePoint != null) {
                                            i2 = R.id.tv_coupon_lable;

                                            TextView tvCouponLevel = (TextView) ViewBindings.findChildViewById(rootView, i2);
                                            if (tvCouponLevel != null) {
                                                i2 = R.id.tv_lable;

                                                TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, i2);
                                                if (tvLevel != null) {
                                                    i2 = R.id.tv_product_day;
                                                    TextView tvProductDay = (TextView) ViewBindings.findChildViewById(rootView, i2);
                                                    if (tvProductDay != null) {
                                                        i2 = R.id.tv_surplus;
                                                        TextView tvSurplus = (TextView) ViewBindings.findChildViewById(rootView, i2);
                                                        if (tvSurplus != null) {
                                                            // The root is cast to FrameLayout a second time; it
                                                            // is the same object already held as scrollCard.
                                                            return new P2pItemProductNewBinding((FrameLayout) rootView, guideline, scrollCard, imageView, constraintLayout, productImg, productInterestTV, productNameTV, productProgressPB, productSalePoint, tvCouponLevel, tvLevel, tvProductDay, tvSurplus);
                                                        }
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id in i2
        // into its resource name so the message is readable.
        String resourceName = rootView.getResources().getResourceName(i2);
        // Missing views surface as a NullPointerException at bind time, not later when a field is
        // first used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
