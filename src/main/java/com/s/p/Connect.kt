/*
 * Builds an As value from an RpcRequest by reading its fields through reflection, with every class
 * and field name produced at run time by decodeKey or decodeString. Both decoders share the
 * companion's chars table and ks keys. Each decoder writes its result into slot 0 of a one-element
 * array, and the caller must read that slot before it can name a class or field. When the
 * request's device or version info is null, a default instance is built through the Kotlin
 * default-argument constructor with every default bit set, so As always gets non-null values for
 * both.
 */
package com.s.p

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.s.m.CharPermuter
import com.s.m.LoopIndex
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.proto.net.rpc.base.RpcRequest

import java.lang.reflect.Method

import kotlin.jvm.internal.DefaultConstructorMarker

import okio.ByteString

class Connect {

    companion object {

        /**
         * Source table for decodeKey, which reads chars[offset + index]; offsets and lengths
         * passed by callers must stay inside it.
         */
        private var chars: CharArray = charArrayOf()

        /**
         * ks[0] feeds every decodeKey step. ks[1] is xored with a constant to seed
         * CharPermuter.Connect and also goes into every decodeString step, so changing either one
         * changes every decoded name.
         */
        private var ks = longArrayOf(-8082925232053180889L, -5327006968488595906L)

        // Reads the request's values reflectively through runtime-decoded class and field names.
        @JvmStatic
        fun Connect(source: String, request: RpcRequest): As {

            // One-element arrays act as out-parameters: the decoders store their string in slot 0
            // and the caller casts it.
            val requestClassHolder = arrayOfNulls<Any>(1)
            decodeKey(
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2342).toChar(),
                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                (ViewConfiguration.getTapTimeout() shr 16) + 40,
                requestClassHolder
            )
            // This class backs every getField lookup below, so it is decoded and loaded first; an
            // unresolvable name throws ClassNotFoundException here.
            val requestClass = Class.forName(requestClassHolder[0] as String)

            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val firstLongName = arrayOfNulls<Any>(1)
            decodeKey(
                (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                MotionEvent.axisFromString("") + 41,
                TextUtils.lastIndexOf("", '0', 0, 0) + 3,
                firstLongName
            )
            // getField finds only public fields, inherited ones included, and getLong needs a
            // field readable as a long; other fields fail with IllegalArgumentException.
            val firstLong = requestClass
                .getField(firstLongName[0] as String)
                .getLong(request)

            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val firstStringName = arrayOfNulls<Any>(1)
            // The op argument is the sign of the elapsed-realtime clock, mapped to -1, 0 or 1 and
            // handed on to CharPermuter.Connect.
            decodeString(
                "",
                if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1,
                firstStringName
            )
            // The non-null cast means a null in this field throws here, unlike deviceInfo and
            // versionInfo, which are read as nullable and replaced.
            val firstString = requestClass
                .getField(firstStringName[0] as String)
                .get(request) as String

            val secondStringName = arrayOfNulls<Any>(1)
            decodeKey(
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 44797).toChar(),
                41 - KeyEvent.getModifierMetaStateMask().toByte(),
                ExpandableListView.getPackedPositionChild(0L) + 17,
                secondStringName
            )
            val secondString = requestClass
                .getField(secondStringName[0] as String)
                .get(request) as String

            val deviceInfoName = arrayOfNulls<Any>(1)
            decodeKey(
                (60027 - View.getDefaultSize(0, 0)).toChar(),
                58 - KeyEvent.keyCodeFromString(""),
                11 - KeyEvent.normalizeMetaState(0),
                deviceInfoName
            )
            // Read as nullable so that a missing value leads to the default construction below
            // instead of a cast failure.
            var deviceInfo = requestClass
                .getField(deviceInfoName[0] as String)
                .get(request) as DeviceInfo?

            if (deviceInfo == null) {
                deviceInfo = try {
                    val deviceInfoClassName = arrayOfNulls<Any>(1)
                    decodeString("", 1 - TextUtils.indexOf("", "", 0), deviceInfoClassName)
                    val deviceInfoClass = Class.forName(deviceInfoClassName[0] as String)

                    val type0 = arrayOfNulls<Any>(1)
                    decodeString("", (ViewConfiguration.getScrollBarSize() shr 8) + 1, type0)
                    val type2 = arrayOfNulls<Any>(1)
                    decodeString("", -TextUtils.indexOf("", '0'), type2)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type3 = arrayOfNulls<Any>(1)
                    decodeKey(
                        (30841 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                        68 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 46,
                        type3
                    )
                    val type8 = arrayOfNulls<Any>(1)
                    decodeString("", -MotionEvent.axisFromString(""), type8)
                    val type14 = arrayOfNulls<Any>(1)
                    decodeString("", 1 - (ViewConfiguration.getWindowTouchSlop() shr 8), type14)

                    // Kotlin's default-argument constructor takes the declared parameters, then an
                    // Int bit mask, then a DefaultConstructorMarker. There are 18 parameters
                    // before the Int, and 262143 is 2^18 − 1, so bits 0 to 17 are all set: every
                    // parameter takes its default and the nulls passed for them are ignored.
                    deviceInfoClass.getDeclaredConstructor(
                        Class.forName(type0[0] as String),
                        String::class.java,
                        Class.forName(type2[0] as String),
                        Class.forName(type3[0] as String),
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Class.forName(type8[0] as String),
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Class.forName(type14[0] as String),
                        String::class.java,
                        String::class.java,
                        ByteString::class.java,
                        Int::class.java,
                        DefaultConstructorMarker::class.java
                    ).newInstance(
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, 262143, null
                    ) as DeviceInfo
                } catch (e: Throwable) {
                    // Constructor.newInstance wraps anything the constructor throws in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error. Failures that have no cause, such as a missing class or constructor,
                    // are rethrown as they are.
                    throw e.cause ?: e
                }
            }

            val versionInfoName = arrayOfNulls<Any>(1)
            decodeKey(
                Color.argb(0, 0, 0, 0).toChar(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 115,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12,
                versionInfoName
            )
            // Same nullable read as deviceInfo, for the same reason.
            var versionInfo = requestClass
                .getField(versionInfoName[0] as String)
                .get(request) as VersionInfoPb?

            if (versionInfo == null) {
                versionInfo = try {
                    val versionInfoClassName = arrayOfNulls<Any>(1)
                    decodeString("", -MotionEvent.axisFromString(""), versionInfoClassName)
                    val versionInfoClass = Class.forName(versionInfoClassName[0] as String)

                    val type0 = arrayOfNulls<Any>(1)
                    decodeString("", Gravity.getAbsoluteGravity(0, 0) + 1, type0)

                    // Here four parameters precede the Int mask, and 15 is 0b1111, so all four
                    // take their defaults; the 0 passed for the Int parameter is ignored.
                    versionInfoClass
                        .getDeclaredConstructor(
                            Class.forName(type0[0] as String),
                            String::class.java,
                            Int::class.java,
                            ByteString::class.java,
                            Int::class.java,
                            DefaultConstructorMarker::class.java
                        )
                        .newInstance(null, null, 0, null, 15, null) as VersionInfoPb
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val thirdStringName = arrayOfNulls<Any>(1)
            decodeKey(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                127 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                15 - View.MeasureSpec.getSize(0),
                thirdStringName
            )
            // Like the other string fields, this one must be non-null or the cast throws.
            val thirdString = requestClass
                .getField(thirdStringName[0] as String)
                .get(request) as String

            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val secondLongName = arrayOfNulls<Any>(1)
            decodeKey(
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 143,
                9 - (android.os.Process.myPid() shr 22),
                secondLongName
            )
            // Must be readable as a primitive long, like firstLong.
            val secondLong = requestClass
                .getField(secondLongName[0] as String)
                .getLong(request)

            // Values are passed in the order in which they were read, with the caller's source
            // string last; source is not used anywhere else here.
            return As(firstLong, firstString, secondString, deviceInfo, versionInfo, thirdString, secondLong, source)
        }

        // Decodes [length] characters of the static table starting at [offset].
        private fun decodeKey(key: Char, offset: Int, length: Int, accumulator: Array<Any?>) {

            // The As field of LoopIndex is the loop index for both passes. Each pass resets it to
            // 0 and moves it forward only through the reflective call made with counter as both
            // arguments.
            val counter = LoopIndex()

            // Kept as longs because the combining method returns Long; they are narrowed to chars
            // in the second pass.
            val array = LongArray(length)
            counter.As = 0
            while (counter.As < length) {
                val index = counter.As
                // The table character is taken at an absolute position, so the same offset and
                // length always read the same slice of chars.
                val c = chars[offset + index]

                val mapped = try {
                    // Build.As returns a Method for the id or null. On null, Build.Dashboard is
                    // asked for one whose parameter types (here a single Int) must match the boxed
                    // arguments given to invoke.
                    var method = com.s.c.Build.As(623505553)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = com.s.c.Build.Dashboard(
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 48339).toChar(),
                            Color.green(0) + 29,
                            TextUtils.indexOf("", '0', 0, 0) + 16738,
                            342466388, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The mapped value is combined with the index, ks[0] and the key's code, so equal
                // table characters decode differently at different positions or under different
                // keys.
                val value = try {
                    var method = com.s.c.Build.As(1709819809)
                    if (method == null) {
                        method = com.s.c.Build.Dashboard(
                            (TextUtils.getOffsetAfter("", 0) + 13871).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 27,
                            Color.alpha(0) + 27117,
                            1420404836, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mapped, index.toLong(), ks[0], key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Stored at the index captured before the counter-advancing call below, which may
                // change counter.As.
                array[index] = value

                // This call advances the loop; if it left counter.As unchanged, the same index
                // would be processed again.
                try {
                    var method = com.s.c.Build.As(121073906)
                    if (method == null) {
                        method = com.s.c.Build.Dashboard(
                            (android.os.Process.getGidForName("") + 33329).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 35,
                            TextUtils.getOffsetAfter("", 0) + 805,
                            913776439, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass: toInt().toChar() keeps only the low 16 bits, so 0x10041 becomes 'A'
            // (0x0041).
            val characters = CharArray(length)
            counter.As = 0
            while (counter.As < length) {
                characters[counter.As] = array[counter.As].toInt().toChar()

                try {
                    var method = com.s.c.Build.As(121073906)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = com.s.c.Build.Dashboard(
                            (33328 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            TextUtils.indexOf("", '0', 0) + 36,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 805,
                            913776439, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back to the caller through slot 0; nothing is returned.
            accumulator[0] = String(characters)
        }

        // Decodes an encoded string; the first four characters of the permuted buffer act as the key.
        private fun decodeString(
            source: String?,
            op: Int,
            accumulator: Array<Any?>
        ) {

            // A null source gives a null array, which is passed on to CharPermuter.Connect
            // unchanged.
            val sourceChars = source?.toCharArray()
            val permuter = CharPermuter()
            // The returned buffer is decoded in place. Its first four characters act as a
            // repeating key and are dropped from the result.
            val invoke = CharPermuter.Connect(ks[1] xor 0x75c69e612196276fL, sourceChars, op)

            // Starting at 4 means the key characters are never overwritten; Build holds the
            // position counted from the end of the key.
            permuter.As = 4
            while (permuter.As < invoke.size) {
                permuter.Build = permuter.As - 4
                val col = permuter.As
                // Each character is xored with the key character at index % 4. For example, at As
                // = 6 it is mixed with invoke[2], and position is 2.
                val mixed = (invoke[permuter.As].code xor invoke[permuter.As % 4].code).toLong()
                val position = permuter.Build.toLong()
                val key = ks[1]

                val charValue = try {
                    var method = com.s.c.Build.As(-1916532463)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = com.s.c.Build.Dashboard(
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 47642).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 26,
                            44837 - (ViewConfiguration.getEdgeSlop() shr 16),
                            -1132173612, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The result is written back to the same slot. Later steps read only slots 0 to 3,
                // so earlier writes never affect later mixing.
                invoke[col] = charValue

                try {
                    var method = com.s.c.Build.As(-195470441)
                    if (method == null) {
                        method = com.s.c.Build.Dashboard(
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 23,
                            MotionEvent.axisFromString("") + 31516,
                            -988203950, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, permuter, permuter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Copies everything after the four key characters, so a buffer of exactly four
            // characters yields an empty string.
            accumulator[0] = String(
                invoke,
                4,
                invoke.size - 4
            )
        }
    }
}
