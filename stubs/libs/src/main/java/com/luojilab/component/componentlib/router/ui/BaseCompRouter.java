/*
 * Stand-in for the JIMU component router's BaseCompRouter (not served here): the base of the generated
 * com.luojilab.gen.router.<Host>UiRouter classes in the tree. A subclass names its host and fills, in initMap,
 * routeMapper (path -> activity class) and paramsMapper (activity class -> parameter name -> type code). Opening
 * a uri matches host and path, turns the query parameters into extras of the type the code gives (0 boolean,
 * 1 byte, 2 short, 3 int, 4 long, 5 char, 6 float, 7 double, anything else String), adds the given bundle and
 * starts the activity.
 */
package com.luojilab.component.componentlib.router.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.log.ILogger;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.AutowiredService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opening a uri runs openUri, then buildIntent, then findTarget, which compares the host without
 * regard to case, fills the maps lazily through ensureMap and, failing an exact path match,
 * retries once without one trailing slash. Query values are then typed by putParam, which drops a
 * value that fails to parse and only logs it, and the given bundle's entries override query values
 * of the same name. A found ISyringe may veto the whole open through preCondition. Decors apply
 * only on the Context overload, which adds FLAG_ACTIVITY_NEW_TASK when that context is not an
 * Activity.
 */
public abstract class BaseCompRouter implements IComponentRouter {
    protected Map<String, Class> routeMapper = new HashMap<>();
    protected Map<Class, Map<String, Integer>> paramsMapper = new HashMap<>();
    protected boolean hasInitMap = false;

    /** The host of the uris this router serves. */
    public abstract String getHost();

    /** Fills routeMapper and paramsMapper; subclasses call super first. */
    protected void initMap() {
        hasInitMap = true;
    }

    private synchronized void ensureMap() {
        if (!hasInitMap) {
            initMap();
            hasInitMap = true;
        }
    }

    @Override
    public boolean verifyUri(Uri uri) {
        return findTarget(uri) != null;
    }

    private Class findTarget(Uri uri) {
        if (uri == null || uri.getHost() == null || !uri.getHost().equalsIgnoreCase(getHost())) {
            return null;
        }
        ensureMap();
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        Class target = routeMapper.get(path);
        if (target == null && path.length() > 1 && path.endsWith("/")) {
            target = routeMapper.get(path.substring(0, path.length() - 1));
        }
        return target;
    }

    @Override
    public boolean openUri(Context context, Uri uri, Bundle bundle, Integer requestCode, List<IntentDecor> decors) {
        if (context == null) {
            return false;
        }
        Intent intent = buildIntent(context, uri, bundle, decors);
        if (intent == null) {
            return false;
        }
        if (requestCode != null && requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return true;
    }

    @Override
    public boolean openUri(Fragment fragment, Uri uri, Bundle bundle, Integer requestCode) {
        if (fragment == null || fragment.getContext() == null) {
            return false;
        }
        Intent intent = buildIntent(fragment.getContext(), uri, bundle, null);
        if (intent == null) {
            return false;
        }
        if (requestCode != null && requestCode >= 0) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
        return true;
    }

    private Intent buildIntent(Context context, Uri uri, Bundle bundle, List<IntentDecor> decors) {
        Class target = findTarget(uri);
        if (target == null) {
            return null;
        }
        Bundle extras = new Bundle();
        Map<String, Integer> types = paramsMapper.get(target);
        for (String name : uri.getQueryParameterNames()) {
            putParam(extras, name, uri.getQueryParameter(name), types == null ? null : types.get(name));
        }
        if (bundle != null) {
            extras.putAll(bundle);
        }
        ISyringe syringe = AutowiredService.Factory.findSyringe(target);
        if (syringe != null) {
            try {
                syringe.preCondition(extras);
            } catch (ParamException e) {
                ILogger.logger.monitor("parameters refused for " + uri + ": " + e.getMessage());
                return null;
            }
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        if (decors != null) {
            IntentDecorDelegate delegate = new IntentDecorDelegate(intent);
            for (IntentDecor decor : decors) {
                decor.decor(delegate);
            }
        }
        return intent;
    }

    private static void putParam(Bundle extras, String name, String value, Integer type) {
        try {
            switch (type == null ? -1 : type) {
                case 0: extras.putBoolean(name, Boolean.parseBoolean(value)); break;
                case 1: extras.putByte(name, Byte.parseByte(value)); break;
                case 2: extras.putShort(name, Short.parseShort(value)); break;
                case 3: extras.putInt(name, Integer.parseInt(value)); break;
                case 4: extras.putLong(name, Long.parseLong(value)); break;
                case 5: extras.putChar(name, value.isEmpty() ? '\0' : value.charAt(0)); break;
                case 6: extras.putFloat(name, Float.parseFloat(value)); break;
                case 7: extras.putDouble(name, Double.parseDouble(value)); break;
                default: extras.putString(name, value); break;
            }
        } catch (NumberFormatException e) {
            ILogger.logger.monitor("parameter " + name + "=" + value + " is not of type " + type);
        }
    }
}
