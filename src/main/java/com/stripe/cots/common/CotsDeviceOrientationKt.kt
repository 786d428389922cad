@file:JvmName("CotsDeviceOrientationKt")

package com.stripe.cots.common

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager

/**
 * Finds the display with id 0, falling back to the window manager's default display when the
 * display list can't be queried or on older API levels.
 */
fun getDisplay(context: Context): Display {
  val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    try {
      val manager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
      // Throws NoSuchElementException if no display has id 0; only NoSuchMethodError is caught
      // below.
      manager.displays.first { it.displayId == 0 }
    } catch (err: NoSuchMethodError) {
      wm.defaultDisplay
    }
  } else {
    wm.defaultDisplay
  }
}
