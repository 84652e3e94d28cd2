/*
 * Opens insurance and customer-service screens from one place, with static entry points for Java
 * callers. Web pages get their URL by appending a path directly to ApiHelper's managementUrl, so
 * that base must end with a slash. Native screens are opened through InsuranceRouterUtil or
 * InsuranceOrderDetailActivity.
 */
package app.insurance.nav

import android.content.Context
import app.common.H5Navigator
import app.session.UserHelper
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.insurance.ui.InsuranceOrderDetailActivity
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.router.FinancialH5RouterUtil
import com.finance.oneaset.router.InsuranceRouterUtil

object InsuranceNavigation {

    @JvmStatic
    fun openContactService(context: Context) {
        // Only users whose RM state is not active get the contact page. All others see a toast
        // instead.
        if (!UserHelper.isRmActive()) {
            val url = "${ApiHelper.getInstance().managementUrl}v2/ContactUs"
            FinancialH5RouterUtil.launchFinancialH5Activity(context, url)
        } else {
            ToastUtil.showLongToast("You are Rm,no need to contact customer service!")
        }
    }

    @JvmStatic
    fun openInsuranceService(context: Context, productCode: String?) {
        // Opens the page through H5Navigator, whereas openContactService uses
        // FinancialH5RouterUtil.
        val url = "${ApiHelper.getInstance().managementUrl}insurance/Insurance/service"
        H5Navigator.openH5(context, url)
    }

    @JvmStatic
    fun openClaimDetail(context: Context, claimId: String?) {
        InsuranceRouterUtil.launchClaimDetail(context, claimId)
    }

    @JvmStatic
    fun openReceiveSuccess(context: Context, productCode: String?) {
        // The success parameter is always false. A null productCode is written into the URL as the
        // text null.
        val url =
            "${ApiHelper.getInstance().managementUrl}insurance/Insurance/ReceiveSuccess?success=false&productCode=$productCode"
        H5Navigator.openH5(context, url)
    }

    @JvmStatic
    fun openOrderDetail(context: Context, orderId: Long, modelId: String, productId: String?) {
        InsuranceOrderDetailActivity.start(context, orderId, modelId, productId)
    }

    @JvmStatic
    fun openSignature(context: Context, orderId: Long?) {
        // A null orderId likewise ends up as orderId=null in the query.
        val url = "${ApiHelper.getInstance().managementUrl}insurance/Insurance/Signature?orderId=$orderId"
        H5Navigator.openH5(context, url)
    }

    @JvmStatic
    fun openOrderConfirm(context: Context, orderId: Long, productId: String?) {
        InsuranceRouterUtil.launchOrderConfirm(context, orderId, productId)
    }

    @JvmStatic
    fun openUnpaidOrderDetail(context: Context, orderId: Long, productId: String?) {
        // Always passes false as the last router argument.
        InsuranceRouterUtil.launchUnpaidOrderDetail(context, orderId, productId, false)
    }
}
