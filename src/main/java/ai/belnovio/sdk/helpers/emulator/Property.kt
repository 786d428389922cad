package ai.belnovio.sdk.helpers.emulator

/**
 * This class is used to hold a property name and the value to seek for that property
 */
internal data class Property(
    val name: String,
    val seekValue: String?,
)
