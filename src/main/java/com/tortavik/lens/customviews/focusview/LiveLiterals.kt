/*
 * Keeps fourteen Int and Float constants for FocusView. Each one has a private backing field, a
 * nullable State cache and one accessor that reads them. On every call, each accessor checks
 * isLiveLiteralsEnabled. When it is off, the backing field comes back directly. When it is on, the
 * first call asks liveLiteral for a State, seeded with the field and keyed by the same string as
 * the accessor's LiveLiteralInfo annotation, and caches it; later calls return that State's value.
 * The accessors share no state with each other and need no call order.
 */
package com.tortavik.lens.customviews.focusview

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Holders for the constants used by FocusView, editable at runtime when live literals are enabled.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/focusview/FocusView.kt")
internal object `LiveLiterals$FocusViewKt` {
    /**
     * Returned as is while live literals are off, and used as the seed for the State. Nothing in
     * this object reassigns it, so that mode always yields 8.
     */
    private var focusViewClassValue: Int = 8
    /**
     * Null until the first call made with live literals on. Once set it is never cleared, so
     * liveLiteral runs at most once per key in this object.
     */
    private var focusViewClassState: State<Int>? = null

    /**
     * Returns 8 while live literals are off. Otherwise it returns the value of the cached State,
     * creating and storing that State on the first such call.
     */
    @LiveLiteralInfo(key = "Int\$class-FocusView", offset = -1)
    fun `Int$class_FocusView`(): Int {
        // The flag is read on every call rather than once. Turning live literals on later sends
        // the next call to the State branch, and turning them off again falls back to the field
        // even though a State may already be cached.
        return if (!isLiveLiteralsEnabled) {
            focusViewClassValue
        } else {
            // Copied into a local because the field is a var. Only the local can be narrowed by
            // the null check that follows.
            val state = focusViewClassState
            when {
                state == null -> {
                    // Seeds the State with the current backing value, 8, under the same key string
                    // as the annotation above.
                    val captured = liveLiteral("Int\$class-FocusView", focusViewClassValue)
                    // Stored so that every later call takes the else branch and reuses this one
                    // State.
                    focusViewClassState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }
    }

    /**
     * Float counterpart of the pattern above. It yields 10.0f while live literals are off.
     */
    private var strokeWidthValue: Float = 10.0f
    private var strokeWidthState: State<Float>? = null

    /**
     * Same lookup as the Int accessor above, but for a Float, with its own field, cache and key.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-setStrokeWidth\$class-FocusView", offset = 674)
    fun `Float$arg_0$call_setStrokeWidth$class_FocusView`(): Float {
        return if (!isLiveLiteralsEnabled) {
            strokeWidthValue
        } else {
            val state = strokeWidthState
            when {
                state == null -> {
                    // The key here matches the annotation on this accessor. Each of the fourteen
                    // accessors passes the same string as its own annotation.
                    val captured = liveLiteral("Float\$arg-0\$call-setStrokeWidth\$class-FocusView", strokeWidthValue)
                    strokeWidthState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }.toFloat()
    }

    /**
     * Holds the same 10.0f as strokeWidthValue but has a separate key and State. With live
     * literals on, the two accessors read different States and do not affect each other.
     */
    private var strokeWidthAltValue: Float = 10.0f
    private var strokeWidthAltState: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-setStrokeWidth-1\$class-FocusView", offset = 764)
    fun `Float$arg_0$call_setStrokeWidth_1$class_FocusView`(): Float {
        // With live literals off this returns 10.0f, exactly like the other stroke width accessor.
        return if (!isLiveLiteralsEnabled) {
            strokeWidthAltValue
        } else {
            val state = strokeWidthAltState
            when {
                state == null -> {
                    val captured = liveLiteral("Float\$arg-0\$call-setStrokeWidth-1\$class-FocusView", strokeWidthAltValue)
                    strokeWidthAltState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }.toFloat()
    }

    /**
     * Also 8, but kept apart from focusViewClassValue under a different key, so the two are read
     * independently.
     */
    private var roundedCornersValue: Int = 8
    private var roundedCornersState: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$arg-0\$call-\$set-roundedCorners\$\$branch\$if\$fun-initRectangle\$class-FocusView", offset = 1506)
    fun `Int$arg_0$call_$init$$arg_0$call_$set_roundedCorners$$branch$if$fun_initRectangle$class_FocusView`(): Int {
        // Returns the Int 8 directly while live literals are off.
        return if (!isLiveLiteralsEnabled) {
            roundedCornersValue
        } else {
            val state = roundedCornersState
            when {
                state == null -> {
                    val captured = liveLiteral("Int\$arg-0\$call-\$init\$\$arg-0\$call-\$set-roundedCorners\$\$branch\$if\$fun-initRectangle\$class-FocusView", roundedCornersValue)
                    roundedCornersState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }
    }

    /**
     * Shares the value 2.0f with canvasCenterYValue, but the two have separate fields and States.
     */
    private var canvasCenterXValue: Float = 2.0f
    private var canvasCenterXState: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-div\$arg-0\$call-\$init\$\$arg-0\$call-\$set-centerOfCanvas\$\$branch\$if\$fun-initRectangle\$class-FocusView", offset = 1571)
    fun `Float$arg_0$call_div$arg_0$call_$init$$arg_0$call_$set_centerOfCanvas$$branch$if$fun_initRectangle$class_FocusView`(): Float {
        // With live literals off this returns 2.0f.
        return if (!isLiveLiteralsEnabled) {
            canvasCenterXValue
        } else {
            val state = canvasCenterXState
            when {
                state == null -> {
                    val captured = liveLiteral("Float\$arg-0\$call-div\$arg-0\$call-\$init\$\$arg-0\$call-\$set-centerOfCanvas\$\$branch\$if\$fun-initRectangle\$class-FocusView", canvasCenterXValue)
                    canvasCenterXState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }.toFloat()
    }

    /**
     * Second 2.0f divisor value. Its State is cached independently of the one above.
     */
    private var canvasCenterYValue: Float = 2.0f
    private var canvasCenterYState: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-div\$arg-1\$call-\$init\$\$arg-0\$call-\$set-centerOfCanvas\$\$branch\$if\$fun-initRectangle\$class-FocusView", offset = 1584)
    fun `Float$arg_0$call_div$arg_1$call_$init$$arg_0$call_$set_centerOfCanvas$$branch$if$fun_initRectangle$class_FocusView`(): Float {
        return if (!isLiveLiteralsEnabled) {
            canvasCenterYValue
        } else {
            val state = canvasCenterYState
            when {
                // The first call with live literals on seeds this State with 2.0f.
                state == null -> {
                    val captured = liveLiteral("Float\$arg-0\$call-div\$arg-1\$call-\$init\$\$arg-0\$call-\$set-centerOfCanvas\$\$branch\$if\$fun-initRectangle\$class-FocusView", canvasCenterYValue)
                    canvasCenterYState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }.toFloat()
    }

    /**
     * One of four Float values of 100.0f, for left, top, right and bottom. Each has its own cache.
     */
    private var rectLeftScaleValue: Float = 100.0f
    private var rectLeftScaleState: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-div\$\$this\$call-times\$\$this\$call-div\$arg-0\$call-minus\$val-left\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", offset = 1669)
    fun `Float$arg_0$call_div$$this$call_times$$this$call_div$arg_0$call_minus$val_left$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`(): Float {
        // Example: with live literals off, this accessor returns 100.0f and the matching Int
        // accessor below returns 2.
        return if (!isLiveLiteralsEnabled) {
            rectLeftScaleValue
        } else {
            val state = rectLeftScaleState
            when {
                state == null -> {
                    val captured = liveLiteral("Float\$arg-0\$call-div\$\$this\$call-times\$\$this\$call-div\$arg-0\$call-minus\$val-left\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", rectLeftScaleValue)
                    rectLeftScaleState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }.toFloat()
    }

    /**
     * Int value 2. It is paired by key with the left scale value above but is read through its own
     * accessor and State.
     */
    private var rectLeftDivisorValue: Int = 2
    private var rectLeftDivisorState: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$arg-0\$call-minus\$val-left\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", offset = 1686)
    fun `Int$arg_0$call_div$arg_0$call_minus$val_left$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`(): Int {
        // Returned directly as the Int 2 while live literals are off.
        return if (!isLiveLiteralsEnabled) {
            rectLeftDivisorValue
        } else {
            val state = rectLeftDivisorState
            when {
                state == null -> {
                    val captured = liveLiteral("Int\$arg-0\$call-div\$arg-0\$call-minus\$val-left\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", rectLeftDivisorValue)
                    rectLeftDivisorState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }
    }

    /**
     * Same 100.0f as the left scale value, stored separately under the top key.
     */
    private var rectTopScaleValue: Float = 100.0f
    private var rectTopScaleState: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-div\$\$this\$call-times\$\$this\$call-div\$arg-0\$call-minus\$val-top\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", offset = 1734)
    fun `Float$arg_0$call_div$$this$call_times$$this$call_div$arg_0$call_minus$val_top$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`(): Float {
        // This Float accessor returns the field or the State value directly, with no trailing
        // conversion.
        return if (!isLiveLiteralsEnabled) {
            rectTopScaleValue
        } else {
            val state = rectTopScaleState
            when {
                state == null -> {
                    val captured = liveLiteral("Float\$arg-0\$call-div\$\$this\$call-times\$\$this\$call-div\$arg-0\$call-minus\$val-top\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", rectTopScaleValue)
                    rectTopScaleState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }
    }

    /**
     * Int 2, cached separately from the left divisor even though the value is the same.
     */
    private var rectTopDivisorValue: Int = 2
    private var rectTopDivisorState: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$arg-0\$call-minus\$val-top\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", offset = 1752)
    fun `Int$arg_0$call_div$arg_0$call_minus$val_top$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`(): Int {
        return if (!isLiveLiteralsEnabled) {
            rectTopDivisorValue
        } else {
            // Same local-copy step as the other accessors, so the null check can narrow the cached
            // State.
            val state = rectTopDivisorState
            when {
                state == null -> {
                    val captured = liveLiteral("Int\$arg-0\$call-div\$arg-0\$call-minus\$val-top\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", rectTopDivisorValue)
                    rectTopDivisorState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }
    }

    /**
     * Same 100.0f as the left and top scale values, read through its own State under the right
     * key.
     */
    private var rectRightScaleValue: Float = 100.0f
    private var rectRightScaleState: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-div\$\$this\$call-times\$\$this\$call-div\$arg-0\$call-plus\$val-right\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", offset = 1801)
    fun `Float$arg_0$call_div$$this$call_times$$this$call_div$arg_0$call_plus$val_right$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`(): Float {
        return if (!isLiveLiteralsEnabled) {
            rectRightScaleValue
        } else {
            // Null on the first call with live literals on. The when below then creates and stores
            // the State.
            val state = rectRightScaleState
            when {
                state == null -> {
                    val captured = liveLiteral("Float\$arg-0\$call-div\$\$this\$call-times\$\$this\$call-div\$arg-0\$call-plus\$val-right\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", rectRightScaleValue)
                    rectRightScaleState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }
    }

    /**
     * Int 2 for the right side. Like every field here, it only seeds the State once live literals
     * are on.
     */
    private var rectRightDivisorValue: Int = 2
    private var rectRightDivisorState: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$arg-0\$call-plus\$val-right\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", offset = 1818)
    fun `Int$arg_0$call_div$arg_0$call_plus$val_right$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`(): Int {
        return if (!isLiveLiteralsEnabled) {
            rectRightDivisorValue
        } else {
            // The cached State is reused on every call after the first call made with live
            // literals on.
            val state = rectRightDivisorState
            when {
                state == null -> {
                    val captured = liveLiteral("Int\$arg-0\$call-div\$arg-0\$call-plus\$val-right\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", rectRightDivisorValue)
                    rectRightDivisorState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }
    }

    /**
     * Last of the four 100.0f Float values. With live literals off the accessor returns it
     * unchanged.
     */
    private var rectBottomScaleValue: Float = 100.0f
    private var rectBottomScaleState: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-div\$\$this\$call-times\$\$this\$call-div\$arg-0\$call-plus\$val-bottom\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", offset = 1869)
    fun `Float$arg_0$call_div$$this$call_times$$this$call_div$arg_0$call_plus$val_bottom$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`(): Float {
        return if (!isLiveLiteralsEnabled) {
            rectBottomScaleValue
        } else {
            // If live literals are enabled after earlier calls, this is still null, and the next
            // call creates the State.
            val state = rectBottomScaleState
            when {
                state == null -> {
                    val captured = liveLiteral("Float\$arg-0\$call-div\$\$this\$call-times\$\$this\$call-div\$arg-0\$call-plus\$val-bottom\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", rectBottomScaleValue)
                    rectBottomScaleState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }
    }

    /**
     * Int 2 for the bottom side, the last of the four divisor values that share this default.
     */
    private var rectBottomDivisorValue: Int = 2
    private var rectBottomDivisorState: State<Int>? = null

    /**
     * Returns 2 while live literals are off, and otherwise the value of the State cached under
     * this key.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$arg-0\$call-plus\$val-bottom\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", offset = 1887)
    fun `Int$arg_0$call_div$arg_0$call_plus$val_bottom$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`(): Int {
        return if (!isLiveLiteralsEnabled) {
            rectBottomDivisorValue
        } else {
            val state = rectBottomDivisorState
            when {
                state == null -> {
                    // Seeds the State with 2 on the first call made with live literals on. Later
                    // calls reuse the cached State instead of calling liveLiteral again.
                    val captured = liveLiteral("Int\$arg-0\$call-div\$arg-0\$call-plus\$val-bottom\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-initRectangle\$class-FocusView", rectBottomDivisorValue)
                    rectBottomDivisorState = captured
                    captured
                }
                else -> {
                    state
                }
            }.value
        }
    }
}
