/*
 * Holds one app cloning check result for Gson, mapping each field to a JSON key of the same name.
 */
package ai.belnovio.sdk.helpers.app_clone

import com.google.gson.annotations.SerializedName

data class AppCloningData(
    @SerializedName("installedPackages")
    val installedPackages: List<PackageData>?,
    @SerializedName("fileDirectory")
    val fileDirectory: String,
    @SerializedName("dotCountInFileDir")
    val dotCountInFileDir: Int,
    @SerializedName("errorMessage")
    val errorMessage: String? = null
)
