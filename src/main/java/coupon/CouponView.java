package coupon;

import com.finance.oneaset.p2pcoupon.entity.CouponChannelTab;

import java.util.List;

/**
 * The coupon screen as CouponChannelPresenter feeds it (contract./couponview.CouponView imports name this type).
 */
public interface CouponView {
    void showChannelTabs(List<CouponChannelTab> tabs);
}
