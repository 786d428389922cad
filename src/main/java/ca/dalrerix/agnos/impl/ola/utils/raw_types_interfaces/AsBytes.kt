package ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces

/**
 * A value that can be handed to the kernel as its raw bytes.
 */
interface AsBytes {
    /**
     * The bytes passed to the kernel for this value.
     */
    fun asBytes(): ByteArray
}
