/*
 * Chooses one upload region record (bucket, folder, identity, coordinates and optional log bucket)
 * from a JSON region list cached in Preferences. getTortavikLensRegion reads that list and routes
 * to one of three selections: the record whose bucket_region matches a configured AWS region, the
 * record nearest the device location, or the first record when no location is known. For partners,
 * the identity and token come from a shared pool object rather than from each record. The partner
 * flag is refreshed on every top-level call before any private builder reads it.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.location.Location
import com.amazonaws.regions.Regions
import com.tortavik.lens.helpers.preferences.Preferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * Picks the upload bucket and identity from the region list cached in preferences. The partner
 * flag is cached between calls, so the extract step reads the value set by the latest
 * getTortavikLensRegion call.
 */
object RegionHelper {

    private const val TAG = "RegionHelper"

    private const val ID = "id"
    private const val BUCKET = "bucket"
    private const val BUCKET_NAME = "name"
    private const val BUCKET_REGION = "bucket_region"
    private const val LAT = "lat"
    private const val LNG = "lng"
    private const val REGIONS = "regions"
    private const val POOL = "pool"
    private const val POOL_ID = "pool_id"
    private const val IDENTITY_ID = "identity_id"
    private const val TOKEN = "token"
    private const val FOLDER = "folder"
    private const val LOG_BUCKET = "log_bucket"
    private const val LOG_BUCKET_REGION = "log_bucket_region"

    /**
     * This flag decides two things: whether the pool object is required, and whether identityId
     * comes from the pool or from each record's pool_id.
     */
    private var isPartner = false

    /**
     * Turns a stored region name into an AWS SDK Regions value. An empty name maps to
     * Regions.DEFAULT_REGION, while a name the SDK does not recognise makes Regions.fromName throw
     * IllegalArgumentException.
     */
    fun getRegion(region: String, context: Context? = null): Regions {
        ExportLogsHelper.appendLog("RegionHelper.getRegion: $region", context)
        return if (region.isEmpty()) {
            Regions.DEFAULT_REGION
        } else {
            Regions.fromName(region)
        }
    }

    fun getTortavikLensRegion(
        applicationContext: Context,
        location: Location?,
        settings: TortavikLensSettings
    ): TortavikLensRegion {
        isPartner = PartnerHelper.checkIsPartner(applicationContext)
        val preferences = Preferences(applicationContext)
        val regions = preferences.uploadRegionsJson
        LogHelper.d(TAG, "Preferences regions: $regions")
        // With no cached list there is nothing to pick from, so partners get defaultPartnerValues
        // and everyone else gets an unfilled TortavikLensRegion.
        return if ((regions.isNullOrEmpty())) {
            if (isPartner) TortavikLensRegion().defaultPartnerValues()
            else TortavikLensRegion()
        } else {
            // An explicit awsRegion in settings takes precedence over location; the nearest-region
            // search runs only when it is null or empty.
            if (!settings.awsRegion.isNullOrEmpty()) {
                loadTortavikLensRegion(regions, settings, applicationContext)
            } else {
                closeTortavikLensRegion(regions, location, applicationContext)
            }
        }
    }

    /**
     * Parses the cached JSON, which must contain a regions array, and picks the record nearest to
     * location, or the first record when location is null. A malformed string or a missing key
     * makes org.json throw JSONException, and nothing here catches it.
     */
    private fun closeTortavikLensRegion(
        jsonObjectString: String,
        location: Location?,
        context: Context
    ): TortavikLensRegion {

        val jsonObject = JSONObject(jsonObjectString)
        val tortavikLensRegion = TortavikLensRegion()

        var identityId = ""
        var token = ""
        val jsonArray = jsonObject.getJSONArray(REGIONS)
        // Partners need a top-level pool object that supplies identity_id and token, and
        // optionally id. Without it, client validation is triggered with a no-op callback and the
        // region is returned with none of its bucket fields filled.
        if (isPartner) {
            if (jsonObject.has(POOL)) {
                val partnerJsonObject = jsonObject.getJSONObject(POOL)
                identityId = partnerJsonObject.getString(IDENTITY_ID)
                token = partnerJsonObject.getString(TOKEN)
                if (partnerJsonObject.has(ID)) {
                    tortavikLensRegion.poolId = partnerJsonObject.getString(ID)
                }

            } else {
                PartnerHelper.validateClientId(
                    null,
                    context,
                    true
                ) { }
                return tortavikLensRegion
            }
        }
        if (location != null) {
            val regionLocationData = getMinDistanceAndPosition(location, jsonArray)
            val jsonObjectSelected = jsonArray.getJSONObject(regionLocationData.position)
            extractDataToLensRegion(tortavikLensRegion, jsonObjectSelected, identityId, token)
            LogHelper.d(TAG, "minDistance: ${regionLocationData.minDistance}")
            LogHelper.d(TAG, "region name: ${tortavikLensRegion.bucketName}")
            ExportLogsHelper.appendLog(
                "Region selected: \n${jsonObjectSelected.toString(2)}",
                context
            )
        } else {
            generateTortavikLensRegionIfLocationIsNull(
                context,
                jsonArray,
                tortavikLensRegion,
                identityId,
                token
            )
        }
        return tortavikLensRegion
    }

    /**
     * Scans the records linearly for the one closest to location, using Location.distanceTo, which
     * measures in metres. The first record seeds the minimum, and later records replace it only
     * when strictly closer, so ties keep the earlier index: distances 120, 80, 80 give position 1
     * with minDistance 80. An empty array returns position 0, and the caller's getJSONObject(0)
     * then throws JSONException.
     */
    private fun getMinDistanceAndPosition(
        location: Location,
        jsonArray: JSONArray,
    ): RegionLocationData {
        val jsonArraySize = jsonArray.length()
        var minDistance = 0.0f
        var minPosition = 0
        for (index in 0 until jsonArraySize) {
            if (index == 0) {
                // The provider string passed to Location is only a label; the point takes its
                // coordinates from the record's lat and lng.
                val mlLocation = Location(BUCKET)
                val jsonObject = jsonArray.getJSONObject(index)
                mlLocation.latitude = jsonObject.getDouble(LAT)
                mlLocation.longitude = jsonObject.getDouble(LNG)
                minDistance = location.distanceTo(mlLocation)
                minPosition = index
            } else {
                val mlLocation = Location(BUCKET)
                val jsonObject = jsonArray.getJSONObject(index)
                mlLocation.latitude = jsonObject.getDouble(LAT)
                mlLocation.longitude = jsonObject.getDouble(LNG)
                val distance = location.distanceTo(mlLocation)
                if (distance < minDistance) {
                    minDistance = distance
                    minPosition = index
                }
            }
        }
        return RegionLocationData(minDistance, minPosition)
    }

    /**
     * Without a location there is no way to rank the records, so the first record in the array is
     * used.
     */
    private fun generateTortavikLensRegionIfLocationIsNull(
        context: Context,
        jsonArray: JSONArray,
        tortavikLensRegion: TortavikLensRegion,
        identityId: String,
        token: String,
    ) {
        val jsonObjectSelected = jsonArray.getJSONObject(0)
        extractDataToLensRegion(tortavikLensRegion, jsonObjectSelected, identityId, token)
        ExportLogsHelper.appendLog(
            "Region selected: \n${jsonObjectSelected.toString(2)}",
            context
        )
    }

    /**
     * Copies one region record into tortavikLensRegion. The keys name, bucket_region, bucket, lat,
     * lng and folder, plus pool_id for non-partners, throw JSONException if absent. log_bucket and
     * log_bucket_region are copied only when present, and otherwise the existing values are left
     * as they are.
     */
    private fun extractDataToLensRegion(
        tortavikLensRegion: TortavikLensRegion,
        jsonObjectSelected: JSONObject,
        identityId: String,
        token: String
    ) {
        tortavikLensRegion.identityId = if (isPartner) {
            identityId
        } else {
            jsonObjectSelected.getString(POOL_ID)
        }
        tortavikLensRegion.bucketName = jsonObjectSelected.getString(BUCKET_NAME)
        tortavikLensRegion.bucketRegion = jsonObjectSelected.getString(BUCKET_REGION)
        tortavikLensRegion.bucket = jsonObjectSelected.getString(BUCKET)
        try {
            // The pool region is the part of the identity before the first colon, so identity
            // eu-west-1:abc gives eu-west-1, and an identity with no colon is used whole. If this
            // expression throws, bucket_region is used instead.
            tortavikLensRegion.poolRegion = tortavikLensRegion.identityId!!.split(":").first()
        } catch (ex: Exception) {
            tortavikLensRegion.poolRegion = jsonObjectSelected.getString(BUCKET_REGION)
        }
        tortavikLensRegion.lat = jsonObjectSelected.getDouble(LAT)
        tortavikLensRegion.lng = jsonObjectSelected.getDouble(LNG)
        tortavikLensRegion.token = token
        tortavikLensRegion.folder = jsonObjectSelected.getString(FOLDER)
        if (jsonObjectSelected.has(LOG_BUCKET)) {
            tortavikLensRegion.logBucket = jsonObjectSelected.getString(LOG_BUCKET)
        }
        if (jsonObjectSelected.has(LOG_BUCKET_REGION)) {
            tortavikLensRegion.logBucketRegion = jsonObjectSelected.getString(LOG_BUCKET_REGION)
        }
    }

    /**
     * Shares the parsing and partner handling of closeTortavikLensRegion, but selects the record
     * whose bucket_region equals settings.awsRegion instead of the nearest one.
     */
    private fun loadTortavikLensRegion(
        jsonObjectString: String,
        settings: TortavikLensSettings,
        context: Context
    ): TortavikLensRegion {
        val jsonObject = JSONObject(jsonObjectString)
        val tortavikLensRegion = TortavikLensRegion()

        var identityId = ""
        var token = ""
        val jsonArray = jsonObject.getJSONArray(REGIONS)

        if (isPartner) {
            if (jsonObject.has(POOL)) {
                val partnerJsonObject = jsonObject.getJSONObject(POOL)
                identityId = partnerJsonObject.getString(IDENTITY_ID)
                token = partnerJsonObject.getString(TOKEN)
                if (partnerJsonObject.has(ID)) {
                    tortavikLensRegion.poolId = partnerJsonObject.getString(ID)
                }
            } else {
                PartnerHelper.validateClientId(
                    null,
                    context,
                    true
                ) { }
                return tortavikLensRegion
            }
        }

        var position = 0
        // Every record is checked, so when several match, the last one wins; when none match,
        // position stays 0 and the first record is used.
        for (index in 0 until jsonArray.length()) {
            val jsonObjet = jsonArray.getJSONObject(index)
            if (jsonObjet.getString(BUCKET_REGION) == settings.awsRegion) {
                position = index
            }
        }

        val jsonObjectSelected = jsonArray.getJSONObject(position)

        // Same field mapping as extractDataToLensRegion.
        tortavikLensRegion.identityId = if (isPartner) {
            identityId
        } else {
            jsonObjectSelected.getString(POOL_ID)
        }
        tortavikLensRegion.bucketName = jsonObjectSelected.getString(BUCKET_NAME)
        tortavikLensRegion.bucketRegion = jsonObjectSelected.getString(BUCKET_REGION)
        tortavikLensRegion.bucket = jsonObjectSelected.getString(BUCKET)
        try {
            tortavikLensRegion.poolRegion = tortavikLensRegion.identityId!!.split(":").first()
        } catch (ex: Exception) {
            tortavikLensRegion.poolRegion = jsonObjectSelected.getString(BUCKET_REGION)
        }
        tortavikLensRegion.lat = jsonObjectSelected.getDouble(LAT)
        tortavikLensRegion.lng = jsonObjectSelected.getDouble(LNG)
        tortavikLensRegion.token = token
        tortavikLensRegion.folder = jsonObjectSelected.getString(FOLDER)
        if (jsonObjectSelected.has(LOG_BUCKET)) {
            tortavikLensRegion.logBucket = jsonObjectSelected.getString(LOG_BUCKET)
        }
        if (jsonObjectSelected.has(LOG_BUCKET_REGION)) {
            tortavikLensRegion.logBucketRegion = jsonObjectSelected.getString(LOG_BUCKET_REGION)
        }
        ExportLogsHelper.appendLog(
            "Region selected: \n${jsonObjectSelected.toString(2)}",
            context
        )
        return tortavikLensRegion
    }

    private data class RegionLocationData(
        val minDistance: Float,
        val position: Int
    )
}
