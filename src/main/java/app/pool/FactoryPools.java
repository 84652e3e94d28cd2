package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that build pools which create items on demand through a Factory and reset them on
 * release. Not instantiable.
 */
public final class FactoryPools {
    private static final String TAG = "FactoryPools";
    /**
     * Create a new {@link Pools.Pool} that uses the specified {@link Factory} to generate new instances for the
     * pool as required.
     *
     * @param maxPoolSize the size of the pool (higher values use more memory but decrease the likelihood
     *                    allocations during peak usage)
     * @param factory     The factory to use to construct new items.
     * @param <T>         The type of item to construct.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> simplePool(int maxPoolSize, @NonNull Factory<T> factory) {
        // The synchronized backing pool allows acquire and release from several threads.
        // maxPoolSize bounds only how many idle items are kept, not how many can be created.
        return wrap(new Pools.SynchronizedPool<>(maxPoolSize), factory);
    }

    @NonNull
    private static <T extends Poolable> Pools.Pool<T> wrap(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        return newPool(pool, factory, emptyResetter());
    }

    /**
     * Construct a new {@link Pools.Pool} with the given pool and factory that uses the given resetter to reset
     * recycled objects to a clean state.
     * 创建资源池
     */
    @NonNull
    private static <T> Pools.Pool<T> newPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new ManagedPool<>(pool, factory, resetter);
    }

    /**
     * One shared no-op resetter serves every type. The unchecked cast in emptyResetter holds
     * because reset never touches its argument.
     */
    private static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {

        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    @NonNull
    private static <T> Resetter<T> emptyResetter() {
        //noinspection unchecked
        return (Resetter<T>) EMPTY_RESETTER;
    }

    /**
     * 包装资源池，按需通过工厂创建对象，回收时重置对象
     * @param <T>
     */
    private static final class ManagedPool<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        ManagedPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from the backing pool means it is empty, so a fresh item comes from the
            // factory. Callers therefore get null only if the factory returns it.
            T result = pool.acquire();//从池子中获取对象
            if (result == null) {//如果池子中的对象为空，则通过工厂创建
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    // Logged only at VERBOSE. Frequent creation here shows the pool is too small
                    // for peak use.
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Reused and newly created items alike are marked as out of the pool.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setInPool(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The item is marked in-pool and reset before the backing pool is asked to keep it. If
            // that pool is already full, release returns false and the item is dropped, still
            // marked and reset.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setInPool(true);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }

    }

    /**
     * Objects that implement this interface have their pool state updated when they are acquired from
     * or released to a pool.
     */
    public interface Poolable {

        /**
         * Returns the pool state of this object.
         */
        @NonNull
        PoolState getPoolState();
    }

    /**
     * Creates new instances for a specific class of object.
     *
     * @param <T> The type of object this factory creates.
     *
     *              实现这个接口后方便创建对象
     */
    public interface Factory<T> {

        /**
         * Create a new instance of type T.
         */
        T create();
    }

    /**
     * 这里获取的 默认的ArrayList容器，最大数量为20
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> defaultListPool() {
        // Keeps at most twenty idle lists.
        return listPool(20);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> listPool(int maxPoolSize) {
        return newPool(
                new Pools.SynchronizedPool<>(maxPoolSize),
                new Factory<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> object) {
                        // Clearing on release makes every acquired list start empty, while the
                        // ArrayList keeps its grown capacity.
                        object.clear();
                    }
                });
    }

    /**
     * Used to clear state before an object is put back into a pool.
     *
     * @param <T> The type of the object whose state will be reset.
     */
    public interface Resetter<T> {
        /**
         * Resets any necessary state before reuse (generally this means clearing uniquely set
         * fields).
         */
        void reset(@NonNull T object);
    }

    private FactoryPools() {
    }
}
