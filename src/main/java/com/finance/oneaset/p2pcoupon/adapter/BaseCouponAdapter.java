/*
 * Binds one coupon per card in a RecyclerView list, and every card uses the same layout. convert
 * first sends the item to one of the abstract type binders, chosen by the item's numeric type. It
 * then writes the sub-name, the formatted deadline and, when enabled, the channel text. Subclasses
 * style the card for one list state: they implement the binders and call super.convert before
 * adding their own views, so their settings are applied last. The protected helpers hold the view
 * writes that the subclasses share.
 */
package com.finance.oneaset.p2pcoupon.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.p2pcoupon.R;

import java.util.List;

/**
 * Card views are recycled between items. So when one binder shows a view that another binder
 * hides, each of them has to set that view's visibility explicitly, as the shown subclasses do.
 */
public abstract class BaseCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    // The layout argument is ignored; every coupon list uses the shared card layout.
    public BaseCouponAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(R.layout.coupon_item_card, data);
    }

    /**
     * Defaults to true, so the channel row is shown until setShowChannel(false) is called. The
     * flag is read on each bind, so a change only affects rows bound after it.
     */
    private boolean showChannel = true;

    /**
     * The type binder runs before bindSubname, so the sub-name always replaces any text a binder
     * left in coupon_type. Passing true to setGone shows a view and false hides it; bindSubscript
     * below relies on the same convention.
     */
    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        bindByType(helper, item);
        // The deadline is formatted by FormatUtils.formatDateTime and inserted into the
        // coupon_item_date format string.
        helper.setText(R.id.coupon_date, String.format(mContext.getString(R.string.coupon_item_date), FormatUtils.formatDateTime(item.deadline)));
        if (showChannel) {
            helper.setGone(R.id.coupon_channel, true);
            helper.setText(R.id.coupon_channel, item.channelDesc);
        } else {
            helper.setGone(R.id.coupon_channel, false);
        }
    }

    protected View getCardView(BaseViewHolder helper) {
        return helper.getView(R.id.cv_coupon_item);
    }

    /**
     * Type 1 goes to the cash binder, 2 to rate, 3 to experience, 4 to special cash, 5 to full
     * discount and 10 to booking. Any other value falls to bindDefaultCoupon, so an unmapped type
     * still gets a styled card.
     */
    private void bindByType(BaseViewHolder helper, CouponBean item) {
        switch (item.type) {
            case 1:
                bindCashCoupon(helper, item);
                break;
            case 3:
                bindExperienceCoupon(helper, item);
                break;
            case 2:
                bindRateCoupon(helper, item);
                break;
            case 4:
                bindSpecialCashCoupon(helper, item);
                break;
            case 5:
                bindFullDiscountCoupon(helper, item);
                break;
            case 10:
                bindBookingCoupon(helper, item);
                break;
            default:
                bindDefaultCoupon(helper, item);
                break;
        }
        bindSubname(helper, item.subname);
    }

    public void setShowChannel(boolean showChannel) {
        this.showChannel = showChannel;
    }

    //体验金优惠券
    public abstract void bindExperienceCoupon(BaseViewHolder helper, CouponBean item);

    //加息券
    public abstract void bindRateCoupon(BaseViewHolder helper, CouponBean item);

    //现金券
    public abstract void bindCashCoupon(BaseViewHolder helper, CouponBean item);

    /**
     * Dispatched for type 4; the shown subclasses style it the same way as the cash coupon.
     */
    public abstract void bindSpecialCashCoupon(BaseViewHolder helper, CouponBean item);

    //全款折扣券
    public abstract void bindFullDiscountCoupon(BaseViewHolder helper, CouponBean item);

    //预定折券
    public abstract void bindBookingCoupon(BaseViewHolder helper, CouponBean item);

    //默认
    public abstract void bindDefaultCoupon(BaseViewHolder helper, CouponBean item);

    //通用

    protected void bindSubname(BaseViewHolder helper, String sub) {
        // Runs for every item after the type binder, including booking cards, whose binders hide
        // coupon_type.
        helper.setText(R.id.coupon_type, sub);
    }

    /**
     * A zero argument skips the call and leaves the existing text color. The shown callers pass a
     * color already resolved through ContextCompat.getColor, not a resource id.
     */
    protected void bindTypeIcon(BaseViewHolder helper, int tintResId) {
        if (tintResId != 0) {
            helper.setTextColor(R.id.coupon_type, tintResId);
        }
    }

    /**
     * The color is handed straight to setTextColor, so callers resolve it first.
     */
    protected void bindAmount(BaseViewHolder helper, int colorResId, String text) {
        helper.setTextColor(R.id.coupon_amount, colorResId);
        helper.setText(R.id.coupon_amount, text);
    }

    protected void bindDescription(BaseViewHolder helper, String text, int colorResId) {
        helper.setText(R.id.coupon_item_description, text);
    }

    // 顶部标签
    protected void bindSubscript(BaseViewHolder helper, boolean show, int text) {
        // text is a string resource id and is only read when show is true, which is why callers
        // that hide the label pass 0. The hidden branch still runs so that a recycled card drops
        // the previous item's label.
        if (show) {
            helper.setGone(R.id.coupon_subscript, true);
            TextView view = (TextView) helper.getView(R.id.coupon_subscript);
            view.setText(text);
        } else {
            helper.setGone(R.id.coupon_subscript, false);
        }
    }

    /**
     * sendType 11, 13 and 12 are checked in turn, and each sets its own left icon and string. Any
     * other value hides the label, so a recycled row loses an earlier badge.
     */
    protected void bindGiftLabel(BaseViewHolder helper, CouponBean item) {
        TextView giftView = (TextView) helper.getView(R.id.tv_coupon_lable);
        if (item.sendType == 11) {
            //1.生日券
            giftView.setVisibility(View.VISIBLE);
            giftView.setText(mContext.getString(R.string.coupon_gift_birthday));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_coupon_gift_birthday);
            giftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (item.sendType == 13) {
            //2.会员升级券
            giftView.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_coupon_gift_stardard);
            giftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            giftView.setText(mContext.getString(R.string.coupon_gift_upgrade));
        } else if (item.sendType == 12) {
            //3.新用户券
            giftView.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_coupon_gift_new_user);
            giftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            giftView.setText(mContext.getString(R.string.coupon_gift_new_user));
        } else {
            //4.其他
            giftView.setVisibility(View.GONE);
        }
    }

}
