/*
 * Loads one insurance order's detail and hands it to the OrderDetailView held by the presenter.
 * loadOrderDetail passes InsuranceOrderRequest a new callback that keeps the order id for logging.
 * When the request starts, the callback shows a progress notice. It then passes either the bean to
 * showOrderDetail or the error to onError, and dismisses the notice after the view call.
 */
package insurance.order

import androidx.lifecycle.LifecycleOwner
import com.finance.oneaset.Logger
import com.finance.oneaset.insurance.entity.InsuranceOrderBean
import com.finance.oneaset.net.ApiObserver
import dialog.NoticeHelper
import insurance.net.InsuranceOrderRequest
import insurance.view.OrderDetailView
import ui.common.ValueHolder

/**
 * 获取保险订单详情
 */
class OrderDetailPresenter(view: OrderDetailView?) : ValueHolder<OrderDetailView>(view) {
    fun loadOrderDetail(lifecycleOwner: LifecycleOwner, orderId: Long) {
        Logger.logVerbose("getOrderDetail orderId $orderId")
        InsuranceOrderRequest.requestOrderDetail(lifecycleOwner, orderId, OrderDetailCallback(orderId, this))
    }

    /**
     * Holds the presenter rather than the view, so each result reads whatever value the presenter
     * holds when that result arrives.
     */
    private class OrderDetailCallback(private val orderId: Long, presenter: OrderDetailPresenter) : ApiObserver<InsuranceOrderBean>() {
        private val presenter: OrderDetailPresenter = presenter

        /**
         * Nothing to do here; the loading notice is dismissed in onData and onApiError.
         */
        override fun handleComplete() {
        }

        override fun onApiError(errorCode: String, message: String) {
            // Requires the view to still be held; a null value throws here, before NoticeHelper.dismiss
            // runs.
            presenter.value!!.onError(errorCode, message)
            NoticeHelper.dismiss()
        }

        override fun onRequestStarted() {
            Logger.logVerbose("getOrderDetail onStartC $orderId")
            NoticeHelper.showProgress()
        }

        override fun onData(orderItem: InsuranceOrderBean) {
            Logger.logVerbose("getOrderDetail onNextC $orderId")
            presenter.value!!.showOrderDetail(orderItem)
            NoticeHelper.dismiss()
        }
    }
}
