package com.dormevo.woinvoice.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import bolts.Continuation;
import bolts.Task;

/**
 * Runs a piece of a screen's work as a bolts task.
 */
public class BackgroundTask {

    public interface BackgroundTaskCallable<T> {
        /** The work; it returns the task of what it started, or null when it is done. */
        Task<T> call();
    }

    /**
     * Runs the work after the current step of the main thread (it may touch views).
     */
    public static <T> Task<T> run(BackgroundTaskCallable<T> callable) {
        return run(callable, Task.UI_THREAD_EXECUTOR);
    }

    public static <T> Task<T> run(final BackgroundTaskCallable<T> callable, Executor executor) {
        return Task.call(new Callable<Task<T>>() {
            @Override
            public Task<T> call() {
                return callable.call();
            }
        }, executor).onSuccessTask(new Continuation<Task<T>, Task<T>>() {
            @Override
            public Task<T> then(Task<Task<T>> task) {
                Task<T> started = task.getResult();
                return started != null ? started : Task.<T>forResult(null);
            }
        });
    }
}
