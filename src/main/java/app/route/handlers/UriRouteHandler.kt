/*
 * Forwards the whole URI, as a string, to UIRouter.openUri, passing null as the third argument.
 */
package app.route.handlers

import android.content.Context
import android.net.Uri
import app.pagejump.RouteHandler
import com.luojilab.component.componentlib.router.ui.UIRouter

/**
 * Has no getPath, unlike the other handlers here.
 */
class UriRouteHandler : RouteHandler {
    override fun open(context: Context, uri: Uri) {
        UIRouter.getInstance().openUri(context, uri.toString(), null)
    }
}
