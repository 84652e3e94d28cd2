/*
 * Opens the withdraw detail list from RedPacketRouterUtil, ignoring the URI, and shows a short
 * toast if the launch throws.
 */
package app.route.handlers

import android.content.Context
import android.net.Uri
import app.pagejump.RouteHandler
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.router.RedPacketRouterUtil

class WithdrawListRouteHandler : RouteHandler {
    override fun open(context: Context, uri: Uri) {
        // No URI parameters are read, so any exception can only come from the launch call itself.
        try {
            RedPacketRouterUtil.launchProWithdrawDetail(
                context
            )
        } catch (e: Exception) {
            ToastUtil.showShortToast("parameter error")
        }
    }

    fun getPath(): String {
        return "promotions/ProWithdraw/WithdrawList"
    }
}
