/*
 * Turns the display's rotation into a counter-clockwise step and computes the turn between two
 * orientations. fromContext matches Display.rotation against each entry's value and falls back to
 * 0 degrees when nothing matches. getFromStartingToCurrentOrientation treats PORTRAIT, LANDSCAPE,
 * REVERSE_PORTRAIT, REVERSE_LANDSCAPE as a cycle, each a quarter turn counter-clockwise from the
 * one before, and returns how many quarter turns lead from the start to the current one.
 */
package com.stripe.cots.common

import android.content.Context

/** An enum for reference device rotations expressed in counter-clockwise degrees. */
enum class CotsDeviceRotation(val value: Int) {
  /**
   * Values 0 to 3 line up with Android's Surface.ROTATION_0 to ROTATION_270 constants that
   * Display.rotation returns, which is what fromContext compares them with.
   */
  COUNTER_CLOCKWISE_0(0),
  COUNTER_CLOCKWISE_90(1),
  COUNTER_CLOCKWISE_180(2),
  COUNTER_CLOCKWISE_270(3);

  companion object {
    fun fromContext(context: Context): CotsDeviceRotation {
      val display = getDisplay(context)
      // Any rotation value outside 0 to 3 falls back to COUNTER_CLOCKWISE_0 instead of failing.
      return CotsDeviceRotation.entries.firstOrNull { display.rotation == it.value }
        ?: COUNTER_CLOCKWISE_0
    }

    /**
     * Counts forward steps around the cycle; e.g. from LANDSCAPE to PORTRAIT is three steps
     * (LANDSCAPE, REVERSE_PORTRAIT, REVERSE_LANDSCAPE, PORTRAIT), giving COUNTER_CLOCKWISE_270,
     * and equal orientations give COUNTER_CLOCKWISE_0.
     */
    fun getFromStartingToCurrentOrientation(
      startingOrientation: CotsDeviceOrientation,
      currentOrientation: CotsDeviceOrientation
    ): CotsDeviceRotation {
      return when (startingOrientation) {
        CotsDeviceOrientation.PORTRAIT -> {
          when (currentOrientation) {
            CotsDeviceOrientation.PORTRAIT -> COUNTER_CLOCKWISE_0
            CotsDeviceOrientation.LANDSCAPE -> COUNTER_CLOCKWISE_90
            CotsDeviceOrientation.REVERSE_PORTRAIT -> COUNTER_CLOCKWISE_180
            CotsDeviceOrientation.REVERSE_LANDSCAPE -> COUNTER_CLOCKWISE_270
          }
        }
        CotsDeviceOrientation.LANDSCAPE -> {
          when (currentOrientation) {
            CotsDeviceOrientation.PORTRAIT -> COUNTER_CLOCKWISE_270
            CotsDeviceOrientation.LANDSCAPE -> COUNTER_CLOCKWISE_0
            CotsDeviceOrientation.REVERSE_PORTRAIT -> COUNTER_CLOCKWISE_90
            CotsDeviceOrientation.REVERSE_LANDSCAPE -> COUNTER_CLOCKWISE_180
          }
        }
        CotsDeviceOrientation.REVERSE_PORTRAIT -> {
          when (currentOrientation) {
            CotsDeviceOrientation.PORTRAIT -> COUNTER_CLOCKWISE_180
            CotsDeviceOrientation.LANDSCAPE -> COUNTER_CLOCKWISE_270
            CotsDeviceOrientation.REVERSE_PORTRAIT -> COUNTER_CLOCKWISE_0
            CotsDeviceOrientation.REVERSE_LANDSCAPE -> COUNTER_CLOCKWISE_90
          }
        }
        CotsDeviceOrientation.REVERSE_LANDSCAPE -> {
          when (currentOrientation) {
            CotsDeviceOrientation.PORTRAIT -> COUNTER_CLOCKWISE_90
            CotsDeviceOrientation.LANDSCAPE -> COUNTER_CLOCKWISE_180
            CotsDeviceOrientation.REVERSE_PORTRAIT -> COUNTER_CLOCKWISE_270
            CotsDeviceOrientation.REVERSE_LANDSCAPE -> COUNTER_CLOCKWISE_0
          }
        }
      }
    }
  }
}
