/*
 * Retrofit service that posts a prebuilt body to a URL given for each call and returns the
 * unparsed response body.
 */
package app.net.support;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RawPostApi {
    @POST
    Observable<ResponseBody> postRaw(@Url String url, @Body RequestBody body);
}
