package router;

import com.luojilab.component.componentlib.router.Router;

public class ServiceLocator {

    @SuppressWarnings("unchecked")
    public static <T> T getService(String key) {
        T lookup = (T) Router.getInstance().getService(key);
        // Throws instead of returning null for an unregistered key. The cast is unchecked, so a
        // wrong T fails where the caller uses it.
        if (lookup == null) {
            throw new NullPointerException("cannot find key = " + key + " in router map,please check Router.addService()");
        }
        return lookup;
    }

    /**
     * The service registered under the key, or null when there is none (no exception).
     */
    public static Object getServiceOrNull(String key) {
        return Router.getInstance().getService(key);
    }

}
