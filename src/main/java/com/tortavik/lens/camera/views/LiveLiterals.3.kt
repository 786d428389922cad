@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.tortavik.lens.camera.views

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal holders for ConfirmFragment: each accessor returns the stored default, or a
// lazily created live State when live literals are enabled.
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
object `LiveLiterals$ConfirmFragmentKt` {
    /**
     * These plain fields hold the values each accessor returns while live literals are off. They
     * are also the starting value handed to liveLiteral when a State is first created.
     */
    private var `Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`: Boolean = false
    private var `Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`: Int = 0
    private var `Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`: Int = 0
    /**
     * Each State field stays null until its accessor runs once with live literals enabled. After
     * that it keeps the State it got, so it is never set back to null.
     */
    private var `State$Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`: State<Int>? = null
    /**
     * These defaults are returned unchanged whenever live literals are off. Changing one here
     * changes what those call sites see in that mode.
     */
    private var `Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`: Int = 1000
    private var `Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`: Int = 1
    private var `Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`: Int = 1000
    private var `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`: Int = 2
    private var `Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: Int = 2
    private var `Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: Int = 100

    /**
     * The key in this annotation and the key string passed to liveLiteral below must be the same
     * text. If they differ, the entry this annotation describes will not match the State this
     * accessor reads.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isGlareDetected\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46516)
    fun `Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`(): Boolean {
        // The flag is checked on every call, not once. If it turns off after a State was cached,
        // this early return skips the cached State and hands back the stored default again.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
        }
        // The field is copied into a local so the null check and the later read use one reference
        // within this call.
        var state = `State$Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
        // Creation is lazy. No State is made for a literal whose accessor is never called with
        // live literals enabled.
        if (state == null) {
            // The stored default becomes the initial value of the new State, so the first enabled
            // read matches the disabled result.
            state = liveLiteral(
                "Boolean\$param-isGlareDetected\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
                `Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
            )
            // Caching the State means later calls reuse it instead of calling liveLiteral again
            // with the same key.
            `State$Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment` = state
        }
        // This reads the State on every call. A value pushed to this key after creation is
        // returned from then on, and the default field is no longer read while the flag stays on.
        return state.value
    }

    @LiveLiteralInfo(key = "Double\$\$this\$call-times\$\$this\$call-div\$\$this\$call-toInt\$\$this\$call-toFloat\$val-percentage\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment", offset = 24694)
    fun `Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`(): Double {
        if (!isLiveLiteralsEnabled) {
            return `Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        }
        var state = `State$Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral(
                "Double\$\$this\$call-times\$\$this\$call-div\$\$this\$call-toInt\$\$this\$call-toFloat\$val-percentage\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
                `Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
            )
            `State$Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 2 is returned here when live literals are off.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-BorderStroke\$val-tmp0_border\$fun-\$anonymous\$\$arg-1\$call-AppTheme\$fun-\$anonymous\$\$arg-0\$call-setContent\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-loadComposeView\$class-ConfirmFragment", offset = 15036)
    fun `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`(): Int {
        // Same order as the other accessors: flag check, then lazy State creation, then a fresh
        // read of the value.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`
        if (state == null) {
            // This key must stay identical to the one in the annotation above.
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-BorderStroke\$val-tmp0_border\$fun-\$anonymous\$\$arg-1\$call-AppTheme\$fun-\$anonymous\$\$arg-0\$call-setContent\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-loadComposeView\$class-ConfirmFragment",
                `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`
            )
            `State$Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 100 is returned here when live literals are off.
     */
    @LiveLiteralInfo(key = "Int\$\$this\$call-div\$val-rangePercentage\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment", offset = 24872)
    fun `Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        }
        var state = `State$Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        if (state == null) {
            // This key must stay identical to the one in the annotation above.
            state = liveLiteral(
                "Int\$\$this\$call-div\$val-rangePercentage\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
                `Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
            )
            `State$Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 2 is returned here when live literals are off.
     */
    @LiveLiteralInfo(key = "Int\$\$this\$call-times\$arg-0\$call-minus\$arg-2\$call-\$init\$\$arg-0\$call-\$set-adapter\$\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment", offset = 23256)
    fun `Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        }
        var state = `State$Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        if (state == null) {
            // This key must stay identical to the one in the annotation above.
            state = liveLiteral(
                "Int\$\$this\$call-times\$arg-0\$call-minus\$arg-2\$call-\$init\$\$arg-0\$call-\$set-adapter\$\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
                `Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
            )
            `State$Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 0 is returned here when live literals are off. The accessor below keeps its own
     * default and State, so changing one value leaves the other as it was.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-galleryCounter\$\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment", offset = 45364)
    fun `Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`
        }
        var state = `State$Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`
        if (state == null) {
            // This key must stay identical to the one in the annotation above.
            state = liveLiteral(
                "Int\$arg-0\$call-\$set-galleryCounter\$\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment",
                `Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`
            )
            `State$Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 0 is returned here. It is a separate entry from the one above, even though both
     * defaults are 0.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-galleryCounter\$\$else\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment", offset = 40976)
    fun `Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`
        }
        var state = `State$Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`
        if (state == null) {
            // This key must stay identical to the one in the annotation above.
            state = liveLiteral(
                "Int\$arg-0\$call-\$set-galleryCounter\$\$else\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment",
                `Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`
            )
            `State$Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 1000 is returned here. It is kept apart from the logOverallProcessingTime entry
     * below, which also defaults to 1000, so each can change on its own.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-totalTime\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11722)
    fun `Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
        }
        var state = `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
        if (state == null) {
            // This key must stay identical to the one in the annotation above.
            state = liveLiteral(
                "Int\$arg-0\$call-div\$val-totalTime\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment",
                `Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
            )
            `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 1000 is returned here when live literals are off. It is a separate entry from the
     * one above.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-totalTime\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12393)
    fun `Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
        }
        var state = `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
        if (state == null) {
            // This key must stay identical to the one in the annotation above.
            state = liveLiteral(
                "Int\$arg-0\$call-div\$val-totalTime\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment",
                `Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
            )
            `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 1 is returned here when live literals are off.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-format\$1\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11859)
    fun `Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
        }
        var state = `State$Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
        if (state == null) {
            // This key must stay identical to the one in the annotation above.
            state = liveLiteral(
                "Int\$arg-0\$call-format\$1\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment",
                `Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
            )
            `State$Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment` = state
        }
        return state.value
    }
}
