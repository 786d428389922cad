package com.tortavik.lens.customviews.lottie

import android.content.Context
import android.util.AttributeSet

/**
 * The lens's Lottie view: the served Lottie library's view does all the work.
 */
class LottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.airbnb.lottie.R.attr.lottieAnimationViewStyle,
) : com.airbnb.lottie.LottieAnimationView(context, attrs, defStyleAttr)
