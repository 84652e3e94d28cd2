/*
 * Opens the red packet and withdrawal-list pages of the promotions component through UIRouter by
 * URI, so callers need no compile-time reference to that module. Both launchers treat a request
 * code of -1 as none. Any other value goes to the openUri overload that takes a request code, so
 * the opened page can return a result.
 */
package com.finance.oneaset.router

import android.content.Context
import android.os.Bundle
import com.luojilab.component.componentlib.router.ui.UIRouter

/**
 * 红包相关组件路由
 */
class RedPacketRouterUtil {
    companion object {
        /**
         * 红包界面跳转
         */
        fun launchRedPacket(
            context: Context?,
            minWithdrawAmount: Double,
            usableAmount: Double,
            requestCode: Int = -1
        ) {
            // The two amounts travel under these key names, which the target page must read back.
            val bundle = Bundle()
            bundle.putDouble("minWithdrawAmount", minWithdrawAmount)
            bundle.putDouble("usableAmount", usableAmount)
            if (requestCode != -1) {
                UIRouter.getInstance().openUri(
                    context,
                    "DDComp://promotions/promotions/ProWithdraw/RedPackage",
                    bundle,
                    requestCode
                )
            } else
                UIRouter.getInstance().openUri(
                    context,
                    "DDComp://promotions/promotions/ProWithdraw/RedPackage",
                    bundle
                )
        }

        /**
         * 提现详情界面跳转
         */
        fun launchProWithdrawDetail(context: Context?, requestCode: Int = -1) {
            // No bundle is passed, so the list page gets only the route.
            if (requestCode != -1) {
                UIRouter.getInstance()
                    .openUri(
                        context,
                        "DDComp://promotions/promotions/ProWithdraw/WithdrawList",
                        null,
                        requestCode
                    )
            } else
                UIRouter.getInstance().openUri(
                    context,
                    "DDComp://promotions/promotions/ProWithdraw/WithdrawList",
                    null
                )
        }
    }
}
