/*
 * Keeps process-wide API credentials, the API base URLs and a partner flag, and builds request
 * header values and endpoint URLs from them. setCredentials stores the client id, username and
 * key, can replace both API bases with one caller-supplied URL, and then has checkURL check and
 * slash-terminate them. Each endpoint getter picks the production or debug base from
 * settings.isProduction, lets a valid overrideBaseUrl from TortavikLensHelper.settings replace
 * either base, and appends a fixed path. Several getters also branch on the flag set by
 * setIsPartner. Bot URLs use their own bases and ignore all of this.
 */
package com.tortavik.lens.helpers

import android.net.Uri
import android.os.Build
import androidx.core.util.PatternsCompat

object HeaderHelper {

    const val TAG = "HeaderHelper"
    /**
     * Header names are sent exactly as written, including case.
     */
    const val CLIENT_ID: String = "CLIENT-ID"
    const val USER_AGENT: String = "User-Agent"
    const val AUTHORIZATION: String = "AUTHORIZATION"
    const val X_API_KEY: String = "x-api-key"
    /**
     * These are var because setCredentials and checkURL may replace them. After checkURL they end
     * with a slash, which is why the paths below have no leading slash.
     */
    private var baseUrlProduction: String = "https://api.docscan.example/"
    private var baseUrlDebug: String = "https://devapi.docscan.example/"
    /**
     * Paths are appended directly to a base. Each debug/production pair holds the same path, so
     * only the base decides the environment.
     */
    private const val PARTNER_URL: String = "api/v8/partner/documents/"
    private const val PARTNER_DEBUG_URL: String = "api/v8/partner/documents/"
    private const val PARTNER_W9_URL: String = "api/v8/partner/w9s/"
    private const val PARTNER_CHECK_URL: String = "api/v8/partner/checks/"
    private const val PARTNER_W2_URL: String = "api/v8/partner/w2s/"
    private const val PARTNER_BANK_STATEMENTS_URL: String = "api/v8/partner/bank-statements/"
    private const val PARTNER_OCR_URL: String = "api/v8/partner/ocr/"
    private const val URL: String = "api/v7/receipts/"
    private const val DEBUG_URL: String = "api/v7/receipts/"
    private const val PARTNER_BUSINESS_CARD_URL: String = "api/v8/partner/business-cards/"
    private const val PARTNER_ANY_DOCUMENT_URL: String = "api/v8/partner/any-documents/"
    private const val DICTATION_URL: String = "api/v7/documents/"
    private const val DICTATION_DEBUG_URL: String = "api/v7/documents/"
    private const val VALIDATE_PARTNER_PROD_URL: String = "api/v1/lens/partner/validate-client/"
    private const val VALIDATE_PARTNER_DEBUG_URL: String = "api/v1/lens/partner/validate-client/"
    private const val VALIDATE_TORTAVIK_PROD_URL: String = "api/v7/validate-client/"
    private const val VALIDATE_TORTAVIK_DEBUG_URL: String = "api/v7/validate-client/"
    private const val ANALYTICS_PROD_URL: String = "api/v7/analytics/"
    private const val ANALYTICS_DEBUG_URL: String = "api/v7/analytics/"
    private const val DOC_READY: String = "api/v7/document-ready/"
    private const val PARTNER_DOC_READY: String = "api/v8/partner/document-ready/"

    /**
     * These bases are never changed by setCredentials, checkURL or overrideBaseUrl.
     */
    private var whatsAppBaseUrlProduction: String = "https://whatsapp-bot.docscan.example/"
    private var whatsAppBaseUrlDebug: String = "https://whatsapp-bot-qa.docscan.example/"
    private var whatsAppBaseUrlDev: String = "https://dev-tunnel.docscan.example/"
    private const val WHATSAPP_BOT_URL: String = "appclip/document-ready"

    /**
     * These stay empty until setCredentials runs, and the header getters return whatever was last
     * stored.
     */
    private var clientId: String = ""
    private var username: String = ""
    private var apiKey: String = ""

    @JvmStatic
    fun getUserAgent(): String {
        // The " demo" suffix is added only when the package name matches the demo package exactly.
        // Any exception while reading the application leaves the suffix empty instead of failing
        // the call.
        val demo = try {
            if (TortavikLensHelper.application.packageName == "com.tortavik.lensdemo") " demo" else ""
        } catch (e: Exception) {
            ""
        }
        return "Tortavik-Lens/2.1.0.51(101166) (Android ${Build.VERSION.SDK_INT})$demo"
    }

    @JvmStatic
    fun getHeaderForUser(): String {
        // Joins username and key with a colon after the "apikey" scheme word, using the values
        // from the last setCredentials call.
        return "apikey $username:$apiKey"
    }

    @JvmStatic
    fun getHeaderForXApiKey(): String {
        // Returns the bare key with no scheme prefix, for use under X_API_KEY.
        return apiKey
    }

    /**
     * Copies settings.customHeaders into the given map, overwriting keys already present. Entries
     * with an empty key or value are skipped, and a null map adds nothing.
     */
    fun addCustomHeaders(headers: MutableMap<String, String>) {
        val settings = TortavikLensHelper.settings
        settings.customHeaders?.let { customHeaders ->
            for ((key, value) in customHeaders) {
                if (key.isNotEmpty() && value.isNotEmpty()) {
                    headers[key] = value
                }
            }
        }
    }

    @JvmStatic
    fun getClientId(): String {
        return clientId
    }

    @JvmStatic
    fun getUsername(): String {
        return username
    }

    @JvmStatic
    fun setCredentials(tortavikLensCredentials: TortavikLensCredentials) {
        clientId = tortavikLensCredentials.clientId
        username = tortavikLensCredentials.username
        apiKey = tortavikLensCredentials.apiKey
        // An empty url keeps the current bases. A non-empty url replaces both, so debug and
        // production then point at the same host.
        baseUrlDebug = if (tortavikLensCredentials.url.isEmpty()) baseUrlDebug else tortavikLensCredentials.url
        baseUrlProduction = if (tortavikLensCredentials.url.isEmpty()) baseUrlProduction else tortavikLensCredentials.url
        // Only the production value is checked, and it equals the debug value whenever a url was
        // supplied.
        checkURL(baseUrlProduction)
    }

    @JvmStatic
    fun checkURL(url: String) {
        if (!PatternsCompat.WEB_URL.matcher(url).matches()) {
            baseUrlProduction = "https://api.docscan.example/"
            baseUrlDebug = "https://devapi.docscan.example/"
            LogHelper.e("HeaderHelper", "TortavikLens wrong URL using default")
        }
        // Both bases are non-empty here, either from the caller or from the defaults, so last()
        // has a character to read.
        if (baseUrlProduction.last().toString() != "/") {
            baseUrlProduction = "$baseUrlProduction/"
        }
        if (baseUrlDebug.last().toString() != "/") {
            baseUrlDebug = "$baseUrlDebug/"
        }
    }

    @JvmStatic
    private fun getBaseUrlProduction(): String {
        val settings = TortavikLensHelper.settings
        val overrideUrl = settings.overrideBaseUrl?.trim()
        if (!overrideUrl.isNullOrEmpty() && PatternsCompat.WEB_URL.matcher(overrideUrl).matches()) {
            return if (overrideUrl.last().toString() != "/") "$overrideUrl/" else overrideUrl
        }
        return baseUrlProduction
    }

    @JvmStatic
    private fun getBaseUrlDebug(): String {
        val settings = TortavikLensHelper.settings
        val overrideUrl = settings.overrideBaseUrl?.trim()
        if (!overrideUrl.isNullOrEmpty() && PatternsCompat.WEB_URL.matcher(overrideUrl).matches()) {
            return if (overrideUrl.last().toString() != "/") "$overrideUrl/" else overrideUrl
        }
        return baseUrlDebug
    }

    @JvmStatic
    fun getUrl(settings: TortavikLensSettings): String {
        return when {
            isPartner() && settings.isProduction -> getBaseUrlProduction() + PARTNER_URL
            isPartner() -> getBaseUrlDebug() + PARTNER_DEBUG_URL
            settings.isProduction -> getBaseUrlProduction() + URL
            else -> getBaseUrlDebug() + DEBUG_URL
        }
    }

    @JvmStatic
    fun getBusinessCardUrl(settings: TortavikLensSettings): String {
        return if (settings.isProduction) getBaseUrlProduction() + PARTNER_BUSINESS_CARD_URL else getBaseUrlDebug() + PARTNER_BUSINESS_CARD_URL
    }

    @JvmStatic
    fun getAnyDocumentUrl(settings: TortavikLensSettings): String {
        return if (settings.isProduction) getBaseUrlProduction() + PARTNER_ANY_DOCUMENT_URL else getBaseUrlDebug() + PARTNER_ANY_DOCUMENT_URL
    }

    @JvmStatic
    fun getCheckURL(settings: TortavikLensSettings): String {
        return if (settings.isProduction) getBaseUrlProduction() + PARTNER_CHECK_URL else getBaseUrlDebug() + PARTNER_CHECK_URL
    }

    @JvmStatic
    fun getW2URL(settings: TortavikLensSettings): String {
        return if (settings.isProduction) getBaseUrlProduction() + PARTNER_W2_URL else getBaseUrlDebug() + PARTNER_W2_URL
    }

    @JvmStatic
    fun getW9URL(settings: TortavikLensSettings): String {
        return if (settings.isProduction) getBaseUrlProduction() + PARTNER_W9_URL else getBaseUrlDebug() + PARTNER_W9_URL
    }

    @JvmStatic
    fun getBankStatementsURL(settings: TortavikLensSettings): String {
        return if (settings.isProduction) getBaseUrlProduction() + PARTNER_BANK_STATEMENTS_URL else getBaseUrlDebug() + PARTNER_BANK_STATEMENTS_URL
    }

    @JvmStatic
    fun getOcrURL(settings: TortavikLensSettings): String {
        return if (settings.isProduction) getBaseUrlProduction() + PARTNER_OCR_URL else getBaseUrlDebug() + PARTNER_OCR_URL
    }

    @JvmStatic
    fun getDictationUrl(settings: TortavikLensSettings): String {
        return when {
            isPartner() && settings.isProduction -> getBaseUrlProduction() + PARTNER_URL
            isPartner() -> getBaseUrlDebug() + PARTNER_DEBUG_URL
            settings.isProduction -> getBaseUrlProduction() + DICTATION_URL
            else -> getBaseUrlDebug() + DICTATION_DEBUG_URL
        }
    }

    @JvmStatic
    fun setIsPartner(isPartner: Boolean) {
        this.isPartner = isPartner
    }

    @JvmStatic
    fun isPartner(): Boolean {
        return isPartner
    }

    @JvmStatic
    fun getAttachBaseUrl(settings: TortavikLensSettings): String {
        return when {
            isPartner() && settings.isProduction -> "${getBaseUrlProduction()}${PARTNER_URL}${settings.receiptId}/"
            isPartner() -> "${getBaseUrlDebug()}${PARTNER_DEBUG_URL}${settings.receiptId}/"
            settings.isProduction -> "${getBaseUrlProduction()}${URL}${settings.receiptId}/"
            else -> "${getBaseUrlDebug()}${DEBUG_URL}${settings.receiptId}/"
        }
    }

    @JvmStatic
    fun getPartnerValidateUrl(settings: TortavikLensSettings): String {
        return if (settings.isProduction) getBaseUrlProduction() + VALIDATE_PARTNER_PROD_URL else getBaseUrlDebug() + VALIDATE_PARTNER_DEBUG_URL
    }

    @JvmStatic
    fun getTortavikValidateUrl(settings: TortavikLensSettings): String {
        return if (settings.isProduction) getBaseUrlProduction() + VALIDATE_TORTAVIK_PROD_URL else getBaseUrlDebug() + VALIDATE_TORTAVIK_DEBUG_URL
    }

    @JvmStatic
    fun getAnalyticsUrl(settings: TortavikLensSettings): String {
        return if (settings.isProduction) getBaseUrlProduction() + ANALYTICS_PROD_URL else getBaseUrlDebug() + ANALYTICS_DEBUG_URL
    }

    @JvmStatic
    fun getPartnerDocReadyUrl(settings: TortavikLensSettings): String {
        // Within each branch the path does not depend on the environment; only the base changes.
        return when {
            isPartner() && settings.isProduction -> getBaseUrlProduction() + PARTNER_DOC_READY
            isPartner() -> getBaseUrlDebug() + PARTNER_DOC_READY
            settings.isProduction -> getBaseUrlProduction() + DOC_READY
            else -> getBaseUrlDebug() + DOC_READY
        }
    }

    @JvmStatic
    fun getWhatsAppBotDocumentReadyUrl(qaLevel: Int): String {
        val settings = TortavikLensHelper.settings
        val whatsappWebhook = settings.whatsappWebhook
        return if (!whatsappWebhook.isNullOrEmpty()) {
            whatsappWebhook
        } else if (qaLevel == 1) {
            whatsAppBaseUrlDebug + WHATSAPP_BOT_URL
        } else if (qaLevel == 2) {
            whatsAppBaseUrlDev + WHATSAPP_BOT_URL
        } else {
            whatsAppBaseUrlProduction + WHATSAPP_BOT_URL
        }
    }

    @JvmStatic
    fun getWhatsAppBotUriFromReferrer(referrer: String): Uri {
        // The referrer is put after "?" as it is, with no encoding, on the production bot base,
        // even when a QA level is in use elsewhere.
        return Uri.parse("$whatsAppBaseUrlProduction?$referrer")
    }

    /**
     * Defaults to false, so every branching getter uses non-partner paths until setIsPartner(true)
     * is called.
     */
    private var isPartner: Boolean = false
}
