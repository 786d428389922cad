/*
 * Works out the screen orientation from the display rotation given by CotsDeviceRotation and the
 * current window size. Width and height come from the window metrics on API 30 and later and from
 * the real display metrics before that. When rotation and shape agree (0 or 180 with a taller
 * screen, 90 or 270 with a wider one), rotation 0 is read as portrait; otherwise rotation 0 is
 * read as landscape and every case shifts by a quarter turn.
 */
package com.stripe.cots.common

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

enum class CotsDeviceOrientation(val value: Int) {
  PORTRAIT(1),
  LANDSCAPE(0),
  REVERSE_PORTRAIT(9),
  REVERSE_LANDSCAPE(8);

  companion object {
    fun fromContext(context: Context): CotsDeviceOrientation {
      val display: Display = getDisplay(context)
      val rotation: CotsDeviceRotation = CotsDeviceRotation.fromContext(context)

      val metrics = DisplayMetrics()

      val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

      // Both branches give pixel sizes of the current rotation, so the comparisons below see the
      // sides as the user holds the device.
      val (width, height) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          wm.currentWindowMetrics.bounds.let { Pair(it.width(), it.height()) }
        } else {
          display.getRealMetrics(metrics)
          Pair(metrics.widthPixels, metrics.heightPixels)
        }

      // Rotations of 0 and 180 with a greater height than width are treated as portrait.
      if (
        (rotation == CotsDeviceRotation.COUNTER_CLOCKWISE_0 ||
          rotation == CotsDeviceRotation.COUNTER_CLOCKWISE_180) &&
          height > width
      ) {
        // Only the 0 and 180 arms can be reached after the check above; the other two keep the
        // when exhaustive.
        return when (rotation) {
          CotsDeviceRotation.COUNTER_CLOCKWISE_0 -> PORTRAIT
          CotsDeviceRotation.COUNTER_CLOCKWISE_90 -> LANDSCAPE
          CotsDeviceRotation.COUNTER_CLOCKWISE_180 -> REVERSE_PORTRAIT
          CotsDeviceRotation.COUNTER_CLOCKWISE_270 -> REVERSE_LANDSCAPE
        }
      }

      // Rotations of 90 and 270 with a greater width than height are treated as landscape.
      if (
        (rotation == CotsDeviceRotation.COUNTER_CLOCKWISE_90 ||
          rotation == CotsDeviceRotation.COUNTER_CLOCKWISE_270) &&
          width > height
      ) {
        // Only the 90 and 270 arms can be reached here, for the same reason as above.
        return when (rotation) {
          CotsDeviceRotation.COUNTER_CLOCKWISE_0 -> PORTRAIT
          CotsDeviceRotation.COUNTER_CLOCKWISE_90 -> LANDSCAPE
          CotsDeviceRotation.COUNTER_CLOCKWISE_180 -> REVERSE_PORTRAIT
          CotsDeviceRotation.COUNTER_CLOCKWISE_270 -> REVERSE_LANDSCAPE
        }
      }

      // If we couldn't match the cases above, match on rotation instead.
      return when (rotation) {
        CotsDeviceRotation.COUNTER_CLOCKWISE_0 -> LANDSCAPE
        CotsDeviceRotation.COUNTER_CLOCKWISE_90 -> PORTRAIT
        CotsDeviceRotation.COUNTER_CLOCKWISE_180 -> REVERSE_LANDSCAPE
        CotsDeviceRotation.COUNTER_CLOCKWISE_270 -> REVERSE_PORTRAIT
      }
    }
  }
}
