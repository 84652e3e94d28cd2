/*
 * Loads a list of insurance orders filtered by keyword and type and reports it to the
 * InsuranceOrderListView held by the presenter. Each call builds a fresh callback carrying the
 * refresh flag. That flag decides whether a progress notice appears and is handed back with the
 * loaded data to onOrderListLoaded.
 */
package insurance.order

import androidx.lifecycle.LifecycleOwner
import com.finance.oneaset.Logger
import com.finance.oneaset.entity.BaseBean
import com.finance.oneaset.insurance.entity.InsuranceOrderBean
import com.finance.oneaset.insurance.entity.InsuranceOrderListWrap
import com.finance.oneaset.net.ApiObserver
import dialog.NoticeHelper
import insurance.net.InsuranceOrderRequest
import insurance.view.InsuranceOrderListView
import ui.common.ValueHolder

/**
 * 获取保险订单列表
 */
class OrderListPresenter(view: InsuranceOrderListView?) : ValueHolder<InsuranceOrderListView?>(view) {
    fun loadOrderList(lifecycleOwner: LifecycleOwner?, keyword: String?, type: Int, refresh: Boolean) {
        Logger.logVerbose("getOrderList type $type isRefresh $refresh")
        InsuranceOrderRequest.requestOrderList(lifecycleOwner, keyword,type, OrderListCallback(refresh, this))
    }

    private class OrderListCallback(private val isRefresh: Boolean, presenter: OrderListPresenter) : ApiObserver<BaseBean<InsuranceOrderListWrap<InsuranceOrderBean>>>() {
        private val presenter: OrderListPresenter = presenter

        override fun handleComplete() {
        }

        override fun onApiError(errCode: String?, msg: String?) {
            // The notice is dismissed before the view is touched, so a null view here throws
            // without leaving the progress notice on screen.
            NoticeHelper.dismiss()
            presenter.value!!.onOrderListFailed(errCode, msg)
        }

        override fun onRequestStarted() {
            // Only a refresh shows the loading notice; later pages load without it. Both result
            // paths still call NoticeHelper.dismiss.
            if (isRefresh) {
                NoticeHelper.showProgress()
            }
        }

        override fun onData(orderBeanBaseBean: BaseBean<InsuranceOrderListWrap<InsuranceOrderBean>>) {
            NoticeHelper.dismiss()
            // Only the data field of the BaseBean wrapper reaches the view, paired with the
            // refresh flag this callback was created with.
            presenter.value!!.onOrderListLoaded(orderBeanBaseBean.data, isRefresh)
        }
    }
}
