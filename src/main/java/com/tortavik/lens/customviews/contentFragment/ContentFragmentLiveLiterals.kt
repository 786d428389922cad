/*
 * Holds constant Boolean, Int and String values behind accessors. While Compose live literals are
 * off, each accessor returns its private default. While they are on, it returns the value of a
 * State obtained from liveLiteral under the accessor's key. That State is created on the first
 * enabled call, seeded with the default, and cached in a nullable field declared at the end, so
 * later calls skip the lookup. There are seven Boolean, two Int and two String literals.
 */
package com.tortavik.lens.customviews.contentFragment

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * OptIn admits the internal Compose APIs, and LiveLiteralFileInfo ties these literals to their
 * source file.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/contentFragment/ContentFragment.kt")
object `LiveLiterals$ContentFragmentKt` {
    // Boolean$fun-$get-isToolbarCollapsible$$get$val-isToolbarCollapsible$class-ContentFragment
    /* false */
    private var defaultIsToolbarCollapsible: Boolean = false

    /**
     * The key here and the key passed to liveLiteral below must be the same text.
     */
    @LiveLiteralInfo(
        key = "Boolean\$fun-\$get-isToolbarCollapsible\$\$get\$val-isToolbarCollapsible\$class-ContentFragment",
        offset = 1001,
    )
    /**
     * Returns false while the flag is off. When the flag is on, the first call caches a State
     * seeded with false in stateIsToolbarCollapsible.
     */
    fun `Boolean$fun_$get_isToolbarCollapsible$$get$val_isToolbarCollapsible$class_ContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultIsToolbarCollapsible
        }
        val state = stateIsToolbarCollapsible ?: liveLiteral(
            "Boolean\$fun-\$get-isToolbarCollapsible\$\$get\$val-isToolbarCollapsible\$class-ContentFragment",
            defaultIsToolbarCollapsible,
        ).also { stateIsToolbarCollapsible = it }
        return state.value
    }

    // Boolean$fun-hasCustomItem$class-ContentFragment
    private var defaultHasCustomItem: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$fun-hasCustomItem\$class-ContentFragment",
        offset = 5770,
    )
    /**
     * Default false, with its own key and stateHasCustomItem cache.
     */
    fun `Boolean$fun_hasCustomItem$class_ContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultHasCustomItem
        }
        val state = stateHasCustomItem ?: liveLiteral(
            "Boolean\$fun-hasCustomItem\$class-ContentFragment",
            defaultHasCustomItem,
        ).also { stateHasCustomItem = it }
        return state.value
    }

    // Boolean$fun-hasFab$class-ContentFragment
    private var defaultHasFab: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$fun-hasFab\$class-ContentFragment",
        offset = 4744,
    )
    /**
     * Example with the flag on: the first call finds stateHasFab null, calls liveLiteral with the
     * key and false, and stores the State. A second call returns stateHasFab.value without a
     * lookup.
     */
    fun `Boolean$fun_hasFab$class_ContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultHasFab
        }
        val state = stateHasFab ?: liveLiteral(
            "Boolean\$fun-hasFab\$class-ContentFragment",
            defaultHasFab,
        ).also { stateHasFab = it }
        return state.value
    }

    // Boolean$fun-hasLeftMenu$class-ContentFragment
    private var defaultHasLeftMenu: Boolean = true

    @LiveLiteralInfo(
        key = "Boolean\$fun-hasLeftMenu\$class-ContentFragment",
        offset = 4052,
    )
    /**
     * Default true. Of the seven Booleans here, only this one and hasToolbar default to true.
     */
    fun `Boolean$fun_hasLeftMenu$class_ContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultHasLeftMenu
        }
        val state = stateHasLeftMenu ?: liveLiteral(
            "Boolean\$fun-hasLeftMenu\$class-ContentFragment",
            defaultHasLeftMenu,
        ).also { stateHasLeftMenu = it }
        return state.value
    }

    // Boolean$fun-hasTabs$class-ContentFragment
    private var defaultHasTabs: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$fun-hasTabs\$class-ContentFragment",
        offset = 4392,
    )
    /**
     * Default false, cached in stateHasTabs once enabled.
     */
    fun `Boolean$fun_hasTabs$class_ContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultHasTabs
        }
        val state = stateHasTabs ?: liveLiteral(
            "Boolean\$fun-hasTabs\$class-ContentFragment",
            defaultHasTabs,
        ).also { stateHasTabs = it }
        return state.value
    }

    // Boolean$fun-hasToolbar$class-ContentFragment
    private var defaultHasToolbar: Boolean = true

    @LiveLiteralInfo(
        key = "Boolean\$fun-hasToolbar\$class-ContentFragment",
        offset = 4227,
    )
    /**
     * Default true, with the same check, lazy lookup and cached read.
     */
    fun `Boolean$fun_hasToolbar$class_ContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultHasToolbar
        }
        val state = stateHasToolbar ?: liveLiteral(
            "Boolean\$fun-hasToolbar\$class-ContentFragment",
            defaultHasToolbar,
        ).also { stateHasToolbar = it }
        return state.value
    }

    // Boolean$fun-onBack$class-ContentFragment
    private var defaultOnBack: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$fun-onBack\$class-ContentFragment",
        offset = 3621,
    )
    /**
     * Default false, with its own key and stateOnBack cache.
     */
    fun `Boolean$fun_onBack$class_ContentFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultOnBack
        }
        val state = stateOnBack ?: liveLiteral(
            "Boolean\$fun-onBack\$class-ContentFragment",
            defaultOnBack,
        ).also { stateOnBack = it }
        return state.value
    }

    // Int$class-ContentFragment
    private var defaultIntClass: Int = 8

    @LiveLiteralInfo(
        key = "Int\$class-ContentFragment",
        offset = -1,
    )
    /**
     * Returns 8 from defaultIntClass while the flag is off, and otherwise a State<Int> cached in
     * stateIntClass.
     */
    fun `Int$class_ContentFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultIntClass
        }
        val state = stateIntClass ?: liveLiteral(
            "Int\$class-ContentFragment",
            defaultIntClass,
        ).also { stateIntClass = it }
        return state.value
    }

    // Int$fun-$get-tab$$get$val-tab$class-ContentFragment
    private var defaultTab: Int = 0

    @LiveLiteralInfo(
        key = "Int\$fun-\$get-tab\$\$get\$val-tab\$class-ContentFragment",
        offset = 1167,
    )
    /**
     * Int default 0. The two Int accessors keep separate caches, so a change to one State leaves
     * the other's value alone.
     */
    fun `Int$fun_$get_tab$$get$val_tab$class_ContentFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultTab
        }
        val state = stateTab ?: liveLiteral(
            "Int\$fun-\$get-tab\$\$get\$val-tab\$class-ContentFragment",
            defaultTab,
        ).also { stateTab = it }
        return state.value
    }

    // String$arg-0$call-$init$$else$if$fun-onAttach$class-ContentFragment
    private var defaultOnAttachError: String = "Can be used only in ContentFragmentHolder"

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$else\$if\$fun-onAttach\$class-ContentFragment",
        offset = 2334,
    )
    /**
     * Returns "Can be used only in ContentFragmentHolder" while the flag is off. While it is on,
     * it returns the State seeded with that text on the first enabled call.
     */
    fun `String$arg_0$call_$init$$else$if$fun_onAttach$class_ContentFragment`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultOnAttachError
        }
        val state = stateOnAttachError ?: liveLiteral(
            "String\$arg-0\$call-\$init\$\$else\$if\$fun-onAttach\$class-ContentFragment",
            defaultOnAttachError,
        ).also { stateOnAttachError = it }
        return state.value
    }

    // String$arg-0$call-$init$$fun-$get-tabLayout$$get$val-tabLayout$class-ContentFragment
    private var defaultTabLayoutError: String = "Should have TabLayout"

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$fun-\$get-tabLayout\$\$get\$val-tabLayout\$class-ContentFragment",
        offset = 1941,
    )
    /**
     * String default "Should have TabLayout", with its own key and stateTabLayoutError cache.
     */
    fun `String$arg_0$call_$init$$fun_$get_tabLayout$$get$val_tabLayout$class_ContentFragment`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultTabLayoutError
        }
        val state = stateTabLayoutError ?: liveLiteral(
            "String\$arg-0\$call-\$init\$\$fun-\$get-tabLayout\$\$get\$val-tabLayout\$class-ContentFragment",
            defaultTabLayoutError,
        ).also { stateTabLayoutError = it }
        // As in every accessor, the value is read from the State each time, so a runtime edit
        // after caching appears in the next call.
        return state.value
    }

    // Boolean$fun-$get-isToolbarCollapsible$$get$val-isToolbarCollapsible$class-ContentFragment
    private var stateIsToolbarCollapsible: State<Boolean>? = null

    // Boolean$fun-hasCustomItem$class-ContentFragment
    private var stateHasCustomItem: State<Boolean>? = null

    // Boolean$fun-hasFab$class-ContentFragment
    private var stateHasFab: State<Boolean>? = null

    // Boolean$fun-hasLeftMenu$class-ContentFragment
    private var stateHasLeftMenu: State<Boolean>? = null

    // Boolean$fun-hasTabs$class-ContentFragment
    private var stateHasTabs: State<Boolean>? = null

    // Boolean$fun-hasToolbar$class-ContentFragment
    private var stateHasToolbar: State<Boolean>? = null

    // Boolean$fun-onBack$class-ContentFragment
    private var stateOnBack: State<Boolean>? = null

    // Int$class-ContentFragment
    private var stateIntClass: State<Int>? = null

    // Int$fun-$get-tab$$get$val-tab$class-ContentFragment
    private var stateTab: State<Int>? = null

    // String$arg-0$call-$init$$else$if$fun-onAttach$class-ContentFragment
    private var stateOnAttachError: State<String>? = null

    // String$arg-0$call-$init$$fun-$get-tabLayout$$get$val-tabLayout$class-ContentFragment
    private var stateTabLayoutError: State<String>? = null
}
