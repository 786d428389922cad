/*
 * Shows a multi-step nudge as a modal whose steps are the pages of a horizontal pager, full-screen
 * on phones and a centered 480dp-wide panel on tablets. Swipes and navigation requests from an
 * optional controller both move the pager. When the pager settles on a new page, that step is
 * reported to the engagement instance as a go-to-step action. The remembered currentStepIndex is
 * shared by the navigate handler and the settle effect, so each step change is reported once.
 * TalkBack masking is switched on while the view is composed, and only the visible page exposes
 * semantics.
 */
package com.amplitude.android.engagement.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.ButtonMeta
import com.amplitude.android.engagement.types.GoToNudgeStepAction
import com.amplitude.android.engagement.types.ModalFormFactor
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.NudgeStepLayout
import com.amplitude.android.engagement.ui.formfactors.layout.ClassicLayout
import com.amplitude.android.engagement.ui.formfactors.layout.ContentLayoutOrder
import com.amplitude.android.engagement.ui.formfactors.layout.HorizontalLayout
import com.amplitude.android.engagement.ui.formfactors.layout.NudgeLayoutComponents
import com.amplitude.android.engagement.ui.formfactors.layout.VerticalLayout
import com.amplitude.android.engagement.ui.state.SurveyResponseState
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import kotlinx.coroutines.launch

/**
 * Picks a layout composable from the step's layout type and always passes isCarousel = true.
 * SHOWCASE reuses ClassicLayout with the showcase content order, and any other layout value gets
 * ClassicLayout with its default order.
 */
@Composable
private fun CarouselStepLayout(
    step: NudgeStep,
    components: NudgeLayoutComponents
) {
    when (step.formFactor.layout) {
        NudgeStepLayout.HORIZONTAL -> HorizontalLayout(
            step = step,
            modifier = Modifier.fillMaxSize(),
            isCarousel = true,
            components = components
        )
        NudgeStepLayout.VERTICAL -> VerticalLayout(
            step = step,
            modifier = Modifier.fillMaxSize(),
            isCarousel = true,
            components = components
        )
        NudgeStepLayout.SHOWCASE -> ClassicLayout(
            step = step,
            isCarousel = true,
            contentLayout = ContentLayoutOrder.SHOWCASE,
            components = components
        )
        else -> ClassicLayout(
            step = step,
            isCarousel = true,
            components = components
        )
    }
}

/**
 * Carousel nudge view with HorizontalPager for swipe navigation.
 * Orchestrates the pager state and delegates to layout composables.
 */
@Composable
fun CarouselNudgeView(
    nudge: Nudge,
    stepIndex: Int = 0,
    navigationController: CarouselNavigationController? = null,
    onClose: () -> Unit
) {
    // The engagement instance from the composition local is the receiver of step-change reports in
    // notifyStepChange.
    val engagement = LocalEngagement.current
    val coroutineScope = rememberCoroutineScope()
    // This is remembered once, so a later change to the stepIndex argument is ignored. It holds
    // the last step that was reported or navigated to, and the settle effect compares against it.
    var currentStepIndex by remember { mutableIntStateOf(stepIndex) }
    // initialPage is read only on first composition. The pageCount lambda reads nudge.steps.size
    // each time it is called.
    val pagerState = rememberPagerState(
        initialPage = currentStepIndex,
        pageCount = { nudge.steps.size }
    )
    // currentPage changes mid-swipe, before the pager settles, so the close button, footer and
    // outside-click rule follow it early. An empty steps list would throw here.
    val currentStep = nudge.steps[pagerState.currentPage]

    val configuration = LocalConfiguration.current
    // A smallest width of 600dp or more counts as a tablet. Phones get the full-screen column and
    // never close on an outside click.
    val isTablet = configuration.smallestScreenWidthDp >= 600

    // TalkBack masking
    val viewManager = LocalNudgeViewManager.current
    // The Unit key means the mask is set once on entry and cleared only when the view leaves
    // composition.
    DisposableEffect(Unit) {
        viewManager.updateTalkBackStateForNudgeMask(true)
        onDispose {
            viewManager.updateTalkBackStateForNudgeMask(false)
        }
    }

    // Initialize survey state
    SurveyResponseState(nudge = nudge, stepIndex = stepIndex) {
        // These components are tied to the current page and feed the close button and footer.
        // Pages build their own components.
        val components = NudgeLayoutComponents(
            nudge = nudge,
            step = currentStep,
            stepIndex = pagerState.currentPage,
            onClose = onClose
        )

        // The effect is keyed on the controller, so a new controller gets a fresh handler. A null
        // controller registers nothing, and the pager then moves only by swipe.
        LaunchedEffect(navigationController) {
            navigationController?.setNavigateHandler { targetIndex ->
                coroutineScope.launch {
                    // Set before the animation so the page-change effect below sees a matching
                    // index once the pager settles and does not report the same step again.
                    currentStepIndex = targetIndex
                    pagerState.animateScrollToPage(targetIndex)
                }
            }
        }

        // Calculate modal max height
        val themeModalMaxHeight = NudgeTheme.theme.modalMaxHeight
        val modalMaxHeight = remember(configuration, themeModalMaxHeight) {
            // For example, with no theme value and screenHeightDp 800, the base is 760. In
            // portrait the cap is 560, so 560 is used, while landscape keeps 760.
            val baseHeight = themeModalMaxHeight ?: (configuration.screenHeightDp * 0.95f)
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val portraitHeightCap = configuration.screenHeightDp * 0.7f
                minOf(baseHeight, portraitHeightCap)
            } else {
                baseHeight
            }
        }

        // Handle clicks outside to close
        val canClickOutsideToClose = (currentStep.formFactor as? ModalFormFactor)?.canClickOutsideToClose ?: false
        // The 40% black scrim covers the screen with no ripple. It closes the nudge only on a
        // tablet whose current step has a modal form factor that allows outside clicks; any other
        // form factor yields false.
        val clickableModifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = isTablet && canClickOutsideToClose,
                onClick = { onClose() }
            )

        Box(modifier = clickableModifier) {
            Column(
                modifier = (if (!isTablet) {
                    Modifier.fillMaxSize()
                } else {
                    Modifier
                        .width(480.dp)
                        .height(modalMaxHeight.dp)
                        .wrapContentHeight()
                        .align(Alignment.Center)
                })
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .let {
                        // Only tablets get rounded corners. The clip comes before the background,
                        // so the background follows the corner shape.
                        if (isTablet) {
                            it.clip(RoundedCornerShape(NudgeTheme.theme.cornerRadius.dp))
                        } else {
                            it
                        }
                    }
                    .background(NudgeTheme.theme.backgroundPrimaryColor)
            ) {
                // zIndex keeps the close button drawn above pager content.
                components.Close(modifier = Modifier
                    .align(Alignment.End)
                    .zIndex(10f))

                // This runs on every settle. On first composition the settled page equals
                // currentStepIndex, so nothing is reported. A swipe from 0 to 1 settles at 1,
                // which differs from 0, so step 1 is reported and stored. A controller jump has
                // already stored its target, so it is not reported.
                LaunchedEffect(pagerState.settledPage) {
                    if (pagerState.settledPage != currentStepIndex) {
                        notifyStepChange(engagement, nudge, pagerState.settledPage)
                        currentStepIndex = pagerState.settledPage
                    }
                }

                // weight(1f) gives the pager the height left between the close button and the
                // footer.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f)
                ) { page ->
                    val pageStep = nudge.steps[page]
                    // Each page gets components built with its own step and index, separate from
                    // the current-page components above.
                    val pageComponents = NudgeLayoutComponents(
                        nudge = nudge,
                        step = pageStep,
                        stepIndex = page,
                        onClose = onClose
                    )
                    // Pages other than the current one clear their semantics, so TalkBack reads
                    // only the visible step.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .let { if (page != pagerState.currentPage) {
                                it.clearAndSetSemantics {}
                            } else {
                                it
                            }},
                        contentAlignment = Alignment.TopCenter
                    ) {
                        CarouselStepLayout(
                            step = pageStep,
                            components = pageComponents
                        )
                    }
                }

                // The footer comes from the current page's components. The spacer below it adds
                // the theme padding plus 8dp.
                components.Footer()
                Spacer(Modifier.height(NudgeTheme.theme.padding.dp + 8.dp))
            }
        }
    }
}

/**
 * Reports the step as a GoToNudgeStepAction, keyed by the nudge's variantId, with a
 * default-constructed ButtonMeta.
 */
private fun notifyStepChange(
    impl: AmplitudeEngagementImpl,
    nudge: Nudge,
    stepIndex: Int
) {
    val action = GoToNudgeStepAction(stepIndex)
    impl.execNudgeAction(
        nudgeId = nudge.variantId,
        nudgeAction = action,
        buttonMeta = ButtonMeta()
    )
}
