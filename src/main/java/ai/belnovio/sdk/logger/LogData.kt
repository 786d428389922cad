package ai.belnovio.sdk.logger

import com.google.gson.annotations.SerializedName

/* =========================================================
   Log entry
   ========================================================= */
data class LogData (
    @SerializedName("level")
    val level: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("session_id")
    var sessionId: String? = null,
    @SerializedName("project_id")
    val projectId: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("version")
    val version: String,
): ChildLogData()
