/*
 * Renders a button block as a themed Material 3 button that passes its action to the caller. Null
 * label, action or type in the block's meta fall back to "Continue", a CompleteAction and the
 * tertiary style. The style chosen by type sets corner radius, minimum height and shadow, while
 * ButtonTheme supplies colors, shape and text padding inside its scope. When the button is
 * disabled and has a validation message or a disabled-tap callback, a clickable overlay covers it
 * so taps still run the callback and toast the message.
 */
package com.amplitude.android.engagement.ui.formfactors.content

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.Action
import com.amplitude.android.engagement.types.ButtonBlock
import com.amplitude.android.engagement.types.ButtonMeta
import com.amplitude.android.engagement.types.ButtonType
import com.amplitude.android.engagement.types.CompleteAction
import com.amplitude.android.engagement.ui.conditional
import com.amplitude.android.engagement.ui.theme.ButtonTheme
import com.amplitude.android.engagement.ui.theme.CSSShadow
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.cssShadow

@Composable
internal fun ButtonBlockView(
    block: ButtonBlock,
    enabled: Boolean = true,
    validationMessage: String? = null,
    onDisabledTap: (() -> Unit)? = null,
    onAction: (Action) -> Unit
) {
    val context = LocalContext.current
    val meta = block.meta
    // Only a null label gets the default; a label of spaces trims to an empty string and is shown
    // empty.
    val label = meta.label?.trim() ?: "Continue"
    val action = meta.action ?: CompleteAction()
    val type = meta.buttonType ?: ButtonType.TERTIARY

    val nudgeTheme = NudgeTheme.theme
    val buttonStyle =
        when (type) {
            ButtonType.PRIMARY -> nudgeTheme.buttonPrimary
            ButtonType.SECONDARY -> nudgeTheme.buttonSecondary
            // Snooze buttons reuse the secondary style here, but ButtonTheme below still receives
            // the SNOOZE type itself.
            ButtonType.SNOOZE -> nudgeTheme.buttonSecondary
            ButtonType.TERTIARY -> nudgeTheme.buttonTertiary
        }
    val shape = RoundedCornerShape(buttonStyle.cornerRadius.dp)
    // The button is never shorter than its vertical padding plus 16dp of text room; for example,
    // height 40 with padding 14 gives max(40, 28 + 16) = 44dp.
    val effectiveHeight =
        maxOf(
            buttonStyle.height.dp,
            (buttonStyle.padding.dp * 2) + 16.dp
        )

    // The shadow modifier is added only when a shadow is configured, drawn with the same rounded
    // shape as the button so they line up.
    val modifier =
        Modifier
            .conditional(buttonStyle.shadow != CSSShadow.none) {
                cssShadow(buttonStyle.shadow, shape)
            }
            .heightIn(min = effectiveHeight)
            .fillMaxWidth()

    ButtonTheme(type = type) {
        // Setting the minimum interactive size to the effective height stops Material from
        // enlarging the touch target past it, so a 44dp button keeps a 44dp target.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides effectiveHeight) {
            // This Box is the parent that the disabled overlay below matches in size.
            Box(modifier = Modifier.fillMaxWidth()) {
                val colors =
                    ButtonDefaults.buttonColors(
                        containerColor = ButtonTheme.colorScheme.background,
                        contentColor = ButtonTheme.colorScheme.content,
                        disabledContainerColor = nudgeTheme.backgroundDisabledColor,
                        disabledContentColor = nudgeTheme.contentDisabledColor
                    )
                // ButtonColors does not cover the border, so its color switches on enabled here.
                val buttonBorder =
                    BorderStroke(2.dp, if (enabled) ButtonTheme.colorScheme.border else nudgeTheme.borderDisabledColor)
                // Zero content padding leaves the Text's ButtonTheme padding as the only inset
                // around the label.
                Button(
                    onClick = { onAction(action) },
                    enabled = enabled,
                    shape = ButtonTheme.shape,
                    colors = colors,
                    border = buttonBorder,
                    contentPadding = PaddingValues(0.dp),
                    modifier = modifier
                ) {
                    Text(
                        text = label,
                        modifier = Modifier.padding(ButtonTheme.padding),
                        textAlign = TextAlign.Center,
                        style = NudgeTheme.theme.buttonFont()
                    )
                }

                // With neither a message nor a callback, no overlay is drawn and taps on the
                // disabled button do nothing.
                if (!enabled && (!validationMessage.isNullOrEmpty() || onDisabledTap != null)) {
                    // Cover the disabled button with a clickable overlay so taps still report the validation message
                    Box(
                        modifier =
                            Modifier
                                .matchParentSize()
                                .clickable {
                                    // The callback runs before the toast, and an empty message
                                    // shows no toast.
                                    onDisabledTap?.invoke()
                                    if (!validationMessage.isNullOrEmpty()) {
                                        Toast
                                            .makeText(context, validationMessage, Toast.LENGTH_SHORT)
                                            .show()
                                    }
                                }
                    )
                }
            }
        }
    }
}

/**
 * Previews rely on the defaults: enabled, no validation message and no disabled-tap handler.
 */
@Composable
@Preview
fun PrimaryButtonPreview() {
    ButtonBlockView(
        block =
            ButtonBlock(
                ButtonMeta(
                    label = "My Button",
                    buttonType = ButtonType.PRIMARY
                )
            ),
        onAction = {}
    )
}

@Composable
@Preview
fun PrimaryButtonDisabledPreview() {
    // Because this preview passes no message or callback, it shows the disabled look without the
    // overlay.
    ButtonBlockView(
        block =
            ButtonBlock(
                ButtonMeta(
                    label = "My Button",
                    buttonType = ButtonType.PRIMARY
                )
            ),
        enabled = false, // To show disabled state
        onAction = {}
    )
}

@Composable
@Preview
fun SecondaryButtonPreview() {
    ButtonBlockView(
        block =
            ButtonBlock(
                ButtonMeta(
                    label = "My Button",
                    buttonType = ButtonType.SECONDARY
                )
            ),
        onAction = {}
    )
}

@Composable
@Preview
fun TertiaryButtonPreview() {
    ButtonBlockView(
        block =
            ButtonBlock(
                ButtonMeta(
                    label = "My Button",
                    buttonType = ButtonType.TERTIARY
                )
            ),
        onAction = {}
    )
}
