package com.tortavik.lens

import android.app.Application
import com.tortavik.lens.helpers.CloseCaptureActivityEvent
import org.greenrobot.eventbus.EventBus

/** Closes the open capture and review screens: they finish on CloseCaptureActivityEvent. */
internal object CloseCameraAction : (Application) -> Unit {
    /**
     * Only screens registered on the default EventBus when the event is posted are closed.
     */
    override fun invoke(application: Application) {
        EventBus.getDefault().post(CloseCaptureActivityEvent())
    }
}
