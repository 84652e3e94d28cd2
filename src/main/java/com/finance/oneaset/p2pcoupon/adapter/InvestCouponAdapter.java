/*
 * Binds CouponBean rows, on top of BaseCouponAdapter, for a coupon list in which one coupon can be
 * chosen. convert lets the base class bind the row first, then sets the check image, margins,
 * recommend tag, unusable reason and expected income, mostly keyed on item.usable. The bind*Coupon
 * overrides give each coupon kind its own background, icon and amount colour, with an active look
 * for usable coupons and a gray look otherwise. The only state is selectedCouponId, which
 * setSelectedCouponId writes and convert compares with each item's id.
 */
package com.finance.oneaset.p2pcoupon.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.p2pcoupon.R;

import java.util.List;

public class InvestCouponAdapter extends BaseCouponAdapter {

    /**
     * Starts at 0, so until setSelectedCouponId is called, any item whose id is 0 shows the
     * checked image.
     */
    private long selectedCouponId = 0;

    public InvestCouponAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(layoutResId, data);
    }

    /**
     * The card's layout params must be MarginLayoutParams or the cast throws. Left and right
     * margins are 16dp converted to pixels. The top margin is 16 for a usable row at adapter
     * position 0 and 12 otherwise, so a row at position 0 that is unusable gets 12 and no tag.
     */
    private void applyItemMargins(BaseViewHolder helper, boolean isUsable) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getCardView(helper).getLayoutParams();
        int leftRightMargin = DensityUtil.dp2px(mContext, 16.0F);
        DensityUtil.dp2px(mContext, 12.0F);

        marginLayoutParams.leftMargin = leftRightMargin;
        marginLayoutParams.rightMargin = leftRightMargin;
        boolean isRecommend = false;

        // Only the first item, when usable, gets the recommend tag
        if (helper.getAdapterPosition() == 0 && isUsable) {
            isRecommend = true;
            marginLayoutParams.topMargin = 16;
        } else {
            marginLayoutParams.topMargin = 12;
        }
        TextView description = helper.getView(R.id.coupon_item_description);
        description.setPadding(0, 0, DensityUtil.dp2px(mContext, 26.0F), 0);
        int couponRecommend = R.id.coupon_recommend;
        // Passing false hides the tag again, so a recycled view that once held the first row does
        // not keep it.
        helper.setGone(couponRecommend, isRecommend);
        helper.setBackgroundRes(couponRecommend, R.drawable.coupon_shape_tag_recommend_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // Everything below runs after the base binding, so these settings are what the row ends
        // with.
        super.convert(helper, item);

        ImageView rightBottomImg = helper.getView(R.id.bg_righ_bottom);
        rightBottomImg.setVisibility(View.VISIBLE);
        // For every row in this list, bindSubscript gets false and 0 and tv_use is hidden.
        bindSubscript(helper, false, 0);
        helper.setGone(R.id.tv_use, false);
        // Unusable rows hide the label outright, so a recycled view cannot keep a label from a
        // usable coupon.
        if (item.usable) {
            bindGiftLabel(helper, item);
        } else {
            helper.getView(R.id.tv_coupon_lable).setVisibility(View.GONE);
        }

        int couponSelectImgId = R.id.coupon_select_img;
        ImageView couponSelectImg = helper.getView(couponSelectImgId);
        // Both branches set an image, so a recycled row never keeps the previous item's check
        // state. Whether the image is seen at all is decided below by usability.
        if (item.id == selectedCouponId) {
            couponSelectImg.setImageResource(R.drawable.ic_cicle_checked_blue_sel);
        } else {
            couponSelectImg.setImageResource(R.drawable.ic_cicle_checked_unsel);
        }

        applyItemMargins(helper, item.usable);
        bindDescription(helper, item.desc, 0);

        TextView tvIncome = helper.getView(R.id.tv_expected_income);
        TextView tvInvalidReason = helper.getView(R.id.tv_unavaiable_reason);
        // Usable rows get a black type icon, a visible select image and no reason text. Unusable
        // rows get a gray icon, a hidden select image and item.reason, so only usable coupons look
        // selectable.
        if (item.usable) {
            bindTypeIcon(helper, ContextCompat.getColor(mContext, R.color.common_color_000000));
            helper.setGone(couponSelectImgId, true);
            tvInvalidReason.setVisibility(View.GONE);
            rightBottomImg.setImageResource(R.drawable.bg_conpon_righ_bottom);
        } else {
            bindTypeIcon(helper, ContextCompat.getColor(mContext, R.color.common_color_c9cccf));
            helper.setGone(couponSelectImgId, false);
            tvInvalidReason.setVisibility(View.VISIBLE);
            rightBottomImg.setImageResource(R.drawable.bg_coupons_useless);
            tvInvalidReason.setText(item.reason);
        }

        // Both conditions must hold. For example, expectIncome 5000 on a usable coupon shows the
        // formatted rupiah amount, while 0, a negative value or an unusable coupon hides the line.
        if (item.expectIncome > 0 && item.usable) {
            tvIncome.setVisibility(View.VISIBLE);
            tvIncome.setText(mContext.getString(R.string.coupon_expected_return, FormatUtils.formatRupiah(item.expectIncome)));
        } else {
            tvIncome.setVisibility(View.GONE);
        }
    }

    /**
     * Cash look: available background, active icon and black amount when usable; expired
     * background, gray icon and c9cccf amount otherwise. coupon_type is shown either way.
     */
    @Override
    public void bindCashCoupon(BaseViewHolder helper, CouponBean item) {
        if (item.usable) {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_cash_active);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        } else {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_cash_gray);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_c9cccf), item.title);
        }
        helper.setGone(R.id.coupon_type, true);
    }

    /**
     * Same colours as the cash coupon, but this method never touches coupon_type.
     */
    @Override
    public void bindDefaultCoupon(BaseViewHolder helper, CouponBean item) {
        if (item.usable) {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupons_default);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        } else {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupons_default_gray);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_c9cccf), item.title);
        }
    }

    /**
     * When unusable, the amount takes colour 98a1b3 rather than c9cccf. coupon_type is shown
     * either way.
     */
    @Override
    public void bindExperienceCoupon(BaseViewHolder helper, CouponBean item) {
        if (item.usable) {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_experience_active);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        } else {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_experience_gray);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_98a1b3), item.title);
        }
        helper.setGone(R.id.coupon_type, true);
    }

    @Override
    public void bindFullDiscountCoupon(BaseViewHolder helper, CouponBean item) {
        if (item.usable) {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_full_discount);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        } else {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_fulldiscount_used);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_c9cccf), item.title);
        }
        helper.setGone(R.id.coupon_type, true);
    }

    /**
     * Booking coupons skip bindAmount and hide the amount view. The title goes into coupon_title
     * when usable or coupon_title_expried when not, each with its own colour and background.
     * coupon_type is shown only in the unusable branch.
     */
    @Override
    public void bindBookingCoupon(BaseViewHolder helper, CouponBean item) {
        if (item.usable) {
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_booking_active);
            helper.setGone(R.id.coupon_amount, false);
            int couponTitle = R.id.coupon_title;
            helper.setGone(couponTitle, true);
            helper.setTextColor(couponTitle, ContextCompat.getColor(mContext, R.color.common_color_000000));
            helper.setText(couponTitle, item.title);
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_insurance_bg);
        } else {
            helper.setGone(R.id.coupon_type, true);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_booking_gray);
            helper.setGone(R.id.coupon_amount, false);
            int couponTitleExpried = R.id.coupon_title_expried;
            helper.setGone(couponTitleExpried, true);
            helper.setTextColor(couponTitleExpried, ContextCompat.getColor(mContext, R.color.common_color_98a1b3));
            helper.setText(couponTitleExpried, item.title);
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_bg_gray);
        }
    }

    /**
     * When unusable, the amount takes colour 98a1b3. coupon_type is shown either way.
     */
    @Override
    public void bindRateCoupon(BaseViewHolder helper, CouponBean item) {
        if (item.usable) {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_rate_active);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        } else {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_rate_gray);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_98a1b3), item.title);
        }
        helper.setGone(R.id.coupon_type, true);
    }

    /**
     * Reuses the cash icons but, when unusable, takes the 98a1b3 amount colour instead of c9cccf.
     */
    @Override
    public void bindSpecialCashCoupon(BaseViewHolder helper, CouponBean item) {
        if (item.usable) {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_available_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.cm_ic_coupon_cash_active);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_000000), item.title);
        } else {
            helper.setBackgroundRes(R.id.coupon_ly, R.drawable.coupon_corners_expired_bg);
            helper.setImageResource(R.id.coupon_item_iv, R.drawable.ic_coupon_cash_gray);
            bindAmount(helper, ContextCompat.getColor(mContext, R.color.common_color_98a1b3), item.title);
        }
        helper.setGone(R.id.coupon_type, true);
    }

    /**
     * The list is not refreshed here, so rows already bound show the new selection only when they
     * are bound again.
     */
    public void setSelectedCouponId(boolean couponCheckBoxVisibility, long selectedId) {
        this.selectedCouponId = selectedId;
    }
}
