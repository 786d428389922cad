/*
 * Implements the QuickJS console callbacks, passing each message to the shared engagement logger
 * at the level matching the callback.
 */
package com.amplitude.android.engagement.bridge

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.quickjs.wrapper.QuickJSContext

/**
 * Console bridge that routes JavaScript console output to the engagement logger.
 */
internal class ConsoleBridge : QuickJSContext.Console {
    override fun log(info: String?) {
        // toString on a null String? gives the text "null", so a null message is still logged.
        AmplitudeEngagementImpl.logger.log(info.toString())
    }

    /**
     * Info is logged through the same call as log.
     */
    override fun info(info: String?) {
        AmplitudeEngagementImpl.logger.log(info.toString())
    }

    override fun warn(info: String?) {
        AmplitudeEngagementImpl.logger.warn(info.toString())
    }

    override fun error(info: String?) {
        AmplitudeEngagementImpl.logger.error(info.toString())
    }

    override fun debug(info: String?) {
        AmplitudeEngagementImpl.logger.debug(info.toString())
    }
}
