package com.amplitude.android.engagement.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager

/**
 * The keyboard editing state shared between a nudge and the content it renders.
 */
val LocalNudgeEditingState: ProvidableCompositionLocal<NudgeEditingState> =
    staticCompositionLocalOf { NudgeEditingState() }

/**
 * A fullscreen box padded by the system bars and, at the bottom, by the keyboard
 * when it overlaps more than the bottom bar. Hiding the keyboard after it has been
 * shown clears focus and ends editing.
 */
@Composable
fun KeyboardEditingFullscreenBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current
    val systemBarInsets by rememberSystemBarInsets()
    // Zero while the keyboard is hidden, so the bottom padding then falls back to the system bar
    // inset.
    val keyboardOverlapPx by rememberKeyboardOverlapBottomPx()
    val topPadding = with(density) { systemBarInsets.top.toDp() }
    val bottomPadding = with(density) { systemBarInsets.bottom.toDp() }
    val leftPadding = with(density) { systemBarInsets.left.toDp() }
    val rightPadding = with(density) { systemBarInsets.right.toDp() }
    // With a 48px bottom bar and a 300px keyboard overlap, the box is padded by the 300px overlap
    // alone, not 348px.
    val keyboardPadding = with(density) { keyboardOverlapPx.toDp() }
    val isKeyboardVisible = rememberIsKeyboardVisible()
    val editingState = LocalNudgeEditingState.current
    val focusManager = LocalFocusManager.current
    // Starts false so a hidden keyboard at first composition does not end editing; it is never
    // reset, so each later hide after a show ends editing again.
    var wasKeyboardVisible by remember { mutableStateOf(false) }

    // Keyed on visibility, so the effect reruns only when the keyboard appears or disappears, not
    // on every recomposition.
    LaunchedEffect(isKeyboardVisible) {
        if (isKeyboardVisible) {
            wasKeyboardVisible = true
        } else if (wasKeyboardVisible) {
            // The keyboard went away after being shown, so editing is over.
            focusManager.clearFocus()
            // Focus is cleared first so no text field keeps focus and reopens the keyboard once
            // editing ends.
            editingState.onDismiss()
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = leftPadding,
                top = topPadding,
                end = rightPadding,
                // Whichever is taller: the bottom system bar or the keyboard overlap.
                bottom = maxOf(bottomPadding, keyboardPadding),
            ),
    ) {
        content()
    }
}

/**
 * Shows [content] inside a [KeyboardEditingFullscreenBox] while keyboard editing
 * is active, and as is otherwise.
 */
@Composable
fun KeyboardAwareNudgeContent(content: @Composable () -> Unit) {
    val editingState = LocalNudgeEditingState.current
    // Read during composition, so content moves into or out of the padded fullscreen box when
    // editing starts or stops.
    if (editingState.isActive) {
        KeyboardEditingFullscreenBox {
            content()
        }
    } else {
        content()
    }
}
