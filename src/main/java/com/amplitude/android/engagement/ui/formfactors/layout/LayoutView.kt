/*
 * Wraps a nudge step's content in a themed, height-limited box and chooses which inner layout
 * arranges its components. The step's form factor, together with whether keyboard editing is
 * active, decides the corner shape, the height rule and whether shadow and border are drawn. The
 * layout enum then routes to the classic, horizontal or vertical arrangement, and showcase reuses
 * the classic one with a different content order. A base max height is worked out once and then
 * capped by the theme limit for each form factor.
 */
package com.amplitude.android.engagement.ui.formfactors.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.AmplitudeEngagementActivityMonitor
import com.amplitude.android.engagement.types.CardFormFactor
import com.amplitude.android.engagement.types.ModalFormFactor
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.NudgeStepLayout
import com.amplitude.android.engagement.types.PinFormFactor
import com.amplitude.android.engagement.types.PopoverFormFactor
import com.amplitude.android.engagement.types.TooltipFormFactor
import com.amplitude.android.engagement.ui.LocalNudgeEditingState
import com.amplitude.android.engagement.ui.conditional
import com.amplitude.android.engagement.ui.theme.FALLBACK_MAX_HEIGHT_RATIO
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.cssShadow
import com.amplitude.android.engagement.ui.theme.getSafeAreaAwareMaxHeight
import kotlin.math.min

@Composable
internal fun NudgeLayoutTemplate(
    step: NudgeStep,
    components: NudgeLayoutComponents,
    modifier: Modifier = Modifier,
) {
    val theme = NudgeTheme.theme
    val nudgeEditingState = LocalNudgeEditingState.current
    // Keyboard editing needs both an active editing state and a form factor that opts into that
    // layout. It drops the rounded corners, shadow and border, and makes the box fill the height.
    val isEditingKeyboard = nudgeEditingState.isActive && step.formFactor.usesKeyboardEditingLayout
    val shape = if (isEditingKeyboard) {
        RoundedCornerShape(0.dp)
    } else {
        RoundedCornerShape(theme.cornerRadius.dp)
    }
    val configuration = LocalConfiguration.current
    // Falls back to 95% of the screen height when no safe-area height is available
    val maxHeight = remember {
        // With no keys, remember keeps this first result across recompositions, even if the
        // configuration read above changes later.
        val activity = AmplitudeEngagementActivityMonitor.activity
        activity?.getSafeAreaAwareMaxHeight() ?: (configuration.screenHeightDp * FALLBACK_MAX_HEIGHT_RATIO)
    }

    // Gives a height only for a card form factor marked as fixed-height; every other case yields
    // null.
    val cappedHeight = (step.formFactor as? CardFormFactor)
        ?.takeIf { it.isFixedHeight }
        ?.cardHeight
        ?.value

    // The order of the branches matters: keyboard editing beats a fixed card height, and a fixed
    // card height beats the card max-height branch below. For example, a theme popoverMaxHeight of
    // 500 with a maxHeight of 700 caps at 500, while a null theme value uses 700.
    val primarySizeModifier = when {
        isEditingKeyboard -> Modifier.fillMaxHeight()
        cappedHeight != null -> Modifier.height(cappedHeight.dp)
        step.formFactor is ModalFormFactor -> {
            val modalMaxHeight = theme.modalMaxHeight?.let { min(it, maxHeight) } ?: maxHeight
            Modifier.heightIn(min = 0.dp, max = modalMaxHeight.dp)
        }
        step.formFactor is PopoverFormFactor || step.formFactor is PinFormFactor || step.formFactor is CardFormFactor -> {
            val popoverMaxHeight = theme.popoverMaxHeight?.let { min(it, maxHeight) } ?: maxHeight
            Modifier.heightIn(min = 0.dp, max = popoverMaxHeight.dp)
        }
        step.formFactor is TooltipFormFactor -> {
            val tooltipMaxHeight = theme.tooltipMaxHeight?.let { min(it, maxHeight) } ?: maxHeight
            Modifier.heightIn(min = 0.dp, max = tooltipMaxHeight.dp)
        }
        else -> Modifier
    }

    // The caller's modifier and the size rule come before the decorations. Clip follows shadow and
    // border, so those two are applied outside the clipped area and the background fills the
    // shape. Modals never get a shadow.
    val layoutModifier = Modifier
        .fillMaxWidth()
        .then(modifier)
        .then(primarySizeModifier)
        .conditional(!isEditingKeyboard && step.formFactor !is ModalFormFactor) {
            cssShadow(theme.shadow, shape)
        }
        .conditional(!isEditingKeyboard) {
            border(
                1.dp,
                theme.borderPrimaryColor,
                shape,
            )
        }
        .clip(shape)
        .background(theme.backgroundPrimaryColor)
    // Inner layouts are told to fill the available height only when a fixed card height is set and
    // keyboard editing is off.
    val hasCardHeightSet = cappedHeight != null && !isEditingKeyboard

    Box(
        modifier = layoutModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // In keyboard editing, the caller's modifier is passed again with fillMaxSize so the inner
        // layout fills the box. Otherwise the inner layout gets a plain Modifier, because the
        // caller's modifier already sits on the outer box.
        when (step.formFactor.layout) {
            NudgeStepLayout.CLASSIC ->
                ClassicLayout(
                    step,
                    components,
                    if (isEditingKeyboard) modifier.fillMaxSize() else Modifier,
                    fillsAvailableHeight = hasCardHeightSet
                )
            NudgeStepLayout.HORIZONTAL -> HorizontalLayout(
                step,
                components,
                if (isEditingKeyboard) modifier.fillMaxSize() else Modifier,
                fillsAvailableHeight = hasCardHeightSet
            )
            NudgeStepLayout.VERTICAL -> VerticalLayout(
                step,
                components,
                if (isEditingKeyboard) modifier.fillMaxSize() else Modifier,
                fillsAvailableHeight = hasCardHeightSet
            )
            // Showcase uses the classic layout and changes only the order of its content.
            NudgeStepLayout.SHOWCASE ->
                ClassicLayout(
                    step,
                    components,
                    if (isEditingKeyboard) modifier.fillMaxSize() else Modifier,
                    contentLayout = ContentLayoutOrder.SHOWCASE,
                    fillsAvailableHeight = hasCardHeightSet
                )
        }
    }
}
