/*
 * Holds an app set ID and its integer scope, serialised by Gson.
 */
package ai.belnovio.sdk.helpers.app_set_id

import com.google.gson.annotations.SerializedName

data class AppSetIdData(
    @SerializedName("scope")
    val scope: Int,
    @SerializedName("id")
    val id: String
)
