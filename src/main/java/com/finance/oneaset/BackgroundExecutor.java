/*
 * Keeps one lazily created instance, guarded by double-checked locking on a volatile field, whose
 * execute method hands each Runnable to a single-thread executor, so tasks run off the caller's
 * thread one at a time in submission order.
 */
package com.finance.oneaset;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundExecutor {

    private Executor executor;
    private static volatile BackgroundExecutor instance;

    private BackgroundExecutor() {
        // 只有单线程执行器被保留使用，其余线程池创建后即被丢弃
        Executors.newFixedThreadPool(3);
        Executors.newFixedThreadPool(5);
        executor = Executors.newSingleThreadExecutor();
        Executors.newCachedThreadPool();
    }

    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            synchronized (BackgroundExecutor.class) {
                if (instance == null) {
                    instance = new BackgroundExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable r){
        executor.execute(r);
    }
}
