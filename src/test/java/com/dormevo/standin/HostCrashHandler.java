/*
 * Host stand-in for the tests (Surefire listener, not app code): Android's runtime always sets a
 * default uncaught-exception handler before the app starts; the test JVM has none. The lens's
 * CrashLogger chains to that handler and, finding none, ends the whole process. This one prints
 * the crash and lets the thread end, as the host's handler would log it.
 */
package com.dormevo.standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Takes effect only when registered as a test-run listener.
 */
public class HostCrashHandler extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        // Set once at run start, before any test starts a thread. It replaces whatever default
        // handler was set before.
        Thread.setDefaultUncaughtExceptionHandler((thread, exception) -> {
            System.err.println("Uncaught exception in thread " + thread.getName());
            exception.printStackTrace();
        });
    }
}
