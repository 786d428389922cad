package com.tortavik.lens.helpers.models

/** Start and end times of one event tracked by EventDurationTracker. */
data class DataStorage(
    var start: Long,
    var end: Long,
    var isTracking: Boolean,
)
