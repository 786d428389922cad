/*
 * Serves the literal values used by the TortavikLens code through accessor functions, so that
 * Compose live-literal editing can change them while the app runs. Each accessor first checks the
 * global isLiveLiteralsEnabled flag. If the flag is off, it returns a private default field. If it
 * is on, the first call asks liveLiteral for a State under the accessor's key and caches it in a
 * nullable field, and every later call reads that State's current value. Each value uses one
 * Default field, one State field and one accessor, and only the accessors in this object read or
 * write those fields.
 */
package com.tortavik.lens

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Object that contains the LiveLiterals (non-const constants) of TortavikLens.kt for live editing.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/TortavikLens.kt")
public object `LiveLiterals$TortavikLensKt` {
    /**
     * Each field ending in Default is the value its accessor returns while live literals are off.
     * It is also the value that accessor's State is seeded with on its first enabled call. These
     * are private vars, but nothing in this object reassigns them after initialization.
     */
    private var attachDocumentModeShowCameraDefault: Boolean = false
    private var attachDocumentModeShowDocumentBrowserDefault: Boolean = false
    private var attachDocumentModeShowGalleryDefault: Boolean = false
    private var backUpImageInGalleryLoadSettingsDefault: Boolean = false
    private var blurDetectionDisableDefault: Boolean = false
    private var galleryIsOnLoadSettingsDefault: Boolean = false
    private var handsFreeRemoveHandsFreeDefault: Boolean = false
    private var viaVoiceAnimationDisableDefault: Boolean = false
    private var validateClientIdWhenBranchDefault: Boolean = false
    private var sessionScanCountShowCameraDefault: Int = 0
    private var sessionScanCountShowDocumentBrowserDefault: Int = 0
    private var sessionScanCountShowGalleryDefault: Int = 0
    /**
     * Each nullable State field caches the handle that liveLiteral returns for one key. It stays
     * null until its accessor runs with live literals enabled, and nothing here sets it back to
     * null, so later calls skip the runtime lookup.
     */
    private var stateAfterCaptureCloseView: State<Boolean>? = null
    private var stateAttachDocumentModeShowCamera: State<Boolean>? = null
    private var stateAttachDocumentModeAttachDocument: State<Boolean>? = null
    private var stateAttachDocumentModeShowDocumentBrowser: State<Boolean>? = null
    private var stateAttachDocumentModeShowGallery: State<Boolean>? = null
    private var stateBackUpImageInGalleryLoadSettings: State<Boolean>? = null
    private var stateBlurDetectionDisable: State<Boolean>? = null
    private var stateGalleryIsOnLoadSettings: State<Boolean>? = null
    private var stateHandsFreeRemoveHandsFree: State<Boolean>? = null
    private var stateUserSettingsEnabledCheck: State<Boolean>? = null
    private var stateViaVoiceAnimationDisable: State<Boolean>? = null
    private var stateValidateClientIdArg2: State<Boolean>? = null
    private var stateValidateClientIdWhenBranch: State<Boolean>? = null
    /**
     * The State element type must match the type of the paired default, because liveLiteral infers
     * its type parameter from the default passed in. Changing an Int default to another type means
     * changing this field's type as well.
     */
    private var stateSessionScanCountShowCamera: State<Int>? = null
    private var stateSessionScanCountShowDocumentBrowser: State<Int>? = null
    private var stateSessionScanCountShowGallery: State<Int>? = null
    private var stateAppendLogDelegateLensErrorCount: State<Int>? = null
    private var stateClassIntLiteral: State<Int>? = null
    /**
     * The String State fields cache text pieces. Their accessors return whatever the runtime
     * currently holds for the key, which can differ from the Default string once editing is on.
     */
    private var stateAppendLogGpuInfoPrefix: State<String>? = null
    private var stateCheckUrlPrefix: State<String>? = null
    private var stateCheckUrlSuffix: State<String>? = null
    private var stateAppendLogShowCamera: State<String>? = null
    private var stateAppendLogShowDocumentBrowser: State<String>? = null
    private var stateAppendLogShowGallery: State<String>? = null
    private var stateUploadLogsEmpty: State<String>? = null
    private var stateUploadLogsReceipt: State<String>? = null
    private var stateLogCameraSource: State<String>? = null
    private var stateLogDocumentBrowserSource: State<String>? = null
    private var stateLogGallerySource: State<String>? = null
    /**
     * This default is true, while validateClientIdWhenBranchDefault above is false; the two
     * accessors for validateClientId return them independently.
     */
    private var validateClientIdArg2Default: Boolean = true
    /**
     * The prefix and suffix are separate fields and have separate accessors, so each can be edited
     * on its own. If a value is placed between them, for example abc, the result reads The URL
     * [abc] is not valid.
     */
    private var checkUrlPrefixDefault: String = "The URL ["
    private var checkUrlSuffixDefault: String = "] is not valid."
    private var userSettingsEnabledCheckDefault: Boolean = true
    private var logCameraSourceDefault: String = "camera"
    private var appendLogShowCameraDefault: String = "showCamera()"
    /**
     * The trailing space keeps any text appended after this prefix apart from the colon.
     */
    private var appendLogGpuInfoPrefixDefault: String = "GPU Information: "
    private var logGallerySourceDefault: String = "gallery"
    private var appendLogShowGalleryDefault: String = "showGallery()"
    private var logDocumentBrowserSourceDefault: String = "gallery"
    private var appendLogShowDocumentBrowserDefault: String = "showDocumentBrowser()"
    private var attachDocumentModeAttachDocumentDefault: Boolean = true
    /**
     * Returned as-is from the delegateLensError accessor while live literals are off.
     */
    private var appendLogDelegateLensErrorCountDefault: Int = 2
    private var uploadLogsEmptyDefault: String = ""
    private var uploadLogsReceiptDefault: String = "receipt"
    private var afterCaptureCloseViewDefault: Boolean = true
    /**
     * The only default whose accessor key names just a type and the class.
     */
    private var classIntLiteralDefault: Int = 8

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-afterCaptureCloseView\$\$fun-checkCloseCamera\$class-TortavikLens", offset = 14179)
    public fun `Boolean$arg_0$call_$set_afterCaptureCloseView$$fun_checkCloseCamera$class_TortavikLens`(): Boolean {
        // When the flag is off this returns the field directly. No State is created and
        // stateAfterCaptureCloseView stays null, so with defaults unchanged the call yields true.
        if (!isLiveLiteralsEnabled) {
            return afterCaptureCloseViewDefault
        }
        // Reading the mutable property into a local lets Kotlin treat state as non-null after the
        // null check and assignment. A var property would not smart-cast, so state.value would
        // otherwise need a non-null assertion.
        var state = stateAfterCaptureCloseView
        if (state == null) {
            // The key passed here is the same string as the LiveLiteralInfo key above. If the two
            // ever differ, values pushed under the annotated key go to a different entry from the
            // one this accessor reads. The also block stores the State before it is used, so the
            // next call finds it cached.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-afterCaptureCloseView\$\$fun-checkCloseCamera\$class-TortavikLens", afterCaptureCloseViewDefault).also { stateAfterCaptureCloseView = it }
        }
        // Returns the live value, for example true at first, or false after the tooling sets this
        // key to false. That change is read without another liveLiteral call.
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-attachDocumentMode\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showCamera\$class-TortavikLens", offset = 3821)
    public fun `Boolean$arg_0$call_$set_attachDocumentMode$$branch$if$fun_$anonymous$$arg_0$call_let$fun_showCamera$class_TortavikLens`(): Boolean {
        // The flag check comes before the cache check. If the flag is turned off later, this
        // returns false even when stateAttachDocumentModeShowCamera was filled by an earlier
        // enabled call.
        if (!isLiveLiteralsEnabled) {
            return attachDocumentModeShowCameraDefault
        }
        var state = stateAttachDocumentModeShowCamera
        if (state == null) {
            // On the first enabled call the State is seeded with false. From then on an edit to
            // this key changes what the next call returns.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-attachDocumentMode\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showCamera\$class-TortavikLens", attachDocumentModeShowCameraDefault).also { stateAttachDocumentModeShowCamera = it }
        }
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-attachDocumentMode\$\$fun-\$anonymous\$\$arg-0\$call-let\$fun-attachDocument\$class-TortavikLens", offset = 6022)
    public fun `Boolean$arg_0$call_$set_attachDocumentMode$$fun_$anonymous$$arg_0$call_let$fun_attachDocument$class_TortavikLens`(): Boolean {
        // This accessor defaults to true. The three attachDocumentMode accessors for showCamera,
        // showGallery and showDocumentBrowser default to false.
        if (!isLiveLiteralsEnabled) {
            return attachDocumentModeAttachDocumentDefault
        }
        var state = stateAttachDocumentModeAttachDocument
        if (state == null) {
            // Registers and caches the State once. A later call with the field already set goes
            // straight to the return.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-attachDocumentMode\$\$fun-\$anonymous\$\$arg-0\$call-let\$fun-attachDocument\$class-TortavikLens", attachDocumentModeAttachDocumentDefault).also { stateAttachDocumentModeAttachDocument = it }
        }
        // With no edits, this yields true whether or not live literals are enabled, because the
        // State starts from the same default.
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-attachDocumentMode\$\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showDocumentBrowser\$class-TortavikLens", offset = 5548)
    public fun `Boolean$arg_0$call_$set_attachDocumentMode$$fun_$anonymous$$arg_0$call_let$fun_showDocumentBrowser$class_TortavikLens`(): Boolean {
        // Disabled path: returns false and leaves stateAttachDocumentModeShowDocumentBrowser
        // untouched.
        if (!isLiveLiteralsEnabled) {
            return attachDocumentModeShowDocumentBrowserDefault
        }
        var state = stateAttachDocumentModeShowDocumentBrowser
        if (state == null) {
            // Seeds the runtime entry with false. If the tooling has already stored a value for
            // this key, the returned State can carry that value instead.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-attachDocumentMode\$\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showDocumentBrowser\$class-TortavikLens", attachDocumentModeShowDocumentBrowserDefault).also { stateAttachDocumentModeShowDocumentBrowser = it }
        }
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-attachDocumentMode\$\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showGallery\$class-TortavikLens", offset = 4874)
    public fun `Boolean$arg_0$call_$set_attachDocumentMode$$fun_$anonymous$$arg_0$call_let$fun_showGallery$class_TortavikLens`(): Boolean {
        // Same two-path shape as the other Boolean accessors. Only the field pair and key differ,
        // and the disabled result here is false.
        if (!isLiveLiteralsEnabled) {
            return attachDocumentModeShowGalleryDefault
        }
        var state = stateAttachDocumentModeShowGallery
        if (state == null) {
            // The cached State is shared by every later call of this accessor, so one edit is seen
            // by all of them.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-attachDocumentMode\$\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showGallery\$class-TortavikLens", attachDocumentModeShowGalleryDefault).also { stateAttachDocumentModeShowGallery = it }
        }
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-backUpImageInGallery\$\$branch\$if\$fun-loadSettings\$class-TortavikLens", offset = 8593)
    public fun `Boolean$arg_0$call_$set_backUpImageInGallery$$branch$if$fun_loadSettings$class_TortavikLens`(): Boolean {
        // Returns false without touching the runtime when live literals are off.
        if (!isLiveLiteralsEnabled) {
            return backUpImageInGalleryLoadSettingsDefault
        }
        var state = stateBackUpImageInGalleryLoadSettings
        if (state == null) {
            // Caches into stateBackUpImageInGalleryLoadSettings. That field is the only place this
            // accessor looks before calling liveLiteral again.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-backUpImageInGallery\$\$branch\$if\$fun-loadSettings\$class-TortavikLens", backUpImageInGalleryLoadSettingsDefault).also { stateBackUpImageInGalleryLoadSettings = it }
        }
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-blurDetection\$\$fun-disableBlurDetection\$class-TortavikLens", offset = 14414)
    public fun `Boolean$arg_0$call_$set_blurDetection$$fun_disableBlurDetection$class_TortavikLens`(): Boolean {
        // Disabled: false. Enabled: the current value of the cached State, which also starts as
        // false.
        if (!isLiveLiteralsEnabled) {
            return blurDetectionDisableDefault
        }
        var state = stateBlurDetectionDisable
        if (state == null) {
            // First enabled call only. After this, stateBlurDetectionDisable is non-null for the
            // life of the object.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-blurDetection\$\$fun-disableBlurDetection\$class-TortavikLens", blurDetectionDisableDefault).also { stateBlurDetectionDisable = it }
        }
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-galleryIsOn\$\$branch\$if\$fun-loadSettings\$class-TortavikLens", offset = 8651)
    public fun `Boolean$arg_0$call_$set_galleryIsOn$$branch$if$fun_loadSettings$class_TortavikLens`(): Boolean {
        // Returns false while disabled. This default and backUpImageInGalleryLoadSettingsDefault
        // are separate fields, so editing one key leaves the other unchanged.
        if (!isLiveLiteralsEnabled) {
            return galleryIsOnLoadSettingsDefault
        }
        var state = stateGalleryIsOnLoadSettings
        if (state == null) {
            // Registers the key with false as its starting value and keeps the State for later
            // reads.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-galleryIsOn\$\$branch\$if\$fun-loadSettings\$class-TortavikLens", galleryIsOnLoadSettingsDefault).also { stateGalleryIsOnLoadSettings = it }
        }
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-handsFreeDocumentCapture\$\$fun-removeHandsFree\$class-TortavikLens", offset = 14061)
    public fun `Boolean$arg_0$call_$set_handsFreeDocumentCapture$$fun_removeHandsFree$class_TortavikLens`(): Boolean {
        // Disabled path returns false directly.
        if (!isLiveLiteralsEnabled) {
            return handsFreeRemoveHandsFreeDefault
        }
        var state = stateHandsFreeRemoveHandsFree
        if (state == null) {
            // Lazily creates and caches the State for this key. Because the cache is per field,
            // each accessor does its own one-time lookup.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-handsFreeDocumentCapture\$\$fun-removeHandsFree\$class-TortavikLens", handsFreeRemoveHandsFreeDefault).also { stateHandsFreeRemoveHandsFree = it }
        }
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-userSettingsEnabled\$\$else\$if\$fun-checkUserUISettings\$class-TortavikLens", offset = 3268)
    public fun `Boolean$arg_0$call_$set_userSettingsEnabled$$else$if$fun_checkUserUISettings$class_TortavikLens`(): Boolean {
        // Defaults to true, so a disabled run returns true here.
        if (!isLiveLiteralsEnabled) {
            return userSettingsEnabledCheckDefault
        }
        var state = stateUserSettingsEnabledCheck
        if (state == null) {
            // Seeds the State with true on the first enabled call.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-userSettingsEnabled\$\$else\$if\$fun-checkUserUISettings\$class-TortavikLens", userSettingsEnabledCheckDefault).also { stateUserSettingsEnabledCheck = it }
        }
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-viaVoiceAnimation\$\$fun-disableViaVoiceAnimation\$class-TortavikLens", offset = 14300)
    public fun `Boolean$arg_0$call_$set_viaVoiceAnimation$$fun_disableViaVoiceAnimation$class_TortavikLens`(): Boolean {
        // Returns false while live literals are off.
        if (!isLiveLiteralsEnabled) {
            return viaVoiceAnimationDisableDefault
        }
        var state = stateViaVoiceAnimationDisable
        if (state == null) {
            // Stores the State in stateViaVoiceAnimationDisable. It is not shared with the
            // blur-detection or hands-free accessors, which have their own fields and keys.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-viaVoiceAnimation\$\$fun-disableViaVoiceAnimation\$class-TortavikLens", viaVoiceAnimationDisableDefault).also { stateViaVoiceAnimationDisable = it }
        }
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$arg-2\$call-validateClientId\$fun-configure-1\$class-TortavikLens", offset = 2635)
    public fun `Boolean$arg_2$call_validateClientId$fun_configure_1$class_TortavikLens`(): Boolean {
        // Disabled: true. This is one of two Boolean accessors whose keys name validateClientId;
        // this one defaults to true and the other to false.
        if (!isLiveLiteralsEnabled) {
            return validateClientIdArg2Default
        }
        var state = stateValidateClientIdArg2
        if (state == null) {
            // Seeds with true. A later edit to false reaches the next call through the cached
            // State.
            state = liveLiteral("Boolean\$arg-2\$call-validateClientId\$fun-configure-1\$class-TortavikLens", validateClientIdArg2Default).also { stateValidateClientIdArg2 = it }
        }
        return state.value
    }

    // - Boolean
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-3\$call-validateClientId\$fun-configure-1\$class-TortavikLens", offset = 2670)
    public fun `Boolean$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_3$call_validateClientId$fun_configure_1$class_TortavikLens`(): Boolean {
        // Disabled: false, independent of the true returned by the other validateClientId
        // accessor.
        if (!isLiveLiteralsEnabled) {
            return validateClientIdWhenBranchDefault
        }
        var state = stateValidateClientIdWhenBranch
        if (state == null) {
            // Uses its own key and field, so a value pushed here does not affect
            // stateValidateClientIdArg2.
            state = liveLiteral("Boolean\$branch\$when\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-3\$call-validateClientId\$fun-configure-1\$class-TortavikLens", validateClientIdWhenBranchDefault).also { stateValidateClientIdWhenBranch = it }
        }
        return state.value
    }

    // - Int
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-sessionScanCount\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showCamera\$class-TortavikLens", offset = 3756)
    public fun `Int$arg_0$call_$set_sessionScanCount$$branch$if$fun_$anonymous$$arg_0$call_let$fun_showCamera$class_TortavikLens`(): Int {
        // Int accessors follow the same path as the Boolean ones. Disabled, this returns 0.
        if (!isLiveLiteralsEnabled) {
            return sessionScanCountShowCameraDefault
        }
        var state = stateSessionScanCountShowCamera
        if (state == null) {
            // The State is seeded with 0. If the tooling then stores, say, 3 under this key, the
            // next call returns 3.
            state = liveLiteral("Int\$arg-0\$call-\$set-sessionScanCount\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showCamera\$class-TortavikLens", sessionScanCountShowCameraDefault).also { stateSessionScanCountShowCamera = it }
        }
        return state.value
    }

    // - Int
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-sessionScanCount\$\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showDocumentBrowser\$class-TortavikLens", offset = 5487)
    public fun `Int$arg_0$call_$set_sessionScanCount$$fun_$anonymous$$arg_0$call_let$fun_showDocumentBrowser$class_TortavikLens`(): Int {
        // Returns 0 while disabled.
        if (!isLiveLiteralsEnabled) {
            return sessionScanCountShowDocumentBrowserDefault
        }
        var state = stateSessionScanCountShowDocumentBrowser
        if (state == null) {
            // This is one of three separate sessionScanCount entries, each with its own key. An
            // edit here changes only what this accessor returns.
            state = liveLiteral("Int\$arg-0\$call-\$set-sessionScanCount\$\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showDocumentBrowser\$class-TortavikLens", sessionScanCountShowDocumentBrowserDefault).also { stateSessionScanCountShowDocumentBrowser = it }
        }
        return state.value
    }

    // - Int
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-sessionScanCount\$\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showGallery\$class-TortavikLens", offset = 4813)
    public fun `Int$arg_0$call_$set_sessionScanCount$$fun_$anonymous$$arg_0$call_let$fun_showGallery$class_TortavikLens`(): Int {
        // Returns 0 while disabled.
        if (!isLiveLiteralsEnabled) {
            return sessionScanCountShowGalleryDefault
        }
        var state = stateSessionScanCountShowGallery
        if (state == null) {
            // Caches the State so that repeated calls do not repeat the keyed lookup.
            state = liveLiteral("Int\$arg-0\$call-\$set-sessionScanCount\$\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showGallery\$class-TortavikLens", sessionScanCountShowGalleryDefault).also { stateSessionScanCountShowGallery = it }
        }
        return state.value
    }

    // - Int
    @LiveLiteralInfo(key = "Int\$arg-0\$call-toString\$arg-0\$call-appendLog\$fun-delegateLensError\$class-TortavikLens", offset = 13608)
    public fun `Int$arg_0$call_toString$arg_0$call_appendLog$fun_delegateLensError$class_TortavikLens`(): Int {
        // Returns 2 when the flag is off.
        if (!isLiveLiteralsEnabled) {
            return appendLogDelegateLensErrorCountDefault
        }
        var state = stateAppendLogDelegateLensErrorCount
        if (state == null) {
            // Seeds the State with 2. The value returned afterwards is whatever Int is currently
            // stored for this key.
            state = liveLiteral("Int\$arg-0\$call-toString\$arg-0\$call-appendLog\$fun-delegateLensError\$class-TortavikLens", appendLogDelegateLensErrorCountDefault).also { stateAppendLogDelegateLensErrorCount = it }
        }
        return state.value
    }

    // - Int
    @LiveLiteralInfo(key = "Int\$class-TortavikLens", offset = -1)
    public fun `Int$class_TortavikLens`(): Int {
        // Every other key in this object also names a call or function, while this one names only
        // the type and the class. The accessor still follows the same path and returns 8 while
        // disabled.
        if (!isLiveLiteralsEnabled) {
            return classIntLiteralDefault
        }
        var state = stateClassIntLiteral
        if (state == null) {
            // Registers the class-level key with 8 as its starting value.
            state = liveLiteral("Int\$class-TortavikLens", classIntLiteralDefault).also { stateClassIntLiteral = it }
        }
        return state.value
    }

    // - String
    @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showCamera\$class-TortavikLens", offset = 4307)
    public fun `String$0$str$arg_0$call_appendLog_1$branch$if$fun_$anonymous$$arg_0$call_let$fun_showCamera$class_TortavikLens`(): String {
        // Disabled: returns the GPU Information: prefix unchanged.
        if (!isLiveLiteralsEnabled) {
            return appendLogGpuInfoPrefixDefault
        }
        var state = stateAppendLogGpuInfoPrefix
        if (state == null) {
            // The String State is seeded with the prefix. Once cached, edits to this key replace
            // the text returned on the next call.
            state = liveLiteral("String\$0\$str\$arg-0\$call-appendLog-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showCamera\$class-TortavikLens", appendLogGpuInfoPrefixDefault).also { stateAppendLogGpuInfoPrefix = it }
        }
        return state.value
    }

    // - String
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-makeText\$\$this\$call-show\$branch\$if\$fun-checkUrl\$class-TortavikLens", offset = 2947)
    public fun `String$0$str$arg_1$call_makeText$$this$call_show$branch$if$fun_checkUrl$class_TortavikLens`(): String {
        // Returns the URL message prefix while disabled. The suffix comes from the next accessor,
        // so editing one key changes only that part of the message.
        if (!isLiveLiteralsEnabled) {
            return checkUrlPrefixDefault
        }
        var state = stateCheckUrlPrefix
        if (state == null) {
            // Caches the prefix State in stateCheckUrlPrefix, separate from the suffix State.
            state = liveLiteral("String\$0\$str\$arg-1\$call-makeText\$\$this\$call-show\$branch\$if\$fun-checkUrl\$class-TortavikLens", checkUrlPrefixDefault).also { stateCheckUrlPrefix = it }
        }
        return state.value
    }

    // - String
    @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-makeText\$\$this\$call-show\$branch\$if\$fun-checkUrl\$class-TortavikLens", offset = 2960)
    public fun `String$2$str$arg_1$call_makeText$$this$call_show$branch$if$fun_checkUrl$class_TortavikLens`(): String {
        // Disabled: returns the closing part of the URL message.
        if (!isLiveLiteralsEnabled) {
            return checkUrlSuffixDefault
        }
        var state = stateCheckUrlSuffix
        if (state == null) {
            // Seeds and caches the suffix State. With both keys unedited, the prefix, a value and
            // the suffix read as one sentence.
            state = liveLiteral("String\$2\$str\$arg-1\$call-makeText\$\$this\$call-show\$branch\$if\$fun-checkUrl\$class-TortavikLens", checkUrlSuffixDefault).also { stateCheckUrlSuffix = it }
        }
        return state.value
    }

    // - String
    @LiveLiteralInfo(key = "String\$arg-0\$call-appendLog\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showCamera\$class-TortavikLens", offset = 4196)
    public fun `String$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_0$call_let$fun_showCamera$class_TortavikLens`(): String {
        // Returns showCamera() while live literals are off.
        if (!isLiveLiteralsEnabled) {
            return appendLogShowCameraDefault
        }
        var state = stateAppendLogShowCamera
        if (state == null) {
            // First enabled call: stores the State for this key and returns its value.
            state = liveLiteral("String\$arg-0\$call-appendLog\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showCamera\$class-TortavikLens", appendLogShowCameraDefault).also { stateAppendLogShowCamera = it }
        }
        return state.value
    }

    // - String
    @LiveLiteralInfo(key = "String\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showDocumentBrowser\$class-TortavikLens", offset = 5788)
    public fun `String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$fun_showDocumentBrowser$class_TortavikLens`(): String {
        // Disabled: returns showDocumentBrowser().
        if (!isLiveLiteralsEnabled) {
            return appendLogShowDocumentBrowserDefault
        }
        var state = stateAppendLogShowDocumentBrowser
        if (state == null) {
            // Each appendLog text has its own key, so editing this one leaves the showCamera and
            // showGallery texts unchanged.
            state = liveLiteral("String\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showDocumentBrowser\$class-TortavikLens", appendLogShowDocumentBrowserDefault).also { stateAppendLogShowDocumentBrowser = it }
        }
        return state.value
    }

    // - String
    @LiveLiteralInfo(key = "String\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showGallery\$class-TortavikLens", offset = 5106)
    public fun `String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$fun_showGallery$class_TortavikLens`(): String {
        // Returns showGallery() while disabled.
        if (!isLiveLiteralsEnabled) {
            return appendLogShowGalleryDefault
        }
        var state = stateAppendLogShowGallery
        if (state == null) {
            // Caches the State once. Later calls read stateAppendLogShowGallery directly.
            state = liveLiteral("String\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showGallery\$class-TortavikLens", appendLogShowGalleryDefault).also { stateAppendLogShowGallery = it }
        }
        return state.value
    }

    // - String
    @LiveLiteralInfo(key = "String\$arg-1\$call-uploadLogs\$fun-\$anonymous\$\$arg-0\$call-let\$fun-delegateLensError\$class-TortavikLens", offset = 13729)
    public fun `String$arg_1$call_uploadLogs$fun_$anonymous$$arg_0$call_let$fun_delegateLensError$class_TortavikLens`(): String {
        // Disabled path returns uploadLogsEmptyDefault as-is. With editing on, the returned String
        // is whatever is currently stored for the key.
        if (!isLiveLiteralsEnabled) {
            return uploadLogsEmptyDefault
        }
        var state = stateUploadLogsEmpty
        if (state == null) {
            // Seeds the State from uploadLogsEmptyDefault and caches it in stateUploadLogsEmpty.
            state = liveLiteral("String\$arg-1\$call-uploadLogs\$fun-\$anonymous\$\$arg-0\$call-let\$fun-delegateLensError\$class-TortavikLens", uploadLogsEmptyDefault).also { stateUploadLogsEmpty = it }
        }
        return state.value
    }

    // - String
    @LiveLiteralInfo(key = "String\$arg-2\$call-uploadLogs\$fun-\$anonymous\$\$arg-0\$call-let\$fun-delegateLensError\$class-TortavikLens", offset = 13734)
    public fun `String$arg_2$call_uploadLogs$fun_$anonymous$$arg_0$call_let$fun_delegateLensError$class_TortavikLens`(): String {
        // Returns receipt when the flag is off.
        if (!isLiveLiteralsEnabled) {
            return uploadLogsReceiptDefault
        }
        var state = stateUploadLogsReceipt
        if (state == null) {
            // This key differs from the previous one only in its argument position, so the two
            // uploadLogs texts are stored and edited separately.
            state = liveLiteral("String\$arg-2\$call-uploadLogs\$fun-\$anonymous\$\$arg-0\$call-let\$fun-delegateLensError\$class-TortavikLens", uploadLogsReceiptDefault).also { stateUploadLogsReceipt = it }
        }
        return state.value
    }

    // - String
    @LiveLiteralInfo(key = "String\$arg-3\$call-log\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showCamera\$class-TortavikLens", offset = 3678)
    public fun `String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_let$fun_showCamera$class_TortavikLens`(): String {
        // Disabled: returns camera.
        if (!isLiveLiteralsEnabled) {
            return logCameraSourceDefault
        }
        var state = stateLogCameraSource
        if (state == null) {
            // Seeds the State with camera and caches it for later reads.
            state = liveLiteral("String\$arg-3\$call-log\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showCamera\$class-TortavikLens", logCameraSourceDefault).also { stateLogCameraSource = it }
        }
        return state.value
    }

    // - String
    @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showDocumentBrowser\$class-TortavikLens", offset = 5416)
    public fun `String$arg_3$call_log$fun_$anonymous$$arg_0$call_let$fun_showDocumentBrowser$class_TortavikLens`(): String {
        // Returns logDocumentBrowserSourceDefault while disabled. Its value is set independently
        // of the gallery default at the next accessor.
        if (!isLiveLiteralsEnabled) {
            return logDocumentBrowserSourceDefault
        }
        var state = stateLogDocumentBrowserSource
        if (state == null) {
            // Registers this key with logDocumentBrowserSourceDefault as the seed. Its State is
            // kept apart from stateLogGallerySource.
            state = liveLiteral("String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showDocumentBrowser\$class-TortavikLens", logDocumentBrowserSourceDefault).also { stateLogDocumentBrowserSource = it }
        }
        return state.value
    }

    // - String
    @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showGallery\$class-TortavikLens", offset = 4742)
    public fun `String$arg_3$call_log$fun_$anonymous$$arg_0$call_let$fun_showGallery$class_TortavikLens`(): String {
        // Disabled: returns gallery.
        if (!isLiveLiteralsEnabled) {
            return logGallerySourceDefault
        }
        var state = stateLogGallerySource
        if (state == null) {
            // Last lazily created State in the object. Like the others, it is created on the first
            // enabled call and then reused.
            state = liveLiteral("String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-let\$fun-showGallery\$class-TortavikLens", logGallerySourceDefault).also { stateLogGallerySource = it }
        }
        return state.value
    }
}
