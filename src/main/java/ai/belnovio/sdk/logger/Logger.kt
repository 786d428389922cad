package ai.belnovio.sdk.logger

import android.util.Log

/**
 * The SDK's log: each line goes to logcat under its tag, at the level of the call.
 */
object Logger {
    /**
     * Both levels go straight to logcat; nothing is filtered or buffered here.
     */
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
