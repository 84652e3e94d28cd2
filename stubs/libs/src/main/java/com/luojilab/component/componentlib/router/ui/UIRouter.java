/*
 * Stand-in for the JIMU component router's UIRouter (not served here). registerUI(host) loads the generated
 * router com.luojilab.gen.router.<Host>UiRouter, where <Host> is the host with its first letter in upper case
 * ("fTransaction" -> FTransactionUiRouter, "gold_gift" -> Gold_giftUiRouter); a host without a generated router
 * is skipped. openUri hands the uri to the registered router whose host and path match, and returns false when
 * none does.
 */
package com.luojilab.component.componentlib.router.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.luojilab.component.componentlib.log.ILogger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UIRouter implements IComponentRouter {
    private static final String ROUTER_PACKAGE = "com.luojilab.gen.router.";
    private static volatile UIRouter instance;

    private final Map<String, IComponentRouter> routers = new LinkedHashMap<>();

    private UIRouter() {
    }

    public static UIRouter getInstance() {
        if (instance == null) {
            synchronized (UIRouter.class) {
                if (instance == null) {
                    instance = new UIRouter();
                }
            }
        }
        return instance;
    }

    /** The generated router class for a host: the host with its first letter upper-cased, plus "UiRouter". */
    static String routerClassName(String host) {
        return ROUTER_PACKAGE + Character.toUpperCase(host.charAt(0)) + host.substring(1) + "UiRouter";
    }

    public void registerUI(String host) {
        if (host == null || host.isEmpty()) {
            return;
        }
        synchronized (routers) {
            if (routers.containsKey(host)) {
                return;
            }
        }
        IComponentRouter router;
        try {
            router = (IComponentRouter) Class.forName(routerClassName(host)).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            ILogger.logger.monitor("no router for host " + host);
            return;
        } catch (ReflectiveOperationException | ClassCastException e) {
            ILogger.logger.monitor("cannot create router for host " + host + ": " + e);
            return;
        }
        synchronized (routers) {
            routers.put(host, router);
        }
    }

    public void unregisterUI(String host) {
        if (host == null) {
            return;
        }
        synchronized (routers) {
            routers.remove(host);
        }
    }

    private IComponentRouter routerFor(Uri uri) {
        List<IComponentRouter> candidates;
        synchronized (routers) {
            candidates = new ArrayList<>(routers.values());
        }
        for (IComponentRouter router : candidates) {
            if (router.verifyUri(uri)) {
                return router;
            }
        }
        return null;
    }

    private static Uri parse(String url) {
        return url == null ? null : Uri.parse(url);
    }

    @Override
    public boolean verifyUri(Uri uri) {
        return uri != null && routerFor(uri) != null;
    }

    public boolean openUri(Context context, String url, Bundle bundle) {
        return openUri(context, parse(url), bundle, null, null);
    }

    public boolean openUri(Context context, Uri uri, Bundle bundle) {
        return openUri(context, uri, bundle, null, null);
    }

    public boolean openUri(Context context, String url, Bundle bundle, Integer requestCode) {
        return openUri(context, parse(url), bundle, requestCode, null);
    }

    public boolean openUri(Context context, Uri uri, Bundle bundle, Integer requestCode) {
        return openUri(context, uri, bundle, requestCode, null);
    }

    public boolean openUri(Context context, String url, Bundle bundle, List<IntentDecor> decors) {
        return openUri(context, parse(url), bundle, null, decors);
    }

    public boolean openUri(Context context, String url, Bundle bundle, Integer requestCode, List<IntentDecor> decors) {
        return openUri(context, parse(url), bundle, requestCode, decors);
    }

    @Override
    public boolean openUri(Context context, Uri uri, Bundle bundle, Integer requestCode, List<IntentDecor> decors) {
        if (uri == null) {
            return false;
        }
        IComponentRouter router = routerFor(uri);
        if (router == null) {
            ILogger.logger.monitor("no page for " + uri);
            return false;
        }
        return router.openUri(context, uri, bundle, requestCode, decors);
    }

    public boolean openUri(Fragment fragment, String url, Bundle bundle, Integer requestCode) {
        return openUri(fragment, parse(url), bundle, requestCode);
    }

    @Override
    public boolean openUri(Fragment fragment, Uri uri, Bundle bundle, Integer requestCode) {
        if (uri == null) {
            return false;
        }
        IComponentRouter router = routerFor(uri);
        if (router == null) {
            ILogger.logger.monitor("no page for " + uri);
            return false;
        }
        return router.openUri(fragment, uri, bundle, requestCode);
    }
}
