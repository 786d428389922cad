package com.dormevo.woinvoice.tasks;

import android.content.Context;

import com.dormevo.woinvoice.App;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

/**
 * Runs a piece of a screen's work as a bolts task.
 */
public class BackgroundTask {

    public interface BackgroundTaskCallable<T> {
        /** The work; it returns the task of what it started, or null when it is done. */
        Task<T> call();
    }

    public interface TimeoutCallback<T> {
        /** The task finished after its time was up; {@code elapsedMillis} since it was given. */
        void onCompletedAfterTimeout(Task<T> task, long elapsedMillis);
    }

    /** The task, whose failure is logged under {@code name}. */
    public static <T> Task<T> withLogging(final Context context, Task<T> task, final String name) {
        // Passes the same outcome on; logging is a side effect, and a cancelled task is not
        // logged.
        return task.continueWithTask(new Continuation<T, Task<T>>() {
            @Override
            public Task<T> then(Task<T> task) {
                if (task.isFaulted()) {
                    App.logError(context, name + " failed", task.getError());
                }
                return task;
            }
        });
    }

    /**
     * The task, or a TimeoutException once {@code timeoutMillis} have passed; a task that finishes
     * later goes to the callback.
     */
    public static <T> Task<T> withTimeout(final Task<T> task, long timeoutMillis, final TimeoutCallback<T> callback) {
        // Elapsed times are measured from this call.
        final long start = System.currentTimeMillis();
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        task.continueWith(new Continuation<T, Void>() {
            @Override
            public Void then(Task<T> finished) {
                // Each trySet call returns false once the timeout has already set the outcome.
                boolean inTime = finished.isFaulted() ? source.trySetError(finished.getError())
                        : finished.isCancelled() ? source.trySetCancelled() : source.trySetResult(finished.getResult());
                if (!inTime) {
                    // Called for a late failure or cancellation as well as a late result.
                    callback.onCompletedAfterTimeout(finished, System.currentTimeMillis() - start);
                }
                return null;
            }
        });
        // The original task keeps running after the timeout; only the returned task ends.
        Task.delay(timeoutMillis).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> ignored) {
                // This has no effect when the task already finished in time.
                source.trySetError(new TimeoutException("Timed out after " + (System.currentTimeMillis() - start) + "ms"));
                return null;
            }
        });
        return source.getTask();
    }

    /**
     * Runs the work after the current step of the main thread (it may touch views).
     */
    public static <T> Task<T> run(BackgroundTaskCallable<T> callable) {
        return run(callable, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Task.call posts the work to the executor, even when the caller is already on that thread.
     */
    public static <T> Task<T> run(final BackgroundTaskCallable<T> callable, Executor executor) {
        return Task.call(new Callable<Task<T>>() {
            @Override
            public Task<T> call() {
                return callable.call();
            }
        }, executor).onSuccessTask(new Continuation<Task<T>, Task<T>>() {
            @Override
            public Task<T> then(Task<Task<T>> task) {
                // Unwraps the task the work started; null becomes a task already completed with
                // null. When the work throws, onSuccessTask skips this step and passes the failure
                // on.
                Task<T> started = task.getResult();
                return started != null ? started : Task.<T>forResult(null);
            }
        });
    }
}
