package com.amplitude.android.engagement.util.debug

/**
 * Single place to turn all capture buffers on/off together.
 */
internal object DebugLogsCaptureCoordinator {
    /**
     * All three buffers start or stop together, so one global switch clears every feed at once
     * when it is turned off.
     */
    fun setAllCapturing(enabled: Boolean) {
        DebugLogsBuffer.setCapturing(enabled)
        ViewHierarchyLogsBuffer.setCapturing(enabled)
        AnalyticsSdkCallsLogsBuffer.setCapturing(enabled)
    }
}
