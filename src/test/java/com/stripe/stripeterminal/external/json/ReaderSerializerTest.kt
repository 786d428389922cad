/*
 * Checks ReaderSerializer with kotlinx.serialization's default Json. A Reader that is encoded and
 * decoded keeps its device type, id, network status, serial number, label and livemode. JSON
 * without a deviceType still decodes, giving DeviceType.UNKNOWN together with the label it does
 * hold.
 */
package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ReaderSerializerTest {

    @Test
    fun readerSurvivesARoundTripThroughJson() {
        val reader = Reader(
            deviceType = DeviceType.STRIPE_M2,
            id = "tmr_1",
            networkStatus = Reader.NetworkStatus.ONLINE,
            serialNumber = "STRM2-1",
            label = "Front desk",
            livemode = true,
        )
        val json = Json.encodeToString(ReaderSerializer, reader)
        val back = Json.decodeFromString(ReaderSerializer, json)
        assertEquals(DeviceType.STRIPE_M2, back.deviceType)
        assertEquals("tmr_1", back.id)
        assertEquals(Reader.NetworkStatus.ONLINE, back.networkStatus)
        assertEquals("STRM2-1", back.serialNumber)
        assertEquals("Front desk", back.label)
        assertEquals(true, back.livemode)
    }

    @Test
    fun missingDeviceTypeDecodesAsUnknown() {
        // Only label is present, so the serializer has to supply every other field rather than
        // fail on missing keys.
        val back = Json.decodeFromString(ReaderSerializer, """{"label":"Back office"}""")
        assertEquals(DeviceType.UNKNOWN, back.deviceType)
        assertEquals("Back office", back.label)
    }
}
