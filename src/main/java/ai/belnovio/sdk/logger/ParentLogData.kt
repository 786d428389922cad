/*
 * Top-level Gson payload that carries event metadata with session and project ids and wraps a
 * DataContainer whose entries may be LogData or MetricData; time is held as a String.
 */
package ai.belnovio.sdk.logger

import com.google.gson.annotations.SerializedName

data class ParentLogData(
    @SerializedName("type")
    val type: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("event_id")
    val eventId: String,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("project_id")
    val projectId: String,
    @SerializedName("data")
    val data: DataContainer
)
