package presenter;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.BorrowerDetailsBean;
import com.finance.oneaset.entity.BorrowerListBean;

import java.util.Map;

import app.net.ApiCall;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The P2P borrowers of a product or an order: one page of the list (nextPage is the cursor the
 * previous page gave, "1" for the first), and one borrower's details from the path the screen names.
 */
public interface BorrowerApi {

    @GET("api/app/biz/product/p2p/asset/list")
    ApiCall<BaseBean<BorrowerListBean>> fetchProductBorrowers(@Query("productId") long productId,
                                                              @Query("nextPage") String nextPage,
                                                              @Query("size") int size);

    @GET("api/app/biz/order/p2p/asset/list")
    ApiCall<BaseBean<BorrowerListBean>> fetchOrderBorrowers(@Query("orderId") long orderId,
                                                            @Query("nextPage") String nextPage,
                                                            @Query("size") int size);

    @GET
    ApiCall<BaseBean<BorrowerDetailsBean>> fetchBorrowerDetails(@Url String url, @QueryMap Map<String, Object> params);
}
