package com.tortavik.lens.service

import android.app.Application
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.UploadingProcessHelper
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.waitFor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Retry-all with nothing queued: the service reports the empty queue to the lens's delegate and stops. */
@RunWith(RobolectricTestRunner::class)
class UploadDocumentsServiceTest {
    private val errors = mutableListOf<JSONObject>()

    @Subscribe
    fun onError(event: LensWombatErrorEvent) {
        errors.add(event.json)
    }

    @Test
    fun retryAllWithAnEmptyQueueReportsItAndStops() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Only the helper's fields are set. The lens is not configured and there is no back end.
        TortavikLensHelper.application = app
        TortavikLensHelper.uploadingProcessHelper = UploadingProcessHelper(app)
        EventBus.getDefault().register(this)
        try {
            val controller = Robolectric.buildService(
                UploadDocumentsService::class.java,
                UploadDocumentsService.createRetryAllIntent(app),
            ).create().startCommand(0, 1)
            // The error arrives after startCommand returns.
            waitFor { errors.isNotEmpty() }

            assertEquals("Document's queue is empty", errors.first().getString("error"))
            assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        } finally {
            // The default bus outlives the test, so this instance is always taken off it, even
            // when an assertion fails.
            EventBus.getDefault().unregister(this)
        }
    }
}
