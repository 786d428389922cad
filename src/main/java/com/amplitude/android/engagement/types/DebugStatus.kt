/*
 * Lists the debug status levels, each serialized under a lowercase name. Each status also maps to
 * an icon and a theme color. Both getters are @Composable, so they can only be read inside
 * composition. Both use an exhaustive when, so a new constant needs a branch in each getter before
 * the code compiles.
 */
package com.amplitude.android.engagement.types

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import com.amplitude.android.engagement.ui.theme.DebugTheme

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Debug status types, each with its icon and color.
 */
@Serializable
enum class DebugStatus {
  @SerialName("success") SUCCESS,
  @SerialName("warning") WARNING,
  @SerialName("info") INFO,
  @SerialName("error") ERROR,
  @SerialName("pending") PENDING;

  val icon: ImageVector
    /**
     * Reads icons from the Material Icons default set.
     */
    @Composable get() = when(this) {
      DebugStatus.SUCCESS -> Icons.Default.CheckCircle
      DebugStatus.WARNING -> Icons.Default.Warning
      DebugStatus.INFO -> Icons.Default.Info
      DebugStatus.ERROR -> Icons.Default.Error
      DebugStatus.PENDING -> Icons.Default.HourglassEmpty
    }

  val color: Color
    /**
     * Colors come from DebugTheme tokens; ERROR uses the base error tone, while the other alert
     * statuses use the Plus02 variants.
     */
    @Composable get() = when(this) {
      DebugStatus.SUCCESS -> DebugTheme.alertPositivePlus02
      DebugStatus.WARNING -> DebugTheme.alertNoticePlus02
      DebugStatus.INFO -> DebugTheme.alertInformativePlus02
      DebugStatus.ERROR -> DebugTheme.alertErrorBase
      DebugStatus.PENDING -> DebugTheme.monochromeBase
    }
}
