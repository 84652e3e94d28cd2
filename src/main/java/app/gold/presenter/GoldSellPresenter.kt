/*
 * Drives the gold sell screen: it loads the sell configuration, re-checks the price before selling
 * and submits the sale, passing each result to the view held as value. refreshPriceAndSell and
 * sellGold are linked: a sale rejected with GOLD.ORDER.1002 re-runs the price check, which then
 * shows either a price change dialog or the sell confirm dialog. Requests are tied to the caller's
 * LifecycleOwner and carry no state between calls; results reach the view only through ApiObserver
 * callbacks.
 */
package app.gold.presenter

import androidx.lifecycle.LifecycleOwner
import app.gold.GoldRepository
import com.finance.oneaset.CryptoUtils
import com.finance.oneaset.GsonUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.entity.PasswordResultBean
import com.finance.oneaset.gredemption.entity.GoldPriceBean
import com.finance.oneaset.gredemption.entity.GoldProductSellConfigBean
import com.finance.oneaset.gredemption.entity.GoldSellBean
import com.finance.oneaset.net.ApiObserver
import dialog.NoticeHelper
import contract.GoldSellView
import ui.common.ValueHolder

class GoldSellPresenter(v: GoldSellView) : ValueHolder<GoldSellView>(v) {
    fun loadSellConfig(
        lifecycleOwner: LifecycleOwner,
        productId: String
    ) {
        NoticeHelper.showProgress()
        GoldRepository.fetchSellConfig(lifecycleOwner,
            productId,
            object : ApiObserver<GoldProductSellConfigBean?>() {
                protected override fun handleComplete() {}
                protected override fun onApiError(errorCode: String, message: String) {
                    value.showMessage(message)
                    NoticeHelper.dismiss()
                }

                protected override fun onData(goldProductSellConfigBean: GoldProductSellConfigBean?) {
                    if (goldProductSellConfigBean == null) {
                        return
                    }
                    value.onConfigLoaded(goldProductSellConfigBean)
                    NoticeHelper.dismiss()
                }
            })
    }

    fun refreshPriceAndSell(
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
                    // Exact Double comparison: lastPrice 1000.0 against a fetched 998.5 shows the
                    // price change dialog, while an equal price or no reply body goes to the
                    // confirm dialog.
                    if (goldPriceBean != null && lastPrice != goldPriceBean.price) {
                        value.showPriceChangeDialog(goldPriceBean.price)
                        return
                    }
                    value.showSellConfirmDialog()
                }
            })
    }

    fun sellGold(
        lifecycleOwner: LifecycleOwner,
        sellAmount: Double,
        transactionPassword: String?,
        productId: String,
        lastPrice: Double
    ) {
        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["productId"] = productId
        hashMap["tradeGram"] = sellAmount
        // The password does not go into the request as entered; it passes through
        // CryptoUtils.md5String first, and the whole map is then serialised to JSON.
        hashMap["payPassword"] = CryptoUtils.md5String(transactionPassword)
        GoldRepository.fetchSellInfo(lifecycleOwner,
            GsonUtils.toJson(hashMap),
            object : ApiObserver<GoldSellBean?>() {
                protected override fun handleComplete() {}
                protected override fun onApiError(errorCode: String, message: String) {
                    // A failure bean is built for every error, but it reaches the view only for
                    // the two password error codes below.
                    val passwordResultBean: PasswordResultBean = PasswordResultBean()
                    passwordResultBean.success = false
                    passwordResultBean.errorCode = errorCode
                    passwordResultBean.message = message
                    when (errorCode) {
                        "PROFILE.0106" -> value.onPasswordResult(passwordResultBean)
                        "PROFILE.0112" -> value.onPasswordResult(passwordResultBean)
                        "GOLD.ORDER.1002" -> refreshPriceAndSell(lifecycleOwner,
                            productId,
                            lastPrice,
                            2)

                        else -> value.onSellError(errorCode, message)
                    }
                }

                protected override fun onData(goldSellBean: GoldSellBean?) {
                    // The reply is handed on even when null, so onSellSuccess must accept an
                    // absent bean.
                    value.onSellSuccess(goldSellBean)
                }
            })
    }
}
