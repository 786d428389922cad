/*
 * Places a card's content inside a full-width outer box that applies the form factor's margins and
 * alignment, with an inner box sized from its width and height settings.
 */
package com.amplitude.android.engagement.ui.cardembed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.CardAlignment
import com.amplitude.android.engagement.types.CardDimensionType
import com.amplitude.android.engagement.types.CardFormFactor
import com.amplitude.android.engagement.types.CardMargin

/**
 * Composable that applies [CardFormFactor] layout settings.
 */
@Composable
fun CardEmbedLayout(
    formFactor: CardFormFactor,
    content: @Composable () -> Unit
) {
    val cardMargin = formFactor.cardMargin ?: CardMargin()
    // A missing margin falls back to CardMargin(), and a missing alignment to CENTER.
    val alignment = formFactor.alignment ?: CardAlignment.CENTER

    // Each alignment sets only the horizontal position, and the card is always centered
    // vertically.
    val contentAlignment = when (alignment) {
        CardAlignment.START -> Alignment.CenterStart
        CardAlignment.CENTER -> Alignment.Center
        CardAlignment.END -> Alignment.CenterEnd
    }

    // Margins become padding on the outer box, so a fill-width card takes the width left between
    // them.
    val outerModifier = Modifier
        .fillMaxWidth()
        .padding(
            start = cardMargin.left.dp,
            top = cardMargin.top.dp,
            end = cardMargin.right.dp,
            bottom = cardMargin.bottom.dp
        )

    val widthModifier = when (formFactor.cardWidth?.type) {
        // A FIXED width whose value is null becomes 0 dp wide.
        CardDimensionType.FIXED -> Modifier.width((formFactor.cardWidth?.value ?: 0f).dp)
        else -> Modifier.fillMaxWidth()
    }

    val heightModifier = when (formFactor.cardHeight?.type) {
        // A FIXED height with no value leaves the height unconstrained, unlike width.
        CardDimensionType.FIXED -> formFactor.cardHeight?.value?.let { Modifier.height(it.dp) } ?: Modifier
        else -> Modifier
    }

    Box(
        modifier = outerModifier,
        contentAlignment = contentAlignment
    ) {
        Box(
            modifier = widthModifier.then(heightModifier),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
