/*
 * Holds Boolean, Int, Long, Float and String literals whose keys name spots inside
 * CaptureFragmentUIManager, and hands each one out through a zero-argument accessor so its value
 * can be changed while the app runs. Each literal has three parts: a private default field, a
 * nullable State cache, and an accessor carrying a LiveLiteralInfo key and offset. When
 * isLiveLiteralsEnabled is false, the accessor returns the default field and never touches the
 * cache. When it is true, the first call asks liveLiteral for a State registered under the key,
 * stores it in the cache, and returns its value; later calls read the cached State's current
 * value. The only shared state is these field pairs. Nothing here resets a cache to null, so a
 * State, once created, is reused for the object's whole lifetime, and the accessors need no
 * particular call order.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.tortavik.lens.camera.capture

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live Literal cache
@LiveLiteralFileInfo(file = "/build/workspace/lens_android/lenslib/src/main/java/com/tortavik/lens/camera/capture/CaptureFragmentUIManager.kt")
object `LiveLiterals$CaptureFragmentUIManagerKt` {

    /**
     * Default for the accessor below. It is returned unchanged while live literals are off, and it
     * is the initial value handed to liveLiteral when they are on. Its key places it as argument 0
     * of the autoCaptureIsOn setter in branch 4 of a when inside switchDocumentTypes.
     */
    private var autoCaptureIsOnDefault:Boolean = 
            true
    /**
     * Cache for the State returned by liveLiteral. It is null until the first accessor call made
     * with live literals on, and is then kept so that every later read goes through that same
     * State instead of asking for a new one.
     */
    private var autoCaptureIsOnDefaultState: State<Boolean>? = null
    /**
     * The annotation carries the same key text that the accessor passes to liveLiteral, plus an
     * offset. Keep the two key strings identical when editing, because the accessor only ever uses
     * the string written in its own body.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-autoCaptureIsOn\$\$branch-4\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-switchDocumentTypes\$class-CaptureFragmentUIManager", offset = 28788)
    fun `Boolean$arg_0$call_$set_autoCaptureIsOn$$branch_4$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_switchDocumentTypes$class_CaptureFragmentUIManager`(): Boolean {
            // With live literals off, no State is created and the cache stays null, so a read
            // costs one flag check plus a field read.
            if (!isLiveLiteralsEnabled) {
                return autoCaptureIsOnDefault
            }
            // On the first enabled call the elvis falls through to liveLiteral, also() stores the
            // result in the cache, and .value reads it. On later calls the elvis takes the cached
            // State, so the value returned is whatever that State holds now, which is the default
            // unless it has been updated.
            return (autoCaptureIsOnDefaultState
                ?: liveLiteral(
                        "Boolean\$arg-0\$call-\$set-autoCaptureIsOn\$\$branch-4\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-switchDocumentTypes\$class-CaptureFragmentUIManager",
                        autoCaptureIsOnDefault
                    ).also { autoCaptureIsOnDefaultState = it }).value
        }

    /**
     * Shares branch 4 of switchDocumentTypes with the autoCaptureIsOn literal above, but its key
     * feeds the handsFreeDocumentCapture setter instead. Both defaults are true, so with live
     * literals off that branch hands true to both setters.
     */
    private var handsFreeDefault: Boolean = 
            true
    private var handsFreeDefaultState: State<Boolean>? = null
    /**
     * The key differs from the autoCaptureIsOn key only in the setter name. The offsets differ
     * too, 28715 here against 28788 there, which keeps the two literals apart even though their
     * call paths are otherwise the same.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-handsFreeDocumentCapture\$\$branch-4\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-switchDocumentTypes\$class-CaptureFragmentUIManager", offset = 28715)
    fun `Boolean$arg_0$call_$set_handsFreeDocumentCapture$$branch_4$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_switchDocumentTypes$class_CaptureFragmentUIManager`(): Boolean {
            if (!isLiveLiteralsEnabled) {
                return handsFreeDefault
            }
            return (handsFreeDefaultState
                ?: liveLiteral(
                        "Boolean\$arg-0\$call-\$set-handsFreeDocumentCapture\$\$branch-4\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-switchDocumentTypes\$class-CaptureFragmentUIManager",
                        handsFreeDefault
                    ).also { handsFreeDefaultState = it }).value
        }

    /**
     * Paired with the else-path literal below. Per the keys, the if branch inside
     * checkFlashLight's let block passes true to the isTorchModeEnabled setter and the else branch
     * passes false. Changing one default without the other can make both paths set the same value.
     */
    private var torchModeBranchDefault: Boolean = 
            true
    private var torchModeBranchDefaultState: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isTorchModeEnabled\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkFlashLight\$class-CaptureFragmentUIManager", offset = 15210)
    fun `Boolean$arg_0$call_$set_isTorchModeEnabled$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_checkFlashLight$class_CaptureFragmentUIManager`(): Boolean {
            if (!isLiveLiteralsEnabled) {
                return torchModeBranchDefault
            }
            return (torchModeBranchDefaultState
                ?: liveLiteral(
                        "Boolean\$arg-0\$call-\$set-isTorchModeEnabled\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkFlashLight\$class-CaptureFragmentUIManager",
                        torchModeBranchDefault
                    ).also {
                        // The cache is written inside also(), so the State is stored before .value
                        // is read, and the very first enabled call already leaves the cache
                        // filled.
                        torchModeBranchDefaultState = it
                    }).value
        }

    /**
     * The else-path partner of the torch literal above; the only differences in its key are else
     * in place of branch and a later offset.
     */
    private var torchModeElseIfDefault: Boolean = 
            false
    private var torchModeElseIfDefaultState: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isTorchModeEnabled\$\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkFlashLight\$class-CaptureFragmentUIManager", offset = 15524)
    fun `Boolean$arg_0$call_$set_isTorchModeEnabled$$else$if$fun_$anonymous$$arg_0$call_let$else$when$fun_checkFlashLight$class_CaptureFragmentUIManager`(): Boolean {
            if (!isLiveLiteralsEnabled) {
                return torchModeElseIfDefault
            }
            return (torchModeElseIfDefaultState
                ?: liveLiteral(
                        "Boolean\$arg-0\$call-\$set-isTorchModeEnabled\$\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkFlashLight\$class-CaptureFragmentUIManager",
                        torchModeElseIfDefault
                    ).also {
                        torchModeElseIfDefaultState = it
                    }).value
        }

    /**
     * Per its key, this false is passed to the isVisible setter in the if branch of an expression
     * that is argument 0 of setBackground, inside the with block of checkAutoCapture. The
     * else-path literal below supplies true, so by default the two paths are opposites.
     */
    private var isVisibleBranchDefault: Boolean = 
            false
    private var isVisibleBranchDefaultState: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isVisible\$\$branch\$if\$arg-0\$call-setBackground\$fun-\$anonymous\$\$arg-1\$call-with\$fun-checkAutoCapture\$class-CaptureFragmentUIManager", offset = 34197)
    fun `Boolean$arg_0$call_$set_isVisible$$branch$if$arg_0$call_setBackground$fun_$anonymous$$arg_1$call_with$fun_checkAutoCapture$class_CaptureFragmentUIManager`(): Boolean {
            if (!isLiveLiteralsEnabled) {
                return isVisibleBranchDefault
            }
            return (isVisibleBranchDefaultState
                ?: liveLiteral(
                        "Boolean\$arg-0\$call-\$set-isVisible\$\$branch\$if\$arg-0\$call-setBackground\$fun-\$anonymous\$\$arg-1\$call-with\$fun-checkAutoCapture\$class-CaptureFragmentUIManager",
                        isVisibleBranchDefault
                    ).also {
                        isVisibleBranchDefaultState = it
                    }).value
        }

    /**
     * The else-path counterpart of the literal above, with a default of true. If both defaults are
     * changed to the same value, the visibility no longer depends on which path runs.
     */
    private var isVisibleElseIfDefault: Boolean = 
            true
    private var isVisibleElseIfDefaultState: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isVisible\$\$else\$if\$arg-0\$call-setBackground\$fun-\$anonymous\$\$arg-1\$call-with\$fun-checkAutoCapture\$class-CaptureFragmentUIManager", offset = 34354)
    fun `Boolean$arg_0$call_$set_isVisible$$else$if$arg_0$call_setBackground$fun_$anonymous$$arg_1$call_with$fun_checkAutoCapture$class_CaptureFragmentUIManager`(): Boolean {
            if (!isLiveLiteralsEnabled) {
                return isVisibleElseIfDefault
            }
            return (isVisibleElseIfDefaultState
                ?: liveLiteral(
                        "Boolean\$arg-0\$call-\$set-isVisible\$\$else\$if\$arg-0\$call-setBackground\$fun-\$anonymous\$\$arg-1\$call-with\$fun-checkAutoCapture\$class-CaptureFragmentUIManager",
                        isVisibleElseIfDefault
                    ).also {
                        isVisibleElseIfDefaultState = it
                    }).value
        }

    /**
     * Per its key, this is argument 0 of the resetCounterState setter in
     * clearPhotoCounterAndState. The galleryCounter and setText literals further down come from
     * the same function.
     */
    private var resetCounterStateDefault: Boolean = 
        true
    private var resetCounterStateDefaultState: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-resetCounterState\$\$fun-clearPhotoCounterAndState\$class-CaptureFragmentUIManager", offset = 11037)
    fun `Boolean$arg_0$call_$set_resetCounterState$$fun_clearPhotoCounterAndState$class_CaptureFragmentUIManager`(): Boolean {
            if (!isLiveLiteralsEnabled) {
                return resetCounterStateDefault
            }
            return (resetCounterStateDefaultState
                ?: liveLiteral(
                        "Boolean\$arg-0\$call-\$set-resetCounterState\$\$fun-clearPhotoCounterAndState\$class-CaptureFragmentUIManager",
                        resetCounterStateDefault
                    ).also { 
                        // The cached State is created once and never cleared, so switching
                        // isLiveLiteralsEnabled off after this point makes the accessor return the
                        // default field again, while the cached State stays in memory unused.
                        resetCounterStateDefaultState = it 
                    })
                .value
        }

    /**
     * Per its key, the argument at index 3 of a createScaledBitmap call whose result is stored as
     * bitmapScaled in heightAnimation's apply block. The default here is false.
     */
    private var bitmapScaledFlag: Boolean = 
        false
    private var bitmapScaledFlagState: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-3\$call-createScaledBitmap\$val-bitmapScaled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager", offset = 17990)
    fun `Boolean$arg_3$call_createScaledBitmap$val_bitmapScaled$fun_$anonymous$$arg_0$call_apply$fun_heightAnimation$class_CaptureFragmentUIManager`(): Boolean {
            if (!isLiveLiteralsEnabled) {
                return bitmapScaledFlag
            }
            return (bitmapScaledFlagState
                ?: liveLiteral(
                        "Boolean\$arg-3\$call-createScaledBitmap\$val-bitmapScaled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager",
                        bitmapScaledFlag
                    ).also { 
                        bitmapScaledFlagState = it 
                    })
                .value
        }

    /**
     * Here the literal is itself the else result of an if in checkPermission, not an argument.
     * With the default, that else path yields true.
     */
    private var permissionElseIfFlag: Boolean = 
        true
    private var permissionElseIfFlagState: State<Boolean>? = null
    /**
     * This key is the shortest Boolean key here, since the literal sits directly in
     * checkPermission's if/else and not inside a nested lambda.
     */
    @LiveLiteralInfo(key = "Boolean\$else\$if\$fun-checkPermission\$class-CaptureFragmentUIManager", offset = 9738)
    fun `Boolean$else$if$fun_checkPermission$class_CaptureFragmentUIManager`(): Boolean {
            if (!isLiveLiteralsEnabled) {
                return permissionElseIfFlag
            }
            return (permissionElseIfFlagState
                ?: liveLiteral("Boolean\$else\$if\$fun-checkPermission\$class-CaptureFragmentUIManager",
                        permissionElseIfFlag
                    ).also { permissionElseIfFlagState = it }).value
        }

    /**
     * The right operand of an ieee754equals test in heightAnimation. Under that float equality,
     * -0f matches this 0f, and a NaN left operand never matches, because NaN is unequal to
     * everything.
     */
    private var heightAnimationFactor: Float = 0f
    private var heightAnimationFactorState: State<Float>? = null
    @LiveLiteralInfo(key = "Float\$arg-1\$call-ieee754equals\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager", offset = 18794)
    fun `Float$arg_1$call_ieee754equals$cond$if$else$if$fun_$anonymous$$arg_0$call_apply$fun_heightAnimation$class_CaptureFragmentUIManager`(): Float {
            if (!isLiveLiteralsEnabled) {
                return heightAnimationFactor
            }
            return (heightAnimationFactorState
                ?: liveLiteral(
                        "Float\$arg-1\$call-ieee754equals\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager",
                        heightAnimationFactor
                    ).also { 
                        heightAnimationFactorState = it 
                    })
                .value
        }

    /**
     * Per its key, the value stored as zoomMaxValue in setUpZoomButton. With both defaults it is
     * 2f, against 1f for zoomMinValue, so the span between the two is 1f.
     */
    private var zoomMaxValue: Float = 2f
    private var zoomMaxValueState: State<Float>? = null
    @LiveLiteralInfo(key = "Float\$val-zoomMaxValue\$fun-setUpZoomButton\$class-CaptureFragmentUIManager", offset = 11950)
    fun `Float$val_zoomMaxValue$fun_setUpZoomButton$class_CaptureFragmentUIManager`(): Float {
            if (!isLiveLiteralsEnabled) {
                return zoomMaxValue
            }
            return (zoomMaxValueState
                ?: liveLiteral(
                        "Float\$val-zoomMaxValue\$fun-setUpZoomButton\$class-CaptureFragmentUIManager",
                        zoomMaxValue
                    ).also { 
                        zoomMaxValueState = it 
                    })
                .value
        }

    /**
     * The zoomMinValue partner of the literal above. Its offset, 11918, comes before the max's
     * 11950, so within setUpZoomButton the min value sits earlier than the max value.
     */
    private var zoomMinValue: Float = 1f
    private var zoomMinValueState: State<Float>? = null
    @LiveLiteralInfo(key = "Float\$val-zoomMinValue\$fun-setUpZoomButton\$class-CaptureFragmentUIManager", offset = 11918)
    fun `Float$val_zoomMinValue$fun_setUpZoomButton$class_CaptureFragmentUIManager`(): Float {
            if (!isLiveLiteralsEnabled) {
                return zoomMinValue
            }
            return (zoomMinValueState
                ?: liveLiteral(
                        "Float\$val-zoomMinValue\$fun-setUpZoomButton\$class-CaptureFragmentUIManager",
                        zoomMinValue
                    ).also {
                        zoomMinValueState = it
                    })
                .value
        }

    /**
     * Per its key, the string stored as url inside the click listener set by
     * checkPoweredByTortavik. The accessor returns it unchanged, so any edit here reaches that
     * listener as is.
     */
    private var poweredByTortavikUrl: String = 
            "https://www.scanner-vendor.example/lens/mobile-document-scanner/?utm_source=lens&utm_id=poweredbyvendor&ref=poweredbyvendor"
    private var poweredByTortavikUrlState: State<String>? = null
    @LiveLiteralInfo(key = "String\$val-url\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-checkPoweredByTortavik\$class-CaptureFragmentUIManager", offset = 13587)
    fun `String$val_url$fun_$anonymous$$arg_0$call_setOnClickListener$fun_checkPoweredByTortavik$class_CaptureFragmentUIManager`(): String {
            if (!isLiveLiteralsEnabled) {
                return poweredByTortavikUrl
            }
            return (poweredByTortavikUrlState
                ?: liveLiteral(
                        "String\$val-url\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-checkPoweredByTortavik\$class-CaptureFragmentUIManager",
                        poweredByTortavikUrl
                    ).also { 
                        poweredByTortavikUrlState = it 
                    })
                .value
        }

    /**
     * Argument 0 of setProgress inside startAutoCaptureAnimation's let block. The value 85 is
     * passed straight through, without the multiply-and-toInt step used by the
     * updateAutoCaptureProgress literal further down.
     */
    private var autoCaptureProgressTarget: Int = 85
    private var autoCaptureProgressTargetState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-setProgress\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startAutoCaptureAnimation\$class-CaptureFragmentUIManager", offset = 14068)
    fun `Int$arg_0$call_setProgress$fun_$anonymous$$arg_0$call_let$else$when$fun_startAutoCaptureAnimation$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return autoCaptureProgressTarget
            }
            return (autoCaptureProgressTargetState
                ?: liveLiteral(
                        "Int\$arg-0\$call-setProgress\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startAutoCaptureAnimation\$class-CaptureFragmentUIManager",
                        autoCaptureProgressTarget
                    ).also { 
                        autoCaptureProgressTargetState = it 
                    })
                .value
        }

    /**
     * Argument 0 of smoothScrollTo in heightAnimation's apply block, defaulting to 0.
     */
    private var heightAnimationScrollTo: Int = 0
    private var heightAnimationScrollToState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-smoothScrollTo\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager", offset = 19779)
    fun `Int$arg_0$call_smoothScrollTo$fun_$anonymous$$arg_0$call_apply$fun_heightAnimation$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return heightAnimationScrollTo
            }
            return (heightAnimationScrollToState
                ?: liveLiteral(
                        "Int\$arg-0\$call-smoothScrollTo\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager",
                        heightAnimationScrollTo
                    ).also { 
                        heightAnimationScrollToState = it 
                    })
                .value
        }

    /**
     * Per the keys, onResume's let block calls smoothScrollToPosition with 1 in the if branch and
     * with 0 in the else branch, which is the next literal. The condition for that if compares
     * against onResumeGreaterValue.
     */
    private var onResumeScrollBranch: Int = 
        1
    private var onResumeScrollBranchState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-smoothScrollToPosition\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-CaptureFragmentUIManager", offset = 2455)
    fun `Int$arg_0$call_smoothScrollToPosition$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_CaptureFragmentUIManager`(): 
            Int {
            if (!isLiveLiteralsEnabled) {
                return onResumeScrollBranch
            }
            return (onResumeScrollBranchState
                ?: liveLiteral(
                        "Int\$arg-0\$call-smoothScrollToPosition\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-CaptureFragmentUIManager",
                        onResumeScrollBranch
                    ).also { 
                        onResumeScrollBranchState = it 
                    })
                .value
        }

    /**
     * The else-path position for smoothScrollToPosition in onResume, defaulting to 0. It differs
     * from the branch literal above only in branch against else.
     */
    private var onResumeScrollElseIf: Int = 
        0
    private var onResumeScrollElseIfState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-smoothScrollToPosition\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-CaptureFragmentUIManager", offset = 2596)
    fun `Int$arg_0$call_smoothScrollToPosition$else$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return onResumeScrollElseIf
            }
            return (onResumeScrollElseIfState
                ?: liveLiteral(
                        "Int\$arg-0\$call-smoothScrollToPosition\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-CaptureFragmentUIManager",
                        onResumeScrollElseIf
                    ).also { 
                        onResumeScrollElseIfState = it 
                    })
                .value
        }

    /**
     * Argument 0 of smoothScrollToPosition in setUpHorizontalPicker's let block. This is the same
     * function that uses the padding, divisor and setPadding literals.
     */
    private var horizontalPickerScrollPosition: Int = 
        0
    private var horizontalPickerScrollPositionState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-smoothScrollToPosition\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpHorizontalPicker\$class-CaptureFragmentUIManager", offset = 26458)
    fun `Int$arg_0$call_smoothScrollToPosition$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpHorizontalPicker$class_CaptureFragmentUIManager`(): 
            Int {
            if (!isLiveLiteralsEnabled) {
                return horizontalPickerScrollPosition
            }
            return (horizontalPickerScrollPositionState
                ?: liveLiteral(
                        "Int\$arg-0\$call-smoothScrollToPosition\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpHorizontalPicker\$class-CaptureFragmentUIManager",
                        horizontalPickerScrollPosition
                    ).also {
                        horizontalPickerScrollPositionState = it
                    })
                .value
        }

    /**
     * Per its key, the argument of a times call whose product goes through toInt and then to
     * setProgress, inside a runOnUiThread block in updateAutoCaptureProgress. For example, a
     * hypothetical factor of 0.42 times 100 gives 42.0, and toInt makes it 42.
     */
    private var autoCaptureProgressMax: Int = 100
    private var autoCaptureProgressMaxState: State<Int>? = null
    /**
     * This is the longest Int key here, because the literal is nested in arithmetic, a conversion,
     * a setProgress call, an if branch, a runOnUiThread lambda and a when.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-toInt\$arg-0\$call-setProgress\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-runOnUiThread\$else\$when\$fun-updateAutoCaptureProgress\$class-CaptureFragmentUIManager", offset = 27248)
    fun `Int$arg_0$call_times$$this$call_toInt$arg_0$call_setProgress$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$fun_updateAutoCaptureProgress$class_CaptureFragmentUIManager`(): 
            Int {
            if (!isLiveLiteralsEnabled) {
                return autoCaptureProgressMax
            }
            return (autoCaptureProgressMaxState
                ?: liveLiteral(
                        "Int\$arg-0\$call-times\$\$this\$call-toInt\$arg-0\$call-setProgress\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-runOnUiThread\$else\$when\$fun-updateAutoCaptureProgress\$class-CaptureFragmentUIManager",
                        autoCaptureProgressMax
                    ).also { 
                        autoCaptureProgressMaxState = it 
                    })
                .value
        }

    /**
     * The right operand, at index 1, of an EQEQ test in the condition of an if in
     * setUpCameraToast. With the default, the test passes only when the left side equals 1.
     */
    private var cameraToastEqValue: Int = 
        1
    private var cameraToastEqValueState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpCameraToast\$class-CaptureFragmentUIManager", offset = 3644)
    fun `Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpCameraToast$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return cameraToastEqValue
            }
            return (cameraToastEqValueState
                ?: liveLiteral(
                        "Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpCameraToast\$class-CaptureFragmentUIManager",
                        cameraToastEqValue
                    ).also {
                        cameraToastEqValueState = it
                    })
                .value
        }

    /**
     * Per its key, argument 1 of dpToPx, and that call is the argument of a minus whose result
     * becomes val padding in setUpHorizontalPicker. For example, with a dividend of 1080 and a
     * dpToPx result of 90, padding = 1080 / 2 - 90 = 450.
     */
    private var horizontalPickerPaddingDp: Int = 
        30
    private var horizontalPickerPaddingDpState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-1\$call-dpToPx\$arg-0\$call-minus\$val-padding\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpHorizontalPicker\$class-CaptureFragmentUIManager", offset = 25282)
    fun `Int$arg_1$call_dpToPx$arg_0$call_minus$val_padding$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpHorizontalPicker$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return horizontalPickerPaddingDp
            }
            return (horizontalPickerPaddingDpState
                ?: liveLiteral(
                        "Int\$arg-1\$call-dpToPx\$arg-0\$call-minus\$val-padding\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpHorizontalPicker\$class-CaptureFragmentUIManager",
                        horizontalPickerPaddingDp
                    ).also {
                        horizontalPickerPaddingDpState = it
                    })
                .value
        }

    /**
     * The right operand of a greater comparison in onResume's if condition. With the default 1 the
     * test is strict, so a left operand of 2 passes and 1 does not.
     */
    private var onResumeGreaterValue: Int = 
        1
    private var onResumeGreaterValueState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-CaptureFragmentUIManager", offset = 2208)
    fun `Int$arg_1$call_greater$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_CaptureFragmentUIManager`(): 
            Int {
            if (!isLiveLiteralsEnabled) {
                return onResumeGreaterValue
            }
            return (onResumeGreaterValueState
                ?: liveLiteral(
                        "Int\$arg-1\$call-greater\$cond\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-CaptureFragmentUIManager",
                        onResumeGreaterValue
                    ).also { 
                        onResumeGreaterValueState = it 
                    })
                .value
        }

    /**
     * The right operand of greaterOrEqual in a nested condition in switchDocumentTypes. With the
     * default 0, a left value of 0 passes and -1 fails.
     */
    private var switchDocumentTypesThreshold: Int = 
        0
    private var switchDocumentTypesThresholdState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-1\$call-greaterOrEqual\$branch\$cond\$cond\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-switchDocumentTypes\$class-CaptureFragmentUIManager", offset = 27417)
    fun `Int$arg_1$call_greaterOrEqual$branch$cond$cond$cond$if$fun_$anonymous$$arg_0$call_apply$fun_switchDocumentTypes$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return switchDocumentTypesThreshold
            }
            return (switchDocumentTypesThresholdState
                ?: liveLiteral(
                        "Int\$arg-1\$call-greaterOrEqual\$branch\$cond\$cond\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-switchDocumentTypes\$class-CaptureFragmentUIManager",
                        switchDocumentTypesThreshold
                    ).also { 
                        switchDocumentTypesThresholdState = it 
                    })
                .value
        }

    /**
     * The right operand of greaterOrEqual in checkPermission's if condition. With the default 33,
     * a left operand of 34 or 33 passes and 32 fails; the else result for that if is the
     * permissionElseIfFlag literal.
     */
    private var permissionSdkThreshold: Int = 
        33
    private var permissionSdkThresholdState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-1\$call-greaterOrEqual\$cond\$if\$fun-checkPermission\$class-CaptureFragmentUIManager", offset = 9446)
    fun `Int$arg_1$call_greaterOrEqual$cond$if$fun_checkPermission$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return permissionSdkThreshold
            }
            return (permissionSdkThresholdState
                ?: liveLiteral(
                        "Int\$arg-1\$call-greaterOrEqual\$cond\$if\$fun-checkPermission\$class-CaptureFragmentUIManager",
                        permissionSdkThreshold
                    ).also { 
                        permissionSdkThresholdState = it 
                    })
                .value
        }

    /**
     * Per its key, the argument at index 1 of setPadding in setUpHorizontalPicker, defaulting to
     * 0.
     */
    private var horizontalPickerPaddingLeft: Int = 
        0
    private var horizontalPickerPaddingLeftState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-1\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpHorizontalPicker\$class-CaptureFragmentUIManager", offset = 25356)
    fun `Int$arg_1$call_setPadding$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpHorizontalPicker$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return horizontalPickerPaddingLeft
            }
            return (horizontalPickerPaddingLeftState
                ?: liveLiteral(
                        "Int\$arg-1\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpHorizontalPicker\$class-CaptureFragmentUIManager",
                        horizontalPickerPaddingLeft
                    ).also {
                        horizontalPickerPaddingLeftState = it
                    })
                .value
        }

    /**
     * Per its key, the argument at index 3 of the same setPadding call as the literal above, also
     * defaulting to 0. Only the index differs between the two keys.
     */
    private var horizontalPickerPaddingRight: Int = 
        0
    private var horizontalPickerPaddingRightState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-3\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpHorizontalPicker\$class-CaptureFragmentUIManager", offset = 25368)
    fun `Int$arg_3$call_setPadding$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpHorizontalPicker$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return horizontalPickerPaddingRight
            }
            return (horizontalPickerPaddingRightState
                ?: liveLiteral(
                        "Int\$arg-3\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpHorizontalPicker\$class-CaptureFragmentUIManager",
                        horizontalPickerPaddingRight
                    ).also {
                        horizontalPickerPaddingRightState = it
                    })
                .value
        }

    /**
     * This key names only the class and no function path, unlike all the other keys here. Its
     * offset is -1.
     */
    private var captureUIManagerValue: Int = 8
        
    private var captureUIManagerValueState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$class-CaptureFragmentUIManager", offset = -1)
    fun `Int$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return captureUIManagerValue
            }
            // Same cache-then-read pattern as the other accessors; the elvis is written on one
            // line, but the result is the same.
            return (captureUIManagerValueState ?: liveLiteral(
                    "Int\$class-CaptureFragmentUIManager", 
                    captureUIManagerValue
                ).also { 
                    captureUIManagerValueState = it 
                })
                .value
        }

    /**
     * Per its key, the argument of a times call whose product is argument 3 of animateHeightView,
     * in an if branch of heightAnimation. For example, a hypothetical other operand of 30 gives
     * 10L times 30 = 300L.
     */
    private var animateHeightDurationBranch: Long = 
        10L
    private var animateHeightDurationBranchState: State<Long>? = null
    @LiveLiteralInfo(key = "Long\$arg-0\$call-times\$arg-3\$call-animateHeightView\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager", offset = 18670)
    fun `Long$arg_0$call_times$arg_3$call_animateHeightView$branch$if$fun_$anonymous$$arg_0$call_apply$fun_heightAnimation$class_CaptureFragmentUIManager`(): Long {
            if (!isLiveLiteralsEnabled) {
                return animateHeightDurationBranch
            }
            return (animateHeightDurationBranchState
                ?: liveLiteral(
                        "Long\$arg-0\$call-times\$arg-3\$call-animateHeightView\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager",
                        animateHeightDurationBranch
                    ).also { 
                        animateHeightDurationBranchState = it 
                    })
                .value
        }

    /**
     * The same times role in a nested else-if path of heightAnimation, with the same default of
     * 10L. Editing only one of the two lets the paths pass different products to
     * animateHeightView.
     */
    private var animateHeightDurationElseIf: Long = 
        10L
    private var animateHeightDurationElseIfState: State<Long>? = null
    @LiveLiteralInfo(key = "Long\$arg-0\$call-times\$arg-3\$call-animateHeightView\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager", offset = 19628)
    fun `Long$arg_0$call_times$arg_3$call_animateHeightView$else$if$else$if$fun_$anonymous$$arg_0$call_apply$fun_heightAnimation$class_CaptureFragmentUIManager`(): Long {
            if (!isLiveLiteralsEnabled) {
                return animateHeightDurationElseIf
            }
            return (animateHeightDurationElseIfState
                ?: liveLiteral(
                        "Long\$arg-0\$call-times\$arg-3\$call-animateHeightView\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager",
                        animateHeightDurationElseIf
                    ).also { 
                        animateHeightDurationElseIfState = it 
                    })
                .value
        }

    /**
     * Part 0 of a string template passed as argument 1 to a call named d, in an if branch of
     * heightAnimation. Text put here comes before whatever the template adds after it.
     */
    private var heightAnimationDeltaPrefix: String = 
        "Delta: "
    private var heightAnimationDeltaPrefixState: State<String>? = null
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager", offset = 18469)
    fun `String$0$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_0$call_apply$fun_heightAnimation$class_CaptureFragmentUIManager`(): String {
            if (!isLiveLiteralsEnabled) {
                return heightAnimationDeltaPrefix
            }
            return (heightAnimationDeltaPrefixState
                ?: liveLiteral(
                        "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-heightAnimation\$class-CaptureFragmentUIManager",
                        heightAnimationDeltaPrefix
                    ).also { 
                        heightAnimationDeltaPrefixState = it 
                    })
                .value
        }

    /**
     * Part 0 of the template passed as argument 1 to d in animateHeightView. The separator literal
     * below is part 2 of a key that is otherwise the same, so part 1 sits between them; for
     * example, "valueAnimator: " + 120 + ", " + 300 prints valueAnimator: 120, 300.
     */
    private var animateHeightLogPrefix: String = 
        "valueAnimator: "
    private var animateHeightLogPrefixState: State<String>? = null
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-animateHeightView\$class-CaptureFragmentUIManager", offset = 20176)
    fun `String$0$str$arg_1$call_d$branch$if$fun_animateHeightView$class_CaptureFragmentUIManager`(): String {
            if (!isLiveLiteralsEnabled) {
                return animateHeightLogPrefix
            }
            return (animateHeightLogPrefixState
                ?: liveLiteral(
                        "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-animateHeightView\$class-CaptureFragmentUIManager",
                        animateHeightLogPrefix
                    ).also { 
                        animateHeightLogPrefixState = it 
                    })
                .value
        }

    /**
     * Part 0 of the template passed as argument 1 to d in updateAutoCaptureProgress, the same
     * function that holds the multiply-by-100 literal.
     */
    private var autoCaptureLogPrefix: String = 
        "progress auto-capture: "
    private var autoCaptureLogPrefixState: State<String>? = null
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-updateAutoCaptureProgress\$class-CaptureFragmentUIManager", offset = 27040)
    fun `String$0$str$arg_1$call_d$fun_updateAutoCaptureProgress$class_CaptureFragmentUIManager`(): String {
            if (!isLiveLiteralsEnabled) {
                return autoCaptureLogPrefix
            }
            return (autoCaptureLogPrefixState
                ?: liveLiteral(
                        "String\$0\$str\$arg-1\$call-d\$fun-updateAutoCaptureProgress\$class-CaptureFragmentUIManager",
                        autoCaptureLogPrefix
                    ).also { 
                        autoCaptureLogPrefixState = it 
                    })
                .value
        }

    /**
     * Part 2 of the animateHeightView template started by the prefix literal above. Changing it
     * alters only the text between the second and third parts.
     */
    private var animateHeightLogSeparator: String = 
        ", "
    private var animateHeightLogSeparatorState: State<String>? = null
    @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$branch\$if\$fun-animateHeightView\$class-CaptureFragmentUIManager", offset = 20218)
    fun `String$2$str$arg_1$call_d$branch$if$fun_animateHeightView$class_CaptureFragmentUIManager`(): String {
            if (!isLiveLiteralsEnabled) {
                return animateHeightLogSeparator
            }
            return (animateHeightLogSeparatorState
                ?: liveLiteral(
                        "String\$2\$str\$arg-1\$call-d\$branch\$if\$fun-animateHeightView\$class-CaptureFragmentUIManager",
                        animateHeightLogSeparator
                    ).also { 
                        animateHeightLogSeparatorState = it 
                    })
                .value
        }

    /**
     * Per its key, the divisor in a div whose result is the left side of the minus that produces
     * padding in setUpHorizontalPicker. Int division truncates, so 1081 / 2 gives 540, not 540.5.
     */
    private var horizontalPickerPaddingDivisor: Int = 
        2
    private var horizontalPickerPaddingDivisorState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$\$this\$call-minus\$val-padding\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpHorizontalPicker\$class-CaptureFragmentUIManager", offset = 25254)
    fun `Int$arg_0$call_div$$this$call_minus$val_padding$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpHorizontalPicker$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return horizontalPickerPaddingDivisor
            }
            return (horizontalPickerPaddingDivisorState
                ?: liveLiteral(
                        "Int\$arg-0\$call-div\$\$this\$call-minus\$val-padding\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpHorizontalPicker\$class-CaptureFragmentUIManager",
                        horizontalPickerPaddingDivisor
                    ).also { 
                        horizontalPickerPaddingDivisorState = it 
                    })
                .value
        }

    /**
     * Per its key, argument 0 of a get call whose result is the left operand of an EQEQ, in a
     * branch condition of setUpCameraToast. With the default, element 0 is what gets compared.
     */
    private var cameraToastBranch: Int = 
        0
    private var cameraToastBranchState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$arg-0\$call-EQEQ\$branch\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpCameraToast\$class-CaptureFragmentUIManager", offset = 3699)
    fun `Int$arg_0$call_get$arg_0$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpCameraToast$class_CaptureFragmentUIManager`(): 
            Int {
            if (!isLiveLiteralsEnabled) {
                return cameraToastBranch
            }
            return (cameraToastBranchState
                ?: liveLiteral(
                        "Int\$arg-0\$call-get\$arg-0\$call-EQEQ\$branch\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpCameraToast\$class-CaptureFragmentUIManager",
                        cameraToastBranch
                    ).also {
                        cameraToastBranchState = it
                    })
                .value
        }

    /**
     * Another get(0) feeding an EQEQ in setUpCameraToast. Its key places it under an if-1 branch
     * at a later offset, so it is a separate use from the literal above.
     */
    private var cameraToastNested: Int = 
        0
    private var cameraToastNestedState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$arg-0\$call-EQEQ\$cond\$if\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpCameraToast\$class-CaptureFragmentUIManager", offset = 4822)
    fun `Int$arg_0$call_get$arg_0$call_EQEQ$cond$if$branch$if_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpCameraToast$class_CaptureFragmentUIManager`(): 
            Int {
            if (!isLiveLiteralsEnabled) {
                return cameraToastNested
            }
            return (cameraToastNestedState
                ?: liveLiteral(
                        "Int\$arg-0\$call-get\$arg-0\$call-EQEQ\$cond\$if\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpCameraToast\$class-CaptureFragmentUIManager",
                        cameraToastNested
                    ).also {
                        cameraToastNestedState = it
                    })
                .value
        }

    /**
     * Argument 0 of get on a value named tmp0_subject in an if branch of checkFirstPosition's
     * apply block, defaulting to 0.
     */
    private var firstPositionValue: Int = 
        0
    private var firstPositionValueState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-tmp0_subject\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-checkFirstPosition\$class-CaptureFragmentUIManager", offset = 31325)
    fun `Int$arg_0$call_get$val_tmp0_subject$branch$if$fun_$anonymous$$arg_0$call_apply$fun_checkFirstPosition$class_CaptureFragmentUIManager`(): 
            Int {
            if (!isLiveLiteralsEnabled) {
                return firstPositionValue
            }
            return (firstPositionValueState
                ?: liveLiteral(
                        "Int\$arg-0\$call-get\$val-tmp0_subject\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-checkFirstPosition\$class-CaptureFragmentUIManager",
                        firstPositionValue
                    ).also { 
                        firstPositionValueState = it 
                    })
                .value
        }

    /**
     * Per its key, the right operand of a plus whose sum is handed to the
     * cameraLandscapeToastCount setter in an else-if path of setUpCameraToast. For example, a
     * count of 2 becomes 3.
     */
    private var cameraLandscapeToastIncrement: Int = 
        1
    private var cameraLandscapeToastIncrementState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-0\$call-\$set-cameraLandscapeToastCount\$\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpCameraToast\$class-CaptureFragmentUIManager", offset = 4285)
    fun `Int$arg_0$call_plus$arg_0$call_$set_cameraLandscapeToastCount$$else$if$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpCameraToast$class_CaptureFragmentUIManager`(): 
            Int {
            if (!isLiveLiteralsEnabled) {
                return cameraLandscapeToastIncrement
            }
            return (cameraLandscapeToastIncrementState
                ?: liveLiteral(
                        "Int\$arg-0\$call-plus\$arg-0\$call-\$set-cameraLandscapeToastCount\$\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpCameraToast\$class-CaptureFragmentUIManager",
                        cameraLandscapeToastIncrement
                    ).also {
                        cameraLandscapeToastIncrementState = it
                    })
                .value
        }

    /**
     * The same plus-then-set shape for the cameraToastCount setter in a deeper else-if path of
     * setUpCameraToast. It has its own key, so the two counters can be given different steps.
     */
    private var cameraToastIncrement: Int = 
        1
    private var cameraToastIncrementState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-0\$call-\$set-cameraToastCount\$\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpCameraToast\$class-CaptureFragmentUIManager", offset = 4668)
    fun `Int$arg_0$call_plus$arg_0$call_$set_cameraToastCount$$else$if$else$if$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpCameraToast$class_CaptureFragmentUIManager`(): 
            Int {
            if (!isLiveLiteralsEnabled) {
                return cameraToastIncrement
            }
            return (cameraToastIncrementState
                ?: liveLiteral(
                        "Int\$arg-0\$call-plus\$arg-0\$call-\$set-cameraToastCount\$\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpCameraToast\$class-CaptureFragmentUIManager",
                        cameraToastIncrement
                    ).also {
                        cameraToastIncrementState = it
                    })
                .value
        }

    /**
     * The right operand of a plus whose result is stored as val count in manageGalleryCounter. For
     * example, a current value of 4 gives a count of 5.
     */
    private var galleryCounterIncrement: Int = 
        1
    private var galleryCounterIncrementState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$val-count\$fun-manageGalleryCounter\$class-CaptureFragmentUIManager", offset = 7931)
    fun `Int$arg_0$call_plus$val_count$fun_manageGalleryCounter$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return galleryCounterIncrement
            }
            return (galleryCounterIncrementState
                ?: liveLiteral(
                        "Int\$arg-0\$call-plus\$val-count\$fun-manageGalleryCounter\$class-CaptureFragmentUIManager",
                        galleryCounterIncrement
                    ).also {
                        galleryCounterIncrementState = it
                    })
                .value
        }

    /**
     * Argument 0 of the galleryCounter setter in clearPhotoCounterAndState, defaulting to 0.
     */
    private var galleryCounterReset: Int = 
        0
    private var galleryCounterResetState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-galleryCounter\$\$fun-clearPhotoCounterAndState\$class-CaptureFragmentUIManager", offset = 10947)
    fun `Int$arg_0$call_$set_galleryCounter$$fun_clearPhotoCounterAndState$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return galleryCounterReset
            }
            return (galleryCounterResetState
                ?: liveLiteral(
                        "Int\$arg-0\$call-\$set-galleryCounter\$\$fun-clearPhotoCounterAndState\$class-CaptureFragmentUIManager",
                        galleryCounterReset
                    ).also { 
                        galleryCounterResetState = it 
                    })
                .value
        }

    /**
     * Per its key, this Int goes through toLong and becomes the right operand of a greater
     * comparison in animateHeightView's if. With the default it compares as 0L, so a left value of
     * 1 passes and 0 does not.
     */
    private var animateHeightThreshold: Int = 
        0
    private var animateHeightThresholdState: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$\$this\$call-toLong\$arg-1\$call-greater\$cond\$if\$fun-animateHeightView\$class-CaptureFragmentUIManager", offset = 19931)
    fun `Int$$this$call_toLong$arg_1$call_greater$cond$if$fun_animateHeightView$class_CaptureFragmentUIManager`(): Int {
            if (!isLiveLiteralsEnabled) {
                return animateHeightThreshold
            }
            return (animateHeightThresholdState
                ?: liveLiteral(
                        "Int\$\$this\$call-toLong\$arg-1\$call-greater\$cond\$if\$fun-animateHeightView\$class-CaptureFragmentUIManager",
                        animateHeightThreshold
                    ).also {
                        animateHeightThresholdState = it
                    })
                .value
        }

    /**
     * Per its key, argument 0 of setText in clearPhotoCounterAndState, next to the galleryCounter
     * and resetCounterState literals of that function.
     */
    private var galleryCounterText: String = 
        ""
    private var galleryCounterTextState: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-0\$call-setText\$fun-clearPhotoCounterAndState\$class-CaptureFragmentUIManager", offset = 10994)
    fun `String$arg_0$call_setText$fun_clearPhotoCounterAndState$class_CaptureFragmentUIManager`(): String {
            if (!isLiveLiteralsEnabled) {
                return galleryCounterText
            }
            return (galleryCounterTextState
                ?: liveLiteral(
                        "String\$arg-0\$call-setText\$fun-clearPhotoCounterAndState\$class-CaptureFragmentUIManager",
                        galleryCounterText
                    ).also { 
                        galleryCounterTextState = it 
                    })
                .value
        }

    /**
     * Per its key, argument 1 of a show call inside a let block within the click listener set up
     * by setUpBottomOptions.
     */
    private var bottomSheetTag: String = 
        "BottomSheetFragment"
    private var bottomSheetTagState: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-1\$call-show\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpBottomOptions\$class-CaptureFragmentUIManager", offset = 11626)
    fun `String$arg_1$call_show$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpBottomOptions$class_CaptureFragmentUIManager`(): String {
            if (!isLiveLiteralsEnabled) {
                return bottomSheetTag
            }
            return (bottomSheetTagState
                ?: liveLiteral(
                        "String\$arg-1\$call-show\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpBottomOptions\$class-CaptureFragmentUIManager",
                        bottomSheetTag
                    ).also {
                        bottomSheetTagState = it
                    })
                .value
        }

    /**
     * Argument 3 of a call named log inside the click listener from setUpCancelButton. The three
     * log literals that follow fill the same argument index for other listeners.
     */
    private var closeButtonLogTag: String = "closeButton"
    private var closeButtonLogTagState: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpCancelButton\$class-CaptureFragmentUIManager", offset = 10729)
    fun `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpCancelButton$class_CaptureFragmentUIManager`(): String {
            if (!isLiveLiteralsEnabled) {
                return closeButtonLogTag
            }
            return (closeButtonLogTagState
                ?: liveLiteral(
                        "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpCancelButton\$class-CaptureFragmentUIManager",
                        closeButtonLogTag
                    ).also { 
                        closeButtonLogTagState = it 
                    })
                .value
        }

    /**
     * Argument 3 of log inside the click listener from setUpCaptureButton. Unlike the other log
     * strings here, it uses an underscore.
     */
    private var captureButtonLogTag: String = "capture_button"
    private var captureButtonLogTagState: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpCaptureButton\$class-CaptureFragmentUIManager", offset = 7755)
    fun `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpCaptureButton$class_CaptureFragmentUIManager`(): String {
            if (!isLiveLiteralsEnabled) {
                return captureButtonLogTag
            }
            return (captureButtonLogTagState
                ?: liveLiteral(
                        "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpCaptureButton\$class-CaptureFragmentUIManager",
                        captureButtonLogTag
                    ).also { 
                        captureButtonLogTagState = it 
                    })
                .value
        }

    /**
     * Argument 3 of log inside the click listener from setUpFlashLightButtons.
     */
    private var flashButtonLogTag: String = "flashButton"
    private var flashButtonLogTagState: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFlashLightButtons\$class-CaptureFragmentUIManager", offset = 8780)
    fun `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFlashLightButtons$class_CaptureFragmentUIManager`(): String {
            if (!isLiveLiteralsEnabled) {
                return flashButtonLogTag
            }
            return (flashButtonLogTagState
                ?: liveLiteral(
                        "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFlashLightButtons\$class-CaptureFragmentUIManager",
                        flashButtonLogTag
                    ).also { 
                        flashButtonLogTagState = it 
                    })
                .value
        }

    /**
     * Argument 3 of log, called directly in showGalleryView and not from a listener lambda, which
     * is why its key has no setOnClickListener part.
     */
    private var galleryButtonLogTag: String = "galleryButton"
    private var galleryButtonLogTagState: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-showGalleryView\$class-CaptureFragmentUIManager", offset = 9959)
    fun `String$arg_3$call_log$fun_showGalleryView$class_CaptureFragmentUIManager`(): String {
            if (!isLiveLiteralsEnabled) {
                return galleryButtonLogTag
            }
            return (galleryButtonLogTagState
                ?: liveLiteral(
                        "String\$arg-3\$call-log\$fun-showGalleryView\$class-CaptureFragmentUIManager",
                        galleryButtonLogTag
                    ).also { 
                        galleryButtonLogTagState = it 
                    })
                .value
        }
}
