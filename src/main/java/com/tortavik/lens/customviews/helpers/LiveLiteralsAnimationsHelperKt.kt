/*
 * Supplies constant values, keyed to the fade-out code in AnimationsHelper, through accessor
 * functions whose values can change while the app runs. Each public function forwards to a private
 * getter. When isLiveLiteralsEnabled is false, the getter returns the plain backing value;
 * otherwise it asks liveLiteral for a State under the same key, caches that State on first use and
 * returns its current value. The LiveLiteralInfo key and offset on each function tie it to one
 * literal in that source file.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.tortavik.lens.customviews.helpers

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Utility file for live literal keys and default values
@LiveLiteralFileInfo(
    file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/customviews/helpers/AnimationsHelper.kt"
)
object `LiveLiterals$AnimationsHelperKt` {

    /**
     * Default 8; unlike the other keys, this one names the class rather than a call site.
     */
    @LiveLiteralInfo(key = "Int\$class-AnimationsHelper", offset = -1)
    fun `Int$class_AnimationsHelper`(): Int = helperInt

    @LiveLiteralInfo(
        key = "Float\$0\$vararg\$arg-2\$call-ofFloat\$val-fadeOut\$fun-startFadeOutAnimation\$class-AnimationsHelper",
        offset = 1302
    )
    /**
     * Vararg index 0 of the ofFloat call named in the key; defaults to 1.0f.
     */
    fun `Float$0$vararg$arg_2$call_ofFloat$val_fadeOut$fun_startFadeOutAnimation$class_AnimationsHelper`(): Float = fadeOutStartAlpha

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-ofFloat\$val-fadeOut\$fun-startFadeOutAnimation\$class-AnimationsHelper",
        offset = 1294
    )
    /**
     * Argument 1 of the same ofFloat call; defaults to "alpha".
     */
    fun `String$arg_1$call_ofFloat$val_fadeOut$fun_startFadeOutAnimation$class_AnimationsHelper`(): String = propertyName

    @LiveLiteralInfo(
        key = "Float\$1\$vararg\$arg-2\$call-ofFloat\$val-fadeOut\$fun-startFadeOutAnimation\$class-AnimationsHelper",
        offset = 1306
    )
    /**
     * Vararg index 1 of the same call; defaults to 0.0f, so together with the index-0 value the
     * range runs from 1.0f down to 0.0f.
     */
    fun `Float$1$vararg$arg_2$call_ofFloat$val_fadeOut$fun_startFadeOutAnimation$class_AnimationsHelper`(): Float = fadeOutEndAlpha

    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-setAlpha\$branch\$if\$fun-onAnimationEnd\$class-\$no-name-provided\$\$arg-0\$call-addListener\$fun-startFadeOutAnimation\$class-AnimationsHelper",
        offset = 1611
    )
    /**
     * The key places this value in a setAlpha call inside onAnimationEnd; defaults to 1.0f.
     */
    fun `Float$arg_0$call_setAlpha$branch$if$fun_onAnimationEnd$class_$no_name_provided$$arg_0$call_addListener$fun_startFadeOutAnimation$class_AnimationsHelper`(): Float = animationEndAlpha

    // Live literal backing fields
    private var helperIntValue: Int = 8
    /**
     * Null until the first read with live literals enabled; later reads reuse the cached State
     * instead of calling liveLiteral again.
     */
    private var helperIntState: State<Int>? = null

    private var propertyNameValue: String = "alpha"
    private var propertyNameState: State<String>? = null

    /**
     * These defaults are returned unchanged while live literals are disabled, and are otherwise
     * passed to liveLiteral as the initial value.
     */
    private var fadeOutStartAlphaValue: Float = 1.0f
    private var fadeOutStartAlphaState: State<Float>? = null

    private var fadeOutEndAlphaValue: Float = 0.0f
    private var fadeOutEndAlphaState: State<Float>? = null

    private var animationEndAlphaValue: Float = 1.0f
    private var animationEndAlphaState: State<Float>? = null

    // Backed accessors
    private val helperInt: Int
        get() = if (!isLiveLiteralsEnabled) helperIntValue
        else (helperIntState ?: liveLiteral("Int\$class-AnimationsHelper", helperIntValue).also {
            // Stores the State before .value is read, so the next call takes the cached branch.
            helperIntState = it
        }).value

    /**
     * The key string here must match the LiveLiteralInfo key on the matching function character
     * for character; otherwise the State is registered under a key that the annotation does not
     * name.
     */
    private val propertyName: String
        get() = if (!isLiveLiteralsEnabled) propertyNameValue
        else (propertyNameState ?: liveLiteral(
            "String\$arg-1\$call-ofFloat\$val-fadeOut\$fun-startFadeOutAnimation\$class-AnimationsHelper",
            propertyNameValue
        ).also {
            propertyNameState = it
        }).value

    private val fadeOutStartAlpha: Float
        get() = if (!isLiveLiteralsEnabled) fadeOutStartAlphaValue
        else (fadeOutStartAlphaState ?: liveLiteral(
            "Float\$0\$vararg\$arg-2\$call-ofFloat\$val-fadeOut\$fun-startFadeOutAnimation\$class-AnimationsHelper",
            fadeOutStartAlphaValue
        ).also {
            fadeOutStartAlphaState = it
        }).value

    private val fadeOutEndAlpha: Float
        get() = if (!isLiveLiteralsEnabled) fadeOutEndAlphaValue
        else (fadeOutEndAlphaState ?: liveLiteral(
            "Float\$1\$vararg\$arg-2\$call-ofFloat\$val-fadeOut\$fun-startFadeOutAnimation\$class-AnimationsHelper",
            fadeOutEndAlphaValue
        ).also {
            fadeOutEndAlphaState = it
        }).value

    /**
     * Nothing in this object reassigns animationEndAlphaValue, so with live literals off this
     * getter returns 1.0f.
     */
    private val animationEndAlpha: Float
        get() = if (!isLiveLiteralsEnabled) animationEndAlphaValue
        else (animationEndAlphaState ?: liveLiteral(
            "Float\$arg-0\$call-setAlpha\$branch\$if\$fun-onAnimationEnd\$class-\$no-name-provided\$\$arg-0\$call-addListener\$fun-startFadeOutAnimation\$class-AnimationsHelper",
            animationEndAlphaValue
        ).also {
            animationEndAlphaState = it
        }).value
}
