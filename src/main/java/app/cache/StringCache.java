/*
 * Wraps a TieredCache with String keys and values and passes get, put and remove straight through
 * to it.
 */
package app.cache;

import app.cache.store.TieredCache;

public class StringCache {

    final TieredCache<String, String> cache = new TieredCache<>();

    public String get(String key) {
        return cache.get(key);
    }

    public String remove(String key) {
        return cache.remove(key);
    }

    public void put(String key, String value) {
        cache.put(key, value);
    }
}
