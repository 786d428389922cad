/*
 * Sends log messages to Android logcat, filtered by a mutable level, and copies them into
 * DebugLogsBuffer. Every public method joins its arguments and routes them through the private
 * log, which decides whether to print, whether to buffer, or both.
 */
package com.amplitude.android.engagement

import android.util.Log
import com.amplitude.android.engagement.util.debug.DebugLogsBuffer

internal class DefaultLogger(val tag: String = "AmplitudeEngagement") : AmplitudeLogger {
    /**
     * Starts at DEBUG until enable or disable replaces it.
     */
    private var currentLogLevel: AmplitudeLogLevel = AmplitudeLogLevel.DEBUG

    override fun disable() {
        currentLogLevel = AmplitudeLogLevel.NONE
    }

    override fun enable(logLevel: AmplitudeLogLevel) {
        currentLogLevel = logLevel
    }

    override fun log(vararg args: Any) {
        // Arguments are turned into strings and joined with ", ", the joinToString default
        // separator.
        log(AmplitudeLogLevel.VERBOSE, args.joinToString { it.toString() })
    }

    override fun warn(vararg args: Any) {
        log(AmplitudeLogLevel.WARN, args.joinToString { it.toString() })
    }

    override fun error(vararg args: Any) {
        log(AmplitudeLogLevel.ERROR, args.joinToString { it.toString() })
    }

    override fun debug(vararg args: Any) {
        log(AmplitudeLogLevel.DEBUG, args.joinToString { it.toString() })
    }

    override fun debug(block: () -> String) {
        // Checks the level before calling block, so the string is never built when a DEBUG message
        // would be neither printed nor buffered.
        if (AmplitudeLogLevel.DEBUG.value > currentLogLevel.value) return
        log(AmplitudeLogLevel.DEBUG, block())
    }

    private fun log(level: AmplitudeLogLevel, string: String) {
        // NONE on either side drops the message completely, so after disable() even errors and
        // warnings stop reaching the buffer.
        if (currentLogLevel == AmplitudeLogLevel.NONE || level == AmplitudeLogLevel.NONE) {
            return
        }
        // A message prints when its level's value is at most the current level's value.
        val printToConsole = level.value <= currentLogLevel.value
        // Errors and warnings are kept in the debug buffer even when filtered out of the console
        val shouldBuffer = printToConsole || level == AmplitudeLogLevel.ERROR || level == AmplitudeLogLevel.WARN
        if (printToConsole) {
            when (level) {
                AmplitudeLogLevel.ERROR -> Log.e(tag, "[Error]: $string")
                AmplitudeLogLevel.WARN -> Log.w(tag, "[Warn]: $string")
                AmplitudeLogLevel.VERBOSE -> Log.v(tag, "[Log]: $string")
                AmplitudeLogLevel.DEBUG -> Log.d(tag, "[Debug]: $string")
                else -> {}
            }
        }
        // Filtered VERBOSE and DEBUG messages stop here.
        if (!shouldBuffer) return
        when (level) {
            AmplitudeLogLevel.ERROR,
            AmplitudeLogLevel.WARN,
            AmplitudeLogLevel.VERBOSE,
            AmplitudeLogLevel.DEBUG -> DebugLogsBuffer.record(level, string)
            else -> {}
        }
    }
}
