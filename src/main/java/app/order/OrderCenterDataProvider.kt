/*
 * Fetches order-center data from TradeApi, either a filtered page of orders or the available
 * filter conditions. Each method subscribes the observer through ApiHelper.subscribeData only when
 * the endpoint returns a non-null call.
 */
package app.order

import androidx.lifecycle.LifecycleOwner
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.pt.entity.OrderListBean
import com.finance.oneaset.pt.entity.OrderListConditionBean
import trade.TradeApi

class OrderCenterDataProvider {
    private val TAG: String = OrderCenterDataProvider::class.java.simpleName

    /**
     * The arguments go to queryOrders in the same order. Only tab is required, and null filters
     * are passed on to the endpoint unchanged.
     */
    fun loadOrders(
        lifecycleOwner: LifecycleOwner,
        keyword: String?,
        startTime: Long?,
        endTime: Long?,
        tab: String,
        pageIndex: Int?,
        pageSize: Int?,
        subscriber: ApiObserver<OrderListBean>,
    ) {
        RetrofitClient.create(TradeApi::class.java)
            .queryOrders(
                keyword,
                startTime,
                endTime,
                tab,
                pageIndex,
                pageSize
            )?.let {
                ApiHelper.getInstance().subscribeData(lifecycleOwner, it, subscriber)
            }
    }

    /**
     * Takes no filters, and the observer receives an OrderListConditionBean.
     */
    fun loadOrderConditions(
        lifecycleOwner: LifecycleOwner,
        subscriber: ApiObserver<OrderListConditionBean>
    ) {
        RetrofitClient.create(TradeApi::class.java)
            .queryOrderCondition()?.let {
                ApiHelper.getInstance().subscribeData(lifecycleOwner, it, subscriber)
            }
    }
}
