/*
 * Validates a client id against a LensBackEnd started for each test, on a device whose active
 * network reports Wi-Fi with internet. validate stores the credentials in HeaderHelper and calls
 * PartnerHelper.validateClientId with the partner flag from checkIsPartner. It then pumps the main
 * looper through waitFor until the callback fires. A known client is afterwards stored as valid
 * and given an upload region; an unknown one gets false and produces exactly one analytics report.
 */
package com.tortavik.lens.helpers

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.standin.LensBackEnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The device is on a Wi-Fi network that reaches the internet. */
fun onWifi(context: Context) {
    // Builds capabilities with internet and Wi-Fi transport and attaches them to the active
    // network, so a check of that network's capabilities sees a working Wi-Fi link.
    val manager = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Validating the client against the lens back end, as TortavikLens.configure does. */
@RunWith(RobolectricTestRunner::class)
class ClientValidationTest {
    private lateinit var backEnd: LensBackEnd
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backEnd = LensBackEnd("client-1")
        onWifi(app)
        // The queue lives on PartnerHelper, not on an instance, so it is cleared here to keep one
        // test's queue from reaching the next.
        PartnerHelper.queue = null
    }

    @After
    fun tearDown() = backEnd.stop()

    /**
     * Returns null only if the callback has not fired within waitFor's ten seconds; otherwise it
     * returns the validation result.
     */
    private fun validate(clientId: String): Boolean? {
        HeaderHelper.setCredentials(TortavikLensCredentials(clientId, "user", "key", backEnd.url))
        var result: Boolean? = null
        PartnerHelper.validateClientId(null, app, PartnerHelper.checkIsPartner(app)) { result = it }
        waitFor { result != null }
        return result
    }

    @Test
    fun knownClientGetsItsUploadRegion() {
        assertEquals(true, validate("client-1"))

        val preferences = Preferences(app)
        assertTrue(preferences.isValidClient)
        val region = RegionHelper.getTortavikLensRegion(app, null, TortavikLensHelper.settings)
        assertTrue(region.isValid)
        // The bucket is the client id prefixed with lens-, and the folder is the bare client id.
        assertEquals("lens-client-1", region.bucket)
        assertEquals("client-1", region.folder)
    }

    @Test
    fun unknownClientIsRefusedAndReported() {
        assertEquals(false, validate("someone-else"))

        // The report can arrive after the validation callback, so it gets its own wait.
        waitFor { backEnd.analytics.isNotEmpty() }
        // single() fails the test on zero reports as well as on more than one.
        val report = backEnd.analytics.single()
        assertEquals("android", report.getString("platform"))
        assertTrue(report.getString("url").endsWith("validate-client/"))
    }
}
