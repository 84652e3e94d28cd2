package app.net;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BannerBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.retrofit.RetrofitClient;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The operation banners of a kind ("screen" = the splash, "promotion", ...) and page.
 */
public interface BannerApi {

    @GET("api/app/banner/list")
    ApiCall<BaseBean<BannerBean>> getBannerList(@Query("modelType") String modelType, @Query("appPosition") String appPosition);

    /**
     * Loads the banners of {@code modelType} on {@code appPosition} (empty for any page) for the owner's lifetime.
     */
    static void fetchBanners(LifecycleOwner owner, String modelType, String appPosition, ApiObserver<BannerBean> observer) {
        ApiHelper.getInstance().subscribeData(owner,
                RetrofitClient.create(BannerApi.class).getBannerList(modelType, appPosition), observer);
    }
}
