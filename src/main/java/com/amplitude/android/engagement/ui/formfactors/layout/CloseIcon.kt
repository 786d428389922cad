package com.amplitude.android.engagement.ui.formfactors.layout

import androidx.compose.runtime.Composable

/** The "×" of a nudge's close button: the layout's shared close icon content. */
@Composable
internal fun closeIcon() = ComposableSingletonsLayoutView.lambda_1()
