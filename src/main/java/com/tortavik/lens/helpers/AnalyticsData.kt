package com.tortavik.lens.helpers

/**
 * One error report sent to the analytics endpoint by AnalyticsTortavikHelper.
 */
data class AnalyticsData(
    val url: String = "",
    val note: String = "",
    val state: String = "",
    val section: String = "",
    val statusCode: String = "",
    val packageId: String? = null,
    val retry: Int? = null,
    val amazonMode: String? = null,
    val tortavikLensRegion: TortavikLensRegion? = null,
    val skipSendingEmail: Boolean = false,
)
