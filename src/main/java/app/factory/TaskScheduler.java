/*
 * Loads all stored tasks and dispatches each one, off the caller's thread. start() hands
 * postDispatch to the executor, postDispatch hands dispatchTasks to the runner, and dispatchTasks
 * passes every task loaded from the store to the dispatcher with the value 1.
 */
package app.factory;

import task.TaskItem;

import java.util.concurrent.Executor;

import runner.TaskRunner;
import store.TaskStore;

public class TaskScheduler {

    private final Executor executor;
    private final TaskStore taskSource;
    private final LogUtil3 taskDispatcher;
    private final TaskRunner runner;

    /**
     * The constructor is package-private, so only code in app.factory can build a scheduler.
     */
    TaskScheduler(
            Executor executor,
            TaskStore taskSource,
            LogUtil3 taskDispatcher,
            TaskRunner runner) {
        this.executor = executor;
        this.taskSource = taskSource;
        this.taskDispatcher = taskDispatcher;
        this.runner = runner;
    }

    private Object dispatchTasks() {
        for (TaskItem task : taskSource.loadTasks()) {
            taskDispatcher.dispatch(task, 1);
        }
        return null;
    }

    private void postDispatch() {
        runner.run(this::dispatchTasks);
    }

    public void start() {
        executor.execute(this::postDispatch);
    }
}
