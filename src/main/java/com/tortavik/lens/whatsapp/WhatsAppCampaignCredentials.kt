/*
 * Builds WhatsApp campaign credentials from the query parameters of a deep link. Identity fields
 * go to the inherited credential properties, and most parameters become fields of the
 * TortavikLensSettings instance. The webhook parameter is read first because it decides how
 * clientId and the key are decrypted. isValid then checks the five required identity fields, and
 * qaLevel later selects the notifier's endpoint.
 */
package com.tortavik.lens.whatsapp

import android.content.Context
import android.net.Uri
import com.tortavik.lens.extrahelpers.CryptoHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensSettings
import java.net.URLDecoder

/**
 * The primary constructor supplies empty defaults, which the Uri constructor starts from and
 * overwrites.
 */
class WhatsAppCampaignCredentials(
    var campaignId: String = "",
    var userId: String = "",
    var qaLevel: Int = 0,
    var settings: TortavikLensSettings = TortavikLensSettings(),
) : TortavikLensCredentials() {

    companion object {
        private const val BASE_URL = "https://api.docscan.example/"
        private const val DEFAULT_TIP_MESSAGE =
            "💡 TIP: Enfoca el recuadro sobre el número de lote, hora, fecha y código. Solo capturaremos esa área."
    }

    /**
     * Reads the campaign setup from the query parameters of a deep link.
     */
    constructor(data: Uri?, context: Context) : this() {
        // A null Uri leaves every default in place, so campaignId stays empty and isValid returns
        // false.
        data ?: return

        // This must run before clientId and apiKey, whose branches test whether the webhook is
        // empty.
        this.settings.whatsappWebhook = URLDecoder.decode(data.getQueryParameter("webhook") ?: "", "UTF-8")
        this.campaignId = data.getQueryParameter("campaignId") ?: ""
        this.userId = data.getQueryParameter("userId") ?: ""
        this.username = URLDecoder.decode(data.getQueryParameter("username") ?: "", "UTF-8")
        // With a webhook the client id comes in plain text and the key is encrypted for the device's
        // private key; without one both are AES-encrypted.
        this.clientId = if (this.settings.whatsappWebhook.isNullOrEmpty()) {
            CryptoHelper.decryptAES(URLDecoder.decode(data.getQueryParameter("clientId") ?: "", "UTF-8"))
        } else {
            URLDecoder.decode(data.getQueryParameter("clientId") ?: "", "UTF-8")
        }
        this.apiKey = if (this.settings.whatsappWebhook.isNullOrEmpty()) {
            CryptoHelper.decryptAES(URLDecoder.decode(data.getQueryParameter("key") ?: "", "UTF-8"))
        } else {
            CryptoHelper.decryptWithPrivateKey(URLDecoder.decode(data.getQueryParameter("key") ?: "", "UTF-8"), context)
        }
        // Values are comma-separated, and mapNotNull drops any for which DocumentType.fromValue
        // returns null. An absent parameter leaves documentTypes null rather than empty.
        settings.documentTypes = data.getQueryParameter("documentType")?.split(",")?.mapNotNull { DocumentType.fromValue(it) }?.let { ArrayList<DocumentType>(it) }
        settings.stitchIsOn = data.getQueryParameter("stitchIsOn") == "1"
        settings.autoDocDetectionAndCropIsOn = data.getQueryParameter("autoDocDetectionAndCropIsOn") == "1"
        // toInt throws NumberFormatException on a non-numeric value, here and in the crop sizes
        // below. Only an absent parameter gets the default of 5.
        settings.packageMaxScans = data.getQueryParameter("packageMaxScans")?.toInt() ?: 5
        // production is true only when qa is exactly "0". With no qa parameter it is false, while
        // qaLevel below still becomes 0.
        settings.production = data.getQueryParameter("qa") == "0"
        settings.shareLogsIsOn = data.getQueryParameter("shareLogsIsOn") == "1"
        settings.blurDetectionIsOn = data.getQueryParameter("blurDetectionIsOn") == "1"
        settings.noCompress = data.getQueryParameter("noCompress") == "1"
        settings.showDocumentTypes = data.getQueryParameter("showDocumentTypes") == "1"
        settings.locationServicesIsOn = data.getQueryParameter("locationServicesIsOn") == "1"
        settings.deviceUserUuid = userId
        settings.cropLayoutIsOn = data.getQueryParameter("cropLayoutIsOn") == "1"
        settings.cropLayoutBorderColor = data.getQueryParameter("cropLayoutBorderColor") ?: "#00000000"
        settings.cropLayoutStroke = data.getQueryParameter("cropLayoutStroke")?.toInt() ?: 0
        settings.cropLayoutCornerRadius = data.getQueryParameter("cropLayoutCornerRadius")?.toInt() ?: 0
        settings.cropLayoutWidth = data.getQueryParameter("cropLayoutWidth")?.toInt() ?: 80
        settings.cropLayoutHeight = data.getQueryParameter("cropLayoutHeight")?.toInt() ?: 35
        // The default tip also passes through URLDecoder. Because getQueryParameter already
        // decodes once, a '+' in a supplied tip becomes a space here.
        val tipMessageParam = data.getQueryParameter("cropLayoutTipMessage") ?: DEFAULT_TIP_MESSAGE
        settings.cropLayoutTipMessage = URLDecoder.decode(tipMessageParam, "UTF-8")
        // Any value other than "none", including a missing parameter, selects the cloud API
        // engine.
        settings.dataExtractionEngine = if (data.getQueryParameter("dataExtractionEngine") == "none") {
            TortavikLensSettings.ExtractionEngine.None
        } else {
            TortavikLensSettings.ExtractionEngine.TortavikCloudAPI
        }
        settings.uploadWithoutProcessingIsOn = data.getQueryParameter("uploadWithoutProcessingIsOn") == "1"
        settings.tags = getTagsFrom(data.getQueryParameter("tags"))
        settings.externalId = data.getQueryParameter("externalId")
        // toIntOrNull turns a non-numeric qa into 0 instead of throwing, unlike the numeric
        // settings above.
        qaLevel = data.getQueryParameter("qa")?.toIntOrNull() ?: 0
        this.url = BASE_URL
    }

    /**
     * Decodes a comma-separated tag list; null when there are no tags.
     */
    private fun getTagsFrom(tags: String?): ArrayList<String>? {
        // Null or empty input yields null, and "a,b" yields [a, b]. There is no trimming, so "a,
        // b" keeps the space in " b".
        val tags = URLDecoder.decode(tags ?: "", "UTF-8")
        return if (!tags.isNullOrEmpty()) ArrayList<String>(tags.split(",")) else null
    }

    /**
     * Only the five identity fields are checked; settings values do not affect validity.
     */
    fun isValid(): Boolean {
        return campaignId.isNotEmpty() &&
                userId.isNotEmpty() &&
                username.isNotEmpty() &&
                clientId.isNotEmpty() &&
                apiKey.isNotEmpty()
    }

    override fun toString(): String {
        return "InstantAppCredentials(campaignId=$campaignId, userId=$userId, clientId=$clientId, " +
                "username=$username, apiKey=$apiKey, documentType=${this.settings.documentTypes})"
    }
}
