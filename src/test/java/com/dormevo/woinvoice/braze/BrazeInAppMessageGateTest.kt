/*
 * Checks the listener installed on Braze's in-app message manager at app start. It holds every
 * in-app message back with DISPLAY_LATER until JS calls setInAppMessagesEnabled(true) on the
 * BrazeInAppMessageGate module. After that, the same message is shown at once.
 */
package com.dormevo.woinvoice.braze

import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.dormevo.woinvoice.JsSide
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrazeInAppMessageGateTest {

    @Test
    fun messagesWaitUntilJsEnablesThem() {
        // The app's start installed the gate as Braze's in-app message listener.
        val listener = BrazeInAppMessageManager.getInstance().inAppMessageManagerListener
        val message = InAppMessageSlideup().apply { this.message = "Your invoice was paid" }
        assertEquals(InAppMessageOperation.DISPLAY_LATER, listener.beforeInAppMessageDisplayed(message))

        // The same listener object answers differently after this call, so it reads the gate's
        // state on each message.
        JsSide.module<BrazeInAppMessageGateModule>("BrazeInAppMessageGate").setInAppMessagesEnabled(true)
        assertEquals(InAppMessageOperation.DISPLAY_NOW, listener.beforeInAppMessageDisplayed(message))
    }
}
