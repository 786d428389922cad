/*
 * Holds a Gson-mapped map of string lists and bases equality and hashing on that map alone. Its
 * toString puts the map between two strings that the private decode builds at runtime. decode
 * remaps the companion's character table through a method that MethodCache resolves, then copies a
 * slice. It then rebuilds each character, using a per-position mask byte and the previous output
 * character, before optional rotation, reversal and shifting. Companion counters are shared by
 * every instance and are advanced modulo 128 on each call, and their parity picks branches, so the
 * order of calls affects later branches.
 */
package com.s.config

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.s.cipher.DecodeState
import com.s.reflect.MethodCache
import java.lang.reflect.Method

/**
 * Gson fills manifest from the JSON key MANIFEST, and the map is the only state that is compared,
 * hashed or printed.
 */
class ManifestConfig constructor(@SerializedName(value = "MANIFEST")
                                 private val manifest: Map<String, List<String>>) : ConfigEntry() {
    /**
     * Identity returns true at once and differing maps return false. Every path first advances the
     * shared counters.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        // With flag 1, step is 100 and savedFlag becomes 100; the modulo keeps each stored counter
        // within 0..127.
        var base = flag
        val step = base + 99
        var next = step % 128
        savedFlag = next
        val parity = step % 2
        if (this === other) {
            next += 117
            flag = next % 128
            val nextParity = next % 2
            return true
        }
        if (other !is ManifestConfig) {
            base += 111
            savedFlag = base % 128
            return base % 2 != 0
        }
        // Map equality compares keys and whole lists, so two configs parsed from identical JSON
        // compare equal.
        if (manifest != other.manifest) {
            val mismatchStep = flag + 125
            savedFlag = mismatchStep % 128
            val mismatchParity = mismatchStep % 2
            return false
        }
        val matchStep = flag + 15
        savedFlag = matchStep % 128
        if (matchStep % 2 != 0) {
            val trap = 67 / 0
        }
        return true
    }

    /**
     * Delegates to the map's hash, matching equals, which also looks only at the map.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = flag + 7
        savedFlag = step % 128
        val parity = step % 2
        val hash = manifest.hashCode()
        if (parity != 0) {
            val trap = 25 / 0
        }
        return hash
    }

    /**
     * Produces the decoded prefix, then the map's own toString, then the decoded suffix. The
     * capacity of 39 is only an initial size for the builder.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val map = manifest
        val builder = StringBuilder(39)
        val prefixParams = intArrayOf()
        val prefix = arrayOfNulls<Any>(1)
        // decode returns nothing and writes its string into prefix[0], which is then cast to
        // String.
        decode(true, "",
                prefixParams, prefix)
        val withMap = builder.append((prefix[0] as String).intern()).append(map)
        val suffixParams = intArrayOf()
        val suffix = arrayOfNulls<Any>(1)
        decode(false, "", suffixParams, suffix)
        val text = withMap.append((suffix[0] as String).intern()).toString()
        val step = flag + 49
        savedFlag = step % 128
        if (step % 2 != 0) {
            val trap = 91 / 0
        }
        return text
    }

    /**
     * State shared by all instances: stepA and stepB advance inside decode, while flag and
     * savedFlag advance in equals, hashCode and toString.
     */
    companion object {
        private var stepA = 0
        private var stepB = 1
        private var savedFlag = 0
        private var flag = 1
        /**
         * decode remaps this table into a local copy on every call and never writes the copy back,
         * so the table itself stays unchanged.
         */
        private var table: CharArray? = charArrayOf()

        // Decodes an obfuscated string into result[0]; params holds offset, length, shift and rotation.
        private fun decode(reverse: Boolean, mask: String?, params: IntArray, result: Array<Any?>) {
            val zero = 2 % 2
            // ISO-8859-1 maps each character to one byte. A null mask skips the per-character
            // stage entirely.
            val bytes = mask?.toByteArray(charset("ISO-8859-1"))
            // The per-character loop has no increment of its own, so it relies on the resolved
            // method called with state to move state.index forward.
            val state = DecodeState()
            // params needs at least four entries, read as offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = table
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    // Both branches use the cache key 125410603 and resolve it with their own
                    // arguments only when the lookup returns null.
                    val step = stepB + 7
                    stepA = step % 128
                    if (step % 2 != 0) {
                        val current = chars[index]
                        mapped[index] = try {
                            var method = MethodCache.lookup(125410603)
                            if (method == null) {
                                val metaChar = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = MethodCache.resolve(metaChar,
                                        23 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                        Color.red(0) + 12890, 909767406, false, "",
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, current.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so the cause is rethrown to surface the original error.
                            throw e.cause ?: e
                        }
                        continue
                    }
                    val current = chars[index]
                    mapped[index] = try {
                        var method = MethodCache.lookup(125410603)
                        if (method == null) {
                            method = MethodCache.resolve(TextUtils.indexOf("", "", 0).toChar(),
                                    22 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 12890, 909767406, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                chars = mapped
            }
            // offset plus length must fit within the remapped table, or arraycopy throws
            // IndexOutOfBoundsException.
            var decoded = CharArray(length)
            System.arraycopy(chars, offset, decoded, 0, length)
            if (bytes != null) {
                val output = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (bytes[state.index].toInt() == 1) {
                        val position = state.index
                        val current = decoded[state.index]
                        output[position] = try {
                            var method = MethodCache.lookup(-963850843)
                            if (method == null) {
                                method = MethodCache.resolve((55038 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                        ExpandableListView.getPackedPositionType(0L) + 85,
                                        6942 - (KeyEvent.getMaxKeyCode() shr 16), -137584032, false, "",
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = state.index
                        val current = decoded[state.index]
                        output[position] = try {
                            var method = MethodCache.lookup(-1825992633)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = MethodCache.resolve(((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                        + 45614).toChar(), ExpandableListView.getPackedPositionType(0L) + 16,
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 260, -1570111614, false,
                                        "", arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = output[state.index]
                    try {
                        var method = MethodCache.lookup(819207671)
                        if (method == null) {
                            method = MethodCache.resolve((43193 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 33499, 26505778, false, "",
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = output
            }
            // Rotates left by rotation places. For "abcde" with rotation 2, split is 3, "ab" moves
            // to the end and "cde" moves to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, decoded, split, rotation)
                System.arraycopy(copy, rotation, decoded, 0, split)
            }
            // Builds the mirror image, so "cdeab" becomes "baedc".
            if (reverse) {
                val step = stepB + 57
                stepA = step % 128
                val parity = step % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val loopStep = stepA + 77
                    stepB = loopStep % 128
                    val loopParity = loopStep % 2
                    reversed[state.index] = decoded[length - state.index - 1]
                    state.index++
                }
                decoded = reversed
            }
            // Subtracts params[2] from every character; with a shift of 3, 'd' (100) becomes 'a'
            // (97).
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    val loopStep = stepA + 69
                    stepB = loopStep % 128
                    val loopParity = loopStep % 2
                    decoded[state.index] = decoded[state.index] - params[2]
                    state.index++
                }
            }
            result[0] = String(decoded)
        }
    }
}
