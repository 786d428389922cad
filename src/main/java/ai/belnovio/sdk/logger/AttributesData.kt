/*
 * Gson-mapped platform and version pair, held in MetricData's attributes field.
 */
package ai.belnovio.sdk.logger

import com.google.gson.annotations.SerializedName

data class AttributesData(
    @SerializedName("platform")
    val platform: String,
    @SerializedName("version")
    val version: String
)
