package app.pagejump

import android.content.Context
import android.net.Uri

/**
 * Opens the page that a deep link names; PageJumpUtil picks the handler by host + path.
 */
interface RouteHandler {
    fun open(context: Context, uri: Uri)
}

/**
 * PageJumpUtil's name for a route handler.
 */
typealias PageCommand = RouteHandler
