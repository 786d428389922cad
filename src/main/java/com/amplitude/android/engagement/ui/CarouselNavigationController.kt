package com.amplitude.android.engagement.ui

/**
 * Holds the handler registered via [setNavigateHandler] so callers can
 * move the carousel to a given step.
 */
class CarouselNavigationController {
    private var navigateToStepHandler: ((Int) -> Unit)? = null

    fun setNavigateHandler(handler: (Int) -> Unit) {
        navigateToStepHandler = handler
    }

    /**
     * Does nothing if no handler has been set yet. The last handler set replaces any earlier one.
     */
    fun navigateToStep(stepIndex: Int) {
        navigateToStepHandler?.invoke(stepIndex)
    }
}
