package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.ui.KeyboardRestoreHost
import com.amplitude.android.engagement.ui.LocalKeyboardRestoreHost
import com.amplitude.android.engagement.ui.LocalNudgeEditingState
import com.amplitude.android.engagement.ui.NudgeEditingState
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import kotlinx.coroutines.delay

/**
* Optional section label above survey response inputs: paddingBottom follows [BlockTheme.paddingV2].
*/
@Composable
private fun SurveyPromptLabel(text: String) {
  // An empty label takes no space at all.
  if (text.isEmpty()) return
  // When paddingV2 is set the theme supplies spacing, so the label adds none; otherwise 8 dp.
  val labelPaddingBottom = if (NudgeTheme.theme.paddingV2 != null) 0.dp else 8.dp
  Text(
    text = text,
    style = NudgeTheme.theme.contentFont(NudgeTheme.theme.fontWeightSemiBold),
    color = NudgeTheme.theme.contentSecondaryColor,
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(bottom = labelPaddingBottom),
  )
}

/**
* Registers a per-survey-text-block [FocusRequester] and re-acquires focus + keyboard for
* the survey text input when this block is the one recorded as focused in the [KeyboardRestoreHost].
*
* Two paths feed the re-focus:
*  - A positive [KeyboardRestoreHost.restoreTrigger]; the trigger is cleared afterwards.
*  - [NudgeEditingState.isActive] being true, after a short delay.
*/
@Composable
private fun rememberSurveyTextInputFocus(blockId: String): FocusRequester {
  val focusRequester = remember { FocusRequester() }
  val keyboardRestoreHost = LocalKeyboardRestoreHost.current
  val softwareKeyboardController = LocalSoftwareKeyboardController.current
  val isEditingMode = LocalNudgeEditingState.current.isActive
  val restoreTrigger by keyboardRestoreHost.restoreTrigger
  val focusedId by keyboardRestoreHost.focusedTextBlockId

  // Keyed on both values so a new trigger, or a change of focused block, re-runs the check;
  // reading the state values directly inside guards against a stale capture.
  LaunchedEffect(restoreTrigger, focusedId) {
    if (blockId == keyboardRestoreHost.focusedTextBlockId.value &&
      keyboardRestoreHost.restoreTrigger.value > 0
    ) {
      // Focus is requested first, then the keyboard is shown after 100 ms, since showing it with
      // no focused field does nothing visible.
      focusRequester.requestFocus()
      delay(100)
      softwareKeyboardController?.show()
      // Clearing afterwards stops a later recomposition with the same focused id from reopening
      // the keyboard.
      keyboardRestoreHost.clearRestoreTrigger()
    }
  }

  // Re-runs only when editing mode flips; a block that was not the focused one never takes focus
  // here.
  LaunchedEffect(isEditingMode) {
    if (isEditingMode && blockId == keyboardRestoreHost.focusedTextBlockId.value) {
      // Waits 150 ms, longer than the restore path, before requesting focus.
      delay(150)
      focusRequester.requestFocus()
      softwareKeyboardController?.show()
    }
  }

  return focusRequester
}
