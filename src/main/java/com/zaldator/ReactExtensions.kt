package com.zaldator

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

internal object ReactExtensions {
  /**
   * Emits an event to JS, with a payload built by resultBuilder if one is given.
   */
  fun ReactApplicationContext.sendEvent(
    eventName: String,
    resultBuilder: ((WritableMap) -> Unit)? = null
  ) {
    // Without resultBuilder the event carries a null payload. Otherwise the builder fills the map
    // that nativeMapOf supplies as receiver.
    this.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(
      eventName,
      resultBuilder?.let { builder -> nativeMapOf { builder(this) } }
    )
  }
}
