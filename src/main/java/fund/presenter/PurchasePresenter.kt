/*
 * Presenter for the fund purchase screen. Each method calls one FundApi endpoint and passes the
 * result or error to the PurchaseView held as value. A successful product load triggers a coupon
 * query, so the coupon count reaches the view only after showProduct. Fetching the order number
 * and submitting the order are separate calls that the view starts. A progress notice is shown
 * only around the product load.
 */
package fund.presenter

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import api.FundApi
import app.redeem.view.PurchaseView
import com.finance.oneaset.Logger
import com.finance.oneaset.entity.CouponAvailableList
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.redeem.entity.FundPurchaseProductBean
import com.finance.oneaset.redeem.entity.OrderNoResultBean
import com.finance.oneaset.redeem.entity.PurchaseOrderBean
import dialog.NoticeHelper
import ui.common.ValueHolder

class PurchasePresenter(view: PurchaseView) :
    ValueHolder<PurchaseView>(view) {
    /**
     * 获取产品详情
     */
    fun loadPurchaseProduct(owner: LifecycleOwner?, productId: String?) {
        // Both the data path and the error path dismiss this progress notice. handleComplete does
        // nothing, so it does not dismiss it.
        NoticeHelper.showProgress()
        FundApi.getPurchaseProduct(owner, productId, 
            object : ApiObserver<FundPurchaseProductBean?>() {
                protected override fun onData(fundPurchaseProductBean: FundPurchaseProductBean?) {
                    NoticeHelper.dismiss()
                    // showProduct receives the bean even when it is null, so the view must handle
                    // a null product.
                    value.showProduct(fundPurchaseProductBean)
                    // Coupons are loaded only for a non-null product and a non-null requested id.
                    // The coupon query itself uses the bean's id, not productId.
                    if (fundPurchaseProductBean != null && productId != null) {
                        loadCoupons(owner, fundPurchaseProductBean)
                    }
                }

                protected override fun onApiError(errorCode: String, message: String) {
                    value.onError(errorCode, message)
                    NoticeHelper.dismiss()
                }

                protected override fun handleComplete() {}
            })
    }

    /**
     * 获取可用券的张数
     */
    fun loadCoupons(owner: LifecycleOwner?, productBean: FundPurchaseProductBean) {
        val isFirst = productBean.isFirstPurchase
        val minAmount = productBean.minPurchaseAmount
        val firstMinAmount = productBean.minPurchaseAmountFirst
        // The coupon query uses the minimum amount that applies to this buyer. For example, with
        // isFirstPurchase true, minPurchaseAmountFirst 100 and minPurchaseAmount 50, buyAmt
        // becomes 100.
        val amt = if (isFirst) firstMinAmount else minAmount
        val params: MutableMap<String, Any?> = HashMap()
        params["productId"] = productBean.id
        params["buyAmt"] = amt
        // Only the first page of at most 20 coupons is requested. Just ret.total is read from the
        // response.
        params["page"] = 1
        params["size"] = 20
        params["channel"] = "2"
        FundApi.getAvailableCoupons(owner, params, 
            object : ApiObserver<CouponAvailableList?>() {
                protected override fun onData(ret: CouponAvailableList?) {
                    if (ret != null) {
                        // A null response produces no view callback, so the previous count stays
                        // shown.
                        value.onStatusChanged(ret.total)
                    }
                }

                protected override fun onApiError(errorCode: String, message: String) {
                    // Coupon errors go to the same onError as product errors. This path opens no
                    // progress notice, so it dismisses nothing.
                    value.onError(errorCode, message)
                }

                protected override fun onRequestStarted() {}
                protected override fun handleComplete() {}
            })
    }

    /**
     * 获取订单号
     */
    fun loadOrderNo(owner: LifecycleOwner?, productId: Long) {
        // No progress notice is shown here. A null bean gives no callback, and errors are logged
        // verbosely as well as reported.
        FundApi.getOrderNo(owner, productId, 
            object : ApiObserver<OrderNoResultBean?>() {
                protected override fun onData(bean: OrderNoResultBean?) {
                    if (bean != null) {
                        value.onSuccess(bean.orderNo)
                    }
                }

                protected override fun onApiError(errorCode: String?, message: String?) {
                    value.onError(errorCode, message)
                    Logger.logVerboseWithTag("PurchasePresenter", "errorCode = $errorCode")
                    Logger.logVerboseWithTag("PurchasePresenter", "message = $message")
                }

                protected override fun handleComplete() {}
            })
    }

    /**
     * The caller builds the full order params. This method only forwards them and routes the
     * response.
     */
    fun submitOrder(owner: LifecycleOwner?, params: ArrayMap<String, Any?>) {
        FundApi.submitPurchaseOrder(owner, params, 
            object : ApiObserver<PurchaseOrderBean?>() {
                protected override fun onData(bean: PurchaseOrderBean?) {
                    // A null order result is ignored, so the view gets neither success nor error.
                    if (null == bean) return
                    value.showPurchaseOrder(bean)
                }

                protected override fun onApiError(errorCode: String?, message: String?) {
                    // the order is still being paid: refresh instead of reporting an error
                    if ("FUND.ORDER.1021" == errorCode) {
                        value.onRefresh()
                    } else {
                        value.onError(errorCode, message)
                    }
                }

                protected override fun handleComplete() {}
            })
    }
}
