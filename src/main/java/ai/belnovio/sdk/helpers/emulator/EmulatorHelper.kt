package ai.belnovio.sdk.helpers.emulator

/**
 * This class is used to detect if the device is simulator/emulator
 */
internal interface EmulatorHelper {
    /**
     * Returns true when the device is judged to be an emulator; the detection rules are left to
     * each implementation.
     */
    fun isEmulator(): Boolean
}
