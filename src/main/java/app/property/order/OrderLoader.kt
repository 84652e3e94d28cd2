package app.property.order

import androidx.lifecycle.LifecycleOwner
import app.net.FinanceApi
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.entity.AutoContinueProduct
import com.finance.oneaset.entity.BaseBean
import com.finance.oneaset.entity.OrderDetailBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.order.entity.AssetIndexBean
import com.finance.oneaset.order.entity.IncomeTrendData
import com.finance.oneaset.order.entity.OrderBean
import com.finance.oneaset.order.entity.PortfolioDetailBean
import com.finance.oneaset.order.entity.RecommendTemplateBean
import com.finance.oneaset.order.entity.SimpleHistoryBeanList
import com.finance.oneaset.order.entity.UnpaidOrderBean
import order.api.OrderApi

/**
 * The order requests of the holdings screens: each sends one OrderApi call bound to the owner's
 * lifecycle and hands the answer's data (or, for the list and cancel calls, the whole bean) to
 * the observer on the main thread.
 */
object OrderLoader {

    private fun api(): OrderApi = RetrofitClient.create(OrderApi::class.java)

    @JvmStatic
    fun fetchAssetIndex(owner: LifecycleOwner, observer: ApiObserver<AssetIndexBean>) {
        ApiHelper.getInstance().subscribeData(owner, api().assetIndex, observer)
    }

    /** The amount of matured fixed-term orders that can be reinvested. */
    @JvmStatic
    fun fetchTotalAmount(owner: LifecycleOwner, observer: ApiObserver<Double>) {
        ApiHelper.getInstance().subscribeData(owner, api().verifyContinueOrder(), observer)
    }

    @JvmStatic
    fun fetchPortfolioDetail(owner: LifecycleOwner, observer: ApiObserver<PortfolioDetailBean>) {
        ApiHelper.getInstance().subscribeData(owner, api().portfolioDetail, observer)
    }

    @JvmStatic
    fun fetchIncomeTrend(owner: LifecycleOwner, observer: ApiObserver<IncomeTrendData>) {
        ApiHelper.getInstance().subscribeData(owner, api().monthlyIncomeTrend, observer)
    }

    /** One page (from the cursor, of size rows) of the unpaid orders in the given status. */
    @JvmStatic
    fun fetchUnpaidOrder(owner: LifecycleOwner, page: String?, size: Int, status: Int, observer: ApiObserver<UnpaidOrderBean>) {
        ApiHelper.getInstance().subscribeData(owner, api().getUnpaidOrders(status, page, size), observer)
    }

    /** Switches a fixed-term order's auto-continue; the answer is its new status. */
    @JvmStatic
    fun fetchOrderCount(owner: LifecycleOwner, orderId: Long, observer: ApiObserver<Int>) {
        ApiHelper.getInstance().subscribeData(owner, api().toggleContinueButton(orderId), observer)
    }

    /** The same switch for the summary list, whose observer takes a nullable status. */
    @JvmStatic
    fun loadOrder(owner: LifecycleOwner, orderId: Long, observer: ApiObserver<Int?>) {
        @Suppress("UNCHECKED_CAST")
        ApiHelper.getInstance().subscribeData(owner, api().toggleContinueButton(orderId), observer as ApiObserver<Int>)
    }

    @JvmStatic
    fun fetchHistory(owner: LifecycleOwner, orderId: Long, observer: ApiObserver<SimpleHistoryBeanList>) {
        ApiHelper.getInstance().subscribeData(owner, api().getHistoryDetailList(orderId), observer)
    }

    /** A fixed-term order's detail. */
    @JvmStatic
    fun fetchOrderDetail(owner: LifecycleOwner, orderId: Long, observer: ApiObserver<OrderDetailBean>) {
        FinanceApi.fetchInvestOrderDetail(owner, orderId, observer)
    }

    /** A flexible order's detail. */
    @JvmStatic
    fun fetchProductOrderDetail(owner: LifecycleOwner, orderId: Long, observer: ApiObserver<OrderDetailBean>) {
        ApiHelper.getInstance().subscribeData(owner, api().getFlexibleOrderDetail(orderId), observer)
    }

    /** One page (from the cursor, of size rows) of the flexible orders, as the whole answer. */
    @JvmStatic
    fun fetchOrders(owner: LifecycleOwner, page: String?, size: Int, observer: ApiObserver<BaseBean<OrderBean>>) {
        ApiHelper.getInstance().subscribe(owner, api().getFlexibleOrderList(page, size), observer)
    }

    /** One page (from the cursor) of the fixed-term orders, as the whole answer. */
    @JvmStatic
    fun loadOrderList(owner: LifecycleOwner, page: String?, observer: ApiObserver<BaseBean<OrderBean?>>) {
        @Suppress("UNCHECKED_CAST")
        ApiHelper.getInstance().subscribe(owner, api().getFixedOrderList(page), observer as ApiObserver<BaseBean<OrderBean>>)
    }

    /** Cancels the unpaid P2P order of a payment. */
    @JvmStatic
    fun <T : BaseBean<*>> requestCommonUnpaid(owner: LifecycleOwner, payId: String?, observer: ApiObserver<T>) {
        @Suppress("UNCHECKED_CAST")
        ApiHelper.getInstance().subscribe(owner, api().cancelP2pOrder(payId) as io.reactivex.Observable<T>, observer)
    }

    @JvmStatic
    fun fetchRecommendTemplate(owner: LifecycleOwner, orderId: Long, observer: ApiObserver<RecommendTemplateBean>) {
        ApiHelper.getInstance().subscribeData(owner, api().getRecommendTemplate(orderId), observer)
    }

    @JvmStatic
    fun fetchAutoContinue(owner: LifecycleOwner, orderId: Long, shelvesId: Long, observer: ApiObserver<AutoContinueProduct>) {
        ApiHelper.getInstance().subscribeData(owner, api().setAutoContinueProduct(orderId, shelvesId), observer)
    }
}
