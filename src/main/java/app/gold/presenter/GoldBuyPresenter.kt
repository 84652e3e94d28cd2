/*
 * Drives the gold purchase screen by sending requests through GoldRepository and passing each
 * outcome to the view held as value by ValueHolder. A typical flow loads the product, counts
 * usable coupons for an amount, re-checks the price just before buying, then places the order.
 * Each request is bound to the given LifecycleOwner and answered through an ApiObserver whose
 * handleComplete does nothing, so each callback cleans up on its own: wherever progress is shown,
 * both onApiError and onData dismiss it. The presenter keeps no state between calls.
 */
package app.gold.presenter

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import app.gold.GoldRepository
import com.finance.oneaset.GsonUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.entity.CouponAvailableList
import com.finance.oneaset.gredemption.entity.GoldBuyOrderBean
import com.finance.oneaset.gredemption.entity.GoldBuyProductBean
import com.finance.oneaset.gredemption.entity.GoldPriceBean
import com.finance.oneaset.net.ApiObserver
import dialog.NoticeHelper
import goldview.GoldBuyView
import ui.common.ValueHolder

class GoldBuyPresenter(goldBuyView: GoldBuyView?) : ValueHolder<GoldBuyView>(goldBuyView) {
    fun loadCouponList(
        lifecycleOwner: LifecycleOwner?,
        productId: Long,
        buyAmount: Double
    ) {
        // Query for the first page of up to 20 coupons usable for this product and amount; only
        // the total count from the reply is used.
        val hashMap: MutableMap<String?, Any?> = HashMap()
        hashMap["productId"] = productId
        hashMap["buyAmt"] = buyAmount
        hashMap["page"] = 1
        hashMap["size"] = 20
        hashMap["channel"] = "4"
        GoldRepository.submitOrder(lifecycleOwner,
            hashMap,
            object : ApiObserver<CouponAvailableList?>() {
                protected override fun onRequestStarted() {}
                protected override fun handleComplete() {}
                protected override fun onApiError(errorCode: String, message: String) {
                    ToastUtil.showShortToast(message)
                }

                protected override fun onData(couponAvailableList: CouponAvailableList?) {
                    if (couponAvailableList != null) {
                        // An absent reply leaves the coupon count on the view unchanged.
                        value.updateCouponCount(couponAvailableList.total)
                    }
                }
            })
    }

    fun loadGoldPrice(
        lifecycleOwner: LifecycleOwner,
        productId: String,
        lastPrice: Double,
        type: Int
    ) {
        GoldRepository.fetchGoldPrice(lifecycleOwner,
            productId,
            type,
            object : ApiObserver<GoldPriceBean?>() {
                protected override fun handleComplete() {}
                protected override fun onApiError(errorCode: String, message: String) {
                    ToastUtil.showShortToast(message)
                }

                protected override fun onData(goldPriceBean: GoldPriceBean?) {
                    // Exact Double comparison: with lastPrice 1000.0, a fetched 1005.0 reports the
                    // new price and stops, while 1000.0 or an absent reply goes straight on to
                    // submitBuy.
                    if (goldPriceBean != null && lastPrice != goldPriceBean.price) {
                        value.onPriceChanged(goldPriceBean.price)
                        return
                    }
                    value.submitBuy()
                }
            })
    }

    fun loadGoldProduct(
        lifecycleOwner: LifecycleOwner?,
        productId: String?
    ) {
        NoticeHelper.showProgress()
        GoldRepository.fetchBuyProduct(lifecycleOwner,
            productId,
            object : ApiObserver<GoldBuyProductBean?>() {
                protected override fun handleComplete() {}
                protected override fun onApiError(errorCode: String, message: String) {
                    value.onRequestFailed(errorCode, message)
                    NoticeHelper.dismiss()
                }

                protected override fun onData(goldBuyProductBean: GoldBuyProductBean?) {
                    // Progress is dismissed before the null check, so a missing product never
                    // leaves it on screen.
                    NoticeHelper.dismiss()
                    if (goldBuyProductBean != null) {
                        value.onProductLoaded(goldBuyProductBean)
                    }
                }
            })
    }

    fun placeGoldOrder(
        lifecycleOwner: LifecycleOwner?,
        arrayMap: ArrayMap<String, Any?>
    ) {
        // The order fields are sent as one JSON string built from the map's entries.
        val json = GsonUtils.toJson(arrayMap)
        NoticeHelper.showProgress()
        GoldRepository.fetchBuyOrder(lifecycleOwner,
            json,
            object : ApiObserver<GoldBuyOrderBean?>() {
                protected override fun handleComplete() {}
                protected override fun onApiError(errorCode: String?, message: String?) {
                    NoticeHelper.dismiss()
                    ToastUtil.showShortToast(message)
                    // Only this error code, after the toast, sends the view back to createOrder;
                    // any other error just shows its message.
                    if ("GOLD.ORDER.1002" == errorCode) {
                        value.createOrder()
                    }
                }

                protected override fun onData(goldBuyOrderBean: GoldBuyOrderBean?) {
                    NoticeHelper.dismiss()
                    if (goldBuyOrderBean == null) {
                        return
                    }
                    value.onOrderCreated(goldBuyOrderBean)
                }
            })
    }
}
