package com.tortavik.lens.helpers

/**
 * Upload storage picked by RegionHelper from the regions that client validation stored: bucket,
 * folder, identity pool and the log bucket.
 */
data class TortavikLensRegion(
    var identityId: String? = null,
    var poolId: String? = null,
    var poolRegion: String? = null,
    var bucket: String? = null,
    var bucketName: String? = null,
    var bucketRegion: String? = null,
    var folder: String? = null,
    var token: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var logBucket: String? = null,
    var logBucketRegion: String? = null,
) {
    /** Uploads can go out: identity, bucket, folder and both regions are known. */
    val isValid: Boolean
        get() = !identityId.isNullOrEmpty() && !bucket.isNullOrEmpty() && !folder.isNullOrEmpty() &&
            poolRegion != null && bucketRegion != null

    /**
     * A partner with no stored regions uploads under the default region (empty name) into a
     * "partners" folder until validation stores its own.
     */
    fun defaultPartnerValues(): TortavikLensRegion {
        // The regions are empty rather than null because isValid only rejects null regions.
        // Identity, bucket and folder must still be non-empty before uploads can go out.
        poolRegion = ""
        bucketRegion = ""
        logBucketRegion = ""
        folder = "partners"
        // This changes the object itself and returns it, so the call can follow the constructor.
        return this
    }
}
