/*
 * Static table from route name to handler, filled once when the class loads, with each handler
 * keyed by its own getRouteName().
 */
package app.router.handlers;

import androidx.collection.ArrayMap;

import java.util.Map;

public class RouteRegistry {

    /**
     * A later put with an existing name replaces the earlier handler.
     */
    public final static Map<String, RouteHandler> handlers = new ArrayMap<>();

    static {
        OrderDetailRouteHandler handler = new OrderDetailRouteHandler();
        handlers.put(handler.getRouteName(), handler);
    }
}
