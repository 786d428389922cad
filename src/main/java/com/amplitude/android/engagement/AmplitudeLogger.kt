package com.amplitude.android.engagement

/**
 * Logger of the engagement SDK; [DefaultLogger] writes to logcat and the debug log buffer.
 */
interface AmplitudeLogger {
    fun disable()

    fun enable(logLevel: AmplitudeLogLevel)

    fun log(vararg args: Any)

    fun warn(vararg args: Any)

    fun error(vararg args: Any)

    fun debug(vararg args: Any)

    /**
     * Takes a block so building the message can be skipped.
     */
    fun debug(block: () -> String)
}
