/*
 * Supplies thirteen Boolean, Int and String literals, each behind its own getter, private default
 * field and private State cache. Every getter checks isLiveLiteralsEnabled on each call. When the
 * flag is false it returns the default field. When the flag is true it returns the value of a
 * State that it gets once from liveLiteral, using the getter's key and default, and then caches.
 * The getters share only that flag, so updating one key never changes another, even where two
 * literals hold the same text. No call order is required, and the first enabled read of a getter
 * fills its cache.
 */
package com.tortavik.lens.camera.capture

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Holds the literals of ImageProcessorListenerImpl.kt; while live literals are enabled each one is read through a State that can be updated at runtime.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/capture/ImageProcessorListenerImpl.kt")
object `LiveLiterals$ImageProcessorListenerImplKt` {
    /**
     * Default false; it is both the seed passed to liveLiteral and the fallback whenever the flag
     * is off.
     */
    private var booleanArg0CallSetImageProcessorBusyFunOnImageProcessingErrorClassImageProcessorListenerImpl: Boolean =
        false

    /**
     * This key and the string passed to liveLiteral below are the same text, because \$ and ${'$'}
     * both yield a dollar sign; keep them identical so the annotation and the State lookup name
     * the same literal.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setImageProcessorBusy\$fun-onImageProcessingError\$class-ImageProcessorListenerImpl",
        offset = 1340
    )
    /**
     * The flag is read before the cache, so if it turns off after a State was cached, this getter
     * returns the default field again while _liveLiteral stays set.
     */
    fun `Boolean$arg_0$call_setImageProcessorBusy$fun_onImageProcessingError$class_ImageProcessorListenerImpl`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return booleanArg0CallSetImageProcessorBusyFunOnImageProcessingErrorClassImageProcessorListenerImpl
        }
        return (_liveLiteral ?: liveLiteral(
            "Boolean${'$'}arg-0${'$'}call-setImageProcessorBusy${'$'}fun-onImageProcessingError${'$'}class-ImageProcessorListenerImpl",
            booleanArg0CallSetImageProcessorBusyFunOnImageProcessingErrorClassImageProcessorListenerImpl
        ).also { _liveLiteral = it }).value
    }
    /**
     * Null until the first enabled read, and never cleared afterwards, so later enabled reads
     * reuse the same State object.
     */
    private var _liveLiteral: State<Boolean>? = null

    private var intBranchWhenValDocumentsInSessionFunOnImageProcessingFinish1ClassImageProcessorListenerImpl: Int =
        0

    @LiveLiteralInfo(
        key = "Int\$branch\$when\$val-documentsInSession\$fun-onImageProcessingFinish-1\$class-ImageProcessorListenerImpl",
        offset = 2630
    )
    /**
     * Returns 0 while the flag is off; once the flag is on, the result follows _liveLiteral1,
     * whose value can differ from the field after a runtime update.
     */
    fun `Int$branch$when$val_documentsInSession$fun_onImageProcessingFinish_1$class_ImageProcessorListenerImpl`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intBranchWhenValDocumentsInSessionFunOnImageProcessingFinish1ClassImageProcessorListenerImpl
        }
        return (_liveLiteral1 ?: liveLiteral(
            "Int${'$'}branch${'$'}when${'$'}val-documentsInSession${'$'}fun-onImageProcessingFinish-1${'$'}class-ImageProcessorListenerImpl",
            intBranchWhenValDocumentsInSessionFunOnImageProcessingFinish1ClassImageProcessorListenerImpl
        ).also { _liveLiteral1 = it }).value
    }
    /**
     * Used only by the getter above; each getter has its own numbered cache field, so their States
     * never get mixed up.
     */
    private var _liveLiteral1: State<Int>? = null

    /**
     * Default 8, unlike the 0 kept by the CameraAnalyzer object; each file's object holds its own
     * class-level value.
     */
    private var intClassImageProcessorListenerImpl: Int = 8

    @LiveLiteralInfo(key = "Int\$class-ImageProcessorListenerImpl", offset = -1)
    fun `Int$class_ImageProcessorListenerImpl`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intClassImageProcessorListenerImpl
        }
        // liveLiteral is called only while _liveLiteral2 is null; after that, this getter returns
        // the cached State's value.
        return (_liveLiteral2 ?: liveLiteral(
            "Int${'$'}class-ImageProcessorListenerImpl",
            intClassImageProcessorListenerImpl
        ).also { _liveLiteral2 = it }).value
    }
    private var _liveLiteral2: State<Int>? = null

    /**
     * The text ends with a colon and a space, so anything joined after it stays separated from the
     * label.
     */
    private var stringArg0AppendLogFunOnImageProcessingFinish1ClassImageProcessorListenerImpl: String =
        "onImageProcessingFinish - listPaths: "

    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-0\$call-appendLog\$fun-onImageProcessingFinish-1\$class-ImageProcessorListenerImpl",
        offset = 2319
    )
    /**
     * Example: with the flag off, this returns exactly "onImageProcessingFinish - listPaths: ",
     * including the trailing space.
     */
    fun `String$0$str$arg_0$call_appendLog$fun_onImageProcessingFinish_1$class_ImageProcessorListenerImpl`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringArg0AppendLogFunOnImageProcessingFinish1ClassImageProcessorListenerImpl
        }
        return (_liveLiteral3 ?: liveLiteral(
            "String${'$'}0${'$'}str${'$'}arg-0${'$'}call-appendLog${'$'}fun-onImageProcessingFinish-1${'$'}class-ImageProcessorListenerImpl",
            stringArg0AppendLogFunOnImageProcessingFinish1ClassImageProcessorListenerImpl
        ).also { _liveLiteral3 = it }).value
    }
    private var _liveLiteral3: State<String>? = null

    /**
     * Differs from the previous String in both text and key (appendLog-1 rather than appendLog),
     * so each has a separate State.
     */
    private var stringArg0AppendLogFunOnImageProcessingFinish1ClassImageProcessorListenerImpl1: String =
        "onImageProcessingFinish - SessionHelper: "

    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-0\$call-appendLog-1\$fun-onImageProcessingFinish-1\$class-ImageProcessorListenerImpl",
        offset = 2681
    )
    /**
     * Same lazy pattern, cached in _liveLiteral4; with the flag off it returns
     * "onImageProcessingFinish - SessionHelper: " unchanged.
     */
    fun `String$0$str$arg_0$call_appendLog_1$fun_onImageProcessingFinish_1$class_ImageProcessorListenerImpl`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringArg0AppendLogFunOnImageProcessingFinish1ClassImageProcessorListenerImpl1
        }
        return (_liveLiteral4 ?: liveLiteral(
            "String${'$'}0${'$'}str${'$'}arg-0${'$'}call-appendLog-1${'$'}fun-onImageProcessingFinish-1${'$'}class-ImageProcessorListenerImpl",
            stringArg0AppendLogFunOnImageProcessingFinish1ClassImageProcessorListenerImpl1
        ).also { _liveLiteral4 = it }).value
    }
    private var _liveLiteral4: State<String>? = null

    /**
     * This literal and the one at the next key differ only in one word and in the function named
     * in their keys, and each can be updated without affecting the other.
     */
    private var stringArg1CallFunOnImageProcessingErrorClassImageProcessorListenerImpl: String =
        "onPhotoProcessingError CaptureFragment"

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-d\$fun-onImageProcessingError\$class-ImageProcessorListenerImpl",
        offset = 1380
    )
    /**
     * Returns the error text from the field or from _liveLiteral5, depending on the flag at the
     * moment of the call.
     */
    fun `String$arg_1$call_d$fun_onImageProcessingError$class_ImageProcessorListenerImpl`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringArg1CallFunOnImageProcessingErrorClassImageProcessorListenerImpl
        }
        return (_liveLiteral5 ?: liveLiteral(
            "String${'$'}arg-1${'$'}call-d${'$'}fun-onImageProcessingError${'$'}class-ImageProcessorListenerImpl",
            stringArg1CallFunOnImageProcessingErrorClassImageProcessorListenerImpl
        ).also { _liveLiteral5 = it }).value
    }
    private var _liveLiteral5: State<String>? = null

    /**
     * Counterpart of the error text above, stored under the onImageProcessingFinish key.
     */
    private var stringArg1DOnImageProcessingFinishClassImageProcessorListenerImpl: String =
        "onPhotoProcessingFinish CaptureFragment"

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-d\$fun-onImageProcessingFinish\$class-ImageProcessorListenerImpl",
        offset = 1672
    )
    /**
     * Once _liveLiteral6 is cached, changing the field would not affect enabled reads, because
     * they return the State's value.
     */
    fun `String$arg_1$call_d$fun_onImageProcessingFinish$class_ImageProcessorListenerImpl`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringArg1DOnImageProcessingFinishClassImageProcessorListenerImpl
        }
        return (_liveLiteral6 ?: liveLiteral(
            "String${'$'}arg-1${'$'}call-d${'$'}fun-onImageProcessingFinish${'$'}class-ImageProcessorListenerImpl",
            stringArg1DOnImageProcessingFinishClassImageProcessorListenerImpl
        ).also { _liveLiteral6 = it }).value
    }
    private var _liveLiteral6: State<String>? = null

    /**
     * Default 1000; with the flag off the getter returns it unchanged, and once enabled it returns
     * _liveLiteral7.value, which starts at 1000.
     */
    private var intArg0CallDivValTotalTimeFunLogFinishTimeClassImageProcessorListenerImpl: Int = 1000

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-div\$val-totalTime\$fun-logFinishTime\$class-ImageProcessorListenerImpl",
        offset = 3181
    )
    /**
     * Keep the Int type: the key describes an argument to div, and this getter's return type and
     * its State<Int> cache both have to match that type.
     */
    fun `Int$arg_0$call_div$val_totalTime$fun_logFinishTime$class_ImageProcessorListenerImpl`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intArg0CallDivValTotalTimeFunLogFinishTimeClassImageProcessorListenerImpl
        }
        return (_liveLiteral7 ?: liveLiteral(
            "Int${'$'}arg-0${'$'}call-div${'$'}val-totalTime${'$'}fun-logFinishTime${'$'}class-ImageProcessorListenerImpl",
            intArg0CallDivValTotalTimeFunLogFinishTimeClassImageProcessorListenerImpl
        ).also { _liveLiteral7 = it }).value
    }
    private var _liveLiteral7: State<Int>? = null

    /**
     * This text is identical to the default of the later logFinishTime literal, but the two are
     * stored separately, so an update through one State leaves the other as it was.
     */
    private var stringArg0Format1StrArg0AppendLogFunLogFinishTimeClassImageProcessorListenerImpl: String =
        "Processing photo on Tortavik Lens - Finished, time in seconds: "

    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-0\$call-appendLog\$fun-logFinishTime\$class-ImageProcessorListenerImpl",
        offset = 3308
    )
    /**
     * Cached in _liveLiteral8; its key names appendLog, while the matching text further down is
     * keyed under the call to d.
     */
    fun `String$0$str$arg_0$call_appendLog$fun_logFinishTime$class_ImageProcessorListenerImpl`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringArg0Format1StrArg0AppendLogFunLogFinishTimeClassImageProcessorListenerImpl
        }
        return (_liveLiteral8 ?: liveLiteral(
            "String${'$'}0${'$'}str${'$'}arg-0${'$'}call-appendLog${'$'}fun-logFinishTime${'$'}class-ImageProcessorListenerImpl",
            stringArg0Format1StrArg0AppendLogFunLogFinishTimeClassImageProcessorListenerImpl
        ).also { _liveLiteral8 = it }).value
    }
    private var _liveLiteral8: State<String>? = null

    /**
     * Default 1; the format getter near the end of the object also defaults to 1, but each reads
     * through its own cache.
     */
    private var intArg0Format1StrArg0AppendLogFunLogFinishTimeClassImageProcessorListenerImpl: Int = 1

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-format\$1\$str\$arg-0\$call-appendLog\$fun-logFinishTime\$class-ImageProcessorListenerImpl",
        offset = 3388
    )
    /**
     * Returns 1 while the flag is off; when enabled, _liveLiteral9 supplies the value, so a
     * runtime change here does not reach the other format literal.
     */
    fun `Int$arg_0$call_format$1$str$arg_0$call_appendLog$fun_logFinishTime$class_ImageProcessorListenerImpl`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intArg0Format1StrArg0AppendLogFunLogFinishTimeClassImageProcessorListenerImpl
        }
        return (_liveLiteral9 ?: liveLiteral(
            "Int${'$'}arg-0${'$'}call-format${'$'}1${'$'}str${'$'}arg-0${'$'}call-appendLog${'$'}fun-logFinishTime${'$'}class-ImageProcessorListenerImpl",
            intArg0Format1StrArg0AppendLogFunLogFinishTimeClassImageProcessorListenerImpl
        ).also { _liveLiteral9 = it }).value
    }
    private var _liveLiteral9: State<Int>? = null

    /**
     * Default "PHOTO_PROCESS", which is returned as is while the flag is off.
     */
    private var stringArg0DFunLogFinishTimeClassImageProcessorListenerImpl: String = "PHOTO_PROCESS"

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-d\$fun-logFinishTime\$class-ImageProcessorListenerImpl",
        offset = 3494
    )
    /**
     * The key marks this as argument 0 of the d call in logFinishTime; the next literal is
     * argument 1 of the same call.
     */
    fun `String$arg_0$call_d$fun_logFinishTime$class_ImageProcessorListenerImpl`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringArg0DFunLogFinishTimeClassImageProcessorListenerImpl
        }
        return (_liveLiteral10 ?: liveLiteral(
            "String${'$'}arg-0${'$'}call-d${'$'}fun-logFinishTime${'$'}class-ImageProcessorListenerImpl",
            stringArg0DFunLogFinishTimeClassImageProcessorListenerImpl
        ).also { _liveLiteral10 = it }).value
    }
    private var _liveLiteral10: State<String>? = null

    /**
     * Same text as the appendLog literal above, but it has its own key and backing field.
     */
    private var stringArg1DFunLogFinishTimeClassImageProcessorListenerImpl: String =
        "Processing photo on Tortavik Lens - Finished, time in seconds: "

    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-1\$call-d\$fun-logFinishTime\$class-ImageProcessorListenerImpl",
        offset = 3523
    )
    /**
     * Reads through _liveLiteral11, which is filled from this literal's own default on its first
     * enabled read.
     */
    fun `String$0$str$arg_1$call_d$fun_logFinishTime$class_ImageProcessorListenerImpl`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringArg1DFunLogFinishTimeClassImageProcessorListenerImpl
        }
        return (_liveLiteral11 ?: liveLiteral(
            "String${'$'}0${'$'}str${'$'}arg-1${'$'}call-d${'$'}fun-logFinishTime${'$'}class-ImageProcessorListenerImpl",
            stringArg1DFunLogFinishTimeClassImageProcessorListenerImpl
        ).also { _liveLiteral11 = it }).value
    }
    private var _liveLiteral11: State<String>? = null

    /**
     * Default 1, as for the first format literal; the two keys differ only by arg-0 of appendLog
     * versus arg-1 of d.
     */
    private var intArg0Format1StrArg1DFunLogFinishTimeClassImageProcessorListenerImpl: Int = 1

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-format\$1\$str\$arg-1\$call-d\$fun-logFinishTime\$class-ImageProcessorListenerImpl",
        offset = 3603
    )
    /**
     * Like every other getter in this object, it checks the flag first and calls liveLiteral only
     * while its cache is still null.
     */
    fun `Int$arg_0$call_format$1$str$arg_1$call_d$fun_logFinishTime$class_ImageProcessorListenerImpl`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intArg0Format1StrArg1DFunLogFinishTimeClassImageProcessorListenerImpl
        }
        return (_liveLiteral12 ?: liveLiteral(
            "Int${'$'}arg-0${'$'}call-format${'$'}1${'$'}str${'$'}arg-1${'$'}call-d${'$'}fun-logFinishTime${'$'}class-ImageProcessorListenerImpl",
            intArg0Format1StrArg1DFunLogFinishTimeClassImageProcessorListenerImpl
        ).also { _liveLiteral12 = it }).value
    }
    /**
     * Last cache field; like the others it starts null and is filled on the first read made while
     * the flag is on.
     */
    private var _liveLiteral12: State<Int>? = null
}
