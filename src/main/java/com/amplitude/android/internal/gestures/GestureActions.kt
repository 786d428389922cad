/*
 * Holds the string constants that name gesture actions, plus a set grouping pinch and rotation.
 */
package com.amplitude.android.internal.gestures

internal object GestureActions {
    const val TOUCH = "touch"
    const val PAN = "pan"
    const val PINCH = "pinch"
    const val ROTATION = "rotation"
    const val LONG_PRESS = "longPress"
    const val VALUE_CHANGE = "valueChange"

    val TRANSFORM = setOf(PINCH, ROTATION)
}
