package com.amplitude.android.engagement.ui.debug

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the debug overlay's menus. */
internal object DebugIcons {
    /**
     * Material's filled flag icon, shared so every menu draws the same glyph.
     */
    val Flag: ImageVector = Icons.Filled.Flag
}
