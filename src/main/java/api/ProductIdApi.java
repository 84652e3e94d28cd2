package api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.purchase.entity.ProductIdBean;

import app.net.ApiCall;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The product on sale now for a product template (a P2P product page opened by template_id). */
public interface ProductIdApi {

    @GET("api/app/product/template/getProductId")
    ApiCall<BaseBean<ProductIdBean>> getProductId(@Query("templateId") String templateId);
}
