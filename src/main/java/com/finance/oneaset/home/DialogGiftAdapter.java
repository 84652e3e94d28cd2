/*
 * Binds each GiftBean into the home_item_gift_coupon row layout, setting its title and sub-name
 * and choosing the coupon icon from the bean's type.
 */
package com.finance.oneaset.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.entity.GiftBean;

public class DialogGiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {

    private boolean showSeparator;

    private void setCouponLogo(BaseViewHolder helper, int imageResource) {
        helper.setImageResource(R.id.iv_gift_coupon_logo, imageResource);
    }

    /**
     * Types 2, 3 and 4 each get their own active coupon drawable; any other value falls back to
     * the default coupon icon.
     */
    private void bindCouponIcon(BaseViewHolder helper, GiftBean giftBean) {
        switch (giftBean.type) {
            case 2:
                setCouponLogo(helper, R.drawable.cm_ic_coupon_rate_active);
                break;
            case 3:
                setCouponLogo(helper, R.drawable.cm_ic_coupon_experience_active);
                break;
            case 4:
                setCouponLogo(helper, R.drawable.cm_ic_coupon_cash_active);
                break;
            default:
                setCouponLogo(helper, R.drawable.cm_ic_coupons_default);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_coupon_name, item.subName);

        bindCouponIcon(helper, item);
        if (showSeparator) {
            helper.setImageResource(R.id.iv_seperator, R.drawable.home_ic_gift_birth_seperator);
        }
    }

    /**
     * Protected, so only subclasses or classes in this package can create it; the single row
     * layout is fixed here.
     */
    protected DialogGiftAdapter() {
        super(R.layout.home_item_gift_coupon);
    }
}
