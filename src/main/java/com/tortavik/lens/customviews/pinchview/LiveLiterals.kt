/*
 * Holds a fixed set of Int, Float and Boolean constants and serves each one through a
 * parameterless getter that decides at call time where the value comes from. While the Compose
 * runtime flag isLiveLiteralsEnabled is false, a getter returns its private backing field as is.
 * Once the flag is true, the getter asks liveLiteral for a State the first time, keeps it in a
 * matching nullable State field, and returns that state's current value from then on. Each
 * constant thus owns three members sharing one name stem: a default field, an annotated getter and
 * a State cache, with the caches grouped at the end. The caches are the only mutable state the
 * getters change, and no getter depends on another or on the order of calls.
 */
package com.tortavik.lens.customviews.pinchview

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values used by ImageViewPinchZoom; each one is read from its live-literal state when live literals are enabled.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/pinchview/ImageViewPinchZoom.kt")
object `LiveLiterals$ImageViewPinchZoomKt` {

    /**
     * Default for the first getter, 8. It is returned directly while live literals are off, and
     * passed to liveLiteral as the starting value on the first call with them on. No code in this
     * object assigns it after initialization, so both uses see 8.
     */
    private var `Int$class_ImageViewPinchZoom`: Int = 8

    /**
     * The annotation key is the same text as the first argument to liveLiteral below. Kotlin's \$
     * escape turns each into a literal dollar sign at run time, so when one copy is edited the
     * other has to be edited to match.
     */
    @LiveLiteralInfo(key = "Int\$class-ImageViewPinchZoom", offset = -1)
    fun `Int$class_ImageViewPinchZoom`(): Int {
        // Tested on every call rather than once, so the getter follows the flag as it changes: off
        // returns the field, on goes through the State. A State cached while the flag was on stays
        // in its field when the flag turns off, and is reused if the flag turns back on.
        if (!isLiveLiteralsEnabled) {
            // This early return never touches the State cache, so with live literals off the cache
            // stays null and liveLiteral is never called.
            return `Int$class_ImageViewPinchZoom`
        }
        // Copied into a local because Kotlin will not smart-cast a mutable property after a null
        // check. The local also lets the null and non-null paths end in one shared read.
        var state = `State$Int$class_ImageViewPinchZoom`
        // Null means this getter has not yet run with live literals on. No code in this object
        // sets a cache back to null.
        if (state == null) {
            // Worked case: on the first enabled call the cache is null, so liveLiteral receives
            // the key and the current field value 8, and the State it returns replaces null in the
            // local.
            state = liveLiteral("Int\$class-ImageViewPinchZoom", `Int$class_ImageViewPinchZoom`)
            // Saving the State is what lets later calls skip liveLiteral. Without this line every
            // enabled call would request a State again while the cache stayed null.
            `State$Int$class_ImageViewPinchZoom` = state
        }
        // Returns the State's value, not the field, so once the State exists the caller sees
        // whatever it currently holds, which need not still be 8.
        return state.value
    }

    /**
     * Boolean default true for the second getter. The getter returns a primitive Boolean, while
     * its cache is typed State<Boolean>? and so holds the boxed form.
     */
    private var `Boolean$arg_0$call_setClickable$fun_sharedConstructing$class_ImageViewPinchZoom`: Boolean = true

    /**
     * The offset argument is metadata only: this getter's body never reads it, so changing it has
     * no effect on which value is returned. The first entry uses -1 where this one has a positive
     * number.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable\$fun-sharedConstructing\$class-ImageViewPinchZoom", offset = 1513)
    fun `Boolean$arg_0$call_setClickable$fun_sharedConstructing$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setClickable$fun_sharedConstructing$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$arg_0$call_setClickable$fun_sharedConstructing$class_ImageViewPinchZoom`
        if (state == null) {
            // Split over several lines only because of its length; the arguments are the same
            // key-then-default pair that every getter passes.
            state = liveLiteral(
                "Boolean\$arg-0\$call-setClickable\$fun-sharedConstructing\$class-ImageViewPinchZoom",
                `Boolean$arg_0$call_setClickable$fun_sharedConstructing$class_ImageViewPinchZoom`
            )
            // Each getter writes only its own cache, here the Boolean one declared near the end.
            // Pointing two getters at one cache would make the second return the first one's
            // value.
            `State$Boolean$arg_0$call_setClickable$fun_sharedConstructing$class_ImageViewPinchZoom` = state
        }
        // After the if, state is non-null on both paths: either it came non-null from the cache or
        // it was just assigned from liveLiteral. Kotlin therefore accepts .value without a null
        // check.
        return state.value
    }

    /**
     * Int default 9 for the third getter. Like every Int entry here, it is returned as Int, and
     * this getter performs no conversion of its own.
     */
    private var `Int$arg_0$call_$init$$arg_0$call_$set_matrixValues$$fun_sharedConstructing$class_ImageViewPinchZoom`: Int = 9

    /**
     * The backticked function name uses underscores where the key uses hyphens, for example arg_0
     * in the name against arg-0 in the key. A text search for a key will therefore not find its
     * getter by name.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$arg-0\$call-\$set-matrixValues\$\$fun-sharedConstructing\$class-ImageViewPinchZoom", offset = 1689)
    fun `Int$arg_0$call_$init$$arg_0$call_$set_matrixValues$$fun_sharedConstructing$class_ImageViewPinchZoom`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_$init$$arg_0$call_$set_matrixValues$$fun_sharedConstructing$class_ImageViewPinchZoom`
        }
        var state = `State$Int$arg_0$call_$init$$arg_0$call_$set_matrixValues$$fun_sharedConstructing$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-\$init\$\$arg-0\$call-\$set-matrixValues\$\$fun-sharedConstructing\$class-ImageViewPinchZoom",
                `Int$arg_0$call_$init$$arg_0$call_$set_matrixValues$$fun_sharedConstructing$class_ImageViewPinchZoom`
            )
            // The cache name is the getter's name with a State$ prefix, which is how every cache
            // is paired with its getter.
            `State$Int$arg_0$call_$init$$arg_0$call_$set_matrixValues$$fun_sharedConstructing$class_ImageViewPinchZoom` = state
        }
        // Returns Int to match the field. Because liveLiteral was given an Int default, the State
        // it returns is a State<Int>, which is what lets the cache field accept it.
        return state.value
    }

    /**
     * Boolean default true. With live literals off, the getter below returns true on every call,
     * since nothing in this object reassigns the field.
     */
    private var `Boolean$fun_onScaleBegin$class_ScaleListener$class_ImageViewPinchZoom`: Boolean = true

    @LiveLiteralInfo(key = "Boolean\$fun-onScaleBegin\$class-ScaleListener\$class-ImageViewPinchZoom", offset = 2070)
    fun `Boolean$fun_onScaleBegin$class_ScaleListener$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_onScaleBegin$class_ScaleListener$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$fun_onScaleBegin$class_ScaleListener$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$fun-onScaleBegin\$class-ScaleListener\$class-ImageViewPinchZoom",
                `Boolean$fun_onScaleBegin$class_ScaleListener$class_ImageViewPinchZoom`
            )
            `State$Boolean$fun_onScaleBegin$class_ScaleListener$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * This Int default 2 and the next one share a value, and their keys differ only in an arg-2
     * versus arg-3 segment. Each has its own field and cache, so a value held by one State never
     * shows up in the other getter.
     */
    private var `Int$$this$call_toFloat$arg_0$call_div$arg_2$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`: Int = 2

    /**
     * Keys may contain doubled separators such as \$\$. The escape applies to each one, so the
     * run-time key has two dollar signs wherever the source shows \$\$.
     */
    @LiveLiteralInfo(key = "Int\$\$this\$call-toFloat\$arg-0\$call-div\$arg-2\$call-postScale\$branch\$if-1\$fun-onScale\$class-ScaleListener\$class-ImageViewPinchZoom", offset = 2755)
    fun `Int$$this$call_toFloat$arg_0$call_div$arg_2$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$this$call_toFloat$arg_0$call_div$arg_2$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`
        }
        var state = `State$Int$$this$call_toFloat$arg_0$call_div$arg_2$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-toFloat\$arg-0\$call-div\$arg-2\$call-postScale\$branch\$if-1\$fun-onScale\$class-ScaleListener\$class-ImageViewPinchZoom",
                `Int$$this$call_toFloat$arg_0$call_div$arg_2$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`
            )
            `State$Int$$this$call_toFloat$arg_0$call_div$arg_2$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Second of the pair: default 2, the same as the entry above, read through a separate
     * State<Int>? cache.
     */
    private var `Int$$this$call_toFloat$arg_0$call_div$arg_3$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`: Int = 2

    @LiveLiteralInfo(key = "Int\$\$this\$call-toFloat\$arg-0\$call-div\$arg-3\$call-postScale\$branch\$if-1\$fun-onScale\$class-ScaleListener\$class-ImageViewPinchZoom", offset = 2805)
    fun `Int$$this$call_toFloat$arg_0$call_div$arg_3$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$this$call_toFloat$arg_0$call_div$arg_3$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`
        }
        var state = `State$Int$$this$call_toFloat$arg_0$call_div$arg_3$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-toFloat\$arg-0\$call-div\$arg-3\$call-postScale\$branch\$if-1\$fun-onScale\$class-ScaleListener\$class-ImageViewPinchZoom",
                `Int$$this$call_toFloat$arg_0$call_div$arg_3$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`
            )
            `State$Int$$this$call_toFloat$arg_0$call_div$arg_3$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default true. Its key differs from the onScaleBegin entry's only in that one
     * segment, and the two keep separate caches.
     */
    private var `Boolean$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`: Boolean = true

    @LiveLiteralInfo(key = "Boolean\$fun-onScale\$class-ScaleListener\$class-ImageViewPinchZoom", offset = 3023)
    fun `Boolean$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$fun-onScale\$class-ScaleListener\$class-ImageViewPinchZoom",
                `Boolean$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`
            )
            `State$Boolean$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Float default 1.0f. The f suffix keeps the literal a Float, so it fits both the Float return
     * type and the State<Float>? cache without conversion.
     */
    private var `Float$arg_0$call_$set_saveScale$$fun_fitToScreen$class_ImageViewPinchZoom`: Float = 1.0f

    @LiveLiteralInfo(key = "Float\$arg-0\$call-\$set-saveScale\$\$fun-fitToScreen\$class-ImageViewPinchZoom", offset = 3097)
    fun `Float$arg_0$call_$set_saveScale$$fun_fitToScreen$class_ImageViewPinchZoom`(): Float {
        // Uses the same flag test as the Int and Boolean getters; the type of the constant changes
        // nothing about how the source is chosen.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_$set_saveScale$$fun_fitToScreen$class_ImageViewPinchZoom`
        }
        var state = `State$Float$arg_0$call_$set_saveScale$$fun_fitToScreen$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Float\$arg-0\$call-\$set-saveScale\$\$fun-fitToScreen\$class-ImageViewPinchZoom",
                `Float$arg_0$call_$set_saveScale$$fun_fitToScreen$class_ImageViewPinchZoom`
            )
            `State$Float$arg_0$call_$set_saveScale$$fun_fitToScreen$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Int default 2. This entry and the next mirror each other, with keys differing only in a Y
     * versus X segment, and each reads its own cache.
     */
    private var `Int$$this$call_toFloat$arg_0$call_div$set_redundantYSpace$fun_fitToScreen$class_ImageViewPinchZoom`: Int = 2

    @LiveLiteralInfo(key = "Int\$\$this\$call-toFloat\$arg-0\$call-div\$set-redundantYSpace\$fun-fitToScreen\$class-ImageViewPinchZoom", offset = 3797)
    fun `Int$$this$call_toFloat$arg_0$call_div$set_redundantYSpace$fun_fitToScreen$class_ImageViewPinchZoom`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$this$call_toFloat$arg_0$call_div$set_redundantYSpace$fun_fitToScreen$class_ImageViewPinchZoom`
        }
        var state = `State$Int$$this$call_toFloat$arg_0$call_div$set_redundantYSpace$fun_fitToScreen$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-toFloat\$arg-0\$call-div\$set-redundantYSpace\$fun-fitToScreen\$class-ImageViewPinchZoom",
                `Int$$this$call_toFloat$arg_0$call_div$set_redundantYSpace$fun_fitToScreen$class_ImageViewPinchZoom`
            )
            `State$Int$$this$call_toFloat$arg_0$call_div$set_redundantYSpace$fun_fitToScreen$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Int default 2, the X-side counterpart of the entry above, with an independent field and
     * cache.
     */
    private var `Int$$this$call_toFloat$arg_0$call_div$set_redundantXSpace$fun_fitToScreen$class_ImageViewPinchZoom`: Int = 2

    @LiveLiteralInfo(key = "Int\$\$this\$call-toFloat\$arg-0\$call-div\$set-redundantXSpace\$fun-fitToScreen\$class-ImageViewPinchZoom", offset = 3836)
    fun `Int$$this$call_toFloat$arg_0$call_div$set_redundantXSpace$fun_fitToScreen$class_ImageViewPinchZoom`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$this$call_toFloat$arg_0$call_div$set_redundantXSpace$fun_fitToScreen$class_ImageViewPinchZoom`
        }
        var state = `State$Int$$this$call_toFloat$arg_0$call_div$set_redundantXSpace$fun_fitToScreen$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-toFloat\$arg-0\$call-div\$set-redundantXSpace\$fun-fitToScreen\$class-ImageViewPinchZoom",
                `Int$$this$call_toFloat$arg_0$call_div$set_redundantXSpace$fun_fitToScreen$class_ImageViewPinchZoom`
            )
            `State$Int$$this$call_toFloat$arg_0$call_div$set_redundantXSpace$fun_fitToScreen$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Int default 2, paired with the entry below through keys that differ only in an origWidth
     * versus origHeight segment.
     */
    private var `Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origWidth$$fun_fitToScreen$class_ImageViewPinchZoom`: Int = 2

    @LiveLiteralInfo(key = "Int\$\$this\$call-times\$arg-0\$call-minus\$arg-0\$call-\$set-origWidth\$\$fun-fitToScreen\$class-ImageViewPinchZoom", offset = 3946)
    fun `Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origWidth$$fun_fitToScreen$class_ImageViewPinchZoom`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origWidth$$fun_fitToScreen$class_ImageViewPinchZoom`
        }
        var state = `State$Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origWidth$$fun_fitToScreen$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-times\$arg-0\$call-minus\$arg-0\$call-\$set-origWidth\$\$fun-fitToScreen\$class-ImageViewPinchZoom",
                `Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origWidth$$fun_fitToScreen$class_ImageViewPinchZoom`
            )
            `State$Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origWidth$$fun_fitToScreen$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Int default 2, the same value and shape as the entry above, but keyed and cached separately.
     */
    private var `Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origHeight$$fun_fitToScreen$class_ImageViewPinchZoom`: Int = 2

    @LiveLiteralInfo(key = "Int\$\$this\$call-times\$arg-0\$call-minus\$arg-0\$call-\$set-origHeight\$\$fun-fitToScreen\$class-ImageViewPinchZoom", offset = 4000)
    fun `Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origHeight$$fun_fitToScreen$class_ImageViewPinchZoom`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origHeight$$fun_fitToScreen$class_ImageViewPinchZoom`
        }
        var state = `State$Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origHeight$$fun_fitToScreen$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-times\$arg-0\$call-minus\$arg-0\$call-\$set-origHeight\$\$fun-fitToScreen\$class-ImageViewPinchZoom",
                `Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origHeight$$fun_fitToScreen$class_ImageViewPinchZoom`
            )
            `State$Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origHeight$$fun_fitToScreen$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default false, the first false in the object. When disabled, the getter returns
     * false without touching its State cache.
     */
    private var `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$fun_fitToScreen$class_ImageViewPinchZoom`: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-requestDisallowInterceptTouchEvent\$fun-fitToScreen\$class-ImageViewPinchZoom", offset = 4100)
    fun `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$fun_fitToScreen$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$fun_fitToScreen$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$fun_fitToScreen$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-requestDisallowInterceptTouchEvent\$fun-fitToScreen\$class-ImageViewPinchZoom",
                `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$fun_fitToScreen$class_ImageViewPinchZoom`
            )
            `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$fun_fitToScreen$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Int default 0. Its offset, 3249, is lower than those of entries declared above it, so
     * offsets do not follow declaration order; nothing in this object depends on that order.
     */
    private var `Int$arg_1$call_EQEQ$else$cond$if$fun_fitToScreen$class_ImageViewPinchZoom`: Int = 0

    @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$else\$cond\$if\$fun-fitToScreen\$class-ImageViewPinchZoom", offset = 3249)
    fun `Int$arg_1$call_EQEQ$else$cond$if$fun_fitToScreen$class_ImageViewPinchZoom`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_EQEQ$else$cond$if$fun_fitToScreen$class_ImageViewPinchZoom`
        }
        var state = `State$Int$arg_1$call_EQEQ$else$cond$if$fun_fitToScreen$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-EQEQ\$else\$cond\$if\$fun-fitToScreen\$class-ImageViewPinchZoom",
                `Int$arg_1$call_EQEQ$else$cond$if$fun_fitToScreen$class_ImageViewPinchZoom`
            )
            `State$Int$arg_1$call_EQEQ$else$cond$if$fun_fitToScreen$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Float default 1.0f, the same value as the saveScale entry but with its own key, field and
     * cache. The two can hold different values once their States exist.
     */
    private var `Float$arg_1$call_ieee754equals$cond$if$fun_onMeasure$class_ImageViewPinchZoom`: Float = 1.0f

    @LiveLiteralInfo(key = "Float\$arg-1\$call-ieee754equals\$cond\$if\$fun-onMeasure\$class-ImageViewPinchZoom", offset = 5973)
    fun `Float$arg_1$call_ieee754equals$cond$if$fun_onMeasure$class_ImageViewPinchZoom`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_1$call_ieee754equals$cond$if$fun_onMeasure$class_ImageViewPinchZoom`
        }
        var state = `State$Float$arg_1$call_ieee754equals$cond$if$fun_onMeasure$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Float\$arg-1\$call-ieee754equals\$cond\$if\$fun-onMeasure\$class-ImageViewPinchZoom",
                `Float$arg_1$call_ieee754equals$cond$if$fun_onMeasure$class_ImageViewPinchZoom`
            )
            `State$Float$arg_1$call_ieee754equals$cond$if$fun_onMeasure$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Float default 1.0f. It shares its value with the entry above and differs only by key and
     * cache.
     */
    private var `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_blockParentScroll$class_ImageViewPinchZoom`: Float = 1.0f

    @LiveLiteralInfo(key = "Float\$arg-1\$call-ieee754equals\$\$this\$call-not\$cond\$if\$fun-blockParentScroll\$class-ImageViewPinchZoom", offset = 6085)
    fun `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_blockParentScroll$class_ImageViewPinchZoom`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_blockParentScroll$class_ImageViewPinchZoom`
        }
        var state = `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_blockParentScroll$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Float\$arg-1\$call-ieee754equals\$\$this\$call-not\$cond\$if\$fun-blockParentScroll\$class-ImageViewPinchZoom",
                `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_blockParentScroll$class_ImageViewPinchZoom`
            )
            `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_blockParentScroll$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default true. This entry and the next both carry requestDisallowInterceptTouchEvent
     * in their keys but differ in a branch versus else segment, and they default to opposite
     * values.
     */
    private var `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch$if$fun_blockParentScroll$class_ImageViewPinchZoom`: Boolean = true

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-requestDisallowInterceptTouchEvent\$branch\$if\$fun-blockParentScroll\$class-ImageViewPinchZoom", offset = 6145)
    fun `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch$if$fun_blockParentScroll$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch$if$fun_blockParentScroll$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch$if$fun_blockParentScroll$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-requestDisallowInterceptTouchEvent\$branch\$if\$fun-blockParentScroll\$class-ImageViewPinchZoom",
                `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch$if$fun_blockParentScroll$class_ImageViewPinchZoom`
            )
            `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch$if$fun_blockParentScroll$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default false, the else-side counterpart of the entry above, with its own cache.
     */
    private var `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$else$if$fun_blockParentScroll$class_ImageViewPinchZoom`: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-requestDisallowInterceptTouchEvent\$else\$if\$fun-blockParentScroll\$class-ImageViewPinchZoom", offset = 6222)
    fun `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$else$if$fun_blockParentScroll$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$else$if$fun_blockParentScroll$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$else$if$fun_blockParentScroll$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-requestDisallowInterceptTouchEvent\$else\$if\$fun-blockParentScroll\$class-ImageViewPinchZoom",
                `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$else$if$fun_blockParentScroll$class_ImageViewPinchZoom`
            )
            `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$else$if$fun_blockParentScroll$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Float default 0.0f, the first of five Float entries in a row whose defaults are all 0.0f.
     * Each is still keyed and cached on its own.
     */
    private var `Float$arg_1$call_ieee754equals$$this$call_not$else$cond$if$fun_fixTranslation$class_ImageViewPinchZoom`: Float = 0.0f

    @LiveLiteralInfo(key = "Float\$arg-1\$call-ieee754equals\$\$this\$call-not\$else\$cond\$if\$fun-fixTranslation\$class-ImageViewPinchZoom", offset = 4706)
    fun `Float$arg_1$call_ieee754equals$$this$call_not$else$cond$if$fun_fixTranslation$class_ImageViewPinchZoom`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_1$call_ieee754equals$$this$call_not$else$cond$if$fun_fixTranslation$class_ImageViewPinchZoom`
        }
        var state = `State$Float$arg_1$call_ieee754equals$$this$call_not$else$cond$if$fun_fixTranslation$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Float\$arg-1\$call-ieee754equals\$\$this\$call-not\$else\$cond\$if\$fun-fixTranslation\$class-ImageViewPinchZoom",
                `Float$arg_1$call_ieee754equals$$this$call_not$else$cond$if$fun_fixTranslation$class_ImageViewPinchZoom`
            )
            `State$Float$arg_1$call_ieee754equals$$this$call_not$else$cond$if$fun_fixTranslation$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Float default 0.0f. It is returned as is while disabled; otherwise the getter returns the
     * cached State's value.
     */
    private var `Float$branch$if$fun_getFixDragTrans$class_ImageViewPinchZoom`: Float = 0.0f

    @LiveLiteralInfo(key = "Float\$branch\$if\$fun-getFixDragTrans\$class-ImageViewPinchZoom", offset = 5672)
    fun `Float$branch$if$fun_getFixDragTrans$class_ImageViewPinchZoom`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$branch$if$fun_getFixDragTrans$class_ImageViewPinchZoom`
        }
        var state = `State$Float$branch$if$fun_getFixDragTrans$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Float\$branch\$if\$fun-getFixDragTrans\$class-ImageViewPinchZoom",
                `Float$branch$if$fun_getFixDragTrans$class_ImageViewPinchZoom`
            )
            `State$Float$branch$if$fun_getFixDragTrans$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Float default 0.0f, with a short key made of just a fun segment and a class segment.
     */
    private var `Float$fun_getFixTranslation$class_ImageViewPinchZoom`: Float = 0.0f

    @LiveLiteralInfo(key = "Float\$fun-getFixTranslation\$class-ImageViewPinchZoom", offset = 5526)
    fun `Float$fun_getFixTranslation$class_ImageViewPinchZoom`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$fun_getFixTranslation$class_ImageViewPinchZoom`
        }
        var state = `State$Float$fun_getFixTranslation$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Float\$fun-getFixTranslation\$class-ImageViewPinchZoom",
                `Float$fun_getFixTranslation$class_ImageViewPinchZoom`
            )
            `State$Float$fun_getFixTranslation$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Float default 0.0f. This entry and the next have keys differing in maxTranslation versus
     * minTranslation and in an else versus branch segment.
     */
    private var `Float$set_maxTranslation$else$if$fun_getFixTranslation$class_ImageViewPinchZoom`: Float = 0.0f

    @LiveLiteralInfo(key = "Float\$set-maxTranslation\$else\$if\$fun-getFixTranslation\$class-ImageViewPinchZoom", offset = 5187)
    fun `Float$set_maxTranslation$else$if$fun_getFixTranslation$class_ImageViewPinchZoom`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$set_maxTranslation$else$if$fun_getFixTranslation$class_ImageViewPinchZoom`
        }
        var state = `State$Float$set_maxTranslation$else$if$fun_getFixTranslation$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Float\$set-maxTranslation\$else\$if\$fun-getFixTranslation\$class-ImageViewPinchZoom",
                `Float$set_maxTranslation$else$if$fun_getFixTranslation$class_ImageViewPinchZoom`
            )
            `State$Float$set_maxTranslation$else$if$fun_getFixTranslation$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Float default 0.0f, the last of the five zero-valued Float entries, read through its own
     * State<Float>? cache.
     */
    private var `Float$set_minTranslation$branch$if$fun_getFixTranslation$class_ImageViewPinchZoom`: Float = 0.0f

    @LiveLiteralInfo(key = "Float\$set-minTranslation\$branch\$if\$fun-getFixTranslation\$class-ImageViewPinchZoom", offset = 5019)
    fun `Float$set_minTranslation$branch$if$fun_getFixTranslation$class_ImageViewPinchZoom`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$set_minTranslation$branch$if$fun_getFixTranslation$class_ImageViewPinchZoom`
        }
        var state = `State$Float$set_minTranslation$branch$if$fun_getFixTranslation$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Float\$set-minTranslation\$branch\$if\$fun-getFixTranslation\$class-ImageViewPinchZoom",
                `Float$set_minTranslation$branch$if$fun_getFixTranslation$class_ImageViewPinchZoom`
            )
            `State$Float$set_minTranslation$branch$if$fun_getFixTranslation$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default false, the last entry whose key contains requestDisallowInterceptTouchEvent;
     * its key adds a branch-2 segment.
     */
    private var `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch_2$when$fun_onTouch$class_ImageViewPinchZoom`: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-requestDisallowInterceptTouchEvent\$branch-2\$when\$fun-onTouch\$class-ImageViewPinchZoom", offset = 7374)
    fun `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch_2$when$fun_onTouch$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch_2$when$fun_onTouch$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch_2$when$fun_onTouch$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-requestDisallowInterceptTouchEvent\$branch-2\$when\$fun-onTouch\$class-ImageViewPinchZoom",
                `Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch_2$when$fun_onTouch$class_ImageViewPinchZoom`
            )
            `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch_2$when$fun_onTouch$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default false, the first of eight consecutive false entries whose keys take the
     * short fun-then-class form.
     */
    private var `Boolean$fun_onDown$class_ImageViewPinchZoom`: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$fun-onDown\$class-ImageViewPinchZoom", offset = 7567)
    fun `Boolean$fun_onDown$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_onDown$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$fun_onDown$class_ImageViewPinchZoom`
        if (state == null) {
            // The key is short enough to fit on one line, but the call passes the same
            // key-and-default pair as the wrapped calls above.
            state = liveLiteral("Boolean\$fun-onDown\$class-ImageViewPinchZoom", `Boolean$fun_onDown$class_ImageViewPinchZoom`)
            `State$Boolean$fun_onDown$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default false, cached separately from the onDown entry despite the same value.
     */
    private var `Boolean$fun_onSingleTapUp$class_ImageViewPinchZoom`: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$fun-onSingleTapUp\$class-ImageViewPinchZoom", offset = 7662)
    fun `Boolean$fun_onSingleTapUp$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_onSingleTapUp$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$fun_onSingleTapUp$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral("Boolean\$fun-onSingleTapUp\$class-ImageViewPinchZoom", `Boolean$fun_onSingleTapUp$class_ImageViewPinchZoom`)
            `State$Boolean$fun_onSingleTapUp$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default false; its offset is higher than the next entry's, again showing offsets are
     * not in declaration order.
     */
    private var `Boolean$fun_onFling$class_ImageViewPinchZoom`: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$fun-onFling\$class-ImageViewPinchZoom", offset = 7903)
    fun `Boolean$fun_onFling$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_onFling$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$fun_onFling$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral("Boolean\$fun-onFling\$class-ImageViewPinchZoom", `Boolean$fun_onFling$class_ImageViewPinchZoom`)
            `State$Boolean$fun_onFling$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default false. The getter follows the same disabled-first check, then lazily creates
     * its cache.
     */
    private var `Boolean$fun_onScroll$class_ImageViewPinchZoom`: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$fun-onScroll\$class-ImageViewPinchZoom", offset = 7783)
    fun `Boolean$fun_onScroll$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_onScroll$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$fun_onScroll$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral("Boolean\$fun-onScroll\$class-ImageViewPinchZoom", `Boolean$fun_onScroll$class_ImageViewPinchZoom`)
            `State$Boolean$fun_onScroll$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default false, for the entry keyed on onTouch alone, distinct from the branch-2
     * entry above that shares that segment.
     */
    private var `Boolean$fun_onTouch$class_ImageViewPinchZoom`: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$fun-onTouch\$class-ImageViewPinchZoom", offset = 7478)
    fun `Boolean$fun_onTouch$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_onTouch$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$fun_onTouch$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral("Boolean\$fun-onTouch\$class-ImageViewPinchZoom", `Boolean$fun_onTouch$class_ImageViewPinchZoom`)
            `State$Boolean$fun_onTouch$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default false, the sixth of the eight short-keyed false entries.
     */
    private var `Boolean$fun_onSingleTapConfirmed$class_ImageViewPinchZoom`: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$fun-onSingleTapConfirmed\$class-ImageViewPinchZoom", offset = 8005)
    fun `Boolean$fun_onSingleTapConfirmed$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_onSingleTapConfirmed$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$fun_onSingleTapConfirmed$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral("Boolean\$fun-onSingleTapConfirmed\$class-ImageViewPinchZoom", `Boolean$fun_onSingleTapConfirmed$class_ImageViewPinchZoom`)
            `State$Boolean$fun_onSingleTapConfirmed$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default false. This entry and the next have keys that differ only by the Event
     * suffix.
     */
    private var `Boolean$fun_onDoubleTap$class_ImageViewPinchZoom`: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$fun-onDoubleTap\$class-ImageViewPinchZoom", offset = 8120)
    fun `Boolean$fun_onDoubleTap$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_onDoubleTap$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$fun_onDoubleTap$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral("Boolean\$fun-onDoubleTap\$class-ImageViewPinchZoom", `Boolean$fun_onDoubleTap$class_ImageViewPinchZoom`)
            `State$Boolean$fun_onDoubleTap$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Boolean default false, the last getter in the object. It follows the same flag test and lazy
     * cache as all the others.
     */
    private var `Boolean$fun_onDoubleTapEvent$class_ImageViewPinchZoom`: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$fun-onDoubleTapEvent\$class-ImageViewPinchZoom", offset = 8218)
    fun `Boolean$fun_onDoubleTapEvent$class_ImageViewPinchZoom`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_onDoubleTapEvent$class_ImageViewPinchZoom`
        }
        var state = `State$Boolean$fun_onDoubleTapEvent$class_ImageViewPinchZoom`
        if (state == null) {
            state = liveLiteral("Boolean\$fun-onDoubleTapEvent\$class-ImageViewPinchZoom", `Boolean$fun_onDoubleTapEvent$class_ImageViewPinchZoom`)
            `State$Boolean$fun_onDoubleTapEvent$class_ImageViewPinchZoom` = state
        }
        return state.value
    }

    /**
     * Caches begin here, each starting null. A getter sets its own cache on its first enabled
     * call, and no code here clears them, so from then on that getter keeps reading the same
     * State. The caches are initialized with the object, before any getter on it can run, so
     * declaring them last is harmless.
     */
    private var `State$Int$class_ImageViewPinchZoom`: State<Int>? = null

    /**
     * The order of the caches differs from the order of the getters above. Each cache is reached
     * by name only, so reordering either list changes nothing.
     */
    private var `State$Int$arg_0$call_$init$$arg_0$call_$set_matrixValues$$fun_sharedConstructing$class_ImageViewPinchZoom`: State<Int>? = null

    private var `State$Int$arg_1$call_EQEQ$else$cond$if$fun_fitToScreen$class_ImageViewPinchZoom`: State<Int>? = null

    private var `State$Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origWidth$$fun_fitToScreen$class_ImageViewPinchZoom`: State<Int>? = null

    private var `State$Int$$this$call_times$arg_0$call_minus$arg_0$call_$set_origHeight$$fun_fitToScreen$class_ImageViewPinchZoom`: State<Int>? = null

    /**
     * The declared type has to match its getter: it is State<Boolean>? here because the getter
     * that fills it returns Boolean and passes a Boolean default to liveLiteral.
     */
    private var `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$fun_fitToScreen$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Float$arg_0$call_$set_saveScale$$fun_fitToScreen$class_ImageViewPinchZoom`: State<Float>? = null

    private var `State$Int$$this$call_toFloat$arg_0$call_div$set_redundantYSpace$fun_fitToScreen$class_ImageViewPinchZoom`: State<Int>? = null

    private var `State$Int$$this$call_toFloat$arg_0$call_div$set_redundantXSpace$fun_fitToScreen$class_ImageViewPinchZoom`: State<Int>? = null

    /**
     * Nullable so that an unset cache can be told apart from a set one. The getters treat null,
     * and only null, as meaning liveLiteral has not yet been called on the enabled path.
     */
    private var `State$Boolean$arg_0$call_setClickable$fun_sharedConstructing$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch$if$fun_blockParentScroll$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Float$arg_1$call_ieee754equals$cond$if$fun_onMeasure$class_ImageViewPinchZoom`: State<Float>? = null

    private var `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_blockParentScroll$class_ImageViewPinchZoom`: State<Float>? = null

    private var `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$else$if$fun_blockParentScroll$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Float$arg_1$call_ieee754equals$$this$call_not$else$cond$if$fun_fixTranslation$class_ImageViewPinchZoom`: State<Float>? = null

    private var `State$Float$branch$if$fun_getFixDragTrans$class_ImageViewPinchZoom`: State<Float>? = null

    private var `State$Float$fun_getFixTranslation$class_ImageViewPinchZoom`: State<Float>? = null

    private var `State$Float$set_maxTranslation$else$if$fun_getFixTranslation$class_ImageViewPinchZoom`: State<Float>? = null

    private var `State$Float$set_minTranslation$branch$if$fun_getFixTranslation$class_ImageViewPinchZoom`: State<Float>? = null

    /**
     * Typed State<Boolean>? for the branch-2 entry, kept apart from the plain onTouch cache a few
     * fields below.
     */
    private var `State$Boolean$arg_0$call_requestDisallowInterceptTouchEvent$branch_2$when$fun_onTouch$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Boolean$fun_onDown$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Boolean$fun_onSingleTapUp$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Boolean$fun_onFling$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Boolean$fun_onScroll$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Boolean$fun_onTouch$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Boolean$fun_onSingleTapConfirmed$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Boolean$fun_onDoubleTap$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Boolean$fun_onDoubleTapEvent$class_ImageViewPinchZoom`: State<Boolean>? = null

    /**
     * The last four caches belong to the entries whose keys contain class-ScaleListener, and they
     * work exactly like the others.
     */
    private var `State$Boolean$fun_onScaleBegin$class_ScaleListener$class_ImageViewPinchZoom`: State<Boolean>? = null

    private var `State$Int$$this$call_toFloat$arg_0$call_div$arg_2$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`: State<Int>? = null

    private var `State$Int$$this$call_toFloat$arg_0$call_div$arg_3$call_postScale$branch$if_1$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`: State<Int>? = null

    /**
     * The final cache, filled by the onScale-keyed Boolean getter whose default is true.
     */
    private var `State$Boolean$fun_onScale$class_ScaleListener$class_ImageViewPinchZoom`: State<Boolean>? = null
}
