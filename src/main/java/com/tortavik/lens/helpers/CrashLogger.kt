/*
 * Installs a process-wide uncaught-exception handler that, on a crash, builds a report from the
 * thread, stack trace and device fields. The report is sent through the analytics helper only when
 * the trace mentions the SDK package and the application is initialized. Afterwards control passes
 * to the handler that was the default before start, or the process kills itself if there was none.
 * start saves that earlier handler and stop puts it back, with the started flag making repeated
 * calls no-ops.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.os.Build
import android.util.Log
import kotlin.system.exitProcess

class CrashLogger {

    private var defaultUncaughtHandler: Thread.UncaughtExceptionHandler? = null
    private var started = false

    fun isStarted(): Boolean {
        return started
    }

    fun start() {
        // Without this guard a second start would save this logger's own handler as the earlier
        // one, and endApplication would then call back into itself.
        if (started) return

        // The saved handler is what stop restores and what endApplication chains to, so it must be
        // read before being replaced.
        defaultUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, exception ->
            handleUncaughtException(thread, exception)
        }
        started = true
        Log.d(TAG, "CrashLogger started")
    }

    fun stop() {
        if (!started) return

        Thread.setDefaultUncaughtExceptionHandler(defaultUncaughtHandler)
        started = false
        Log.d(TAG, "CrashLogger stopped")
    }

    private fun handleUncaughtException(thread: Thread, exception: Throwable) {
        Log.d(TAG, "Crash caught: " + exception.localizedMessage)
        // The process is ended only from this callback, so the report is sent or skipped before
        // the handler chain continues.
        submitReport(thread, exception, onComplete = {
            endApplication(thread, exception)
        })
    }

    private fun submitReport(thread: Thread, exception: Throwable, onComplete: (() -> Unit)? = null) {
        val reportData = createReportData(thread, exception)
        // Only crashes that involve the SDK's own code are reported
        if (reportData.stackTrace.contains("com.tortavik.lens")) {
            // Before the application is set there is no context to send with, so the report is
            // dropped but onComplete still runs.
            if (TortavikLensHelper.isApplicationInitialized()) {
                Log.d(TAG, "Send crash report")
                AnalyticsTortavikHelper.sendAnalyticsWithUrlConnection(
                    context = TortavikLensHelper.application,
                    data = AnalyticsData(
                        url = "",
                        note = reportData.stackTrace,
                        state = "Android API Level ${reportData.sdkVersion}    Manufacturer: [${reportData.manufacturer}]    Model: [${reportData.model}]",
                        section = "Tortavik Lens SDK ${reportData.versionName} (${reportData.versionCode})",
                        statusCode = "600"
                    ),
                    callback = { onComplete?.invoke() }
                )
            } else {
                onComplete?.invoke()
            }
        } else {
            // Every branch must end by invoking onComplete, because that callback is the only path
            // to endApplication.
            onComplete?.invoke()
        }
    }

    private fun createReportData(thread: Thread, exception: Throwable): ReportData {
        val exceptionStackTrace = Log.getStackTraceString(exception)
        // Example header: Thread: [name="main"    id=2    priority=5], followed by a newline and
        // the full trace.
        val stackTrace = "Thread: [name=\"${thread.name}\"    id=${thread.id}    priority=${thread.priority}]\nStackTrace:\n${exceptionStackTrace}"
        return ReportData(
            stackTrace = stackTrace,
            versionName = "2.1.0.51",
            versionCode = 101166,
            sdkVersion = Build.VERSION.SDK_INT,
            model = Build.MODEL,
            manufacturer = Build.MANUFACTURER
        )
    }

    private fun endApplication(thread: Thread, exception: Throwable) {
        // With no earlier handler to delegate to, the process kills its own pid, and
        // exitProcess(-1) follows in case the kill has not ended it yet.
        if (defaultUncaughtHandler == null) {
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(-1)
        } else {
            Log.d(TAG, "Invoke default handler")
            defaultUncaughtHandler?.uncaughtException(thread, exception)
        }
    }

    /**
     * stackTrace holds the thread header plus the full trace, not only the trace.
     */
    data class ReportData(
        val stackTrace: String,
        val versionName: String,
        val versionCode: Int,
        val sdkVersion: Int,
        val model: String,
        val manufacturer: String
    )

    companion object {
        internal const val TAG = "CrashLogger"
    }
}
