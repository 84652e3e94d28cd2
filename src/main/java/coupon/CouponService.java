package coupon;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.CouponAvailableList;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.p2pcoupon.entity.CouponChannelTab;
import com.finance.oneaset.p2pcoupon.entity.CouponInfo;

import java.util.List;
import java.util.Map;

import app.net.ApiCall;
import app.net.retrofit.RetrofitClient;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The coupon requests (channel tabs, one page of the user's coupons, the coupons usable for an order, redeeming a
 * code), each bound to the owner's lifecycle; and, as an instance that the coupon screen holds, the counts that its
 * three tab titles show (service./couponapi.CouponService imports name this class).
 */
public class CouponService {

    interface Api {
        @GET("api/app/biz/coupon/channel/list")
        ApiCall<BaseBean<List<CouponChannelTab>>> channelTabs();

        /** Params: status (available, used, expired), page, size, channel. */
        @GET("api/app/biz/coupon/list")
        ApiCall<BaseBean<CouponInfo>> couponList(@QueryMap Map<String, Object> params);

        @GET("api/app/biz/coupon/available/list")
        ApiCall<BaseBean<CouponAvailableList>> availableCoupons(@QueryMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/app/biz/coupon/exchange")
        ApiCall<BaseBean> exchange(@Field("code") String code);
    }

    private int availableCount;
    private int usedCount;
    private int expiredCount;

    private static Api api() {
        return RetrofitClient.create(Api.class);
    }

    public static void requestChannelTabs(LifecycleOwner owner, ApiObserver<List<CouponChannelTab>> observer) {
        ApiHelper.getInstance().subscribeData(owner, api().channelTabs(), observer);
    }

    public static void getCouponList(LifecycleOwner owner, Map<String, Object> params, ApiObserver<CouponInfo> observer) {
        ApiHelper.getInstance().subscribeData(owner, api().couponList(params), observer);
    }

    public static void loadAvailableCoupons(LifecycleOwner owner, Map<String, Object> params,
                                            ApiObserver<CouponAvailableList> observer) {
        ApiHelper.getInstance().subscribeData(owner, api().availableCoupons(params), observer);
    }

    /** Redeems a coupon code; the observer gets the whole answer. */
    public static void exchangeCouponCode(LifecycleOwner owner, String code, ApiObserver<BaseBean> observer) {
        ApiHelper.getInstance().subscribe(owner, api().exchange(code), observer);
    }

    public int getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    public int getExpiredCount() {
        return expiredCount;
    }

    public void setExpiredCount(int expiredCount) {
        this.expiredCount = expiredCount;
    }
}
