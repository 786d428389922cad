/*
 * Holds a name and a list of SdkEntry values read by Gson, and compares, hashes and prints objects
 * by those two fields. It also keeps one shared DEFAULT instance, built when the class loads. The
 * companion's decode turns a ciphered character sequence into a String: it maps a character table
 * and a key through methods found via ReflectionCache, decodes the text two characters at a time
 * by row and column positions in that table, then XORs every character with 0x359a. The init block
 * must call initFields before decode, because decode reads the table and key that initFields sets,
 * and most methods also advance shared counters kept modulo 128.
 */
package com.s.ao

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName
import com.sdk.cipher.CipherState
import com.sdk.reflect.ReflectionCache

import java.lang.reflect.Method

/**
 * Gson maps the JSON keys "name" and "data" onto these private fields, so renaming the Kotlin
 * properties leaves the JSON keys unchanged.
 */
class SdkInfo(@SerializedName("name")
              private var name: String, @SerializedName("data")
              private var implementations: List<SdkEntry>) {
    /**
     * Returns the stored name; the arithmetic around it only moves the shared counters. For
     * example, with seed 1, next is 92 and state becomes 92.
     */
    fun fetchName(): String {
        val zero = 2 % 2
        var base = seed
        val next = base + 91
        state = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val s = name
        // base still holds the seed read at entry, so with seed 1 it becomes 108 and state ends at
        // 108, replacing the value set above.
        base += 107
        state = base % 128
        val parity = base % 2
        return s
    }

    /**
     * Two SdkInfo objects are equal when both name and implementations are equal; identity is
     * checked first, and any other type, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        val next = state + 95
        seed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is SdkInfo) {
            return false
        }
        val info: SdkInfo = other
        if (name != info.name) {
            val after = seed + 79
            state = after % 128
            val parity = after % 2
            return false
        }
        // With standard lists this compares elements in order, so the same entries in a different
        // order make the objects unequal.
        if (implementations != info.implementations) {
            return false
        }
        return true
    }

    /**
     * The formula depends on the parity of state + 5. If state is 0, next is 5, which is odd, so
     * the result is name.hashCode() * 31 + implementations.hashCode(); an even sum selects the *
     * 27 minus form instead.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val next = state + 5
        seed = next % 128
        val hash = if (next % 2 == 0) name.hashCode() * 27 - implementations.hashCode()
        else name.hashCode() * 31 + implementations.hashCode()
        val after = seed + 77
        state = after % 128
        if (after % 2 != 0) {
            val fault = 21 / 0
        }
        return hash
    }

    /**
     * Builds the text as decoded fragment, name, decoded fragment, list, decoded fragment, and
     * each fragment comes back from decode through a one-slot array.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val s = name
        val list = implementations
        // 59 is only the starting capacity; the builder grows if the parts are longer.
        val builder = StringBuilder(59)
        val firstKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 112).toByte()
        val firstLength = 18 - Color.green(0)
        val firstPart = arrayOfNulls<Any>(1)
        decode(firstKey, firstLength, "", firstPart)
        // decode stores a String in out[0], so the cast holds, and intern returns the pooled copy
        // of that text.
        val withName = builder.append((firstPart[0] as String).intern()).append(s)
        val secondKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 91).toByte()
        val secondLength = View.resolveSize(0, 0) + 8
        val secondPart = arrayOfNulls<Any>(1)
        decode(secondKey, secondLength, "", secondPart)
        val withData = withName.append((secondPart[0] as String).intern()).append(list)
        val thirdKey = (TextUtils.lastIndexOf("", '0', 0) + 114).toByte()
        val thirdLength = -TextUtils.lastIndexOf("", '0')
        val thirdPart = arrayOfNulls<Any>(1)
        decode(thirdKey, thirdLength, "", thirdPart)
        val result = withData.append((thirdPart[0] as String).intern()).toString()
        val next = seed + 31
        state = next % 128
        val parity = next % 2
        return result
    }

    companion object {
        /**
         * position, counter, seed, state and phase are only assigned remainders mod 128 of
         * non-negative sums, so each stays in 0..127; step is only read.
         */
        private var position: Int = 0
        private var counter = 1
        /**
         * Character table for decode. initFields sets it, and decode maps a copy of it on every
         * call without writing that copy back.
         */
        private var cipherChars: CharArray? = null
        private var seed = 1
        private var state = 0
        private var step: Int = 1
        /**
         * Key character that decode passes through the same reflected mapping as the table to get
         * the table width.
         */
        private var keyChar: Char = '\u0000'
        /**
         * Built once in init with a decoded name and an empty list; getInstance returns this same
         * object.
         */
        private val DEFAULT: SdkInfo
        private var phase: Int = 0

        /**
         * initFields must run first, because decode reads cipherChars and keyChar, which would
         * otherwise still hold their declared defaults.
         */
        init {
            initFields()
            val firstKey = (73 - View.getDefaultSize(0, 0)).toByte()
            val firstLength = 58 - AndroidCharacter.getMirror('0').code
            val decoded = arrayOfNulls<Any>(1)
            decode(firstKey, firstLength, "", decoded)
            DEFAULT = SdkInfo((decoded[0] as String).intern(), ArrayList())
            val next = step + 21
            phase = next % 128
            val parity = next % 2
        }

        /**
         * Every call that returns yields the same DEFAULT object, so all callers share one
         * instance.
         */
        @JvmStatic
        fun getInstance(): SdkInfo {
            val zero = 2 % 2
            val next = seed + 27
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return DEFAULT
        }

        // Decodes a ciphered text of the given length with the character table and stores the result in out[0].
        private fun decode(key: Byte, length: Int, text: String?, out: Array<Any?>) {
            val zero = 2 % 2
            val next = counter + 9
            position = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            // chars is null only when text is null; the later chars!! reads then throw
            // NullPointerException.
            val chars = text?.toCharArray()
            val cipher = CipherState()
            // The table is passed through the reflected one-Int-to-Char method before use. Only
            // the local copy is replaced, so cipherChars keeps its raw contents for the next call.
            var table = cipherChars
            if (table != null) {
                val tableNext = counter + 67
                position = tableNext % 128
                val tableParity = tableNext % 2
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val loopNext = position + 101
                    counter = loopNext % 128
                    val loopParity = loopNext % 2
                    val c = table[index]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        // The cache is tried first by id, and resolve is called only on a miss,
                        // with arguments built from platform calls.
                        var method = ReflectionCache.lookup(1582238724)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val minVolume = AudioTrack.getMinVolume()
                            method = ReflectionCache.resolve(
                                (33335 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                                37 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                Color.alpha(0) + 30061, 1863279553, false, "", arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause surfaces the target's own exception, or the wrapper
                        // itself when there is no cause.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }
            val keyValue = keyChar
            // Width of the character table, used for row and column arithmetic below.
            val width = try {
                val args = arrayOf<Any?>(keyValue.code)
                // Same cache id as the table mapping, so the key character goes through the same
                // method as each table character.
                val method = ReflectionCache.lookup(1582238724)
                ((if (method == null) ReflectionCache.resolve(
                    (33334 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    Color.red(0) + 37, 30060 - TextUtils.lastIndexOf("", '0', 0, 0), 1863279553, false, "",
                    arrayOf<Class<*>>(Int::class.java)
                ) else method) as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val end: Int
            // An odd length leaves one unpaired last character, which is decoded alone by
            // subtracting key. For example, length 7 gives end 6, with pairs at 0-1, 2-3 and 4-5
            // and index 6 handled here.
            if (length % 2 != 0) {
                end = length - 1
                result[end] = (chars!![end].code - key).toChar()
            } else {
                end = length
            }
            // end above 1 means at least one full pair; for length 1 only the tail step above
            // applies.
            if (end > 1) {
                cipher.index = 0
                // Characters are decoded in pairs.
                while (cipher.index < end) {
                    val pairNext = position + 17
                    counter = pairNext % 128
                    if (pairNext % 2 == 0) {
                        cipher.first = chars!![cipher.index]
                        cipher.second = chars[cipher.index - 1]
                    } else {
                        cipher.first = chars!![cipher.index]
                        cipher.second = chars[cipher.index + 1]
                    }
                    // A pair of identical characters skips the table and is shifted down by key,
                    // like the odd tail.
                    if (cipher.first == cipher.second) {
                        result[cipher.index] = (cipher.first.code - key).toChar()
                        result[cipher.index + 1] = (cipher.second.code - key).toChar()
                        val sameNext = counter + 125
                        position = sameNext % 128
                        val sameParity = sameNext % 2
                    } else {
                        // The reflected 13-argument method receives the cipher state and the
                        // width. Its Int result, compared with cipher.secondColumn, picks one of
                        // the three branches below.
                        val checkedColumn = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = cipher
                            args[11] = width.code
                            args[10] = cipher
                            args[9] = cipher
                            args[8] = width.code
                            args[7] = cipher
                            args[6] = cipher
                            args[5] = width.code
                            args[4] = cipher
                            args[3] = cipher
                            args[2] = width.code
                            args[1] = cipher
                            args[0] = cipher
                            var method = ReflectionCache.lookup(1611391231)
                            if (method == null) {
                                val argChar = (13364 - TextUtils.lastIndexOf("", '0')).toChar()
                                val argInt = 18 - (ViewConfiguration.getTouchSlop() shr 8)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = ReflectionCache.resolve(
                                    argChar, argInt,
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                            + 18034, 1363906362, false, "",
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Matching column: the first output comes from a second reflected method,
                        // and the second from row-major indexing, row * width + column. For
                        // example, row 2, column 3 and width 5 give index 13.
                        if (checkedColumn == cipher.secondColumn) {
                            val columnNext = counter + 53
                            position = columnNext % 128
                            val columnParity = columnNext % 2
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = cipher
                                args[9] = width.code
                                args[8] = cipher
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = cipher
                                args[4] = cipher
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = cipher
                                args[0] = cipher
                                var method = ReflectionCache.lookup(1181071940)
                                if (method == null) {
                                    val argChar = KeyEvent.getDeadChar(0, 0).toChar()
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = ReflectionCache.resolve(
                                        argChar,
                                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                                + 18, 41436 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        1998968193, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = cipher.secondRow * width.code + cipher.secondColumn
                            result[cipher.index] = table!![firstIndex]
                            result[cipher.index + 1] = table[secondIndex]
                        } else if (cipher.firstRow == cipher.secondRow) {
                            val rowNext = position + 125
                            counter = rowNext % 128
                            val rowParity = rowNext % 2
                            cipher.firstColumn = (cipher.firstColumn + width.code - 1) % width.code
                            cipher.secondColumn = (cipher.secondColumn + width.code - 1) % width.code
                            val firstIndex = cipher.firstRow * width.code + cipher.firstColumn
                            val secondIndex = cipher.secondRow * width.code + cipher.secondColumn
                            result[cipher.index] = table!![firstIndex]
                            result[cipher.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = cipher.firstRow * width.code + cipher.secondColumn
                            val secondIndex = cipher.secondRow * width.code + cipher.firstColumn
                            result[cipher.index] = table!![firstIndex]
                            result[cipher.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves past both characters of the pair just written.
                    cipher.index += 2
                }
            }
            // The XOR with 0x359a covers every position, including the odd tail, so 0x359b becomes
            // 0x0001; applying it twice restores the input.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The result goes out through the caller's one-slot array rather than as a return
            // value, and callers read out[0] and cast it to String.
            out[0] = String(result)
        }

        /**
         * Sets the table and key that decode reads; init calls it before the first decode.
         */
        private fun initFields() {
            cipherChars = CharArray(0)
            keyChar = '\u5c9a'
        }
    }
}
