package com.amplitude.android.engagement.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Fixed look of the debug overlay (button, sheet and tabs), apart from the nudges' theme.
 * Monochrome steps run from dark (Minus) to light (Plus); each alert family has a base colour with
 * darker and lighter steps.
 */
internal object DebugTheme {
    val analyticsCorePrimaryBase = Color(0xFF1E61F0)
    val analyticsCorePrimaryDisabledPlus02 = Color(0xFFB4C8F8)

    val monochromeMinus03 = Color(0xFF1B1F27)
    val monochromeBase = Color(0xFF5A6272)
    val monochromePlus02 = Color(0xFFC5CAD3)
    val monochromePlus04 = Color(0xFFE9ECF0)
    val monochromePlus05 = Color(0xFFF5F6F8)

    val alertErrorBase = Color(0xFFD92D20)
    val alertNegativePlus01 = Color(0xFFFDE3E1)
    val alertNoticeBase = Color(0xFFF79009)
    val alertNoticeMinus01 = Color(0xFFB54708)
    val alertNoticeMinus02 = Color(0xFF7A2E0E)
    val alertNoticePlus02 = Color(0xFFFEF0C7)
    val alertPositivePlus02 = Color(0xFFD1FADF)
    val alertInformativeMinus01 = Color(0xFF175CD3)
    val alertInformativeMinus02 = Color(0xFF1849A9)
    val alertInformativePlus02 = Color(0xFFD1E9FF)

    val rowBorder = Color(0xFFE0E3E8)
    val rowBackground = Color(0xFFFFFFFF)
    val modalBackground = Color(0xFFF5F6F8)

    /**
     * Spacing in dp; the medium gap is twice the small one.
     */
    val smallGaps = 8.dp
    val mediumGaps = 16.dp

    /**
     * Sizes in sp, so they scale with the user's font size setting.
     */
    val fontSizeSmall = 12.sp
    val fontSizeMedium = 14.sp
    val fontSizeLarge = 16.sp
    val fontSizeHeader = 18.sp

    /**
     * 48 dp is the common minimum touch target for a tappable control.
     */
    val debugButtonSize = 48.dp
    val debugButtonBorderSize = 2.dp
}
