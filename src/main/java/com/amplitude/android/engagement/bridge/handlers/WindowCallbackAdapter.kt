package com.amplitude.android.engagement.bridge.handlers

import android.view.Window

/**
 * Window callback that hands every call on to [delegate]; subclasses override what they watch.
 */
internal open class WindowCallbackAdapter(
    private val delegate: Window.Callback,
) : Window.Callback by delegate
