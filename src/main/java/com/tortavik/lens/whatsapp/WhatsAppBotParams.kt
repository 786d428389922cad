package com.tortavik.lens.whatsapp

import com.tortavik.lens.helpers.ParametersHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Represents a structure for WhatsApp campaign parameters.
 * @param whatsappCredentials The credentials required to access the WhatsApp campaign.
 * @param jsonData JSON data containing package details.
 */
public class WhatsAppBotParams(
    private val whatsappCredentials: WhatsAppCampaignCredentials,
    private val jsonData: JSONObject
) {

    /**
     * Builds a JSON object containing the campaign parameters.
     * @return JSON object containing campaign parameters.
     */
    @Throws(JSONException::class)
    public fun toJson(): JSONObject {
        // The "package_id", "device_id" and "status" fields are required; a missing one throws
        // JSONException out of this method.
        val packageIdExtended = jsonData.getString("package_id")
        // The session id and the current package id are both derived from the one extended package
        // id.
        val sessionId = ParametersHelper.getSessionId(packageIdExtended)
        val packageIdCurrent = ParametersHelper.getPackageId(packageIdExtended)
        val userId = whatsappCredentials.userId
        val campaignId = whatsappCredentials.campaignId
        val device_id = jsonData.getString("device_id")
        val status = jsonData.getString("status")
        // The "data" field holds JSON as a string. If it is missing or does not parse, an empty
        // object is used, so the optional fields below fall back to their defaults.
        val data = try {
            JSONObject(jsonData.getString("data"))
        } catch (e: Exception) {
            JSONObject()
        }

        var documentType = ""
        try {
            documentType = data.getString("document_type")
        } catch (e: Exception) {
        }

        var packagePath = ""
        try {
            packagePath = data.getString("package_path")
        } catch (e: Exception) {
        }

        var bucket = ""
        try {
            bucket = data.getString("bucket")
        } catch (e: Exception) {
        }

        // 0.0 is sent when "upload_time_s" is absent or not numeric.
        var uploadingTime = 0.0
        try {
            uploadingTime = data.getDouble("upload_time_s")
        } catch (e: Exception) {
        }

        val params = JSONObject()

        // An empty or null webhook selects the flat shape with storage location and upload time.
        // Otherwise the raw device, status, document type and parsed data fields are sent.
        if (whatsappCredentials.settings.whatsappWebhook.isNullOrEmpty()) {
            params.put("campaignId", campaignId)
            params.put("userId", userId)
            params.put("packagePath", packagePath)
            params.put("bucket", bucket)
            params.put("sessionId", sessionId)
            params.put("uploadingTime", uploadingTime)
        } else {
            params.put("device_id", device_id)
            params.put("document_type", documentType)
            params.put("package_id", packageIdCurrent)
            params.put("status", status)
            // Only this shape sends campaignId as a string.
            params.put("campaignId", campaignId.toString())
            params.put("userId", userId)
            params.put("sessionId", sessionId)
            params.put("data", data)
        }
        return params
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhatsAppBotParams) return false

        if (whatsappCredentials != other.whatsappCredentials) return false
        if (jsonData != other.jsonData) return false

        return true
    }

    override fun hashCode(): Int {
        // Built from the same two fields that equals compares.
        return 31 * whatsappCredentials.hashCode() + jsonData.hashCode()
    }

    override fun toString(): String {
        return "WhatsAppBotParams(whatsappCredentials=$whatsappCredentials, jsonData=$jsonData)"
    }
}
