package com.zaldator

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/** A new native map for a payload to JS, filled by [builder]. */
internal fun nativeMapOf(builder: WritableMap.() -> Unit): WritableMap =
  Arguments.createMap().apply(builder)
