/*
 * Builds TaskService objects from nine injected providers. The providers are stored at
 * construction, and none of them is read until get(). Each get() call resolves all nine providers
 * and passes the results in a fixed order to newInstance, so every call returns a new TaskService.
 * The static create method only wraps the constructor, and newInstance can be called directly when
 * the dependencies are already in hand.
 */
package app.factory;

import android.content.Context;

import config.ServiceConfig;

import factories.InstanceFactory;

import java.util.concurrent.Executor;

import providers.InstanceProvider;
import runner.TaskRunner;
import store.StoreLog;
import store.TaskStore;
import worker.ServiceWorker;

public final class ServiceFactory implements InstanceFactory<TaskService> {

    /**
     * Providers are held, not resolved; nothing is fetched from them before get() runs.
     */
    private final InstanceProvider<Context> contextProvider;

    private final InstanceProvider<ServiceConfig> configProvider;

    private final InstanceProvider<TaskStore> storeProvider;

    private final InstanceProvider<LogUtil3> dispatcherProvider;

    private final InstanceProvider<Executor> executorProvider;

    private final InstanceProvider<TaskRunner> sinkProvider;

    private final InstanceProvider<ServiceWorker> workerProvider;

    /**
     * This has the same type as workerProvider, so swapping the two arguments still compiles; each
     * one goes to its own slot in TaskService.
     */
    private final InstanceProvider<ServiceWorker> retryProvider;

    private final InstanceProvider<StoreLog> logProvider;

    public ServiceFactory(InstanceProvider<Context> contextProvider, InstanceProvider<ServiceConfig> configProvider,
                          InstanceProvider<TaskStore> storeProvider, InstanceProvider<LogUtil3> dispatcherProvider,
                          InstanceProvider<Executor> executorProvider, InstanceProvider<TaskRunner> sinkProvider,
                          InstanceProvider<ServiceWorker> workerProvider, InstanceProvider<ServiceWorker> retryProvider,
                          InstanceProvider<StoreLog> logProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
        this.sinkProvider = sinkProvider;
        this.workerProvider = workerProvider;
        this.retryProvider = retryProvider;
        this.logProvider = logProvider;
    }

    public static ServiceFactory create(InstanceProvider<Context> contextProvider,
                                        InstanceProvider<ServiceConfig> configProvider, InstanceProvider<TaskStore> storeProvider,
                                        InstanceProvider<LogUtil3> dispatcherProvider,
                                        InstanceProvider<Executor> executorProvider, InstanceProvider<TaskRunner> sinkProvider,
                                        InstanceProvider<ServiceWorker> workerProvider, InstanceProvider<ServiceWorker> retryProvider, InstanceProvider<StoreLog> logProvider) {
        // Arguments reach the constructor in the same order, so the two ServiceWorker providers
        // must be passed worker first and retry second.
        return new ServiceFactory(contextProvider, configProvider, storeProvider, dispatcherProvider, executorProvider, sinkProvider, workerProvider, retryProvider, logProvider);
    }

    public static TaskService newInstance(Context context, ServiceConfig config, TaskStore store, LogUtil3 dispatcher,
                                          Executor executor, TaskRunner sink, ServiceWorker worker, ServiceWorker retry, StoreLog log) {
        // Always constructs a new TaskService, using the argument order that TaskService's
        // constructor receives.
        return new TaskService(context, config, store, dispatcher, executor, sink, worker, retry, log);
    }

    @Override
    public TaskService get() {
        // Every provider is called again on each get(), so whether dependencies are shared between
        // services depends on the providers, not on this factory.
        return newInstance(contextProvider.get(), configProvider.get(), storeProvider.get(),
                dispatcherProvider.get(), executorProvider.get(), sinkProvider.get(),
                workerProvider.get(), retryProvider.get(), logProvider.get());
    }
}
