package ai.belnovio.sdk.logger

import com.google.gson.annotations.SerializedName

/* =========================================================
   Metric entry
   ========================================================= */
data class MetricData(
    @SerializedName("level")
    val level: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("attributes")
    val attributes: AttributesData,
    @SerializedName("session_id")
    var sessionId: String? = null,
    @SerializedName("project_id")
    val projectId: String
): ChildLogData()
