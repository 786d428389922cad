package com.amplitude.android.engagement.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
internal fun rememberSystemBarInsets(): State<Insets> {
  val view = LocalView.current
  // Holds Insets.NONE until the first update finds attached insets.
  val insetsState = remember { mutableStateOf(Insets.NONE) }

  // Keyed on the view, so a new view removes the old listener and registers a fresh one.
  DisposableEffect(view) {
    fun update(v: View, state: MutableState<Insets>) {
      val rootInsets = ViewCompat.getRootWindowInsets(v)
      // Root insets are null while the view is detached, and then the last known value is kept.
      if (rootInsets != null) {
        state.value = rootInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      }
    }

    // Continuously track inset changes in normal layout.
    update(view, insetsState)

    val listener =
      ViewTreeObserver.OnGlobalLayoutListener { update(view, insetsState) }

    view.viewTreeObserver.addOnGlobalLayoutListener(listener)

    onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
  }

  return insetsState
}

/**
 * Pixels from the bottom of the window that are covered by the IME, in window coordinates (view
 * root). Uses the larger of the [WindowInsetsCompat.Type.ime] bottom inset and the overlap
 * between the root view and its visible display frame.
 */
internal fun keyboardOverlapBottomPx(view: View): Int {
  val rootInsets = ViewCompat.getRootWindowInsets(view)
  val imeBottom = rootInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
  val root = view.rootView
  val visibleFrame = Rect()
  root.getWindowVisibleDisplayFrame(visibleFrame)
  // Before the root is laid out its height is 0, so the frame overlap is treated as 0. Example:
  // root height 2400 with a visible frame bottom of 1500 gives 900.
  val overlapFromDisplayFrame =
    if (root.height > 0) maxOf(0, root.height - visibleFrame.bottom) else 0
  // The larger source wins, so a keyboard reported by only one of the two methods still counts.
  return maxOf(imeBottom, overlapFromDisplayFrame)
}

@Composable
internal fun rememberIsKeyboardVisible(): Boolean {
  val view = LocalView.current
  val visibleState = remember { mutableStateOf(false) }

  DisposableEffect(view) {
    // Without IME insets, an overlap of 80dp or less does not count as a visible keyboard.
    val minOverlapPxToShow = (80 * view.resources.displayMetrics.density).toInt()

    fun update(v: View, state: MutableState<Boolean>, minPx: Int) {
      val rootInsets = ViewCompat.getRootWindowInsets(v)
      val ime = rootInsets?.getInsets(WindowInsetsCompat.Type.ime())
      val imeVisible = (ime?.bottom ?: 0) > 0
      val overlap = keyboardOverlapBottomPx(v)
      // Non-zero IME insets alone mean the keyboard is showing; otherwise a large overlap is
      // required.
      state.value = imeVisible || overlap > minPx
    }

    // Listen in normal layout so we can observe keyboard visibility changes.
    update(view, visibleState, minOverlapPxToShow)

    val listener =
      ViewTreeObserver.OnGlobalLayoutListener { update(view, visibleState, minOverlapPxToShow) }
    // The listener is added to and removed from the same root observer, so each add is paired with
    // its removal.
    view.rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)

    onDispose { view.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
  }

  // Reading the value here makes callers recompose whenever visibility flips.
  return visibleState.value
}

/** See [keyboardOverlapBottomPx] for why this can differ from `WindowInsets.ime`. */
@Composable
internal fun rememberKeyboardOverlapBottomPx(): State<Int> {
  val view = LocalView.current
  val overlapState = remember { mutableStateOf(0) }

  DisposableEffect(view) {
    fun update(state: MutableState<Int>, v: View) {
      state.value = keyboardOverlapBottomPx(v)
    }

    // The initial read covers the time before the first global layout pass fires.
    update(overlapState, view)

    val listener = ViewTreeObserver.OnGlobalLayoutListener { update(overlapState, view) }
    view.rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)

    onDispose { view.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
  }

  return overlapState
}
