/*
 * Renders the pieces of one nudge step with Jetpack Compose: the close button, title, markdown
 * body, media, survey blocks, action buttons and step counter. All of them share the nudge, the
 * step, the step's zero-based index and a close callback held in one data class instance. The
 * theme comes from NudgeTheme, and the engagement, survey-response, editing and animation state
 * come from composition locals. Survey blocks pass answers to the survey response manager, and
 * Actions reads those same responses to decide which buttons are enabled or blocked. InlineFooter
 * and Footer combine Actions with the step counter.
 */
package com.amplitude.android.engagement.ui.formfactors.layout

import android.view.View
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.ActionSequence
import com.amplitude.android.engagement.types.BannerFormFactor
import com.amplitude.android.engagement.types.ButtonBlock
import com.amplitude.android.engagement.types.ButtonMeta
import com.amplitude.android.engagement.types.ButtonType
import com.amplitude.android.engagement.types.ClickAction
import com.amplitude.android.engagement.types.ContentAlignment
import com.amplitude.android.engagement.types.ImageBlock
import com.amplitude.android.engagement.types.LinkAction
import com.amplitude.android.engagement.types.MarkdownBlock
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.NudgeStepLayout
import com.amplitude.android.engagement.types.SnoozeAction
import com.amplitude.android.engagement.types.StepBackAction
import com.amplitude.android.engagement.types.StepCounterFormat
import com.amplitude.android.engagement.types.StepForwardAction
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyTextBlock
import com.amplitude.android.engagement.types.SurveyTextShortBlock
import com.amplitude.android.engagement.types.VideoBlock
import com.amplitude.android.engagement.types.hasOversizedResponse
import com.amplitude.android.engagement.types.incompleteRequiredSurveyBlockIds
import com.amplitude.android.engagement.types.getValidationMessage
import com.amplitude.android.engagement.types.isEmptyMarkdown
import com.amplitude.android.engagement.ui.LocalEngagement
import com.amplitude.android.engagement.ui.LocalKeyboardRestoreHost
import com.amplitude.android.engagement.ui.LocalNudgeEditingState
import com.amplitude.android.engagement.ui.anchoring.AnchorActionRegistry
import com.amplitude.android.engagement.ui.formfactors.AnimatedMarkdown
import com.amplitude.android.engagement.ui.formfactors.LocalAnimationCoordinator
import com.amplitude.android.engagement.ui.formfactors.content.ButtonBlockView
import com.amplitude.android.engagement.ui.formfactors.content.ImageBlockView
import com.amplitude.android.engagement.ui.formfactors.content.VideoBlockView
import com.amplitude.android.engagement.ui.formfactors.content.surveys.SurveyBlockView
import com.amplitude.android.engagement.ui.state.LocalSurveyResponse
import com.amplitude.android.engagement.ui.state.getSurveyUuid
import com.amplitude.android.engagement.ui.theme.NudgeTheme

/**
 * Shared sub-composables for the nudge layouts: close button, header,
 * markdown content, media, surveys, actions and step counter.
 */
internal data class NudgeLayoutComponents(
    val nudge: Nudge,
    val step: NudgeStep,
    val stepIndex: Int = 0,
    val onClose: () -> Unit,
) {
    // ─── Close button ──────────────────────────────────────────────────────

    @Composable
    fun Close(modifier: Modifier = Modifier) {
        // Nothing is composed when the nudge is not dismissible, so layouts can call Close
        // unconditionally.
        if (nudge.isDismissible) {
            val theme = NudgeTheme.theme
            val closeButtonSize = 16
            // Close button aligned to top-start
            // closePadding = max(cardPadding - 8, 0)
            val closePadding = maxOf(theme.cardPadding - 8f, 0f)
            Box(
                modifier = modifier.padding(closePadding.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The icon button is fixed at 16.dp and tinted with the tertiary icon-button
                // background. Tapping it invokes onClose directly.
                IconButton(
                    onClick = onClose,
                    modifier =
                        modifier
                            .size(closeButtonSize.dp)
                            .background(theme.iconButtonTertiary.backgroundColor),
                ) {
                    closeIcon()
                }
            }
        }
    }

    // ─── Header ────────────────────────────────────────────────────────────

    @Composable
    fun Header(modifier: Modifier = Modifier) {
        // The engagement is read here because the title's markdown links are routed through
        // handleMarkdownLink with this nudge's variantId.
        val engagement = LocalEngagement.current
        // Only a banner form factor with the VERTICAL layout forces centred titles. Every other
        // form factor uses its own titleAlignment setting.
        val isVerticalLayout =
            step.formFactor is BannerFormFactor &&
                step.formFactor.layout == NudgeStepLayout.VERTICAL
        val titleAlignment =
            if (isVerticalLayout) {
                View.TEXT_ALIGNMENT_CENTER // align center horizontally for vertical layout banner
            } else {
                // START and END map to the view-relative start and end constants, so they follow
                // the layout direction. Any other alignment value falls back to start.
                when (step.formFactor.titleAlignment) {
                    ContentAlignment.START -> View.TEXT_ALIGNMENT_VIEW_START
                    ContentAlignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
                    ContentAlignment.END -> View.TEXT_ALIGNMENT_VIEW_END
                    else -> View.TEXT_ALIGNMENT_VIEW_START // default to start
                }
            }

        // The animation key combines the variantId, the step id and "title", so each step's title
        // gets its own animation identity. The weight comes from the theme's title font, or the
        // theme's semi-bold weight when that font sets none.
        AnimatedMarkdown(
            text = step.title,
            modifier = modifier.fillMaxWidth(),
            textAnimation = step.formFactor.textAnimation,
            animationKey = "nudge:${nudge.variantId}:step:${step.id}:title",
            color = NudgeTheme.theme.contentPrimaryColor,
            linkColor = NudgeTheme.theme.linkColor,
            alignment = titleAlignment,
            fontSize = NudgeTheme.theme.titleFont().fontSize.value,
            fontWeight = FontWeight(NudgeTheme.theme.titleFont().fontWeight?.weight ?: NudgeTheme.theme.fontWeightSemiBold),
            typeface = NudgeTheme.theme.typeface,
            lineHeight = NudgeTheme.theme.lineHeightSnug,
            onClick = { url -> engagement.handleMarkdownLink(url, nudge.variantId) },
        )
    }

    // ─── Markdown content ──────────────────────────────────────────────────

    @Composable
    fun Markdown(textAlign: Int = View.TEXT_ALIGNMENT_VIEW_START) {
        // Renders only the markdown blocks of the step, in content order, and ignores every other
        // block type.
        val engagement = LocalEngagement.current
        // Empty markdown blocks are dropped before indexing. The index used in the animation key
        // therefore counts only the non-empty markdown blocks. For example, content [image,
        // markdown] gives this block index 0, while OrderedContent builds the key from content
        // position 1.
        val markdownBlocks =
            step.content
                .filterIsInstance<MarkdownBlock>()
                .filter { !it.isEmptyMarkdown }

        // The column has no spacing between blocks, unlike OrderedContent, which spaces its
        // children by theme.gaps.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            markdownBlocks.forEachIndexed { index, block ->
                // For nudge messages, remove trailing newline (truncate last character if it's a newline)
                val raw = block.meta.value
                // Only one trailing newline is removed. "Hi\n\n" becomes "Hi\n", and "Hi" is left
                // unchanged.
                val trimmed =
                    if (raw.endsWith("\n")) {
                        raw.dropLast(1)
                    } else {
                        raw
                    }
                // for body content, replace <br> with \n to handle soft line break, no regex needed
                AnimatedMarkdown(
                    text = trimmed.replace("<br>", "\n"),
                    modifier = Modifier.fillMaxWidth(),
                    textAnimation = step.formFactor.textAnimation,
                    animationKey = "nudge:${nudge.variantId}:step:${step.id}:content:$index",
                    color = NudgeTheme.theme.contentSecondaryColor,
                    linkColor = NudgeTheme.theme.linkColor,
                    alignment = textAlign,
                    fontSize = NudgeTheme.theme.contentFont().fontSize.value,
                    fontWeight = FontWeight(NudgeTheme.theme.contentFont().fontWeight?.weight ?: NudgeTheme.theme.fontWeightMedium),
                    typeface = NudgeTheme.theme.typeface,
                    lineHeight = NudgeTheme.theme.lineHeightNormal,
                    startDelayMilliseconds = 100L, // Render title first, then markdown
                    onClick = { url -> engagement.handleMarkdownLink(url, nudge.variantId) },
                )
            }
        }
    }

    // ─── Media (image / video) ─────────────────────────────────────────────

    @Composable
    fun Media(modifier: Modifier = Modifier) {
        // Image and video blocks are drawn in content order inside one Box, so several media
        // blocks are stacked on top of each other rather than laid out in sequence.
        val engagement = LocalEngagement.current
        Box(modifier = modifier) {
            step.content
                .filter { it is ImageBlock || it is VideoBlock }
                .forEach { block ->
                    when (block) {
                        is ImageBlock -> {
                            // The caller's modifier is reused for each image, and the tap handler
                            // is added only when the image's action is a link.
                            ImageBlockView(
                                block = block,
                                modifier = modifier.withImageTap(engagement, block),
                            )
                        }
                        is VideoBlock -> {
                            VideoBlockView(
                                block = block,
                                modifier = modifier,
                            )
                        }
                        else -> Unit
                    }
                }
        }
    }

    // Makes the image clickable when its action is a link.
    private fun Modifier.withImageTap(
        engagement: AmplitudeEngagementImpl,
        block: ImageBlock,
    ): Modifier {
        // Any action other than a LinkAction, including none, returns the receiver unchanged, so
        // the image is not clickable.
        val clickAction = block.meta.action as? LinkAction ?: return this
        // A tap first reports the link action to the engagement with the variant id, step id, link
        // value and target, and then closes the nudge through onClose.
        return clickable {
            engagement.execReportAction(
                clickAction,
                nudge.variantId,
                step.id,
                clickAction.value,
                clickAction.target,
            )
            onClose()
        }
    }

    // ─── Action buttons ────────────────────────────────────────────────────

    @Composable
    fun Actions(stackActionsHorizontally: Boolean = false) {
        // The survey responses read here drive both the choice of action and the blocking rules
        // for every button below.
        val engagement = LocalEngagement.current
        val surveyManager = LocalSurveyResponse.current
        val responses = surveyManager.responses
        val buttonBlocks =
            step.content.filterIsInstance<ButtonBlock>()
        val allAnimationsComplete = LocalAnimationCoordinator.current.areAllAnimationsComplete
        val theme = NudgeTheme.theme

        // Text counts as animated when the form factor has a textAnimation whose string form is
        // not "none" in any letter case. A null animation, or one printing as "NONE", leaves the
        // buttons shown and enabled immediately.
        val animatesText =
            step.formFactor.textAnimation != null &&
                step.formFactor.textAnimation.toString().lowercase() != "none"
        // Keyed on the step id and animatesText, so moving to another step or changing the
        // animation setting creates fresh state. The initial value is true when nothing animates.
        val actionsReady =
            remember(step.id, animatesText) {
                mutableStateOf(!animatesText)
            }

        // Reveal the actions once the text animations of the step have completed.
        LaunchedEffect(step.id, animatesText) {
            // Resets readiness whenever the step or the animation setting changes, so buttons from
            // the previous step's completed animation don't carry over.
            actionsReady.value = !animatesText
        }
        // Re-evaluated whenever the coordinator's completion flag changes. Actions become ready
        // once all text animations report complete, or at once when no text animates.
        LaunchedEffect(allAnimationsComplete.value, step.id, animatesText) {
            actionsReady.value = !animatesText || allAnimationsComplete.value
        }

        // Fades the buttons in over 300 ms once they become ready. The alpha is applied only when
        // text animates, otherwise the buttons are fully opaque.
        val actionsAlpha by
            animateFloatAsState(
                targetValue = if (!animatesText || actionsReady.value) 1f else 0f,
                animationSpec = tween(durationMillis = 300),
            )

        // Snooze and secondary buttons get sort key 2 and all others 1. sortedBy is stable, so
        // [secondary A, primary B, snooze C] becomes [B, A, C], with declaration order kept within
        // each group.
        val sortedButtonBlocks =
            buttonBlocks.sortedBy {
                when (it.meta.buttonType) {
                    ButtonType.SNOOZE -> 2
                    ButtonType.SECONDARY -> 2
                    else -> 1
                }
            }

        val actionsModifier =
            Modifier
                .fillMaxWidth()
                .padding(top = theme.gaps.dp)
                .alpha(if (animatesText) actionsAlpha else 1f)

        // Builds one button, computes its action and blocking state from the current responses,
        // and wires its tap handlers.
        @Composable
        fun ActionButton(
            block: ButtonBlock,
            modifier: Modifier = Modifier,
        ) {
            fun stepForwardAction(meta: ButtonMeta) {
                engagement.execNudgeAction(nudge.variantId, StepForwardAction(), meta)
            }

            fun triggerAnchorAction(anchorActionId: String): Boolean = AnchorActionRegistry.trigger(anchorActionId)

            // The action can be null. In that case a tap falls back to a plain step-forward
            // action.
            val action = engagement.determineAction(step, block.meta, responses, nudge.variantId)
            // Navigation and snooze actions are never blocked by survey validation
            val isStepBackAction =
                action is StepBackAction ||
                    (action is ActionSequence && action.navigation is StepBackAction)
            // A button counts as snooze by its button type as well as by its resolved action, so a
            // SNOOZE-typed button is exempt even if its action resolves to something else.
            val isSnoozeAction =
                block.meta.buttonType == ButtonType.SNOOZE ||
                    action is SnoozeAction ||
                    (action is ActionSequence && action.navigation is SnoozeAction)
            // Responses the helper flags as oversized block every button except back and snooze.
            val isOversizedResponseBlocked =
                responses.hasOversizedResponse() && !isStepBackAction && !isSnoozeAction
            // Required survey blocks without a complete answer also block every button except back
            // and snooze.
            val incompleteIds = step.incompleteRequiredSurveyBlockIds(responses)
            val hasIncompleteBlocks = incompleteIds.isNotEmpty() && !isStepBackAction && !isSnoozeAction
            val isBlocked = hasIncompleteBlocks || isOversizedResponseBlocked
            // No validation message is shown when the block comes from an oversized response.
            // Otherwise the step's own message is used, and it is passed on only while the button
            // is blocked.
            val validationMessage =
                if (isOversizedResponseBlocked) null else step.getValidationMessage(responses)
            // A button is enabled only if it is not blocked and, when text animates, only after
            // the actions are ready. A blocked back or snooze button is therefore impossible, but
            // an unblocked one still waits for animations.
            val enabled = !isBlocked && (!animatesText || actionsReady.value)

            Box(modifier = modifier) {
                // A disabled tap highlights the incomplete survey blocks only when incomplete
                // blocks are the reason for the block. An oversized-response block gets no
                // disabled-tap handler.
                ButtonBlockView(
                    block = block,
                    enabled = enabled,
                    validationMessage = if (isBlocked) validationMessage else null,
                    onDisabledTap =
                        if (hasIncompleteBlocks) {
                            { surveyManager.highlightBlocks(incompleteIds.toSet()) }
                        } else {
                            null
                        },
                    onAction = { anchorAction ->
                        when {
                            // A ClickAction is first offered to AnchorActionRegistry. When the
                            // registry reports it handled the id, nothing else runs. Otherwise the
                            // button falls through to the step-forward fallback or the resolved
                            // action.
                            anchorAction is ClickAction && triggerAnchorAction(anchorAction.value) -> Unit
                            action == null -> stepForwardAction(block.meta)
                            else -> engagement.execNudgeAction(nudge.variantId, action, block.meta)
                        }
                    },
                )
            }
        }

        // The horizontal mode gives each button weight 1f, so with three buttons each takes a
        // third of the row minus the gaps.
        if (stackActionsHorizontally) {
            Row(
                modifier = actionsModifier,
                // Horizontal row: every button takes an equal share of the width
                horizontalArrangement = Arrangement.spacedBy(theme.gaps.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Buttons are laid out in the sorted order, so primary buttons always lead and
                // snooze and secondary buttons follow.
                sortedButtonBlocks.forEach { block ->
                    ActionButton(
                        block,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        } else {
            // Leading-aligned vertical stack
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // In the vertical mode the fade, top padding and full width sit on this inner
                // column, and the buttons are stacked start-aligned with theme.gaps between them.
                Column(
                    modifier = actionsModifier,
                    verticalArrangement = Arrangement.spacedBy(theme.gaps.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    sortedButtonBlocks.forEach { block ->
                        ActionButton(block)
                    }
                }
            }
        }
    }

    // ─── Surveys ───────────────────────────────────────────────────────────

    @Composable
    fun Survey() {
        // Reads the survey responses, the highlighted block ids, the editing state and the
        // keyboard restore host. Together these decide which survey blocks to draw and how much
        // space the column takes.
        val surveyManager = LocalSurveyResponse.current
        val responses = surveyManager.responses
        val highlightedBlockIds = surveyManager.highlightedBlockIds
        val keyboardRestore = LocalNudgeEditingState.current
        val restoreHost = LocalKeyboardRestoreHost.current
        val activelyEditing = keyboardRestore.isActive
        val focusedBlockId = restoreHost.focusedTextBlockId.value

        // Collect survey blocks in their original order (not grouped by type).
        val allSurveyBlocks =
            step.content.filter {
                // Only the four survey block types are kept, in their content order. Markdown,
                // media and button blocks are ignored here.
                it is SurveyTextShortBlock ||
                    it is SurveyTextBlock ||
                    it is SurveyListBlock ||
                    it is SurveyRatingBlock
            }

        // While the user is editing, render only the focused block. When nothing has
        // been focused yet (or there's only one survey block) every block is rendered.
        val surveyBlocks =
            if (activelyEditing && focusedBlockId != null && allSurveyBlocks.size > 1) {
                // Applies only while editing, with a known focused id and at least two survey
                // blocks. For example, with three blocks and the second focused, only the block
                // whose uuid equals the focused id is drawn.
                allSurveyBlocks.filter { it.getSurveyUuid() == focusedBlockId }
            } else {
                allSurveyBlocks
            }

        // While actively editing a multi-line text block in a layout that uses the
        // keyboard editing layout, fill the available space; otherwise stay compact.
        val hasMultilineSurveyText = step.content.any { it is SurveyTextBlock }
        // Fills the whole available size only when editing is active, the step holds at least one
        // multi-line text block and the form factor uses the keyboard editing layout. The check
        // looks at all content, not just the focused block.
        val androidModifier =
            Modifier
                .fillMaxWidth()
                .then(
                    if (activelyEditing && hasMultilineSurveyText && step.formFactor.usesKeyboardEditingLayout) {
                        Modifier.fillMaxSize()
                    } else {
                        Modifier
                    },
                )

        Column(
            modifier = androidModifier,
            verticalArrangement = Arrangement.spacedBy(NudgeTheme.theme.gaps.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            surveyBlocks.forEach { block ->
                val surveyBlockId = block.getSurveyUuid() ?: return@forEach
                // A block with no stored response gets null. Each change is passed straight to the
                // survey manager, which the buttons read to decide whether they are blocked.
                val response = responses[surveyBlockId]
                val isHighlighted = highlightedBlockIds.contains(surveyBlockId)

                SurveyBlockView(
                    block = block,
                    step = step,
                    response = response,
                    showValidationHighlight = isHighlighted,
                    onResponseChanged = { newResponse ->
                        surveyManager.onUserResponse(newResponse)
                    },
                )
            }
        }
    }

    // ─── Ordered content (markdown / survey / media blocks in content order) ──

    /**
     * Renders markdown, survey and media blocks from [NudgeStep.content] in their
     * original declaration order inside a single column. Images and videos are only
     * rendered when [includeMedia] is true; button blocks are skipped.
     */
    @Composable
    fun OrderedContent(textAlign: Int = View.TEXT_ALIGNMENT_VIEW_START, includeMedia: Boolean = true) {
        // Unlike the separate Markdown, Survey and Media composables, this one walks step.content
        // once, so mixed block types keep their original relative order.
        val engagement = LocalEngagement.current
        val surveyManager = LocalSurveyResponse.current
        val responses = surveyManager.responses
        val highlightedBlockIds = surveyManager.highlightedBlockIds

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(NudgeTheme.theme.gaps.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The index here is the block's position in the full content list, including skipped
            // and non-markdown blocks, and it feeds the markdown animation key.
            step.content.forEachIndexed { index, block ->
                when (block) {
                    is MarkdownBlock -> {
                        if (!block.isEmptyMarkdown) {
                            val raw = block.meta.value
                            // The same trimming as Markdown applies: one trailing newline is
                            // dropped and "<br>" is replaced by a newline before rendering.
                            val trimmed = if (raw.endsWith("\n")) raw.dropLast(1) else raw
                            AnimatedMarkdown(
                                text = trimmed.replace("<br>", "\n"),
                                modifier = Modifier.fillMaxWidth(),
                                textAnimation = step.formFactor.textAnimation,
                                animationKey = "nudge:${nudge.variantId}:step:${step.id}:content:$index",
                                color = NudgeTheme.theme.contentSecondaryColor,
                                linkColor = NudgeTheme.theme.linkColor,
                                alignment = textAlign,
                                fontSize = NudgeTheme.theme.contentFont().fontSize.value,
                                fontWeight = FontWeight(NudgeTheme.theme.contentFont().fontWeight?.weight ?: NudgeTheme.theme.fontWeightMedium),
                                typeface = NudgeTheme.theme.typeface,
                                lineHeight = NudgeTheme.theme.lineHeightNormal,
                                startDelayMilliseconds = 100L,
                                onClick = { url -> engagement.handleMarkdownLink(url, nudge.variantId) },
                            )
                        }
                    }

                    is SurveyTextShortBlock,
                    is SurveyTextBlock,
                    is SurveyListBlock,
                    is SurveyRatingBlock,
                    -> {
                        // A survey block without a uuid is skipped. The loop moves on to the next
                        // content block.
                        val surveyBlockId = block.getSurveyUuid() ?: return@forEachIndexed
                        SurveyBlockView(
                            block = block,
                            step = step,
                            response = responses[surveyBlockId],
                            showValidationHighlight = highlightedBlockIds.contains(surveyBlockId),
                            onResponseChanged = { newResponse ->
                                surveyManager.onUserResponse(newResponse)
                            },
                        )
                    }

                    is ImageBlock -> {
                        // With includeMedia false, images are left out entirely. Layouts that draw
                        // media elsewhere can pass false to avoid drawing it twice.
                        if (includeMedia) {
                            ImageBlockView(
                                block = block,
                                modifier = Modifier.fillMaxWidth().withImageTap(engagement, block),
                            )
                        }
                    }

                    is VideoBlock -> {
                        // Videos follow the same includeMedia rule as images, but they get no tap
                        // handler.
                        if (includeMedia) {
                            VideoBlockView(
                                block = block,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }

                    is ButtonBlock -> Unit
                    else -> Unit
                }
            }
        }
    }

    // ─── Step counter ──────────────────────────────────────────────────────

    @Composable
    fun StepCounter() {
        // 1-indexed for display
        val currentStep = stepIndex + 1
        // The total counts every step of the nudge. For example, stepIndex 1 of 3 steps shows
        // "2/3" in NUMERIC and "2 of 3" in VERBOSE.
        val totalSteps = nudge.steps.size

        // Any format other than the three handled here draws nothing.
        when (nudge.stepCounterFormat) {
            StepCounterFormat.NUMERIC -> {
                Text(
                    text = "$currentStep/$totalSteps",
                    color = NudgeTheme.theme.contentSecondaryColor,
                    style = NudgeTheme.theme.contentFont(),
                )
            }

            StepCounterFormat.VERBOSE -> {
                Text(
                    text = "$currentStep of $totalSteps",
                    color = NudgeTheme.theme.contentSecondaryColor,
                    style = NudgeTheme.theme.contentFont(),
                )
            }

            // DOTS draws one 8.dp circle per step with 4.dp spacing. Only the dot at stepIndex
            // uses the primary content colour. With three steps and stepIndex 1, the middle dot is
            // highlighted.
            StepCounterFormat.DOTS -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    repeat(nudge.steps.size) { index ->
                        val isActive = index == stepIndex
                        Box(
                            modifier =
                                Modifier
                                    .size(8.dp)
                                    .clip(CircleShape)
                                    .background(
                                        if (isActive) {
                                            NudgeTheme.theme.contentPrimaryColor
                                        } else {
                                            NudgeTheme.theme.backgroundSecondaryColor
                                        },
                                    ),
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Stacks the vertical action buttons above the step counter. The counter is added only when it
     * is enabled and the nudge is not a carousel.
     */
    @Composable
    fun InlineFooter() {
        val theme = NudgeTheme.theme
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(theme.gaps.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Actions(stackActionsHorizontally = false)
            if (nudge.showStepCounter && !nudge.isCarousel) {
                Footer()
            }
        }
    }

    // ─── Footer (step counter) ─────────────────────────────────────────────

    @Composable
    fun Footer() {
        // Returns without composing anything when the step counter is turned off, so callers don't
        // need to check showStepCounter themselves.
        if (!nudge.showStepCounter) return
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The counter is centred horizontally across the full width.
            StepCounter()
        }
    }
}
