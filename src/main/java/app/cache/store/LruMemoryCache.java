/*
 * Memory tier backed by an androidx LruCache capped at 30 entries, which drops the least recently
 * used entry when full.
 */
package app.cache.store;

import androidx.collection.LruCache;

class LruMemoryCache<K, V> {

    private final LruCache<K, V> cache = new LruCache<>(30);

    public V get(K key) {
        return cache.get(key);
    }

    public V remove(K key) {
        return cache.remove(key);
    }

    public void put(K key, V value) {
        cache.put(key, value);
    }

}
