/*
 * Identity function that hands back each String unchanged as CharSequence.
 */
package com.tortavik.lens.camera.views

internal class CommaSeparatedItem : (String) -> CharSequence {
    override operator fun invoke(it: String) = it
}
