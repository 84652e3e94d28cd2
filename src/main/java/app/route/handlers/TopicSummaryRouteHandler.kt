/*
 * Launches a community topic summary for the URI's id parameter and shows a toast if the launch
 * throws.
 */
package app.route.handlers

import android.content.Context
import android.net.Uri
import app.pagejump.RouteHandler
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.router.CommunityTopicRouterUtil

class TopicSummaryRouteHandler : RouteHandler {
    override fun open(context: Context, uri: Uri) {
        // A missing id is passed on as "0". The id stays a string and is not parsed here.
        val topicId = uri.getQueryParameter("id") ?: "0"
        try {
            CommunityTopicRouterUtil.launchTopicSummary(context, topicId)
        } catch (e: Exception) {
            ToastUtil.showShortToast("parameter error")
        }
    }

    fun getPath(): String {
        return "topic/topicSummary"
    }
}
