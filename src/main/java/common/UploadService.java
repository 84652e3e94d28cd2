package common;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Puts a file to a signed upload URL (from api/app/cloudStorage/uploadUrl).
 */
public interface UploadService {
    @PUT
    Observable<ResponseBody> upload(@Url String url, @Body RequestBody body);
}
