/*
 * Survey form controls for Compose: a labelled checkbox row, a plain toggle button, and emoji,
 * text and star rating buttons. The three rating variants pass their content to
 * ThemedRatingButton, which stacks a decoration layer (shadow, background, border) under a padded
 * content layer. Colours come from the per-control FormControlTheme and fall back to
 * NudgeTheme.theme values when a theme field is null. LocalSurveyValidationHighlight swaps the
 * border to the error colour in the checkbox and every rating button. The caller owns selection
 * state, and each control only reports clicks through its callback.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.amplitude.android.engagement.ui.conditional
import com.amplitude.android.engagement.ui.state.LocalSurveyValidationHighlight
import com.amplitude.android.engagement.ui.theme.CSSShadow
import com.amplitude.android.engagement.ui.theme.FormControlTheme
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.cssShadow
import com.amplitude.android.engagement.ui.theme.SurveyStarColor

/**
 * Labelled checkbox row; single-choice lists use a circular indicator.
 */
@Composable
fun Checkbox(
    checked: Boolean,
    label: String,
    listType: String,
    onCheckedChange: (Boolean) -> Unit,
    theme: FormControlTheme,
    modifier: Modifier = Modifier,
) {
    // Only the exact string "single" gives a circular indicator; any other listType, including an
    // empty one, gets a rounded square with the theme corner radius.
    val shape =
        if (listType == "single") {
            CircleShape
        } else {
            RoundedCornerShape(theme.cornerRadius.dp)
        }
    // The container keeps rounded corners whatever the listType, so only the small indicator
    // changes shape.
    val containerShape = RoundedCornerShape(theme.cornerRadius.dp)

    // The outer box paints the active colour under the row, and the row then paints its own
    // background over it with the same shape.
    Box(
        modifier =
            Modifier
                .conditional(theme.shadow != CSSShadow.none) {
                    // The CSS-style shadow is added only when the theme defines one, and it
                    // follows the container shape so it lines up with the row's border.
                    cssShadow(theme.shadow, containerShape)
                }.fillMaxWidth()
                .heightIn(min = theme.height.dp)
                .background(
                    color = theme.activeBackgroundColor ?: NudgeTheme.theme.formControlActiveBackgroundColor,
                    shape = containerShape,
                ),
    ) {
        // When checked, a null theme active colour falls back to the global form-control active
        // colour.
        val rowBackgroundColor =
            if (checked) {
                theme.activeBackgroundColor ?: NudgeTheme.theme.formControlActiveBackgroundColor
            } else {
                theme.backgroundColor
            }

        // The validation highlight takes precedence over the checked state, so a checked box in an
        // invalid survey shows the error colour, not the accent.
        val contentBorderColor =
            if (LocalSurveyValidationHighlight.current) {
                NudgeTheme.theme.contentErrorColor
            } else if (checked) {
                NudgeTheme.theme.accentColor
            } else {
                theme.borderColor
            }

        // The whole row is clickable and reports the negation of the current value; nothing
        // changes on screen until the caller passes a new checked value back in.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { onCheckedChange(!checked) }
                    .background(rowBackgroundColor, containerShape)
                    .border(1.dp, contentBorderColor, containerShape)
                    .padding(theme.padding.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(NudgeTheme.theme.formControlGaps.dp),
        ) {
            // The caller's modifier is applied to this 24dp indicator, not to the row. The
            // indicator also has its own clickable that calls the same callback.
            Box(
                modifier =
                    modifier
                        .size(24.dp)
                        .clip(shape)
                        .background(
                            color =
                                if (checked) {
                                    NudgeTheme.theme.accentColor
                                } else {
                                    theme.backgroundColor
                                },
                            shape = shape,
                        ).border(
                            1.dp,
                            if (checked) NudgeTheme.theme.accentColor else theme.borderColor,
                            shape,
                        ).clickable { onCheckedChange(!checked) },
                contentAlignment = Alignment.Center,
            ) {
                // The white check mark is drawn only when checked, on top of the accent fill.
                if (checked) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "Checked",
                        modifier = Modifier.size(16.dp),
                        tint = Color.White,
                    )
                }
            }

            // The label uses the global primary content colour rather than a colour from the
            // control theme.
            Text(
                text = label,
                color = NudgeTheme.theme.contentPrimaryColor,
                style = NudgeTheme.theme.contentFont(theme.fontWeight),
            )
        }
    }
}

/**
 * Toggle button with an accent-tinted background and shadow when selected.
 */
@Composable
fun ToggleButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Unlike the rating buttons, this toggle ignores FormControlTheme and uses fixed 4dp corners
    // and 8dp padding.
    Box(
        modifier =
            modifier
                .then(
                    if (selected) {
                        // The shadow appears only when selected, with its spot colour set to the
                        // accent at half opacity.
                        Modifier.shadow(
                            elevation = 2.dp,
                            shape = RoundedCornerShape(4.dp),
                            spotColor = NudgeTheme.theme.accentColor.copy(alpha = 0.5f),
                        )
                    } else {
                        Modifier
                    },
                ).clip(RoundedCornerShape(4.dp))
                .background(
                    color =
                        if (selected) {
                            // When selected, the background is the accent at 10% opacity;
                            // otherwise it is transparent and only the border shows.
                            NudgeTheme.theme.accentColor.copy(alpha = 0.1f)
                        } else {
                            Color.Transparent
                        },
                    shape = RoundedCornerShape(4.dp),
                ).border(
                    width = 1.dp,
                    color =
                        if (selected) {
                            NudgeTheme.theme.accentColor
                        } else {
                            NudgeTheme.theme.borderPrimaryColor
                        },
                    shape = RoundedCornerShape(4.dp),
                ).clickable(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Side length of the emoji box, also used to work out the emoji button's minimum height.
 */
const val EMOJI_RATING_CONTENT_SIZE_DP = 24f

/**
 * Rating button showing a single emoji.
 */
@Composable
fun EmojiRatingToggleButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    theme: FormControlTheme,
    modifier: Modifier = Modifier,
) {
    // The minimum height is the larger of the theme height and the emoji plus padding on both
    // sides. For example, height 40 with padding 12 gives max(40, 12*2+24) = 48, so the emoji is
    // not squeezed.
    ThemedRatingButton(
        selected = selected,
        onClick = onClick,
        theme = theme,
        modifier = modifier,
        minHeight = maxOf(theme.height, theme.padding * 2 + EMOJI_RATING_CONTENT_SIZE_DP),
        content = {
            Box(
                modifier = Modifier.size(EMOJI_RATING_CONTENT_SIZE_DP.dp),
                contentAlignment = Alignment.Center,
            ) {
                // A 20sp emoji in a 24sp line height, held to one centred line, fits the 24dp box.
                Text(
                    text = text,
                    fontSize = EMOJI_RATING_FONT_SIZE_DP.sp,
                    lineHeight = 24f.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        },
    )
}

/**
 * Private and declared after its use, which is allowed for top-level constants.
 */
private const val EMOJI_RATING_FONT_SIZE_DP = 20f

/**
 * Rating button showing a text label.
 * The padding can be overridden via [fixedPadding].
 */
@Composable
fun RatingToggleButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    theme: FormControlTheme,
    modifier: Modifier = Modifier,
    fixedPadding: Float? = null,
) {
    // Text variant: the label uses the control theme's content colour and weight, on one line,
    // with optional fixed padding.
    ThemedRatingButton(
        selected = selected,
        onClick = onClick,
        theme = theme,
        modifier = modifier,
        fixedPadding = fixedPadding,
        content = {
            Text(
                text = text,
                color = theme.contentColor,
                maxLines = 1,
                style = NudgeTheme.theme.contentFont(theme.fontWeight),
            )
        },
    )
}

/**
 * Star rating toggle button.
 */
@Composable
fun StarRatingToggleButton(
    selected: Boolean,
    onClick: () -> Unit,
    theme: FormControlTheme,
    modifier: Modifier = Modifier,
    fixedPadding: Float? = null,
) {
    // The star is filled when selected and outlined otherwise. Its size is 1.5 times the base font
    // size, for example 16 gives 24dp.
    ThemedRatingButton(
        selected = selected,
        onClick = onClick,
        theme = theme,
        modifier = modifier,
        fixedPadding = fixedPadding,
        content = {
            Icon(
                imageVector = if (selected) Icons.Filled.Star else Icons.Default.StarBorder,
                contentDescription = null,
                modifier = Modifier.size((NudgeTheme.theme.fontSizeBase * 1.5f).dp),
                tint =
                    if (selected) {
                        // Selected and unselected stars each fall back to SurveyStarColor when the
                        // theme colour is null, so both states can share the same tint.
                        theme.nudgeRatingStarColorSelected ?: SurveyStarColor
                    } else {
                        theme.nudgeRatingStarColor ?: SurveyStarColor
                    },
            )
        },
    )
}

/**
 * Theme-driven rating button.
 * Padding and minimum height can be overridden via [fixedPadding]/[minHeight].
 */
@Composable
fun ThemedRatingButton(
    selected: Boolean,
    onClick: () -> Unit,
    theme: FormControlTheme,
    modifier: Modifier = Modifier,
    fixedPadding: Float? = null,
    minHeight: Float? = null,
    content: @Composable () -> Unit,
) {
    // Only null falls back to the theme padding; a fixedPadding of 0f is kept as zero.
    val effectivePadding = fixedPadding ?: theme.padding
    val effectiveMinHeight = minHeight ?: theme.height
    val shape = RoundedCornerShape(theme.cornerRadius.dp)

    // Without an active background colour, a selected button looks like an unselected one except
    // for its border and shadow.
    val buttonBackground =
        if (selected) {
            theme.activeBackgroundColor ?: theme.backgroundColor
        } else {
            theme.backgroundColor
        }

    // Precedence: validation error first, then the selected accent (or plain border if no base
    // accent), then the normal border.
    val borderColor =
        if (LocalSurveyValidationHighlight.current) {
            NudgeTheme.theme.contentErrorColor
        } else if (selected) {
            theme.baseAccent ?: theme.borderColor
        } else {
            theme.borderColor
        }

    // Minimum height falls back to the theme height.
    Box(
        modifier =
            modifier
                .heightIn(min = effectiveMinHeight.dp)
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Layer 1: Background with shadow + border
        Box(
            modifier =
                Modifier
                    .matchParentSize()
                    .conditional(theme.shadow != CSSShadow.none) {
                        // The theme shadow and the 2dp selection shadow never appear together. The
                        // selection shadow, tinted with the base accent or else the global accent,
                        // is used only when the theme has no shadow and the button is selected.
                        cssShadow(theme.shadow, shape)
                    }.then(if (theme.shadow == CSSShadow.none && selected) Modifier.shadow(elevation = 2.dp, shape = shape, spotColor = (theme.baseAccent ?: NudgeTheme.theme.accentColor).copy(alpha = 0.5f)) else Modifier)
                    .clip(shape)
                    .background(buttonBackground, shape)
                    .border(1.dp, borderColor, shape),
        )

        // Layer 2: Content with padding
        Box(
            modifier = Modifier.padding(effectivePadding.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The outer box's size comes from this padded content, with at least the minimum
            // height. The decoration layer uses matchParentSize, so it fills that size without
            // affecting it.
            content()
        }
    }
}
