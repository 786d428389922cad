/*
 * Composable that draws the confirm screen's submit button and sends clicks to the fragment
 * through SubmitClickAction. Its border, background and text colours and its corner radius all
 * come from TortavikLensHelper.settings. Each call reads those settings again and parses the
 * colour strings with android.graphics.Color.parseColor.
 */
package com.tortavik.lens.camera.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import com.tortavik.lens.R
import com.tortavik.lens.helpers.TortavikLensHelper

/**
 * Submit button styled from the lens settings.
 */
internal class SubmitButtonContent(private val fragment: ConfirmFragment, private val view: ComposeView) {
    @Composable
    operator fun invoke() {
        // Border width is an integer constant in dp. parseColor accepts forms such as #RRGGBB or
        // #AARRGGBB and throws IllegalArgumentException for a string it cannot parse.
        val border = BorderStroke(
            `LiveLiterals$ConfirmFragmentKt`.`Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`().dp,
            Color(
                android.graphics.Color.parseColor(
                    TortavikLensHelper.settings.submitButtonBorderColor
                )
            )
        )

        // The numeric corner radius setting is read as dp, so the rounding keeps its physical size
        // across screen densities.
        val shape = RoundedCornerShape(
            TortavikLensHelper.settings.submitButtonCornerRadius.dp
        )

        // Only the container colour is overridden, so the other button colours keep the Material 3
        // defaults.
        val colors = ButtonDefaults.buttonColors(
            containerColor = Color(
                android.graphics.Color.parseColor(
                    TortavikLensHelper.settings.submitButtonBackgroundColor
                )
            )
        )

        // The label string comes from the resources of the hosting ComposeView, and its colour
        // comes from the font colour setting.
        Button(
            onClick = SubmitClickAction(fragment),
            shape = shape,
            colors = colors,
            border = border,
            content = {
                Text(
                    text = view.resources.getString(R.string.tortavik_lens_submit),
                    color = Color(
                        android.graphics.Color.parseColor(
                            TortavikLensHelper.settings.submitButtonFontColor
                        )
                    )
                )
            }
        )
    }
}
