/*
 * Supplies the literal values used by VideoWriterHelper (four characters, a Double, an Int and
 * four strings) through accessor functions that return either a stored default or a value held in
 * a Compose State. Each accessor reads the global isLiveLiteralsEnabled flag on every call. When
 * the flag is off, it returns its matching private var as is. When the flag is on, it fetches a
 * State from liveLiteral once under a fixed key, seeds it with that same var, caches it in a
 * nullable field and reads it from then on. The object is a singleton, so all callers share the
 * cached States and defaults, and the first enabled call to an accessor is what creates its State.
 */
package com.tortavik.lens.extrahelpers

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in is required because isLiveLiteralsEnabled, liveLiteral and the two info annotations
 * are Compose runtime APIs marked with these opt-in markers; without it the compiler flags every
 * use below.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/extrahelpers/VideoWriterHelper.kt")
object `LiveLiterals$VideoWriterHelperKt` {
    /**
     * The cache fields start null and are filled only by their own accessor on its first call
     * while live literals are enabled; from then on the same State is reused, so editing the
     * default var later no longer changes what the accessor returns while the flag stays on.
     */
    private var fourccChar0State: State<Char>? = null
    private var fourccChar1State: State<Char>? = null
    private var fourccChar2State: State<Char>? = null
    private var fourccChar3State: State<Char>? = null
    /**
     * Cache for the Double accessor, whose default is 10.0.
     */
    private var frameRateState: State<Double>? = null
    /**
     * Cache for the Int accessor, whose default is 8.
     */
    private var defaultIntState: State<Int>? = null
    /**
     * The four String caches pair with accessors by default value: saveErrorPrefixState with
     * "Error on saveVideoWriter: ", frameRateLabelState with "frame rate ", unitTestLabelState
     * with "Unit Test" and frameSavedLogState with "saveVideoWriter frame saved".
     */
    private var saveErrorPrefixState: State<String>? = null
    private var frameRateLabelState: State<String>? = null
    private var unitTestLabelState: State<String>? = null
    private var frameSavedLogState: State<String>? = null

    // Default literal values, used while live literals are disabled
    private var `String$0$str$arg_1$call_d$branch$if$fun_initVideoWriter$class_VideoWriterHelper`: String = "frame rate "
    /**
     * The four Char defaults are read in order by the arg_0 to arg_3 accessors; changing one here
     * changes both what its accessor returns with live literals off and the value its State is
     * seeded with when first enabled.
     */
    private var `Char$arg_0$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`: Char = 'M'
    private var `Char$arg_1$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`: Char = 'J'
    private var `Char$arg_2$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`: Char = 'P'
    private var `Char$arg_3$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`: Char = 'G'
    /**
     * Kept as var, like the other defaults, because each doubles as the seed handed to
     * liveLiteral.
     */
    private var `Double$arg_2$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`: Double = 10.0
    private var `String$arg_0$call_$init$$branch$if$try$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`: String = "Unit Test"
    private var `String$arg_1$call_d$try$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`: String = "saveVideoWriter frame saved"
    private var `String$$this$call_plus$arg_1$call_e$catch$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`: String = "Error on saveVideoWriter: "
    /**
     * Its key holds only the type and class name, unlike the others, which encode a call path.
     */
    private var `Int$class_VideoWriterHelper`: Int = 8

    /**
     * The key in this annotation must match the string passed to liveLiteral below character for
     * character; both use '-' where the function name uses '_'.
     */
    @LiveLiteralInfo(
        key =
        "Char\$arg-0\$call-fourcc\$arg-1\$call-\$init\$\$arg-0\$call-\$set-videoWriter\$\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
        offset = 1083
    )
    /**
     * Returns 'M' by default, read from fourccChar0State once live literals are on.
     */
    fun `Char$arg_0$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`(): Char {
        // The flag is read on every call, so switching it off makes the accessor fall back to the
        // default even if a State was already cached.
        if (!isLiveLiteralsEnabled) {
            return `Char$arg_0$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
        }
        // The field is copied into a local because a mutable property cannot be smart-cast; the
        // local becomes non-null after the branch below, so state.value compiles.
        var state = fourccChar0State
        if (state == null) {
            // The returned State is seeded with the default, so the first enabled call yields 'M'
            // unless that State's value has since been changed.
            state = liveLiteral(
                "Char\$arg-0\$call-fourcc\$arg-1\$call-\$init\$\$arg-0\$call-\$set-videoWriter\$\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
                `Char$arg_0$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
            )
            // Caching means later calls skip liveLiteral. For example, the first call finds null,
            // creates the State and stores it, and the second call returns that stored State's
            // current value.
            fourccChar0State = state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key =
        "Char\$arg-1\$call-fourcc\$arg-1\$call-\$init\$\$arg-0\$call-\$set-videoWriter\$\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
        offset = 1088
    )
    /**
     * Same pattern as the arg_0 accessor, with default 'J' and cache fourccChar1State; keep its
     * annotation key and liveLiteral key identical.
     */
    fun `Char$arg_1$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`(): Char {
        if (!isLiveLiteralsEnabled) {
            return `Char$arg_1$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
        }
        var state = fourccChar1State
        if (state == null) {
            state = liveLiteral(
                "Char\$arg-1\$call-fourcc\$arg-1\$call-\$init\$\$arg-0\$call-\$set-videoWriter\$\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
                `Char$arg_1$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
            )
            fourccChar1State = state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key =
        "Char\$arg-2\$call-fourcc\$arg-1\$call-\$init\$\$arg-0\$call-\$set-videoWriter\$\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
        offset = 1093
    )
    /**
     * Same pattern, default 'P', cache fourccChar2State.
     */
    fun `Char$arg_2$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`(): Char {
        if (!isLiveLiteralsEnabled) {
            return `Char$arg_2$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
        }
        var state = fourccChar2State
        if (state == null) {
            state = liveLiteral(
                "Char\$arg-2\$call-fourcc\$arg-1\$call-\$init\$\$arg-0\$call-\$set-videoWriter\$\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
                `Char$arg_2$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
            )
            fourccChar2State = state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key =
        "Char\$arg-3\$call-fourcc\$arg-1\$call-\$init\$\$arg-0\$call-\$set-videoWriter\$\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
        offset = 1098
    )
    /**
     * Same pattern, default 'G', cache fourccChar3State; together the four accessors give the
     * characters in arg order.
     */
    fun `Char$arg_3$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`(): Char {
        if (!isLiveLiteralsEnabled) {
            return `Char$arg_3$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
        }
        var state = fourccChar3State
        if (state == null) {
            state = liveLiteral(
                "Char\$arg-3\$call-fourcc\$arg-1\$call-\$init\$\$arg-0\$call-\$set-videoWriter\$\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
                `Char$arg_3$call_fourcc$arg_1$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
            )
            fourccChar3State = state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key =
        "Double\$arg-2\$call-\$init\$\$arg-0\$call-\$set-videoWriter\$\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
        offset = 1120
    )
    /**
     * Returns 10.0 with live literals off; otherwise it returns the value of frameRateState,
     * created on the first enabled call.
     */
    fun `Double$arg_2$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`(): Double {
        if (!isLiveLiteralsEnabled) {
            return `Double$arg_2$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
        }
        var state = frameRateState
        if (state == null) {
            state = liveLiteral(
                "Double\$arg-2\$call-\$init\$\$arg-0\$call-\$set-videoWriter\$\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
                `Double$arg_2$call_$init$$arg_0$call_$set_videoWriter$$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
            )
            frameRateState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Int\$class-VideoWriterHelper", offset = -1)
    fun `Int$class_VideoWriterHelper`(): Int {
        // With live literals off this returns 8 directly and never creates defaultIntState.
        if (!isLiveLiteralsEnabled) {
            return `Int$class_VideoWriterHelper`
        }
        var state = defaultIntState
        if (state == null) {
            state = liveLiteral(
                "Int\$class-VideoWriterHelper",
                `Int$class_VideoWriterHelper`
            )
            defaultIntState = state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key =
        "String\$\$this\$call-plus\$arg-1\$call-e\$catch\$branch\$if\$fun-saveVideoWriter\$class-VideoWriterHelper",
        offset = 1636
    )
    /**
     * Returns "Error on saveVideoWriter: " by default; the State cached in saveErrorPrefixState
     * replaces that once live literals are enabled.
     */
    fun `String$$this$call_plus$arg_1$call_e$catch$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$this$call_plus$arg_1$call_e$catch$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`
        }
        var state = saveErrorPrefixState
        if (state == null) {
            state = liveLiteral(
                "String\$\$this\$call-plus\$arg-1\$call-e\$catch\$branch\$if\$fun-saveVideoWriter\$class-VideoWriterHelper",
                `String$$this$call_plus$arg_1$call_e$catch$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`
            )
            saveErrorPrefixState = state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
        offset = 861
    )
    /**
     * Returns "frame rate " by default, note the trailing space, with frameRateLabelState as its
     * cache.
     */
    fun `String$0$str$arg_1$call_d$branch$if$fun_initVideoWriter$class_VideoWriterHelper`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg_1$call_d$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
        }
        var state = frameRateLabelState
        if (state == null) {
            state = liveLiteral(
                "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-initVideoWriter\$class-VideoWriterHelper",
                `String$0$str$arg_1$call_d$branch$if$fun_initVideoWriter$class_VideoWriterHelper`
            )
            frameRateLabelState = state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key =
        "String\$arg-0\$call-\$init\$\$branch\$if\$try\$branch\$if\$fun-saveVideoWriter\$class-VideoWriterHelper",
        offset = 1359
    )
    /**
     * Returns "Unit Test" by default, with unitTestLabelState as its cache.
     */
    fun `String$arg_0$call_$init$$branch$if$try$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$branch$if$try$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`
        }
        var state = unitTestLabelState
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$branch\$if\$try\$branch\$if\$fun-saveVideoWriter\$class-VideoWriterHelper",
                `String$arg_0$call_$init$$branch$if$try$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`
            )
            unitTestLabelState = state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-d\$try\$branch\$if\$fun-saveVideoWriter\$class-VideoWriterHelper",
        offset = 1535
    )
    /**
     * Returns "saveVideoWriter frame saved" by default, with frameSavedLogState as its cache; like
     * every accessor here it creates the State at most once per cache field while that field stays
     * non-null.
     */
    fun `String$arg_1$call_d$try$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_d$try$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`
        }
        var state = frameSavedLogState
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-d\$try\$branch\$if\$fun-saveVideoWriter\$class-VideoWriterHelper",
                `String$arg_1$call_d$try$branch$if$fun_saveVideoWriter$class_VideoWriterHelper`
            )
            frameSavedLogState = state
        }
        return state.value
    }
}
