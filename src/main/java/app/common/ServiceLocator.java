/*
 * Looks up a component-router service by the simple name of the requested class, giving null when
 * none is registered.
 */
package app.common;

import com.luojilab.component.componentlib.router.Router;

public class ServiceLocator {

    public static <T> T getService(Class<T> clazz) {
        final Router manager = Router.getInstance();
        if (manager.getService(clazz.getSimpleName()) != null) {
            return (T) manager.getService(clazz.getSimpleName());
        } else {
            return null;
        }
    }

}
