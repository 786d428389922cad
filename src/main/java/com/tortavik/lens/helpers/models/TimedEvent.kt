/*
 * Keys for EventDurationTracker, each timed with its own start and end.
 */
package com.tortavik.lens.helpers.models

enum class TimedEvent {
    deviceProcessingTime,
    inferenceCropTime,
    inferenceBlurTime,
    inferenceLCDTime,
    inferenceScreenshotTime,
    inferenceCheckSideTime
}
