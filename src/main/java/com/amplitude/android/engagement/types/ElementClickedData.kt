/*
 * Serializable holder for the selector string nested in element-click trigger configs.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class ElementClickedData(val selector: String)
