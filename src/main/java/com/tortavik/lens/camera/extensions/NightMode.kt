package com.tortavik.lens.camera.extensions

import android.content.Context
import android.content.res.Configuration

/** True when the context's configuration is in night (dark) mode. */
fun Context.isNightModeActive(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** The same check, in the property form some dialogs read. */
@get:JvmName("nightModeActiveProperty")
val Context.isNightModeActive: Boolean
    get() = isNightModeActive()
