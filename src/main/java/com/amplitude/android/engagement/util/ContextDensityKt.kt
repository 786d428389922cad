/*
 * Runs a block with a ContextDensity receiver built from a View's context or a Context, so the
 * conversion extensions are usable inside it.
 */
package com.amplitude.android.engagement.util

import android.content.Context
import android.view.View

internal inline fun <R> View.withDensity(densityBlock: ContextDensity.() -> R): R {
    return context.withDensity(densityBlock)
}

internal inline fun <R> Context.withDensity(densityBlock: ContextDensity.() -> R): R {
    return ContextDensity.ContextDensityImpl(this).densityBlock()
}
