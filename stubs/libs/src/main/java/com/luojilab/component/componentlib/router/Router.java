/*
 * Stand-in for the JIMU component router's Router (not served here). Holds the services that modules offer each
 * other, keyed by the service interface's simple name, and loads/unloads modules (IApplicationLike classes) by
 * class name.
 */
package com.luojilab.component.componentlib.router;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.log.ILogger;

import java.util.HashMap;
import java.util.Map;

public class Router {
    private static volatile Router instance;

    private final Map<String, Object> services = new HashMap<>();
    private static final Map<String, IApplicationLike> components = new HashMap<>();

    private Router() {
    }

    public static Router getInstance() {
        if (instance == null) {
            synchronized (Router.class) {
                if (instance == null) {
                    instance = new Router();
                }
            }
        }
        return instance;
    }

    /** Registers the implementation of a service under its interface's name; a null name or service is ignored. */
    public synchronized void addService(String serviceName, Object serviceImpl) {
        if (serviceName == null || serviceImpl == null) {
            return;
        }
        services.put(serviceName, serviceImpl);
    }

    /** The service registered under the name, or null. */
    public synchronized Object getService(String serviceName) {
        if (serviceName == null) {
            return null;
        }
        return services.get(serviceName);
    }

    public synchronized void removeService(String serviceName) {
        if (serviceName == null) {
            return;
        }
        services.remove(serviceName);
    }

    /**
     * Creates the module's IApplicationLike by its class name and calls onCreate. A module already loaded is not
     * loaded twice; a class that is not present (module not built in) is skipped.
     */
    public static void registerComponent(String classname) {
        if (classname == null || classname.isEmpty()) {
            return;
        }
        synchronized (components) {
            if (components.containsKey(classname)) {
                return;
            }
            IApplicationLike applicationLike;
            try {
                applicationLike = (IApplicationLike) Class.forName(classname).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                ILogger.logger.monitor("component not present: " + classname);
                return;
            } catch (ReflectiveOperationException | ClassCastException e) {
                ILogger.logger.monitor("cannot create component " + classname + ": " + e);
                return;
            }
            applicationLike.onCreate();
            components.put(classname, applicationLike);
        }
    }

    /** Calls onStop of a module loaded by registerComponent and forgets it. */
    public static void unregisterComponent(String classname) {
        if (classname == null) {
            return;
        }
        IApplicationLike applicationLike;
        synchronized (components) {
            applicationLike = components.remove(classname);
        }
        if (applicationLike != null) {
            applicationLike.onStop();
        }
    }
}
