/*
 * Holds Boolean, Int and String constants, each read through an accessor. While Compose live
 * literals are off, the accessor returns a private default; while they are on, it returns the
 * value of a cached State. Every literal pairs a default field with a nullable State field. The
 * State fields are declared at the end, start null, and are filled through liveLiteral by the
 * first enabled call. Literals that share a default, such as the four Int arguments or the two
 * title strings, still have distinct keys and caches, so with the flag on each can hold its own
 * value.
 */
package com.tortavik.lens.customviews.contentFragment

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * OptIn admits the internal Compose runtime APIs used below. LiveLiteralFileInfo names the source
 * file these literals are recorded against.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/contentFragment/BaseContentHolderActivity.kt")
object `LiveLiterals$BaseContentHolderActivityKt` {
    // Boolean$arg-0$call-onBack$cond$if$branch$if$fun-onBackPressed$class-BaseContentHolderActivity
    private var defaultOnBackPressedBranch: Boolean = false

    /**
     * The annotation key and the liveLiteral key below are identical text and must stay so, or
     * they would name different literals.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-onBack\$cond\$if\$branch\$if\$fun-onBackPressed\$class-BaseContentHolderActivity",
        offset = 5487,
    )
    /**
     * Default false. With the flag off, this returns defaultOnBackPressedBranch. With it on, the
     * first call seeds stateOnBackPressedBranch with false and later calls read that State.
     */
    fun `Boolean$arg_0$call_onBack$cond$if$branch$if$fun_onBackPressed$class_BaseContentHolderActivity`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultOnBackPressedBranch
        }
        // The elvis operator skips liveLiteral once the cache holds a State, and also stores the
        // State before its value is read.
        val state = stateOnBackPressedBranch ?: liveLiteral(
            "Boolean\$arg-0\$call-onBack\$cond\$if\$branch\$if\$fun-onBackPressed\$class-BaseContentHolderActivity",
            defaultOnBackPressedBranch,
        ).also { stateOnBackPressedBranch = it }
        return state.value
    }

    // Int$arg-0$call-setCustomAnimations$else$if$fun-applyAnimation$class-BaseContentHolderActivity
    private var defaultApplyAnimationArg0: Int = 0

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-setCustomAnimations\$else\$if\$fun-applyAnimation\$class-BaseContentHolderActivity",
        offset = 4061,
    )
    /**
     * Example: with the flag off, this accessor and the next three each return 0. With it on, each
     * first call creates its own State<Int> seeded with 0, so one argument can change without
     * touching the other three.
     */
    fun `Int$arg_0$call_setCustomAnimations$else$if$fun_applyAnimation$class_BaseContentHolderActivity`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultApplyAnimationArg0
        }
        // stateApplyAnimationArg0 is only ever assigned here, so liveLiteral runs at most once for
        // this key.
        val state = stateApplyAnimationArg0 ?: liveLiteral(
            "Int\$arg-0\$call-setCustomAnimations\$else\$if\$fun-applyAnimation\$class-BaseContentHolderActivity",
            defaultApplyAnimationArg0,
        ).also { stateApplyAnimationArg0 = it }
        return state.value
    }

    // Int$arg-1$call-setCustomAnimations$else$if$fun-applyAnimation$class-BaseContentHolderActivity
    private var defaultApplyAnimationArg1: Int = 0

    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-setCustomAnimations\$else\$if\$fun-applyAnimation\$class-BaseContentHolderActivity",
        offset = 4064,
    )
    /**
     * Same as the previous accessor but with the arg-1 key and its own cache,
     * stateApplyAnimationArg1.
     */
    fun `Int$arg_1$call_setCustomAnimations$else$if$fun_applyAnimation$class_BaseContentHolderActivity`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultApplyAnimationArg1
        }
        val state = stateApplyAnimationArg1 ?: liveLiteral(
            "Int\$arg-1\$call-setCustomAnimations\$else\$if\$fun-applyAnimation\$class-BaseContentHolderActivity",
            defaultApplyAnimationArg1,
        ).also { stateApplyAnimationArg1 = it }
        return state.value
    }

    // Int$arg-2$call-setCustomAnimations$else$if$fun-applyAnimation$class-BaseContentHolderActivity
    private var defaultApplyAnimationArg2: Int = 0

    @LiveLiteralInfo(
        key = "Int\$arg-2\$call-setCustomAnimations\$else\$if\$fun-applyAnimation\$class-BaseContentHolderActivity",
        offset = 4067,
    )
    /**
     * Uses the arg-2 key, default 0, and caches in stateApplyAnimationArg2.
     */
    fun `Int$arg_2$call_setCustomAnimations$else$if$fun_applyAnimation$class_BaseContentHolderActivity`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultApplyAnimationArg2
        }
        val state = stateApplyAnimationArg2 ?: liveLiteral(
            "Int\$arg-2\$call-setCustomAnimations\$else\$if\$fun-applyAnimation\$class-BaseContentHolderActivity",
            defaultApplyAnimationArg2,
        ).also { stateApplyAnimationArg2 = it }
        return state.value
    }

    // Int$arg-3$call-setCustomAnimations$else$if$fun-applyAnimation$class-BaseContentHolderActivity
    private var defaultApplyAnimationArg3: Int = 0

    @LiveLiteralInfo(
        key = "Int\$arg-3\$call-setCustomAnimations\$else\$if\$fun-applyAnimation\$class-BaseContentHolderActivity",
        offset = 4070,
    )
    /**
     * Uses the arg-3 key, default 0, and caches in stateApplyAnimationArg3.
     */
    fun `Int$arg_3$call_setCustomAnimations$else$if$fun_applyAnimation$class_BaseContentHolderActivity`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultApplyAnimationArg3
        }
        val state = stateApplyAnimationArg3 ?: liveLiteral(
            "Int\$arg-3\$call-setCustomAnimations\$else\$if\$fun-applyAnimation\$class-BaseContentHolderActivity",
            defaultApplyAnimationArg3,
        ).also { stateApplyAnimationArg3 = it }
        return state.value
    }

    // Int$class-BaseContentHolderActivity
    private var defaultIntClass: Int = 8

    @LiveLiteralInfo(
        key = "Int\$class-BaseContentHolderActivity",
        offset = -1,
    )
    /**
     * Int default 8. Its stateIntClass is a field of this object, separate from the same-named
     * fields of the other literal objects.
     */
    fun `Int$class_BaseContentHolderActivity`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultIntClass
        }
        val state = stateIntClass ?: liveLiteral(
            "Int\$class-BaseContentHolderActivity",
            defaultIntClass,
        ).also { stateIntClass = it }
        return state.value
    }

    // String$arg-0$call-addAction$fun-registerInternetCheckReceiver$class-BaseContentHolderActivity
    private var defaultInternetCheckAction: String = "android.net.wifi.STATE_CHANGE"

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-addAction\$fun-registerInternetCheckReceiver\$class-BaseContentHolderActivity",
        offset = 2199,
    )
    /**
     * With the flag off, this returns the Android Wi-Fi network state change broadcast action.
     */
    fun `String$arg_0$call_addAction$fun_registerInternetCheckReceiver$class_BaseContentHolderActivity`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultInternetCheckAction
        }
        // The State is seeded with the action string held at the first enabled call; after that,
        // only the State supplies the value.
        val state = stateInternetCheckAction ?: liveLiteral(
            "String\$arg-0\$call-addAction\$fun-registerInternetCheckReceiver\$class-BaseContentHolderActivity",
            defaultInternetCheckAction,
        ).also { stateInternetCheckAction = it }
        return state.value
    }

    // String$arg-0$call-addAction-1$fun-registerInternetCheckReceiver$class-BaseContentHolderActivity
    private var defaultInternetCheckConnectivityAction: String = "android.net.conn.CONNECTIVITY_CHANGE"

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-addAction-1\$fun-registerInternetCheckReceiver\$class-BaseContentHolderActivity",
        offset = 2265,
    )
    /**
     * Returns the Android connectivity change broadcast action. Its key differs from the previous
     * accessor's only by the -1 suffix after addAction, which gives it a separate State.
     */
    fun `String$arg_0$call_addAction_1$fun_registerInternetCheckReceiver$class_BaseContentHolderActivity`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultInternetCheckConnectivityAction
        }
        val state = stateInternetCheckConnectivityAction ?: liveLiteral(
            "String\$arg-0\$call-addAction-1\$fun-registerInternetCheckReceiver\$class-BaseContentHolderActivity",
            defaultInternetCheckConnectivityAction,
        ).also { stateInternetCheckConnectivityAction = it }
        return state.value
    }

    // String$arg-0$call-appendLog$fun-defaultBackLogic$class-BaseContentHolderActivity
    private var defaultSessionDroppedLog: String = "sessionDropped()"

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-appendLog\$fun-defaultBackLogic\$class-BaseContentHolderActivity",
        offset = 5092,
    )
    /**
     * Returns the text "sessionDropped()" while the flag is off, and otherwise the value of
     * stateSessionDroppedLog.
     */
    fun `String$arg_0$call_appendLog$fun_defaultBackLogic$class_BaseContentHolderActivity`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultSessionDroppedLog
        }
        val state = stateSessionDroppedLog ?: liveLiteral(
            "String\$arg-0\$call-appendLog\$fun-defaultBackLogic\$class-BaseContentHolderActivity",
            defaultSessionDroppedLog,
        ).also { stateSessionDroppedLog = it }
        return state.value
    }

    // String$arg-0$call-appendLog-1$fun-defaultBackLogic$class-BaseContentHolderActivity
    private var defaultShowCameraLog: String = "showCamera()"

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-appendLog-1\$fun-defaultBackLogic\$class-BaseContentHolderActivity",
        offset = 5180,
    )
    /**
     * Default "showCamera()". Its key differs from the previous accessor's only by the -1 suffix,
     * which keeps the two caches apart.
     */
    fun `String$arg_0$call_appendLog_1$fun_defaultBackLogic$class_BaseContentHolderActivity`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultShowCameraLog
        }
        val state = stateShowCameraLog ?: liveLiteral(
            "String\$arg-0\$call-appendLog-1\$fun-defaultBackLogic\$class-BaseContentHolderActivity",
            defaultShowCameraLog,
        ).also { stateShowCameraLog = it }
        return state.value
    }

    // String$arg-0$call-setTitle$branch$when$fun-updateUI$class-BaseContentHolderActivity
    private var defaultUpdateUiBranchTitle: String = ""

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-setTitle\$branch\$when\$fun-updateUI\$class-BaseContentHolderActivity",
        offset = 2694,
    )
    /**
     * The two setTitle accessors start from the same default but have different keys, so with the
     * flag on each State is created and can change separately.
     */
    fun `String$arg_0$call_setTitle$branch$when$fun_updateUI$class_BaseContentHolderActivity`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultUpdateUiBranchTitle
        }
        val state = stateUpdateUiBranchTitle ?: liveLiteral(
            "String\$arg-0\$call-setTitle\$branch\$when\$fun-updateUI\$class-BaseContentHolderActivity",
            defaultUpdateUiBranchTitle,
        ).also { stateUpdateUiBranchTitle = it }
        return state.value
    }

    // String$arg-0$call-setTitle$else$when$fun-updateUI$class-BaseContentHolderActivity
    private var defaultUpdateUiElseTitle: String = ""

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-setTitle\$else\$when\$fun-updateUI\$class-BaseContentHolderActivity",
        offset = 2926,
    )
    /**
     * Second setTitle literal, cached in stateUpdateUiElseTitle on its first enabled call.
     */
    fun `String$arg_0$call_setTitle$else$when$fun_updateUI$class_BaseContentHolderActivity`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultUpdateUiElseTitle
        }
        val state = stateUpdateUiElseTitle ?: liveLiteral(
            "String\$arg-0\$call-setTitle\$else\$when\$fun-updateUI\$class-BaseContentHolderActivity",
            defaultUpdateUiElseTitle,
        ).also { stateUpdateUiElseTitle = it }
        // Like every accessor here, this one never writes its default field, only its State field.
        return state.value
    }

    // Boolean$arg-0$call-onBack$cond$if$branch$if$fun-onBackPressed$class-BaseContentHolderActivity
    private var stateOnBackPressedBranch: State<Boolean>? = null

    // Int$arg-0$call-setCustomAnimations$else$if$fun-applyAnimation$class-BaseContentHolderActivity
    private var stateApplyAnimationArg0: State<Int>? = null

    // Int$arg-1$call-setCustomAnimations$else$if$fun-applyAnimation$class-BaseContentHolderActivity
    private var stateApplyAnimationArg1: State<Int>? = null

    // Int$arg-2$call-setCustomAnimations$else$if$fun-applyAnimation$class-BaseContentHolderActivity
    private var stateApplyAnimationArg2: State<Int>? = null

    // Int$arg-3$call-setCustomAnimations$else$if$fun-applyAnimation$class-BaseContentHolderActivity
    private var stateApplyAnimationArg3: State<Int>? = null

    // Int$class-BaseContentHolderActivity
    private var stateIntClass: State<Int>? = null

    // String$arg-0$call-addAction$fun-registerInternetCheckReceiver$class-BaseContentHolderActivity
    private var stateInternetCheckAction: State<String>? = null

    // String$arg-0$call-addAction-1$fun-registerInternetCheckReceiver$class-BaseContentHolderActivity
    private var stateInternetCheckConnectivityAction: State<String>? = null

    // String$arg-0$call-appendLog$fun-defaultBackLogic$class-BaseContentHolderActivity
    private var stateSessionDroppedLog: State<String>? = null

    // String$arg-0$call-appendLog-1$fun-defaultBackLogic$class-BaseContentHolderActivity
    private var stateShowCameraLog: State<String>? = null

    // String$arg-0$call-setTitle$branch$when$fun-updateUI$class-BaseContentHolderActivity
    private var stateUpdateUiBranchTitle: State<String>? = null

    // String$arg-0$call-setTitle$else$when$fun-updateUI$class-BaseContentHolderActivity
    private var stateUpdateUiElseTitle: State<String>? = null
}
