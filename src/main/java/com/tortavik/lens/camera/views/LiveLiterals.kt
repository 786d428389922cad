@file:OptIn(InternalComposeApi::class)

package com.tortavik.lens.camera.views

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live literal values for ConfirmFragment. Each getter returns the compiled default
 * unless live literals are enabled, in which case the value is read from a cached [State].
 */
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
object `LiveLiterals$ConfirmFragmentKt` {
    /**
     * The branch-if literals for the four setClickable calls start as false.
     */
    private var clickableBranchIfValue = false
    private var clickable1BranchIfValue = false
    private var clickable2BranchIfValue = false
    private var clickable3BranchIfValue = false
    /**
     * Each State field pairs with exactly one getter and one key. It stays null until that getter
     * runs while live literals are enabled.
     */
    private var stateResetCounterElseIfShouldClear: State<Boolean>? = null
    private var stateResetCounterNavigationClick: State<Boolean>? = null
    private var stateOnBackNavigationClick: State<Boolean>? = null
    private var stateClickableBranchIf: State<Boolean>? = null
    private var stateClickableElseIf: State<Boolean>? = null
    private var stateClickable1BranchIf: State<Boolean>? = null
    private var stateClickable1ElseIf: State<Boolean>? = null
    private var stateClickable2BranchIf: State<Boolean>? = null
    private var stateClickable2ElseIf: State<Boolean>? = null
    private var stateClickable3BranchIf: State<Boolean>? = null
    private var stateClickable3ElseIf: State<Boolean>? = null
    /**
     * The values passed to onBack and to both resetCounterState setters start as true.
     */
    private var onBackNavigationClickValue = true
    private var resetCounterNavigationClickValue = true
    /**
     * The matching else-if literals start as true. Each setClickable call pair therefore defaults
     * to false on one branch and true on the other. Swapping a default here flips which branch
     * makes the view clickable.
     */
    private var clickableElseIfValue = true
    private var clickable1ElseIfValue = true
    private var clickable2ElseIfValue = true
    private var clickable3ElseIfValue = true
    private var resetCounterElseIfShouldClearValue = true

    /**
     * Every getter below follows the same rule. When live literals are off it returns the plain
     * field and never allocates a State. When they are on, it returns the current value of a State
     * that is created once per key and then reused.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-resetCounterState\$\$else\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment", offset = 40930)
    fun `Boolean$arg_0$call_$set_resetCounterState$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`(): Boolean {
        // This check runs before the cache is looked at. While live literals are disabled, the
        // State fields therefore stay null and cost nothing.
        if (!isLiveLiteralsEnabled) {
            return resetCounterElseIfShouldClearValue
        }
        // The check and the later assignment are not synchronized. If two threads make the first
        // call at the same moment, both may call liveLiteral before either writes the cache, and
        // the last write wins.
        var state = stateResetCounterElseIfShouldClear
        if (state == null) {
            // The key string must match the key in the annotation above character for character. A
            // different string would register a separate literal, so edits made under the
            // annotated key would never reach this getter.
            state =
                liveLiteral("Boolean\$arg-0\$call-\$set-resetCounterState\$\$else\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment",
                    resetCounterElseIfShouldClearValue)
            // The cache is filled only on the first enabled call. It is never cleared, so each
            // later call reuses this same State instead of calling liveLiteral again.
            stateResetCounterElseIfShouldClear = state
        }
        // The value is read on every call rather than copied into a field, because the State can
        // change after it is cached. A stored copy would hide later edits.
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-resetCounterState\$\$fun-\$anonymous\$\$arg-0\$call-setNavigationOnClickListener\$fun-setUpToolBar\$class-ConfirmFragment", offset = 16431)
    fun `Boolean$arg_0$call_$set_resetCounterState$$fun_$anonymous$$arg_0$call_setNavigationOnClickListener$fun_setUpToolBar$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return resetCounterNavigationClickValue
        }
        var state = stateResetCounterNavigationClick
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-\$set-resetCounterState\$\$fun-\$anonymous\$\$arg-0\$call-setNavigationOnClickListener\$fun-setUpToolBar\$class-ConfirmFragment",
                    resetCounterNavigationClickValue)
            stateResetCounterNavigationClick = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-onBack\$fun-\$anonymous\$\$arg-0\$call-setNavigationOnClickListener\$fun-setUpToolBar\$class-ConfirmFragment", offset = 16381)
    fun `Boolean$arg_0$call_onBack$fun_$anonymous$$arg_0$call_setNavigationOnClickListener$fun_setUpToolBar$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return onBackNavigationClickValue
        }
        var state = stateOnBackNavigationClick
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-onBack\$fun-\$anonymous\$\$arg-0\$call-setNavigationOnClickListener\$fun-setUpToolBar\$class-ConfirmFragment",
                    onBackNavigationClickValue)
            stateOnBackNavigationClick = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 32547)
    fun `Boolean$arg_0$call_setClickable$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        // The same pattern is applied to setClickable, setClickable-1, -2 and -3. Each has its own
        // field, cache and key, so changing one literal never affects another.
        if (!isLiveLiteralsEnabled) {
            return clickableBranchIfValue
        }
        var state = stateClickableBranchIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickableBranchIfValue)
            stateClickableBranchIf = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 33772)
    fun `Boolean$arg_0$call_setClickable$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickableElseIfValue
        }
        var state = stateClickableElseIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickableElseIfValue)
            stateClickableElseIf = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 32597)
    fun `Boolean$arg_0$call_setClickable_1$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable1BranchIfValue
        }
        var state = stateClickable1BranchIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable1BranchIfValue)
            stateClickable1BranchIf = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-1\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 33821)
    fun `Boolean$arg_0$call_setClickable_1$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable1ElseIfValue
        }
        var state = stateClickable1ElseIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-1\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable1ElseIfValue)
            stateClickable1ElseIf = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-2\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 32650)
    fun `Boolean$arg_0$call_setClickable_2$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable2BranchIfValue
        }
        var state = stateClickable2BranchIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-2\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable2BranchIfValue)
            stateClickable2BranchIf = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-2\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 33873)
    fun `Boolean$arg_0$call_setClickable_2$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable2ElseIfValue
        }
        var state = stateClickable2ElseIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-2\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable2ElseIfValue)
            stateClickable2ElseIf = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-3\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 32704)
    fun `Boolean$arg_0$call_setClickable_3$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable3BranchIfValue
        }
        var state = stateClickable3BranchIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-3\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable3BranchIfValue)
            stateClickable3BranchIf = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-3\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 33926)
    fun `Boolean$arg_0$call_setClickable_3$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable3ElseIfValue
        }
        var state = stateClickable3ElseIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-3\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable3ElseIfValue)
            stateClickable3ElseIf = state
        }
        return state.value
    }
}
