/*
 * Holds one Boolean and one Int constant. Each is returned as its private default while Compose
 * live literals are off. While they are on, it is returned as a cached State that is seeded from
 * that default on the first enabled call.
 */
package com.tortavik.lens.customviews.contentFragment

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/contentFragment/BaseToolbarActivity.kt")
object `LiveLiterals$BaseToolbarActivityKt` {
    // Boolean$arg-1$call-EQEQ$cond$if$fun-updateUI$class-BaseToolbarActivity
    private var defaultArg1EqualsCheck: Boolean = true

    @LiveLiteralInfo(
        key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-updateUI\$class-BaseToolbarActivity",
        offset = 1123,
    )
    /**
     * Default true. With the flag off, this returns true directly. With it on, it returns
     * stateArg1EqualsCheck's value, creating that State with true the first time.
     */
    fun `Boolean$arg_1$call_EQEQ$cond$if$fun_updateUI$class_BaseToolbarActivity`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultArg1EqualsCheck
        }
        val state = stateArg1EqualsCheck ?: liveLiteral(
            "Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-updateUI\$class-BaseToolbarActivity",
            defaultArg1EqualsCheck,
        ).also { stateArg1EqualsCheck = it }
        return state.value
    }

    // Int$class-BaseToolbarActivity
    private var defaultIntClass: Int = 8

    @LiveLiteralInfo(
        key = "Int\$class-BaseToolbarActivity",
        offset = -1,
    )
    /**
     * Default 8, using the same check and its own stateIntClass cache, separate from the
     * same-named fields elsewhere.
     */
    fun `Int$class_BaseToolbarActivity`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultIntClass
        }
        val state = stateIntClass ?: liveLiteral(
            "Int\$class-BaseToolbarActivity",
            defaultIntClass,
        ).also { stateIntClass = it }
        // The value is read from the State on each call, so runtime changes made after caching are
        // returned.
        return state.value
    }

    // Boolean$arg-1$call-EQEQ$cond$if$fun-updateUI$class-BaseToolbarActivity
    private var stateArg1EqualsCheck: State<Boolean>? = null

    // Int$class-BaseToolbarActivity
    private var stateIntClass: State<Int>? = null
}
