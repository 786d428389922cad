/*
 * Supplies six literal values read by SelectTagForScannerFragment, each through its own accessor
 * function. When live literals are off, an accessor returns its private default directly. When
 * they are on, the first call registers a State with liveLiteral under the accessor's key and that
 * default, and stores it in a nullable cache field. Every later call returns that cached State's
 * current value, which the runtime may change away from the default. The objects share no state
 * beyond these default and cache fields, and the accessors can be called in any order.
 */
package com.tortavik.lens.settings.tags

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/tags/SelectTagForScannerFragment.kt")
object `LiveLiterals$SelectTagForScannerFragmentKt` {
    @LiveLiteralInfo(key = "Int\$class-SelectTagForScannerFragment", offset = -1)
    fun `Int$class_SelectTagForScannerFragment`(): Int {
        // While live literals are disabled, nothing is registered or cached, so the State field
        // stays null.
        if (!isLiveLiteralsEnabled) {
            return intClassDefault
        }
        var state = stateIntClass
        // Lazy creation happens only once per key. Afterwards, the same State instance is reused
        // even if the default field is later changed.
        if (state == null) {
            state = liveLiteral("Int\$class-SelectTagForScannerFragment", intClassDefault)
            stateIntClass = state
        }
        return state.value
    }

    /**
     * Fallback value, read once into the fragment companion's `$stable` field when that companion
     * initializes.
     */
    private var intClassDefault: Int = 8

    /**
     * The key string must match the one passed to liveLiteral below, or the annotation and the
     * registered State describe different literals.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-SelectTagForScannerFragment", offset = 1172)
    fun `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SelectTagForScannerFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return boolInflateSetBindingDefault
        }
        var state = stateBoolInflateSetBinding
        if (state == null) {
            state = liveLiteral("Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-SelectTagForScannerFragment", boolInflateSetBindingDefault)
            stateBoolInflateSetBinding = state
        }
        return state.value
    }

    /**
     * Passed as the attach-to-parent flag of the binding's inflate, so the view is inflated
     * without being added to the container.
     */
    private var boolInflateSetBindingDefault: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$arg-2\$call-\$init\$\$arg-0\$call-\$set-adapter\$\$fun-onViewCreated\$class-SelectTagForScannerFragment", offset = 1616)
    fun `Boolean$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_onViewCreated$class_SelectTagForScannerFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return boolInitSetAdapterDefault
        }
        var state = stateBoolInitSetAdapter
        if (state == null) {
            state = liveLiteral("Boolean\$arg-2\$call-\$init\$\$arg-0\$call-\$set-adapter\$\$fun-onViewCreated\$class-SelectTagForScannerFragment", boolInitSetAdapterDefault)
            stateBoolInitSetAdapter = state
        }
        return state.value
    }

    /**
     * Passed as the third argument of the SelectTagsAdapter constructor in onViewCreated.
     */
    private var boolInitSetAdapterDefault: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onViewCreated\$class-SelectTagForScannerFragment", offset = 1368)
    fun `Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SelectTagForScannerFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return boolArgSetHasOptionsMenuDefault
        }
        var state = stateBoolArgSetHasOptionsMenu
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onViewCreated\$class-SelectTagForScannerFragment", boolArgSetHasOptionsMenuDefault)
            stateBoolArgSetHasOptionsMenu = state
        }
        return state.value
    }

    /**
     * Passed to setHasOptionsMenu, so the fragment's onCreateOptionsMenu is called.
     */
    private var boolArgSetHasOptionsMenuDefault: Boolean = true

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setHasFixedSize\$fun-onViewCreated\$class-SelectTagForScannerFragment", offset = 1867)
    fun `Boolean$arg_0$call_setHasFixedSize$fun_onViewCreated$class_SelectTagForScannerFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return boolArgSetHasFixedSizeDefault
        }
        var state = stateBoolArgSetHasFixedSize
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-setHasFixedSize\$fun-onViewCreated\$class-SelectTagForScannerFragment", boolArgSetHasFixedSizeDefault)
            stateBoolArgSetHasFixedSize = state
        }
        return state.value
    }

    /**
     * Passed to the RecyclerView's setHasFixedSize.
     */
    private var boolArgSetHasFixedSizeDefault: Boolean = true

    @LiveLiteralInfo(key = "Boolean\$branch\$if\$fun-onOptionsItemSelected\$class-SelectTagForScannerFragment", offset = 2853)
    fun `Boolean$branch$if$fun_onOptionsItemSelected$class_SelectTagForScannerFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return boolBranchOnOptionsItemSelectedDefault
        }
        var state = stateBoolBranchOnOptionsItemSelected
        if (state == null) {
            state = liveLiteral("Boolean\$branch\$if\$fun-onOptionsItemSelected\$class-SelectTagForScannerFragment", boolBranchOnOptionsItemSelectedDefault)
            stateBoolBranchOnOptionsItemSelected = state
        }
        return state.value
    }

    /**
     * Returned after the save item is handled, marking the menu event as consumed.
     */
    private var boolBranchOnOptionsItemSelectedDefault: Boolean = true
    /**
     * Each cache field stays null until its accessor first runs with live literals enabled.
     */
    private var stateIntClass: State<Int>? = null
    private var stateBoolInflateSetBinding: State<Boolean>? = null
    private var stateBoolInitSetAdapter: State<Boolean>? = null
    private var stateBoolArgSetHasOptionsMenu: State<Boolean>? = null
    private var stateBoolArgSetHasFixedSize: State<Boolean>? = null
    private var stateBoolBranchOnOptionsItemSelected: State<Boolean>? = null
}
