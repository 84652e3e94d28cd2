package app.gold;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.gredemption.entity.GoldBuyOrderBean;
import com.finance.oneaset.gredemption.entity.GoldBuyProductBean;
import com.finance.oneaset.gredemption.entity.GoldOrderDetailBean;
import com.finance.oneaset.gredemption.entity.GoldPriceBean;
import com.finance.oneaset.gredemption.entity.GoldProductSellConfigBean;
import com.finance.oneaset.gredemption.entity.GoldSellBean;

import app.net.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Gold buying and selling (GoldRepository): the live price, the buy product, placing a buy order,
 * the sell configuration, selling, and one order's detail. The POST bodies are JSON strings.
 */
public interface GoldApi {

    /** type: 1 the buy price, 2 the sell price. */
    @GET("api/app/biz/product/gold/price")
    ApiCall<BaseBean<GoldPriceBean>> getPrice(@Query("productId") String productId, @Query("type") int type);

    @GET("api/app/biz/order/gold/trade/detail")
    ApiCall<BaseBean<GoldOrderDetailBean>> getOrderDetail(@Query("orderId") String orderId);

    @GET("api/app/biz/product/gold/buy/info")
    ApiCall<BaseBean<GoldBuyProductBean>> getBuyProduct(@Query("productId") String productId);

    @GET("api/app/biz/product/gold/sell/info")
    ApiCall<BaseBean<GoldProductSellConfigBean>> getSellConfig(@Query("productId") String productId);

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("api/app/biz/order/gold/sell")
    ApiCall<BaseBean<GoldSellBean>> getSellInfo(@Body String body);

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("api/app/biz/order/gold/buy")
    ApiCall<BaseBean<GoldBuyOrderBean>> getBuyOrder(@Body String body);
}
