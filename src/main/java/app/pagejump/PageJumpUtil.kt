/*
 * Resolves a URL string to a PageCommand by key and opens that command with the parsed Uri. The
 * map is filled once when the object initialises, so later lookups only read it.
 */
package app.pagejump

import android.content.Context
import android.net.Uri
import androidx.collection.ArrayMap
import app.route.handlers.CommunityHomeRouteHandler
import app.route.handlers.FundHomeRouteHandler
import app.route.handlers.InsuranceDetailRouteHandler
import app.route.handlers.RedPacketWithdrawRouteHandler
import app.route.handlers.TopicSummaryRouteHandler
import app.route.handlers.UriRouteHandler
import app.route.handlers.WithdrawListRouteHandler
import com.finance.oneaset.Logger

/**
 * Opens the page command registered for a URL's host + path, falling back to a default command.
 */
object PageJumpUtil {
    private val map = ArrayMap<String, PageCommand>()
    private val defaultPageCommand = UriRouteHandler()

    /**
     * Each handler is keyed by its own getPath(). If two handlers returned the same key, the one
     * added later would replace the earlier one.
     */
    init {
        //添加命令
        CommunityHomeRouteHandler().let {
            map[it.getPath()] = it
        }
        FundHomeRouteHandler().let {
            map[it.getPath()] = it
        }
        InsuranceDetailRouteHandler().let {
            map[it.getPath()] = it
        }
        RedPacketWithdrawRouteHandler().let {
            map[it.getPath()] = it
        }
        WithdrawListRouteHandler().let {
            map[it.getPath()] = it
        }
        TopicSummaryRouteHandler().let {
            map[it.getPath()] = it
        }
    }

    private fun findCommand(key: String): PageCommand {
        return map.getOrDefault(key, defaultPageCommand)
    }

    @JvmStatic
    fun jump(context: Context, url: String) {
        val uri = Uri.parse(url)
        val part = uri.path
        Logger.logVerboseWithTag("UrlMap2PageJumpUtil", "scheme=" + uri.scheme)
        Logger.logVerboseWithTag("UrlMap2PageJumpUtil", "host=" + uri.host)
        Logger.logVerboseWithTag("UrlMap2PageJumpUtil", "path=" + part)
        findCommand(uri.host+part).open(context, uri)
    }
}
