/*
 * Styles cards for coupons that can still be used. Each type binder sets the icon, the card
 * background, the use button's background and text color, and which of the type, amount and title
 * views are visible. The experience, rate, cash, special cash, full discount and default binders
 * differ only in their icon. Booking cards get their own backgrounds and white button text, and
 * they show the title view instead of the amount and type views. convert then adds the parts that
 * every available card shares.
 */
package com.finance.oneaset.p2pcoupon.adapter;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.p2pcoupon.R;

import java.util.List;

public class CouponAvailableAdapter extends BaseCouponAdapter {

    public CouponAvailableAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs after super.convert, so it overrides anything the binders set on the same views. The
     * top label is always hidden, the gift label follows sendType, and the use button is always
     * shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        super.convert(helper, item);
        helper.getView(R.id.bg_righ_bottom).setVisibility(View.VISIBLE);
        bindSubscript(helper, false, 0);
        bindGiftLabel(helper, item);
        helper.setGone(R.id.tv_use, true);
        bindDescription(helper, item.desc, 0);
    }

    /**
     * The title goes into coupon_amount through bindAmount in black. coupon_type and coupon_amount
     * are shown and coupon_title is hidden, which resets a view recycled from a booking card.
     */
    @Override
    public void bindExperienceCoupon(BaseViewHolder helper, CouponBean item) {
        Log.e("TAG", "initExpirenceImage: " + item.title + " Position = " + helper.getBindingAdapterPosition());
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_experience_active);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
        helper.setBackgroundRes(R.id.tv_use, R.drawable.coupon_selector_bg_button);
        helper.setTextColor(R.id.tv_use, ContextCompat.getColor(mContext, R.color.common_color_644dff));
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        helper.setGone(R.id.coupon_type, true);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_title, false);
    }

    /**
     * Same styling as the experience card, with the rate icon.
     */
    @Override
    public void bindRateCoupon(BaseViewHolder helper, CouponBean item) {
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_rate_active);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
        helper.setBackgroundRes(R.id.tv_use, R.drawable.coupon_selector_bg_button);
        helper.setTextColor(R.id.tv_use, ContextCompat.getColor(mContext, R.color.common_color_644dff));
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        helper.setGone(R.id.coupon_type, true);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_title, false);
        Log.e(BaseQuickAdapter.TAG, "initInterestImage: " + item.title + " Position = " + helper.getBindingAdapterPosition());
    }

    /**
     * The cash and special cash binders use the same icon and styling.
     */
    @Override
    public void bindCashCoupon(BaseViewHolder helper, CouponBean item) {
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_cash_active);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
        helper.setBackgroundRes(R.id.tv_use, R.drawable.coupon_selector_bg_button);
        helper.setTextColor(R.id.tv_use, ContextCompat.getColor(mContext, R.color.common_color_644dff));
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_title, false);
        helper.setGone(R.id.coupon_type, true);
    }

    @Override
    public void bindSpecialCashCoupon(BaseViewHolder helper, CouponBean item) {
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_cash_active);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
        helper.setBackgroundRes(R.id.tv_use, R.drawable.coupon_selector_bg_button);
        helper.setTextColor(R.id.tv_use, ContextCompat.getColor(mContext, R.color.common_color_644dff));
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        helper.setGone(R.id.coupon_type, true);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_title, false);
    }

    /**
     * Same styling as the other non-booking cards, with the full discount icon.
     */
    @Override
    public void bindFullDiscountCoupon(BaseViewHolder helper, CouponBean item) {
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_full_discount);
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
        helper.setBackgroundRes(R.id.tv_use, R.drawable.coupon_selector_bg_button);
        helper.setTextColor(R.id.tv_use, ContextCompat.getColor(mContext, R.color.common_color_644dff));
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_title, false);
        helper.setGone(R.id.coupon_type, true);
    }

    /**
     * Reverses the other binders' visibility: amount and type are hidden, and coupon_title is
     * shown with item.title in black. That is why every other binder hides coupon_title
     * explicitly.
     */
    @Override
    public void bindBookingCoupon(BaseViewHolder helper, CouponBean item) {
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_insurance_bg);
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_booking_active);
        helper.setBackgroundRes(R.id.tv_use, R.drawable.coupon_booking_selector_bg_button);
        helper.setTextColor(R.id.tv_use, ContextCompat.getColor(mContext, R.color.common_color_ffffff));
        // bindAmount is not called here, so coupon_amount keeps its old text while it is hidden.
        helper.setGone(R.id.coupon_amount, false);
        helper.setGone(R.id.coupon_title, true);
        // Hidden through the view itself rather than setGone, with the same GONE result.
        // bindSubname still writes the sub-name into it after this binder returns.
        helper.getView(R.id.coupon_type).setVisibility(View.GONE);
        helper.setTextColor(R.id.coupon_title, ContextCompat.getColor(mContext, R.color.common_color_000000));
        helper.setText(R.id.coupon_title, item.title);
    }

    /**
     * Reached for any type the base switch does not map, and styled like the active types with the
     * default icon.
     */
    @Override
    public void bindDefaultCoupon(BaseViewHolder helper, CouponBean item) {
        helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
        helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupons_default);
        helper.setBackgroundRes(R.id.tv_use, R.drawable.coupon_selector_bg_button);
        helper.setTextColor(R.id.tv_use, ContextCompat.getColor(mContext, R.color.common_color_644dff));
        bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        helper.setGone(R.id.coupon_type, true);
        helper.setGone(R.id.coupon_amount, true);
        helper.setGone(R.id.coupon_title, false);

    }


}
