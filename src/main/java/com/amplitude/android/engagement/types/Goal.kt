/*
 * Declares the serializable sealed base type that goal variants extend.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
sealed class Goal
