/*
 * Sends the two fund-holding requests for one fund code through a HoldingApiService built by
 * RetrofitClient. Each response stream goes to ApiHelper, which binds the caller's ApiObserver to
 * the lifecycle owner. Each call creates its own service instance, and results reach the caller
 * only through the observer passed in.
 */
package fundholding

import androidx.lifecycle.LifecycleOwner
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.fund.holding.api.HoldingApiService
import com.finance.oneaset.fund.holding.entity.FundHoldDetailBean
import com.finance.oneaset.fund.holding.entity.FundIncomeBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver

class FundHoldingRequester {

    /**
     * 根据基金Code获取基金持有信息
     *
     * @param lifecycleOwner  LifecycleOwner
     * @param fundCode        基金code
     * @param subscriber      基金持有信息请求回调
     */
    fun loadFundHoldDetail(lifecycleOwner: LifecycleOwner, fundCode: String, subscriber: ApiObserver<FundHoldDetailBean?>) {
        val apiService = RetrofitClient.create(HoldingApiService::class.java)
        val retrofitFlow = apiService.getFundHoldDetail(fundCode)
        // If the service returns no stream, nothing is subscribed and the subscriber is never
        // called.
        retrofitFlow?.let {
            ApiHelper.getInstance().subscribeData(lifecycleOwner, it, subscriber)
        }
    }

    /**
     * 根据基金Code获取基金持有交易数据
     *
     * @param lifecycleOwner  LifecycleOwner
     * @param fundCode        基金code
     * @param subscriber      基金持有交易数据请求回调
     */
    fun loadFundHoldTranData(lifecycleOwner: LifecycleOwner, fundCode: String, subscriber: ApiObserver<List<FundIncomeBean>>) {
        val apiService = RetrofitClient.create(HoldingApiService::class.java)
        val retrofitFlow = apiService.getFundHoldTranData(fundCode)
        // Unlike the detail call, this stream goes to ApiHelper without a null check.
        ApiHelper.getInstance().subscribeData(lifecycleOwner, retrofitFlow, subscriber)
    }

}
