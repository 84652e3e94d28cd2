/*
 * Second-tier key-value store that TieredCache consults after memory.
 */
package app.cache.store;

public class BackingCache<K, V> {

    public V get(K key) {
        return null;
    }

    public V remove(K key) {
        return null;
    }

    public void put(K key, V value) {
    }

}
