package app.net;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BankBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ValS3Responce;
import com.finance.oneaset.entity.ValidationResultBean;
import com.finance.oneaset.entity.VerifyBankFailBean;
import com.finance.oneaset.entity.VerifyBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.List;
import java.util.Map;

import app.net.retrofit.RetrofitClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The identity verification requests (KYC): the form of each step, the check of an uploaded ID
 * picture, the submitted data, the bank card check, the bank list and the supplementary data; the
 * photos go to signed upload URLs.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class UserAuthApi {

    public interface Service {
        @GET("api/app/user/auth/step")
        ApiCall<BaseBean<VerifyBean>> fetchStep(@Query("step") String step, @Query("scene") String scene);

        @FormUrlEncoded
        @POST("api/app/user/auth/image/check")
        ApiCall<BaseBean<Object>> checkImage(@Field("imageKey") String imageKey);

        /** The entries of a step by entry id, each as ValUpDataBean. */
        @POST("api/app/user/auth/submit")
        ApiCall<BaseBean<ValidationResultBean>> submit(@Body Map fields, @Query("step") int step);

        @POST("api/app/user/auth/bank/verify")
        ApiCall<BaseBean<VerifyBankFailBean>> verifyBank(@Body RequestBody json);

        @GET("api/app/user/auth/bank/list")
        ApiCall<BaseBean<List<BankBean>>> fetchBanks();

        @FormUrlEncoded
        @POST("api/app/user/auth/supply")
        ApiCall<BaseBean<Object>> supply(@FieldMap Map<String, Object> fields);
    }

    private static Service service() {
        return RetrofitClient.create(Service.class);
    }

    /** Puts the file at filePath to the signed upload URL. */
    public static void downloadFile(LifecycleOwner owner, String uploadUrl, String filePath, ApiObserver<ResponseBody> observer) {
        ApiHelper.getInstance().uploadPhoto(owner, uploadUrl, filePath, observer);
    }

    /** Signed upload URLs for count files of the business type, from the endpoint url. */
    public static void fetchCouponListPage(LifecycleOwner owner, String url, int bizType, int count, ApiObserver<List<ValS3Responce>> observer) {
        FinanceApi.fetchValS3List(owner, url, bizType, count, observer);
    }

    /** The form of a verification step (its entries and values so far) for the scene. */
    public static void fetchUserAuthStep(String step, String scene, LifecycleOwner owner, ApiObserver<VerifyBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchStep(step, scene), observer);
    }

    /** Checks the uploaded picture of an ID document (its upload key). */
    public static void verifyImageCheck(String imageKey, LifecycleOwner owner, ApiObserver<Object> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().checkImage(imageKey), observer);
    }

    public static void submitUserAuth(LifecycleOwner owner, Map map, int requestId, ApiObserver<ValidationResultBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().submit(map, requestId), observer);
    }

    /** Checks the bank card given as one JSON object (bankId, accountNo, bankHoldName). */
    public static void fetchUserToken(LifecycleOwner owner, String json, ApiObserver<VerifyBankFailBean> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        ApiHelper.getInstance().subscribeData(owner, service().verifyBank(body), observer);
    }

    public static void fetchAuthOptions(LifecycleOwner owner, ApiObserver<List<BankBean>> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchBanks(), observer);
    }

    /** The supplementary data (selfie image key, email). */
    public static void fetchCouponListByMap(LifecycleOwner owner, Map<String, Object> params, ApiObserver<Object> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().supply(params), observer);
    }
}
