/*
 * Stand-in for the JIMU component router's AutowiredService (not served here). autowire(obj) loads the
 * generated injector "<obj's class name>$$Router$$Autowired" (an ISyringe) by reflection and lets it fill the
 * object's @Autowired fields; a class without an injector is left alone.
 */
package com.luojilab.component.componentlib.service;

import com.luojilab.component.componentlib.log.ILogger;
import com.luojilab.component.componentlib.router.ISyringe;

import java.util.HashMap;
import java.util.Map;

public interface AutowiredService {
    String SUFFIX = "$$Router$$Autowired";

    void autowire(Object instance);

    final class Factory {
        private static volatile AutowiredService instance;

        private Factory() {
        }

        public static AutowiredService getSingletonImpl() {
            if (instance == null) {
                synchronized (Factory.class) {
                    if (instance == null) {
                        instance = new ReflectiveAutowiredService();
                    }
                }
            }
            return instance;
        }

        /** The injector generated for the given class, or null when there is none. */
        public static ISyringe findSyringe(Class<?> clazz) {
            return ((ReflectiveAutowiredService) getSingletonImpl()).syringeFor(clazz);
        }
    }

    final class ReflectiveAutowiredService implements AutowiredService {
        /** Injector per class name; a class without one maps to null. */
        private final Map<String, ISyringe> syringes = new HashMap<>();

        @Override
        public void autowire(Object instance) {
            if (instance == null) {
                return;
            }
            ISyringe syringe = syringeFor(instance.getClass());
            if (syringe != null) {
                syringe.inject(instance);
            }
        }

        synchronized ISyringe syringeFor(Class<?> clazz) {
            String name = clazz.getName();
            if (syringes.containsKey(name)) {
                return syringes.get(name);
            }
            ISyringe syringe = null;
            try {
                syringe = (ISyringe) Class.forName(name + SUFFIX, true, clazz.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // no @Autowired fields in this class
            } catch (ReflectiveOperationException | ClassCastException e) {
                ILogger.logger.monitor("cannot create injector for " + name + ": " + e);
            }
            syringes.put(name, syringe);
            return syringe;
        }
    }
}
