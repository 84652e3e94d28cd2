package api;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.ApiCall;
import app.net.retrofit.RetrofitClient;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 黄金完善资料: completes the gold account profile (the holder's name and e-mail). The observer gets
 * the whole reply once it succeeds.
 */
public class GoldSupplyApi {

    public interface Service {
        @FormUrlEncoded
        @POST("api/app/biz/order/gold/account/supply")
        ApiCall<BaseBean> submitSupplyInfo(@Field("name") String name, @Field("email") String email);
    }

    public static void querySupplyInfo(LifecycleOwner owner, String name, String email, ApiObserver<BaseBean> observer) {
        ApiHelper.getInstance().subscribe(owner, RetrofitClient.create(Service.class).submitSupplyInfo(name, email), observer);
    }
}
