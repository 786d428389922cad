/*
 * Reads per-upload parameters from the process data that TortavikLensHelper.uploadingProcessHelper
 * holds for an upload id, falling back to a default when that data or the field is null. Each
 * getter does its own lookup, and testEnable is the only state kept.
 */
package com.tortavik.lens.helpers

/**
 * Helper to read the parameters of an upload.
 *
 */
object ParametersHelper {

    private const val DEFAULT_DOCUMENT_TYPE = "receipt"
    private const val EXCEPTION_UNIT_TEST = "unit test"
    /**
     * When true, getCategories throws inside its own try and so returns null.
     */
    var testEnable: Boolean = false

    fun getDocumentType(uploadId: String): String {
        return TortavikLensHelper.uploadingProcessHelper.getProcessData(uploadId)?.data?.documentType
            ?: DEFAULT_DOCUMENT_TYPE
    }

    /**
     * Copies the categories entry by entry into a new list, and returns null when there is no data
     * or reading fails.
     */
    fun getCategories(uploadId: String): ArrayList<String>? {
        val processData = TortavikLensHelper.uploadingProcessHelper.getProcessData(uploadId)
        return try {
            if (testEnable) {
                throw Exception(EXCEPTION_UNIT_TEST)
            }
            val categories = processData?.data?.categories
            if (categories != null) {
                val output = ArrayList<String>()
                for (index in 0 until categories.length()) {
                    output.add(categories.getString(index))
                }
                output
            } else {
                null
            }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Falls back to the externalId in settings, or "" if that is null too.
     */
    fun getExternalId(uploadId: String): String {
        return TortavikLensHelper.uploadingProcessHelper.getProcessData(uploadId)?.data?.externalId
            ?: TortavikLensHelper.settings.externalId.orEmpty()
    }

    /**
     * Without process data, the upload id itself serves as the package id, as getSessionId does
     * for the session id.
     */
    fun getPackageId(uploadId: String): String {
        return TortavikLensHelper.uploadingProcessHelper.getProcessData(uploadId)?.data?.packageId ?: uploadId
    }

    fun getSessionId(uploadId: String): String {
        return TortavikLensHelper.uploadingProcessHelper.getProcessData(uploadId)?.data?.sessionId ?: uploadId
    }
}
