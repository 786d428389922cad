/*
 * Carries an app integrity error's message and numeric code, mapped to JSON through Gson names.
 */
package ai.belnovio.sdk.helpers.integrity

import com.google.gson.annotations.SerializedName

internal data class AppIntegrityError(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("code")
    val code: Int = 0
)
