package repository;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.p2p.entity.BatchEnterBean;
import com.finance.oneaset.p2p.entity.P2pBannerBean;
import com.finance.oneaset.p2p.entity.P2pProductListBean;
import com.finance.oneaset.p2p.entity.P2pTypeInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.retrofit.RetrofitClient;
import app.p2p.api.P2pApi;

/**
 * The P2P product requests of the product list screens: each sends one P2pApi call and hands the
 * reply's data to the observer, dropped when the owner is destroyed.
 */
public class ProductRepository {

    private static P2pApi api() {
        return RetrofitClient.create(P2pApi.class);
    }

    /** The activity banners of a kind (modelType) on one page of the list (appPosition). */
    public static void getBanners(LifecycleOwner owner, String type, String position, ApiObserver<P2pBannerBean> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("modelType", type);
        params.put("appPosition", position);
        ApiHelper.getInstance().subscribeData(owner, api().getActivityBanners(params), observer);
    }

    /** The products on sale in one category. */
    public static void getProductsByType(LifecycleOwner owner, int category, ApiObserver<P2pProductListBean> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCategory", category);
        ApiHelper.getInstance().subscribeData(owner, api().getP2pProductList(params), observer);
    }

    /** The products that a matured order may be reinvested in, by the caller's query. */
    public static void getProductsWithParams(LifecycleOwner owner, Map<String, Object> params, ApiObserver<P2pProductListBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, api().getContinueP2pProductList(params), observer);
    }

    /** The product categories, one tab each. */
    public static void getTypeInfo(LifecycleOwner owner, ApiObserver<List<P2pTypeInfoBean>> observer) {
        ApiHelper.getInstance().subscribeData(owner, api().getProductCategories(), observer);
    }

    /** The entrance notes of the list (start-sale tips, VIP tips, repayment rate). */
    public static void getBatchEnter(LifecycleOwner owner, String isContinue, String entranceId, ApiObserver<BatchEnterBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, api().getEntrance(isContinue, entranceId), observer);
    }

    /** The products that the coupon of the given id may be used on. */
    public static void getProductList(LifecycleOwner owner, String couponId, ApiObserver<P2pProductListBean> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        ApiHelper.getInstance().subscribeData(owner, api().getProductListByCoupon(params), observer);
    }
}
