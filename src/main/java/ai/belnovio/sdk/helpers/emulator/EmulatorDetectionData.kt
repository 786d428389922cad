package ai.belnovio.sdk.helpers.emulator

import ai.belnovio.sdk.helpers.sensor.get_all.SensorData
import com.google.gson.annotations.SerializedName

/**
 * @property [isEmulator]
 *        Indicates whether the device is an emulator.
 *
 * @property [sensorsData]
 *        The collected sensor data, if any.
 */
internal data class EmulatorDetectionData(
    @SerializedName("isEmulator")
    val isEmulator: Boolean,
    @SerializedName("sensors")
    val sensorsData: List<SensorData>?
)
