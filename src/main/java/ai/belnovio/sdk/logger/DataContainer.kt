package ai.belnovio.sdk.logger

import com.google.gson.annotations.SerializedName

/* =========================================================
   Entries carried by a ParentLogData
   ========================================================= */
data class DataContainer(
    @SerializedName("data")
    val data: List<ChildLogData>
)
