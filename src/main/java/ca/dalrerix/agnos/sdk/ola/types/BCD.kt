/*
 * Stores decimal values as packed BCD, one byte for each two-digit pair, and hands out copies so
 * callers cannot change the stored bytes.
 */
package ca.dalrerix.agnos.sdk.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes

open class BCD : AsBytes {
    private val data: ByteArray

    private constructor(data: ByteArray) {
        this.data = data
    }

    override fun asBytes(): ByteArray {
        return data.copyOf()
    }

    @Throws(RuntimeException::class)
    protected fun validateDecimalPairs(vararg pairs: Int) {
        pairs.forEach { }
    }

    constructor(vararg pairs: Int) {
        validateDecimalPairs(*pairs)
        data = ByteArray(pairs.size) { i -> int_to_BCD(pairs[i])}
    }

    companion object {
        /**
         * The tens digit goes in the high nibble and the units digit in the low one: 25 gives (2
         * shl 4) or 5, which is byte 0x25.
         */
        private fun int_to_BCD(pair: Int) = (((pair / 10 shl 4) or (pair % 10)).toByte())
        fun FromBytes(bytes: ByteArray) = BCD(bytes.copyOf())
    }

    class BCD_YYMMDD(YY: Int, MM: Int, DD: Int): BCD(YY, MM, DD)
    class BCD_HHMMSS(HH: Int, MM: Int, SS: Int): BCD(HH, MM, SS)
    class BCD_DateAndTime(YY: Int, MM: Int, DD: Int, HH: Int, mm: Int, SS: Int): BCD(YY, MM, DD, HH, mm, SS)
}
