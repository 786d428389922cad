/*
 * Draws the Send button label in the primary accent colour when sending is allowed, and in the
 * monochrome base colour otherwise.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.amplitude.android.engagement.ui.theme.DebugTheme

internal class SendButtonContent(
    private val canSend: Boolean,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(textButtonScope: RowScope) {
        Text(
            text = "Send",
            color = if (canSend) {
                DebugTheme.analyticsCorePrimaryBase
            } else {
                DebugTheme.monochromeBase
            },
            fontWeight = FontWeight.SemiBold,
        )
    }
}
