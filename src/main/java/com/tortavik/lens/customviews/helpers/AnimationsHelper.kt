package com.tortavik.lens.customviews.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * Screen-change animation kinds handed to BaseContentHolderActivity.startFragment, and the fade
 * used to hide progress indicators.
 */
object AnimationsHelper {
    const val NO_ANIMATION = 0
    const val APPEAR_FROM_RIGHT = 1
    const val APPEAR_FROM_LEFT = 2
    const val APPEAR_FROM_BOTTOM = 3

    /**
     * Fades [view] out over [duration] ms; with [hideAtEnd] the view is then gone and its alpha
     * restored, so it shows fully when made visible again.
     */
    fun startFadeOutAnimation(view: View, duration: Long, hideAtEnd: Boolean) {
        val literals = `LiveLiterals$AnimationsHelperKt`
        val fadeOut = ObjectAnimator.ofFloat(
            view,
            literals.`String$arg_1$call_ofFloat$val_fadeOut$fun_startFadeOutAnimation$class_AnimationsHelper`(),
            literals.`Float$0$vararg$arg_2$call_ofFloat$val_fadeOut$fun_startFadeOutAnimation$class_AnimationsHelper`(),
            literals.`Float$1$vararg$arg_2$call_ofFloat$val_fadeOut$fun_startFadeOutAnimation$class_AnimationsHelper`(),
        )
        fadeOut.duration = duration
        fadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (hideAtEnd) {
                    view.visibility = View.GONE
                    view.alpha = literals.`Float$arg_0$call_setAlpha$branch$if$fun_onAnimationEnd$class_$no_name_provided$$arg_0$call_addListener$fun_startFadeOutAnimation$class_AnimationsHelper`()
                }
            }
        })
        fadeOut.start()
    }
}
