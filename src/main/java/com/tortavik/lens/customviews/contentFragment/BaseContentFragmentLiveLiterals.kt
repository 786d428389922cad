/*
 * Holds constant Boolean and Int values behind accessors. Each accessor returns its private
 * default while Compose live literals are off. While they are on, it returns the value of a State
 * that liveLiteral supplies under the accessor's key. Every literal pairs a default field with a
 * nullable State cache field, and the caches are declared together at the end and start null. The
 * first enabled call of an accessor fills its cache, seeding it with the default, so no call order
 * is required.
 */
package com.tortavik.lens.customviews.contentFragment

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * OptIn admits the live-literal APIs that the Compose runtime marks as internal.
 * LiveLiteralFileInfo records the source file these literals belong to. As an object this is one
 * instance, so each cached State is shared by every caller in the process.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/contentFragment/BaseContentFragment.kt")
object `LiveLiterals$BaseContentFragmentKt` {
    // Boolean$arg-0$call-$set-mUIReady$$fun-onDestroyView$class-BaseContentFragment
    private var defaultUiReadyOnDestroyView: Boolean = false

    /**
     * This key and the key passed to liveLiteral below are the same text, and they must be edited
     * together.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onDestroyView\$class-BaseContentFragment",
        offset = 525,
    )
    /**
     * With live literals off, this returns false straight from defaultUiReadyOnDestroyView and
     * creates no State.
     */
    fun `Boolean$arg_0$call_$set_mUIReady$$fun_onDestroyView$class_BaseContentFragment`(): Boolean {
        // The flag is read on every call. A State cached while it was on stays cached but is
        // ignored while it is off.
        if (!isLiveLiteralsEnabled) {
            return defaultUiReadyOnDestroyView
        }
        // On the first enabled call stateUiReadyOnDestroyView is null, so liveLiteral runs with
        // the key and false, and also stores the result. Later enabled calls reuse that State.
        val state = stateUiReadyOnDestroyView ?: liveLiteral(
            "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onDestroyView\$class-BaseContentFragment",
            defaultUiReadyOnDestroyView,
        ).also { stateUiReadyOnDestroyView = it }
        // Reading value on each call lets a change the runtime makes to the State after caching
        // appear in the next result.
        return state.value
    }

    // Boolean$arg-0$call-$set-mUIReady$$fun-onPause$class-BaseContentFragment
    private var defaultUiReadyOnPause: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onPause\$class-BaseContentFragment",
        offset = 763,
    )
    /**
     * Same path with its own key and cache, and a default of false.
     */
    fun `Boolean$arg_0$call_$set_mUIReady$$fun_onPause$class_BaseContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultUiReadyOnPause
        }
        val state = stateUiReadyOnPause ?: liveLiteral(
            "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onPause\$class-BaseContentFragment",
            defaultUiReadyOnPause,
        ).also { stateUiReadyOnPause = it }
        return state.value
    }

    // Boolean$arg-0$call-$set-mUIReady$$fun-onResume$class-BaseContentFragment
    private var defaultUiReadyOnResume: Boolean = true

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onResume\$class-BaseContentFragment",
        offset = 1017,
    )
    /**
     * Example: with the flag off, this returns true. With the flag on, the first call builds a
     * State holding true and caches it in stateUiReadyOnResume, and the second call returns that
     * State's value without calling liveLiteral.
     */
    fun `Boolean$arg_0$call_$set_mUIReady$$fun_onResume$class_BaseContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultUiReadyOnResume
        }
        val state = stateUiReadyOnResume ?: liveLiteral(
            "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onResume\$class-BaseContentFragment",
            defaultUiReadyOnResume,
        ).also { stateUiReadyOnResume = it }
        return state.value
    }

    // Boolean$arg-0$call-$set-mUIReady$$fun-onStart$class-BaseContentFragment
    private var defaultUiReadyOnStart: Boolean = true

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onStart\$class-BaseContentFragment",
        offset = 931,
    )
    /**
     * Default true, with a key and cache separate from every other accessor's.
     */
    fun `Boolean$arg_0$call_$set_mUIReady$$fun_onStart$class_BaseContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultUiReadyOnStart
        }
        val state = stateUiReadyOnStart ?: liveLiteral(
            "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onStart\$class-BaseContentFragment",
            defaultUiReadyOnStart,
        ).also { stateUiReadyOnStart = it }
        return state.value
    }

    // Boolean$arg-0$call-$set-mUIReady$$fun-onStop$class-BaseContentFragment
    private var defaultUiReadyOnStop: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onStop\$class-BaseContentFragment",
        offset = 846,
    )
    /**
     * Default false, returned directly while live literals are off.
     */
    fun `Boolean$arg_0$call_$set_mUIReady$$fun_onStop$class_BaseContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultUiReadyOnStop
        }
        val state = stateUiReadyOnStop ?: liveLiteral(
            "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onStop\$class-BaseContentFragment",
            defaultUiReadyOnStop,
        ).also { stateUiReadyOnStop = it }
        return state.value
    }

    // Boolean$arg-0$call-$set-mUIReady$$fun-onViewCreated$class-BaseContentFragment
    private var defaultUiReadyOnViewCreated: Boolean = true

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onViewCreated\$class-BaseContentFragment",
        offset = 429,
    )
    /**
     * Default true, with the same check, lazy lookup and cached read.
     */
    fun `Boolean$arg_0$call_$set_mUIReady$$fun_onViewCreated$class_BaseContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultUiReadyOnViewCreated
        }
        val state = stateUiReadyOnViewCreated ?: liveLiteral(
            "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onViewCreated\$class-BaseContentFragment",
            defaultUiReadyOnViewCreated,
        ).also { stateUiReadyOnViewCreated = it }
        return state.value
    }

    // Boolean$arg-0$call-$set-mUIReady$$fun-onViewStateRestored$class-BaseContentFragment
    private var defaultUiReadyOnViewStateRestored: Boolean = true

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onViewStateRestored\$class-BaseContentFragment",
        offset = 679,
    )
    /**
     * Default true, cached in stateUiReadyOnViewStateRestored once enabled.
     */
    fun `Boolean$arg_0$call_$set_mUIReady$$fun_onViewStateRestored$class_BaseContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultUiReadyOnViewStateRestored
        }
        val state = stateUiReadyOnViewStateRestored ?: liveLiteral(
            "Boolean\$arg-0\$call-\$set-mUIReady\$\$fun-onViewStateRestored\$class-BaseContentFragment",
            defaultUiReadyOnViewStateRestored,
        ).also { stateUiReadyOnViewStateRestored = it }
        return state.value
    }

    // Int$class-BaseContentFragment
    private var defaultIntClass: Int = 8

    @LiveLiteralInfo(
        key = "Int\$class-BaseContentFragment",
        offset = -1,
    )
    /**
     * The only Int accessor here. It returns 8 while the flag is off, and otherwise a State<Int>
     * seeded with 8 on the first enabled call.
     */
    fun `Int$class_BaseContentFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultIntClass
        }
        val state = stateIntClass ?: liveLiteral(
            "Int\$class-BaseContentFragment",
            defaultIntClass,
        ).also { stateIntClass = it }
        return state.value
    }

    // Boolean$arg-0$call-$set-mUIReady$$fun-onDestroyView$class-BaseContentFragment
    private var stateUiReadyOnDestroyView: State<Boolean>? = null

    // Boolean$arg-0$call-$set-mUIReady$$fun-onPause$class-BaseContentFragment
    private var stateUiReadyOnPause: State<Boolean>? = null

    // Boolean$arg-0$call-$set-mUIReady$$fun-onResume$class-BaseContentFragment
    private var stateUiReadyOnResume: State<Boolean>? = null

    // Boolean$arg-0$call-$set-mUIReady$$fun-onStart$class-BaseContentFragment
    private var stateUiReadyOnStart: State<Boolean>? = null

    // Boolean$arg-0$call-$set-mUIReady$$fun-onStop$class-BaseContentFragment
    private var stateUiReadyOnStop: State<Boolean>? = null

    // Boolean$arg-0$call-$set-mUIReady$$fun-onViewCreated$class-BaseContentFragment
    private var stateUiReadyOnViewCreated: State<Boolean>? = null

    // Boolean$arg-0$call-$set-mUIReady$$fun-onViewStateRestored$class-BaseContentFragment
    private var stateUiReadyOnViewStateRestored: State<Boolean>? = null

    // Int$class-BaseContentFragment
    private var stateIntClass: State<Int>? = null
}
