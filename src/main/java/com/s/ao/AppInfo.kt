/*
 * AppInfo is a Gson-mapped value holding an id, a minimum length, a product, an asi flag, a kernel
 * id and a list of data strings. Default product and kernelId values and every label in toString
 * come from two private decoders in the companion object. Each decoder writes its result into a
 * one-element out array, then invokes reflective Method objects fetched from MethodCache once per
 * character. Every method also updates counters kept in the companion object, so that state is
 * shared by all instances and changed without synchronization.
 */
package com.s.ao

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.s.cipher.CharDecoderState
import com.s.m.CharPermuter
import com.s.reflect.MethodCache
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Because the annotations target the field, Gson maps each JSON key to its backing field. equals,
 * hashCode and toString all cover the same six properties in declaration order.
 */
class AppInfo(
    @field:SerializedName("aid")
    private val appId: String,
    @field:SerializedName("minlen")
    private val minLength: Int = 7,
    @field:SerializedName("product")
    private val product: String = run {
        /**
         * PointF.length(0, 0) is the length of a zero vector, so the sign branch passes a seed of
         * 0 to the decoder.
         */
        val length = PointF.length(0.0f, 0.0f)
        val out = arrayOfNulls<Any>(1)
        /**
         * The caller casts out[0] to String, so decodeString must fill it on every path it returns
         * from. Interning lets equal defaults share one instance.
         */
        decodeString("", if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1, out)
        (out[0] as String).intern()
    },
    @field:SerializedName("asi")
    private val asi: Boolean = true,
    @field:SerializedName("kernelID")
    private val kernelId: String = run {
        val out = arrayOfNulls<Any>(1)
        // The seed is a platform call plus a constant, and decodeChars fills out[0] the same way
        // decodeString does.
        decodeChars("", KeyEvent.keyCodeFromString("") + 34949, out)
        (out[0] as String).intern()
    },
    @field:SerializedName("data")
    private var data: List<String> = ArrayList()
) {

    // The result depends only on identity, the type check and the six field comparisons. The first
    // mismatch returns false. The counter updates on some branches never change the returned
    // value.
    override fun equals(obj: Any?): Boolean {
        val ignored = 2 % 2
        if (this === obj) {
            val next = memberSeed + 117
            memberState = next % 128
            val parity = next % 2
            return true
        }
        if (obj !is AppInfo) {
            val next = memberSeed + 5
            memberState = next % 128
            val parity = next % 2
            return false
        }
        val other: AppInfo = obj
        // Fields are compared in declaration order. Strings and data use structural equality, so
        // two lists match only with equal elements in the same order.
        if (appId != other.appId) {
            return false
        }
        if (minLength != other.minLength) {
            return false
        }
        if (product != other.product) {
            val next = memberState + 43
            val seed = next % 128
            memberSeed = seed
            val parity = next % 2
            val next2 = seed + 13
            memberState = next2 % 128
            val parity2 = next2 % 2
            return false
        }
        if (asi != other.asi) {
            val next = memberSeed + 99
            memberState = next % 128
            val parity = next % 2
            return false
        }
        if (kernelId != other.kernelId) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    // The result folds the same six fields as equals with the usual 31 multiplier, so equal
    // objects hash equally. For example, if only appId hashes non-zero, to h, the result is h·31⁵
    // with silent Int wraparound. The counter writes do not feed into the result.
    override fun hashCode(): Int {
        val ignored = 2 % 2
        val next = memberState + 109
        memberSeed = next % 128
        val parity = next % 2
        val result = ((((appId.hashCode() * 31 + minLength.hashCode()) * 31 + product.hashCode()) * 31
                + asi.hashCode()) * 31 + kernelId.hashCode()) * 31 + data.hashCode()
        val next2 = memberState + 37
        memberSeed = next2 % 128
        val parity2 = next2 % 2
        return result
    }

    // The text is built by alternating a decoded label with a field value, seven labels in all.
    // Labels are decoded again on each call rather than cached. The capacity of 179 is only an
    // initial size, and the builder grows past it.
    override fun toString(): String {
        val ignored = 2 % 2
        val builder = StringBuilder(179)
        val out0 = arrayOfNulls<Any>(1)
        // getPackedPositionType(0L) reports a group position, which is 0, so the seed here is
        // 2887.
        decodeChars("", 2887 - ExpandableListView.getPackedPositionType(0L), out0)
        builder.append((out0[0] as String).intern()).append(appId)
        val out1 = arrayOfNulls<Any>(1)
        // The trimmed length of an empty string is 0, so the seed is 0.
        decodeString("", TextUtils.getTrimmedLength(""), out1)
        builder.append((out1[0] as String).intern()).append(minLength)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val out2 = arrayOfNulls<Any>(1)
        // getPackedPositionForChild(0, 0) is negative because its top bit is set, so the sign
        // branch gives -1 and the seed is -1 - (-1) = 0.
        decodeString("", -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1), out2)
        builder.append((out2[0] as String).intern()).append(product)
        val out3 = arrayOfNulls<Any>(1)
        // Color.red(0) is 0, so the seed is 25253.
        decodeChars("", 25253 - Color.red(0), out3)
        builder.append((out3[0] as String).intern()).append(asi)
        val out4 = arrayOfNulls<Any>(1)
        decodeChars("", 13829 - (ViewConfiguration.getPressedStateDuration() shr 16), out4)
        builder.append((out4[0] as String).intern()).append(kernelId)
        val out5 = arrayOfNulls<Any>(1)
        decodeChars("", TextUtils.getCapsMode("", 0, 0) + 31793, out5)
        builder.append((out5[0] as String).intern()).append(data)
        val out6 = arrayOfNulls<Any>(1)
        decodeChars("", (ViewConfiguration.getScrollBarSize() shr 8) + 21929, out6)
        val text = builder.append((out6[0] as String).intern()).toString()
        val next = memberSeed + 67
        memberState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    // Two counter pairs, one for the members and one for the decoders, sit next to two 64-bit
    // keys. Each key is XORed with a constant at its point of use, so the stored value is never
    // the key that is actually applied.
    companion object {
        private var branchState = 0
        private var branchSeed = 1
        private var permuteKey = 1810636583491251839L
        private var memberState = 0
        private var memberSeed = 1
        private var xorKey = -5098812592779606933L

        // Decodes a permuted string; the result is written to out[0].
        private fun decodeString(input: String?, seed: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            val source: CharArray?
            if (input != null) {
                val next = branchSeed + 95
                branchState = next % 128
                val parity = next % 2
                source = input.toCharArray()
            } else {
                source = null
            }
            val state = CharPermuter()
            val chars = CharPermuter.permute(permuteKey xor 0x75c69e612196276fL, source, seed)
            // Decoding starts at index 4 so that the four key chars are read but never
            // overwritten.
            state.index = 4
            val next = branchSeed + 113
            branchState = next % 128
            val parity = next % 2
            // Nothing in the loop body increments state.index. The loop ends only because the
            // second reflective call advances the state it is given.
            while (state.index < chars.size) {
                val loopNext = branchSeed + 115
                branchState = loopNext % 128
                val loopParity = loopNext % 2
                state.offset = state.index - 4
                val position = state.index
                // The key char cycles through positions 0 to 3. For example, index 6 is mixed with
                // chars[2] and has offset 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = permuteKey
                val decoded: Char
                try {
                    // The Method is looked up by numeric id first. load runs only on a cache miss,
                    // so later iterations reuse the cached Method.
                    var method: Any? = MethodCache.get(-1916532463)
                    if (method == null) {
                        val c = (47643 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        val length = Drawable.resolveOpacity(0, 0) + 26
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = MethodCache.load(c, length,
                                44838 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                -1132173612, false, "",
                                arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType))
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause makes callers see the exception the reflected method
                    // threw, not the InvocationTargetException around it. If there is no cause,
                    // the wrapper itself is rethrown.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method: Any? = MethodCache.get(-195470441)
                    if (method == null) {
                        method = MethodCache.load(View.resolveSize(0, 0).toChar(), 22 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getTapTimeout() shr 16) + 31515, -988203950, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped. A permuted array shorter than four chars would give
            // a negative count here and throw.
            val result = String(chars, 4, chars.size - 4)
            val last = branchSeed + 87
            branchState = last % 128
            if (last % 2 != 0) {
                val trap = 21 / 0
                out[0] = result
                return
            }
            out[0] = result
        }

        // Decodes a string char by char through reflective steps; the result is written to out[0].
        private fun decodeChars(input: String?, seed: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            val next = branchSeed + 25
            branchState = next % 128
            val parity = next % 2
            val source: CharArray? = input?.toCharArray()
            val state = CharDecoderState()
            // The seed lives in the shared state object that every reflective call receives, so it
            // can influence each char's value.
            state.seed = seed
            val length = source!!.size
            val values = LongArray(length)
            state.index = 0
            val next2 = branchSeed + 97
            branchState = next2 % 128
            val parity2 = next2 % 2
            while (state.index < source.size) {
                val loopNext = branchState + 17
                branchSeed = loopNext % 128
                val loopParity = loopNext % 2
                val position = state.index
                val c = source[state.index]
                val value: Long
                try {
                    var method: Any? = MethodCache.get(571416227)
                    if (method == null) {
                        val first = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodCache.load(first,
                                24 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                23116 - (ViewConfiguration.getScrollBarSize() shr 8), 323973478, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                    }
                    // The reflective call turns one char code, plus the state, into a Long.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The effective mask is xorKey XOR a constant, recomputed on each iteration from
                // the mutable companion field.
                values[position] = value xor (xorKey xor 0x3506c7525c2f7bc9L)
                try {
                    // The step that advances state.index uses this cache id, and so does the
                    // second pass.
                    var method: Any? = MethodCache.get(615697449)
                    if (method == null) {
                        method = MethodCache.load((View.MeasureSpec.getMode(0) + 15860).toChar(),
                                78 - AndroidCharacter.getMirror('0').code, 38301 - (KeyEvent.getMaxKeyCode() shr 16),
                                368223212, false, "", arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            // state.index is reset to 0 so that the second pass walks the same positions from the
            // start.
            state.index = 0
            while (state.index < source.size) {
                // toInt().toChar() keeps only the low 16 bits of each unmasked long.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    // As in the first pass, the loop relies on this call to move state.index
                    // forward, and both loads resolve through the same cache id.
                    var method: Any? = MethodCache.get(615697449)
                    if (method == null) {
                        method = MethodCache.load(((Process.myTid() shr 22) + 15860).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 31, 38300 - ImageFormat.getBitsPerPixel(0),
                                368223212, false, "", arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result always has exactly as many chars as the input.
            out[0] = String(decoded)
        }
    }
}
