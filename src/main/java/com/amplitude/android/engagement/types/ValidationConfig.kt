/*
 * Serializable validation settings whose optional required value defaults to null when absent.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class ValidationConfig(val required: Required? = null)
