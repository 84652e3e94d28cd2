/*
 * HashMap from an event class to its SubscriberList; the constructors and the get and put
 * overrides only delegate to HashMap.
 */
package org.github.jimu.msg.core;

import java.util.HashMap;

import event.Event;

public final class SubscriberCache extends HashMap<Class, SubscriberList<Event>> {


    public SubscriberCache(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public SubscriberCache(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Adds no behavior; a class with no list yields null.
     */
    @Override
    public SubscriberList<Event> get(Object key) {
        return super.get(key);
    }

    @Override
    public SubscriberList<Event> put(Class key, SubscriberList<Event> value) {
        return super.put(key, value);
    }

    public SubscriberCache() {
    }

}
