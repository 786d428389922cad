/*
 * Holds a Gson-mapped list of SdkInfo and bases equality and hashing on that list alone. Its
 * toString puts the list between two strings built by the private decode. decode remaps the
 * companion's character table and the key character through a method resolved via MethodCache. The
 * key's result gives the width of a square grid. decode then walks the input two characters at a
 * time and substitutes each pair by grid position using same-column, same-row or rectangle rules,
 * then XORs every output character with 0x359a. Companion counters are shared by every instance
 * and advanced modulo 128, and their parity steers branches.
 */
package com.s.config

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.s.cipher.PairDecodeState
import com.s.reflect.MethodCache
import java.lang.reflect.Method

/**
 * Gson fills profiles from the JSON key READER_INITIALISE_PROFILES.
 */
class ReaderProfilesConfig constructor(@SerializedName(value = "READER_INITIALISE_PROFILES")
                                       private val profiles: List<SdkInfo>
) : ConfigEntry() {

    /**
     * Counters and table are shared across instances. decode reads table and key but only ever
     * remaps local copies of them.
     */
    companion object {
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var savedFlag: Int = 0
        private var flag: Int = 1
        private var table: CharArray? = charArrayOf()
        private var key: Char = '\u5c9a'

        // Decodes an obfuscated string into result[0], working on pairs of characters.
        private fun decode(shift: Byte, length: Int, data: String?, result: Array<Any?>) {
            val zero = 2 % 2
            // source is null when data is null, and the !! reads below then throw
            // NullPointerException whenever length is above zero.
            val source = data?.toCharArray()
            // PairDecodeState carries the current pair index plus the row and column of each pair
            // member between the resolved calls and the substitution code.
            val state = PairDecodeState()
            var alphabet = table
            // Each table character is passed through the method under cache key 1582238724, and
            // the result becomes the local alphabet that the grid indexes.
            if (alphabet != null) {
                val step = stepA + 61
                stepB = step % 128
                val parity = step % 2
                val size = alphabet.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val current = alphabet[index]
                    mapped[index] = try {
                        var method = MethodCache.lookup(1582238724)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = MethodCache.resolve(((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                    + 33335).toChar(), 38 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 30060, 1863279553,
                                    false, "", arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                alphabet = mapped
            }
            // The key character goes through the same cached method as the table. Its code is used
            // as the grid width, and an alphabet index is row times width plus column.
            val width = try {
                val method = MethodCache.lookup(1582238724)
                ((if (method == null)
                    MethodCache.resolve((TextUtils.indexOf("", "") + 33335).toChar(), 37 - Color.green(0),
                            TextUtils.indexOf("", '0', 0) + 30062, 1863279553, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                else method) as Method)
                        .invoke(null, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val pairLength: Int
            // With an odd length, the final character is only shifted. For length 7, pairLength is
            // 6 and output[6] is source[6] minus shift.
            if (length % 2 != 0) {
                val step = stepA + 1
                stepB = step % 128
                val parity = step % 2
                pairLength = length - 1
                output[pairLength] = source!![pairLength] - shift.toInt()
            } else {
                pairLength = length
            }
            // Pairs are read at index and index + 1, so at least two characters are needed.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    val step = stepB + 63
                    stepA = step % 128
                    if (step % 2 != 0) {
                        state.first = source!![state.index]
                        state.second = source[state.index]
                    } else {
                        state.first = source!![state.index]
                        state.second = source[state.index + 1]
                    }
                    // Identical pair members have no distinct grid cells, so each is simply
                    // shifted down.
                    if (state.first == state.second) {
                        output[state.index] = state.first - shift.toInt()
                        output[state.index + 1] = state.second - shift.toInt()
                    } else {
                        // The resolved method receives state and the width, and its return value
                        // is compared with secondColumn. The row and column fields used below are
                        // read from state after these calls.
                        val column = try {
                            var method = MethodCache.lookup(1611391231)
                            if (method == null) {
                                method = MethodCache.resolve((View.getDefaultSize(0, 0) + 13365).toChar(),
                                        18 - View.MeasureSpec.getMode(0),
                                        18035 - (ViewConfiguration.getTapTimeout() shr 16), 1363906362, false, "",
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java))
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                    state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same-column case, the first index comes from another resolved
                        // method, while the second uses the plain row-major formula.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = MethodCache.lookup(1181071940)
                                if (method == null) {
                                    method = MethodCache.resolve(TextUtils.getOffsetAfter("", 0).toChar(),
                                            17 - (ViewConfiguration.getScrollBarSize() shr 8),
                                            41435 - ExpandableListView.getPackedPositionChild(0L), 1998968193,
                                            false, "",
                                            arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java))
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case, each column steps one to the left and wraps
                            // around. With width 5, column 0 becomes (0 + 4) % 5 = 4, the last
                            // column.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // In the rectangle case, the columns are swapped. With width 5, rows 1
                            // and 3 and columns 2 and 4 give indices 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR covers every position, including the shifted odd tail. Applying 0x359a twice
            // restores a character, and 'A' (0x41) becomes 0x35db.
            for (position in 0 until length) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }
    }

    /**
     * Identity returns true and differing lists return false. Every path first advances the shared
     * counters; with flag 1, step is 44 and savedFlag becomes 44.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        var base = flag
        val step = base + 43
        var next = step % 128
        savedFlag = next
        if (step % 2 != 0) {
            val trap = 33 / 0
            if (this === other) {
                base += 19
                savedFlag = base % 128
                val parity = base % 2
                return true
            }
        } else if (this === other) {
            base += 19
            savedFlag = base % 128
            val parity = base % 2
            return true
        }
        if (other !is ReaderProfilesConfig) {
            next += 65
            flag = next % 128
            return next % 2 == 0
        }
        // List equality compares SdkInfo elements in order using their own equals.
        if (profiles != other.profiles) {
            val mismatchStep = savedFlag + 89
            flag = mismatchStep % 128
            if (mismatchStep % 2 == 0) {
                val trap = 64 / 0
            }
            return false
        }
        return true
    }

    /**
     * Delegates to the list's hash, matching equals; the two counter updates do not change the
     * returned value.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = savedFlag + 31
        flag = step % 128
        val parity = step % 2
        val hash = profiles.hashCode()
        val nextStep = savedFlag + 73
        flag = nextStep % 128
        val nextParity = nextStep % 2
        return hash
    }

    /**
     * Produces the decoded prefix, then the list's toString, then the decoded suffix. Each shift
     * and length is computed at runtime and passed to decode.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val list = profiles
        val builder = StringBuilder(59)
        val prefixShift = (113 - ExpandableListView.getPackedPositionType(0L)).toByte()
        val prefixLength = TextUtils.lastIndexOf("", '0', 0, 0) + 43
        val prefix = arrayOfNulls<Any>(1)
        decode(prefixShift, prefixLength, "",
                prefix)
        val withList = builder.append((prefix[0] as String).intern()).append(list)
        val suffixShift = (49 - Color.green(0)).toByte()
        val suffixLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1
        val suffix = arrayOfNulls<Any>(1)
        decode(suffixShift, suffixLength, "", suffix)
        val text = withList.append((suffix[0] as String).intern()).toString()
        val step = flag + 33
        savedFlag = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }
}
