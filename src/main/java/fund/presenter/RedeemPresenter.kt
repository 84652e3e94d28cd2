/*
 * Presenter for the fund redeem screen. It loads the sell detail under a progress notice and
 * submits a redemption with the hashed payment password. Two error codes from the redemption are
 * turned into a failed PasswordResultBean for the view. All other redemption errors go to onError.
 */
package fund.presenter

import androidx.lifecycle.LifecycleOwner
import api.FundApi
import app.redeem.view.RedeemView
import com.finance.oneaset.CryptoUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.entity.PasswordResultBean
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.redeem.entity.FundProductSellDetailBean
import com.finance.oneaset.redeem.entity.RedeemBean
import dialog.NoticeHelper
import ui.common.ValueHolder

class RedeemPresenter(v: RedeemView) : ValueHolder<RedeemView>(v) {

    /**
     * 获取赎回详情
     */
    fun loadSellDetail(lifecycleOwner: LifecycleOwner, fundId: String) {
        NoticeHelper.showProgress()
        FundApi.getSellDetail(lifecycleOwner, fundId, 
            object : ApiObserver<FundProductSellDetailBean?>() {
                protected override fun onData(bean: FundProductSellDetailBean?) {
                    if (bean == null) return
                    value.showSellDetail(bean)
                    // The notice is dismissed after the detail is shown.
                    NoticeHelper.dismiss()
                }

                protected override fun onApiError(errorCode: String, message: String) {
                    // Detail errors appear as a short toast and are not passed to the view.
                    ToastUtil.showShortToast(message)
                    NoticeHelper.dismiss()
                }

                protected override fun handleComplete() {}
            })
    }

    /**
     * 发起赎回
     */
    fun redeem(
        lifecycleOwner: LifecycleOwner,
        share: Double,
        password: String?,
        productId: String
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["fundId"] = productId
        params["share"] = share
        // The password is sent as the output of CryptoUtils.md5String, not as entered.
        params["payPassword"] = CryptoUtils.md5String(password)
        FundApi.redeem(lifecycleOwner, params, 
            object : ApiObserver<RedeemBean?>() {
                protected override fun onData(bean: RedeemBean?) {
                    // Unlike the other handlers, this one passes a null bean on to the view.
                    value.showRedeemResult(bean)
                }

                protected override fun onApiError(errorCode: String, message: String) {
                    // The bean is built for every error, but it reaches the view only for the two
                    // password codes below.
                    val passwordResultBean = PasswordResultBean()
                    passwordResultBean.success = false
                    passwordResultBean.errorCode = errorCode
                    passwordResultBean.message = message
                    // For the two PROFILE codes, the view receives onPasswordResult with success
                    // false, the code and the message instead of onError.
                    if ("PROFILE.0106" == errorCode) {
                        value.onPasswordResult(passwordResultBean)
                    } else if ("PROFILE.0112" == errorCode) {
                        value.onPasswordResult(passwordResultBean)
                    } else {
                        value.onError(errorCode, message)
                    }
                }

                protected override fun handleComplete() {}
            })
    }
}
