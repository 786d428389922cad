package com.tortavik.lens.helpers

/** Posted on EventBus to close the capture and submit screens. */
class CloseCaptureActivityEvent
