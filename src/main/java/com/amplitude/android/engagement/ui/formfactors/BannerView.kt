/*
 * Draws one nudge step as a card pinned to the top or bottom edge of the screen. BannerView reads
 * the device configuration to pick a display type, and reads the step's form factor for the
 * banner's edge and layout. It then places the header, markdown body, actions and close button
 * from NudgeLayoutComponents in a column or a row. Padding, gaps and corner radius come from
 * NudgeTheme, and the two previews wrap empty theme content.
 */
package com.amplitude.android.engagement.ui.formfactors

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.BannerFormFactor
import com.amplitude.android.engagement.types.BannerPosition
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.NudgeStepLayout
import com.amplitude.android.engagement.ui.formfactors.layout.NudgeLayoutComponents
import com.amplitude.android.engagement.ui.theme.NudgeTheme

@Composable
fun BannerView(
    nudge: Nudge,
    step: NudgeStep,
    onClose: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    // No remember is used, so a fresh components holder is built on each recomposition of
    // BannerView.
    val components = NudgeLayoutComponents(nudge, step, onClose = onClose)
    val theme = NudgeTheme.theme
    val padding = theme.padding.dp
    val gaps = theme.gaps.dp
    val cornerRadius = theme.cornerRadius.dp
    val shape = RoundedCornerShape(cornerRadius)

    // Order matters: the tablet test runs before the orientation test. A device with
    // smallestScreenWidthDp 720 in landscape is TABLET, while one with 411 in landscape is
    // PHONE_LANDSCAPE.
    val displayType = when {
        configuration.smallestScreenWidthDp >= 600 -> DisplayType.TABLET
        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> DisplayType.PHONE_LANDSCAPE
        else -> DisplayType.PHONE
    }

    // A form factor that is not a BannerFormFactor falls back to BOTTOM, but its layout is still
    // read on the next line.
    val position = (step.formFactor as? BannerFormFactor)?.position ?: BannerPosition.BOTTOM
    val isVertical = step.formFactor.layout == NudgeStepLayout.VERTICAL

    val alignment = when (position) {
        BannerPosition.TOP -> Alignment.TopCenter
        BannerPosition.BOTTOM -> Alignment.BottomCenter
    }

    // The inset side matches the alignment, so only the edge the banner rests against is padded
    // clear of system bars and cutouts.
    val safeDrawingSides = when (position) {
        BannerPosition.TOP -> WindowInsets.safeDrawing.only(WindowInsetsSides.Top)
        BannerPosition.BOTTOM -> WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom)
    }

    // The full-screen Box gives the inner Box room to align to the top or bottom edge.
    Box(modifier = Modifier.fillMaxSize()) {
        // The insets come first, then the width, then the theme padding. This keeps the card off
        // the edge of the screen. Unbounded wrapContentHeight lets the banner measure taller than
        // the incoming height limit, anchored at its top.
        Box(
            modifier = Modifier
                .align(alignment)
                .windowInsetsPadding(safeDrawingSides)
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top, unbounded = true)
                .padding(padding),
        ) {
            // The shadow comes before the clip so the clip does not cut it away. The clip comes
            // before the background so the surface colour fills only the rounded shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(5.dp, shape)
                    .clip(shape)
                    .background(MaterialTheme.colorScheme.surface),
            ) {
                // The first true branch wins, so a VERTICAL step always uses the centred column on
                // phones and tablets alike.
                when {
                    isVertical -> {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(padding),
                            verticalArrangement = Arrangement.spacedBy(gaps),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            components.Header(Modifier.fillMaxWidth())
                            components.Markdown(4)
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .widthIn(max = 280.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                components.Actions(stackActionsHorizontally = true)
                            }
                        }
                    }

                    // With weight fill false, the text column may use up to the width that is left
                    // but is not stretched to fill it. The actions box is set to 30% of the screen
                    // width, so an 800dp screen gives 240dp, and its 16dp start padding falls
                    // inside that width.
                    displayType == DisplayType.PHONE_LANDSCAPE -> {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(padding),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Column(
                                modifier = Modifier.weight(1f, fill = false),
                                verticalArrangement = Arrangement.spacedBy(gaps),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                components.Header()
                                components.Markdown()
                            }
                            Box(
                                modifier = Modifier
                                    .width(configuration.screenWidthDp.dp * 0.3f)
                                    .padding(start = 16.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                components.Actions()
                            }
                            // Landscape and tablet rows put the close button inline at the row's
                            // end. Phone and vertical layouts get it as an overlay below.
                            components.Close()
                        }
                    }

                    displayType == DisplayType.TABLET -> {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(Alignment.Top, unbounded = true)
                                .padding(padding),
                            horizontalArrangement = Arrangement.spacedBy(gaps),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // With weights 0.38 and 1, the header may take about 28% of the width
                            // left after actions and close, and the markdown about 72%. For 1000dp
                            // left, that is about 275dp and 725dp.
                            Box(modifier = Modifier.weight(0.38f, fill = false)) { components.Header() }
                            Box(modifier = Modifier.weight(1f, fill = false)) { components.Markdown() }
                            // The actions are capped at 22% of the screen width, so a 1280dp
                            // screen allows about 282dp, including the 8dp side padding.
                            Box(
                                modifier = Modifier
                                    .widthIn(max = configuration.screenWidthDp.dp * 0.22f)
                                    .padding(horizontal = 8.dp),
                                contentAlignment = Alignment.TopCenter,
                            ) {
                                components.Actions()
                            }
                            components.Close()
                        }
                    }

                    displayType == DisplayType.PHONE -> {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(padding),
                            verticalArrangement = Arrangement.spacedBy(gaps),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            components.Header()
                            components.Markdown()
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center,
                            ) {
                                components.Actions()
                            }
                        }
                    }
                }
            }
            // This Box follows the card inside the same parent, so it is drawn above the card. It
            // sits 16dp in from the card's top-end corner, because the card fills the padded
            // parent.
            if (displayType == DisplayType.PHONE || isVertical) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(16.dp),
                ) {
                    components.Close()
                }
            }
        }
    }
}

/**
 * Both previews pass an empty content block to NudgeTheme, so neither one calls BannerView.
 */
@Preview(name = "Banner - Classic", showBackground = true)
@Composable
fun BannerClassicPreview() {
    NudgeTheme {
    }
}

@Preview(name = "Banner - Vertical", showBackground = true)
@Composable
fun BannerVerticalPreview() {
    NudgeTheme {
    }
}
