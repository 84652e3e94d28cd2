/*
 * Presenter that fetches coupon channel tabs through CouponService and shows them on the
 * CouponView held by ValueHolder, but only when the list has items.
 */
package coupon.presenter;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.p2pcoupon.entity.CouponChannelTab;

import java.util.List;

import ui.common.ValueHolder;
import coupon.CouponView;
import coupon.CouponService;

public class CouponChannelPresenter extends ValueHolder<CouponView> {

    public CouponChannelPresenter(CouponView valueView) {
        super(valueView);
    }

    /**
     * 获取渠道标签
     */
    public void loadChannelTabs(BaseFinanceActivity activity){
        CouponService.requestChannelTabs(activity, new ApiObserver<List<CouponChannelTab>>() {
            @Override
            protected void onData(List<CouponChannelTab> channelTabs) {
                // A null or empty list leaves the view unchanged.
                if (channelTabs != null && channelTabs.size() > 0){
                    getValue().showChannelTabs(channelTabs);
                }
            }

            // Completion and API errors produce no view update, so a failed load leaves the
            // current tabs as they were.
            @Override
            protected void handleComplete() { }

            @Override
            protected void onApiError(String errorCode, String errorMessage) { }
        });
    }

}
