/*
 * Click callback that calls the fragment's submitOnClick on each invocation.
 */
package com.tortavik.lens.camera.views

internal class SubmitClickAction(private val fragment: ConfirmFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.submitOnClick()
    }
}
