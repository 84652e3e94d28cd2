package api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.select.entity.FundProductListBean;
import com.finance.oneaset.fund.select.entity.FundTypeBean;

import java.util.List;

import app.net.ApiCall;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 精选基金 (curated picks): the fund types and one page of curated funds of a type.
 */
public interface FundSelectApi {

    @GET("api/app/biz/product/fund/select/typeList")
    ApiCall<BaseBean<List<FundTypeBean>>> getFundTypeList();

    /**
     * fundType: the type code (none for all); islam: "1" for Sharia funds; nextPage: the cursor of the
     * page before (none for the first page).
     */
    @GET("api/app/biz/product/fund/select/list")
    ApiCall<BaseBean<FundProductListBean>> getFundProductList(@Query("type") String fundType,
                                                                 @Query("islam") String islam,
                                                                 @Query("nextPage") String nextPage);
}
