/*
 * Two-level cache in which reads try the memory tier first and fall back to the backing tier,
 * while every put and remove goes to both tiers.
 */
package app.cache.store;

public class TieredCache<K, V> {

    private final LruMemoryCache<K, V> memory = new LruMemoryCache<>();
    private final BackingCache<K, V> backing = new BackingCache<>();

    public V get(K key) {
        V value = memory.get(key);
        if (value != null) {
            return value;
        }
        value = backing.get(key);
        if (value != null) {
            // A backing hit is copied into memory so the next get for this key skips the backing
            // tier.
            memory.put(key, value);
        }
        return value;
    }

    public V remove(K key) {
        V value = memory.remove(key);
        if (value != null) {
            backing.remove(key);
            return value;
        }
        return backing.remove(key);
    }

    public void put(K key, V value) {
        memory.put(key, value);
        backing.put(key, value);
    }
}
