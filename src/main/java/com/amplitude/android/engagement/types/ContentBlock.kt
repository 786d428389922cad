/*
 * Sealed serializable root type, letting kotlinx serialization encode its subclasses
 * polymorphically.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
sealed class ContentBlock
