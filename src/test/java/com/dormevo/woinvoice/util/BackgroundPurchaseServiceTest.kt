/*
 * Checks that BackgroundPurchaseService makes the PurchaseSyncTask preferences match what the
 * billing service holds. An entry the store does not hold is removed. A purchase added to
 * IInAppBillingService is written under its productId, with its full purchase JSON as the value.
 * runService starts a new service with the given start id and waits up to ten seconds for it to
 * stop itself.
 */
package com.dormevo.woinvoice.util

import android.content.Context
import android.content.Intent
import com.android.vending.billing.IInAppBillingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundPurchaseServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val purchases = app.getSharedPreferences(PurchaseSyncTask.PREFERENCES, Context.MODE_PRIVATE)

    private fun runService(startId: Int) {
        val service = Robolectric.buildService(BackgroundPurchaseService::class.java,
                Intent(app, BackgroundPurchaseService::class.java)).create().startCommand(0, startId).get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun syncsWhatTheStoreHolds() {
        purchases.edit().putString("pro_monthly", "stale").commit()
        runService(1)
        // An empty map shows the stale entry was removed even though the store held nothing,
        // rather than being left in place.
        assertEquals(emptyMap<String, Any>(), purchases.all)

        val bought = """{"orderId":"GPA.1","productId":"pro_monthly","purchaseState":0,"purchaseToken":"t1"}"""
        IInAppBillingService.addPurchaseForTest("subs", bought, "sig")
        runService(2)
        assertEquals(mapOf("pro_monthly" to bought), purchases.all)
    }
}
