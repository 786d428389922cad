package com.amplitude.android.engagement.ui.formfactors

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.amplitude.android.engagement.ui.theme.ContentSecondary
import com.amplitude.android.engagement.ui.theme.Primary
import kotlinx.coroutines.delay

/**
 * CompositionLocal providing the AnimationCoordinator to all components
 */
val LocalAnimationCoordinator: ProvidableCompositionLocal<AnimationCoordinator> =
    compositionLocalOf { AnimationCoordinator() }

/**
 * Animated markdown component with cache key lookup
 *
 * This component supports text animations with caching:
 * - First appearance: Animates with selected animation type
 * - Re-appearance: Shows full text instantly (no re-animation)
 * - Interrupted animation: Resumes from the partially displayed text
 *
 * @param content The markdown content to display
 * @param contentKey Stable key for cache lookup (enables reuse of previously animated text)
 * @param animationType Explicit animation type, resolved via TextAnimationType.fromString
 * @param animationDelayMs Delay before starting animation in milliseconds (default: 0)
 */
@Composable
fun AnimatedMarkdown(
    text: String,
    modifier: Modifier = Modifier,
    textAnimation: String? = null,
    animationKey: String? = null,
    color: Color = ContentSecondary,
    linkColor: Color = Primary,
    alignment: Int = 5,
    fontSize: Float = 14f,
    fontWeight: FontWeight = FontWeight.Medium,
    typeface: Typeface? = null,
    lineHeight: Float = 1.5f,
    startDelayMilliseconds: Long = 0,
    onClick: ((String) -> Unit)? = null
) {
    val coordinator = LocalAnimationCoordinator.current
    // Without contentKey the text itself is the cache key, so any change to the text counts as new
    // content and animates from scratch.
    val key = animationKey ?: text
    // Re-created when key or content changes, seeded from the coordinator cache so a re-shown item
    // starts from what was already displayed, not from empty.
    val displayedContent = remember(key, text) {
        mutableStateOf(
            if (coordinator.isAnimationCompleted(key)) text
            else coordinator.getPartialDisplay(key).orEmpty()
        )
    }
    val animation = remember(textAnimation) {
        TextAnimationFactory.createAnimation(TextAnimationType.fromString(textAnimation))
    }

    LaunchedEffect(key, text) {
        // Checked again here because another instance sharing the key may have finished after this
        // state was remembered; the full text is then shown with no delay or animation.
        if (coordinator.isAnimationCompleted(key)) {
            displayedContent.value = text
            return@LaunchedEffect
        }

        if (startDelayMilliseconds > 0) {
            delay(startDelayMilliseconds)
        }

        // Only the typewriter resumes mid-text: it maps the saved partial string back to a count
        // of visible units, so an interrupted run continues from there instead of restarting.
        // Other animation types always start from 0.
        val startIndex = if (animation is TypewriterAnimation) {
            animation.visibleCountForSavedPrefix(text, displayedContent.value)
        } else {
            0
        }

        coordinator.startAnimation {
            try {
                animation.animate(
                    text = text,
                    onUpdate = { partialText ->
                        displayedContent.value = partialText
                        coordinator.setPartialDisplay(key, partialText)
                    },
                    onFinished = { coordinator.setAnimationCompleted(key) },
                    resumeFromVisibleCount = startIndex
                )
            } finally {
                // Runs even if the coroutine is cancelled (key change, leaving composition), so
                // the coordinator is always released and later animations are not blocked.
                coordinator.finishAnimation()
            }
        }
    }

    // NoAnimation bypasses the animated state, so the full text shows from the first frame.
    MarkdownText(
        text = if (animation is NoAnimation) text else displayedContent.value,
        modifier = modifier,
        color = color,
        linkColor = linkColor,
        alignment = alignment,
        fontSize = fontSize,
        fontWeight = fontWeight,
        typeface = typeface,
        lineHeight = lineHeight,
        onClick = onClick
    )
}
