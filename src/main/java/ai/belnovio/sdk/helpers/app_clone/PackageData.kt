/*
 * Describes one installed package for Gson, with its install and update times as Long values.
 */
package ai.belnovio.sdk.helpers.app_clone

import com.google.gson.annotations.SerializedName

data class PackageData(
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("firstInstallTime")
    val firstInstallTime: Long,
    @SerializedName("lastUpdateTime")
    val lastUpdateTime: Long
)
