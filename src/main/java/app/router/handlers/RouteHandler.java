/*
 * Base type for deep-link handlers, each acting on a context and the incoming URI.
 */
package app.router.handlers;

import android.content.Context;
import android.net.Uri;

public abstract class RouteHandler {

    public abstract void handle(Context context,Uri uri);


}
