package app.user.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ServicePhoneBean;

import app.net.ApiCall;

import retrofit2.http.GET;

/**
 * The customer-service phone number that the app shows.
 */
public interface ServicePhoneApi {

    @GET("api/app/config/servicePhone")
    ApiCall<BaseBean<ServicePhoneBean>> getServicePhone();
}
