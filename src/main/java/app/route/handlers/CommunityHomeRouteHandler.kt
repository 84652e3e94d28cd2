/*
 * Opens the community home screen for any URI; the URI itself is not read.
 */
package app.route.handlers

import android.content.Context
import android.net.Uri
import app.pagejump.RouteHandler
import com.finance.oneaset.router.MainAppRouterUtil

class CommunityHomeRouteHandler : RouteHandler {
    override fun open(context: Context, uri: Uri) {
        MainAppRouterUtil.launchCommunityHome(context)
    }

    /**
     * Path string for this handler to be matched against.
     */
    fun getPath(): String {
        return "community/communityHome"
    }
}
