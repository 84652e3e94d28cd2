/*
 * Opens the fund home activity through the FundHomeService found by ServiceLocator, ignoring the
 * URI.
 */
package app.route.handlers

import android.content.Context
import android.net.Uri
import app.common.ServiceLocator
import app.pagejump.RouteHandler
import com.finance.oneaset.service.fundhome.FundHomeService

class FundHomeRouteHandler : RouteHandler {
    override fun open(context: Context, uri: Uri) {
        // The safe call means nothing happens when no FundHomeService is registered.
        ServiceLocator.getService(FundHomeService::class.java)?.launchFundHomeActivity(context)
    }

    fun getPath(): String {
        return "fund/fundHome"
    }
}
