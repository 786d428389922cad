/*
 * Holds the SDK's shared state in one process-wide singleton: the application, preferences, upload
 * tracker, settings, credentials, a session scan counter and a crash logger that starts when the
 * object first loads. The three lateinit fields must be assigned before they are read, and their
 * log messages point to configure() for that. The runIf helpers check this first and log an error
 * instead of throwing. The document-type checks read only the first entry of
 * settings.documentTypes.
 */
package com.tortavik.lens.helpers

import android.app.Application
import android.content.Context

import com.tortavik.lens.helpers.TortavikLensSettings.ExtractionEngine
import com.tortavik.lens.helpers.preferences.Preferences

object TortavikLensHelper {

    private const val TAG = "TortavikLensHelper"
    
    private const val LOG_APPLICATION_NOT_INITIALIZED = "application is not initialized yet, check if the TortavikLens.configure() was called first"
    private const val LOG_PREFERENCES_NOT_INITIALIZED = "preferences are not initialized yet, check if the TortavikLens.configure() was called first"
    private const val LOG_UPLOADING_PROCESS_HELPER_NOT_INITIALIZED = "uploadingProcessHelper is not initialized yet, check if the TortavikLens.configure() was called first"

    private const val DATA_EXTRACTION_ENGINE_API = "api"
    private const val DATA_EXTRACTION_ENGINE_MOBILE = "mobile"
    private const val DATA_EXTRACTION_ENGINE_NONE = "none"

    @JvmStatic
    lateinit var application: Application
    @JvmStatic
    lateinit var preferences: Preferences
    @JvmStatic
    lateinit var uploadingProcessHelper: UploadingProcessHelper
    @JvmStatic
    var settings: TortavikLensSettings = TortavikLensSettings()
    @JvmStatic
    var credentials: TortavikLensCredentials = TortavikLensCredentials();
    @JvmStatic
    var sessionScanCount = 0
    @JvmStatic
    var isGPUSupported = true
    /**
     * Reading this before application is assigned throws UninitializedPropertyAccessException.
     */
    val context:Context
        get() = application.applicationContext

    @JvmStatic
    fun startCrashLogger(){
        crashLogger.start()
    }

    @JvmStatic
    fun stopCrashLogger(){
        crashLogger.stop()
    }

    @JvmStatic
    var crashLogger: CrashLogger = CrashLogger()

    /**
     * Runs after crashLogger's initializer because that declaration comes earlier in the object.
     * Moving this block above it would call start on an uninitialized field.
     */
    init {
        startCrashLogger()
    }

    @JvmStatic
    fun isApplicationInitialized() = ::application.isInitialized
    @JvmStatic
    fun isUploadingProcessHelperInitialized() = ::uploadingProcessHelper.isInitialized
    @JvmStatic
    fun deviceSupportGPU():Boolean = !EmulatorHelper.isProbablyRunningOnEmulator() && settings.gpuIsOn && isGPUSupported
    /**
     * A null documentTypes list gives false, because null never equals CREDIT_CARD.
     */
    @JvmStatic
    fun isLensCreditCards() = settings.documentTypes?.get(0) == DocumentType.CREDIT_CARD
    @JvmStatic
    fun isLensOCR() = settings.documentTypes?.get(0) == DocumentType.CODE
    @JvmStatic
    fun isLensLongReceipt() = settings.documentTypes?.get(0) == DocumentType.LONG_RECEIPT
    @JvmStatic
    fun checkCreditCardSettings(){
        if(isLensCreditCards()) {
            settings.dataExtractionEngine = ExtractionEngine.TortavikInApp
            settings.autoLightDetectionIsOn = false
        }
    }

    @JvmStatic
    fun getEmail() = HeaderHelper.getUsername() + "@" + settings.emailCCDomain
    @JvmStatic
    fun getEmailDomain() = settings.emailCCDomain
    @JvmStatic
    fun getVersionCode() = "101166"
    @JvmStatic
    fun getVersionName() = "2.1.0.51"

    /**
     * TortavikCloudAPI maps to "api" and TortavikInApp to "mobile". Any other engine value maps to
     * "none".
     */
    @JvmStatic
    val dataExtractionEngineName: String get() = when (settings.dataExtractionEngine) {
        ExtractionEngine.TortavikCloudAPI -> DATA_EXTRACTION_ENGINE_API
        ExtractionEngine.TortavikInApp -> DATA_EXTRACTION_ENGINE_MOBILE
        else -> DATA_EXTRACTION_ENGINE_NONE
    }

    /**
     * If application is not yet assigned, the block is skipped and only an error is logged, so
     * callers get no signal besides the log.
     */
    fun runIfApplicationIsInitialized(block: (Application) -> Unit) {
        if(::application.isInitialized) {
            block(application)
        } else {
            LogHelper.e(TAG, LOG_APPLICATION_NOT_INITIALIZED)
        }
    }
    
    fun runIfPreferencesAreInitialized(block: (Preferences) -> Unit) {
        if(::preferences.isInitialized) {
            block(preferences)
        } else {
            LogHelper.e(TAG, LOG_PREFERENCES_NOT_INITIALIZED)
        }
    }
    
    fun runIfUploadingProcessHelperIsInitialized(block: (UploadingProcessHelper) -> Unit) {
        if(::uploadingProcessHelper.isInitialized) {
            block(uploadingProcessHelper)
        } else {
            LogHelper.e(TAG, LOG_UPLOADING_PROCESS_HELPER_NOT_INITIALIZED)
        }
    }



}
