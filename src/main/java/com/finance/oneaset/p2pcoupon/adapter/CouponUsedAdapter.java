/*
 * Styles cards for coupons that have already been used. The card styling matches the expired list,
 * except for the used top label and a lighter title color on booking cards. Non-booking binders
 * put the title into coupon_amount in gray, show amount and type, hide coupon_title_expried and
 * set the expired background. The booking binder shows coupon_title_expried instead and uses a
 * separate gray background.
 */
package com.finance.oneaset.p2pcoupon.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.p2pcoupon.R;

import java.util.List;

public class CouponUsedAdapter extends BaseCouponAdapter {

    public CouponUsedAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs after the type binders. It adds the used label from a string resource, the description,
     * and a gray color for coupon_type that replaces whatever color the view had before.
     */
    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        super.convert(helper, item);
        bindSubscript(helper, true, R.string.coupon_subscript_used);
        bindDescription(helper, item.desc, ContextCompat.getColor(mContext, R.color.common_color_98a1b3));
        bindTypeIcon(helper, ContextCompat.getColor(mContext, R.color.common_color_bdc2cc));
    }

    @Override
    public void bindExperienceCoupon(BaseViewHolder helper, CouponBean item) {
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_experience_gray);
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_98a1b3), item.title);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_type, true);
        // Hidden explicitly because booking cards show this view, and recycled holders would
        // otherwise keep it visible.
        helper.setGone(R.id.coupon_title_expried, false);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
    }

    @Override
    public void bindRateCoupon(BaseViewHolder helper, CouponBean item) {
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_rate_gray);
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_98a1b3), item.title);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_type, true);
        helper.setGone(R.id.coupon_title_expried, false);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
    }

    @Override
    public void bindCashCoupon(BaseViewHolder helper, CouponBean item) {
        // Cash and special cash cards share this icon and styling.
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_cash_gray);
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_98a1b3), item.title);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_type, true);
        helper.setGone(R.id.coupon_title_expried, false);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
    }

    @Override
    public void bindSpecialCashCoupon(BaseViewHolder helper, CouponBean item) {
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_cash_gray);
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_98a1b3), item.title);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_type, true);
        helper.setGone(R.id.coupon_title_expried, false);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
    }

    @Override
    public void bindFullDiscountCoupon(BaseViewHolder helper, CouponBean item) {
        // Same full-discount icon and styling as in the expired list.
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_fulldiscount_used);
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_98a1b3), item.title);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_type, true);
        helper.setGone(R.id.coupon_title_expried, false);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
    }

    /**
     * Only this binder shows coupon_title_expried and hides coupon_amount, so the title text is
     * set here rather than through bindAmount.
     */
    @Override
    public void bindBookingCoupon(BaseViewHolder helper, CouponBean item) {
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_booking_gray);
        helper.setGone(R.id.coupon_amount, false);
        helper.getView(R.id.coupon_type).setVisibility(View.GONE);
        helper.setGone(R.id.coupon_title_expried, true);
        // Uses common_color_bdc2cc; the expired list uses common_color_98a1b3 for the same view.
        helper.setTextColor(R.id.coupon_title_expried, ContextCompat.getColor(mContext, R.color.common_color_bdc2cc));
        helper.setText(R.id.coupon_title_expried, item.title);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_bg_gray);
    }

    /**
     * Fallback for unmapped types, styled like the other non-booking cards with the gray default
     * icon.
     */
    @Override
    public void bindDefaultCoupon(BaseViewHolder helper, CouponBean item) {
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupons_default_gray);
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_98a1b3), item.title);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_type, true);
        helper.setGone(R.id.coupon_title_expried, false);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
    }
}
