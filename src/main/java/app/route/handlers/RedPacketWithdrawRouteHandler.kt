/*
 * Launches the red packet screen with the minimum withdraw amount and usable amount parsed from
 * the URI, and shows a short toast when that fails.
 */
package app.route.handlers

import android.content.Context
import android.net.Uri
import app.pagejump.RouteHandler
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.router.RedPacketRouterUtil

class RedPacketWithdrawRouteHandler : RouteHandler {
    override fun open(context: Context, uri: Uri) {
        val minWithdrawAmount = uri.getQueryParameter("minWithdrawAmount") ?: "0"
        val usableAmount = uri.getQueryParameter("usableAmount") ?: "0"
        try {
            RedPacketRouterUtil.launchRedPacket(
                context,
                minWithdrawAmount.toDouble(),
                usableAmount.toDouble(),
                4144
            )
        } catch (e: Exception) {
            ToastUtil.showShortToast("parameter error")
        }
    }

    fun getPath(): String {
        return "promotions/ProWithdraw/RedPackage"
    }
}
