/*
 * Supplies the fixed integers that yuvToByteArray in ImageProxyUtils uses, with one getter per
 * literal, each keyed by a string that names where the literal sits. Every getter first checks
 * isLiveLiteralsEnabled. When it is off, the getter returns its backing Int field directly. When
 * it is on, the getter asks liveLiteral once for a State under its key, seeded with that field,
 * stores it in the matching nullable State field, and returns that State's value from then on.
 * Each literal owns one Int field and one State field, and the State field is only written on the
 * first enabled call.
 */
package com.tortavik.lens.camera.capture

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values used by ImageProxyUtils.kt; when live literals are enabled they are read through observable State.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/builds/workspace/app/src/main/java/com/tortavik/lens/camera/capture/ImageProxyUtils.kt")
object `LiveLiterals$ImageProxyUtilsKt` {
    /**
     * Literals whose default is 0, such as the yPlane index and the starting position; while live
     * literals are off the getters return these values unchanged.
     */
    private var `Int$arg_0$call_get$val_yPlane$fun_yuvToByteArray`: Int = 0
    private var `Int$arg_1$call_get$body$loop_1$fun_yuvToByteArray`: Int = 0
    private var `Int$arg_1$call_get_1$body$loop_1$fun_yuvToByteArray`: Int = 0
    private var `Int$class_ImageProxyUtils`: Int = 0
    private var `Int$val_position$fun_yuvToByteArray`: Int = 0
    private var `Int$val_uLineBufferPosition$body$loop_1$fun_yuvToByteArray`: Int = 0
    private var `Int$val_vLineBufferPosition$body$loop_1$fun_yuvToByteArray`: Int = 0
    /**
     * Each stays null until its getter first runs with live literals enabled. After that it holds
     * the State every later call reads, so the Int default is not consulted again for that key.
     */
    private var `State$Int$arg_0$call_div$arg_0$call_plus$arg_0$call_$init$$val_nv21$fun_yuvToByteArray`: State<Int>? = null
    private var `State$Int$arg_0$call_div$val_chromaHeight$fun_yuvToByteArray`: State<Int>? = null
    private var `State$Int$arg_0$call_div$val_chromaWidth$fun_yuvToByteArray`: State<Int>? = null
    private var `State$Int$arg_0$call_get$val_uPlane$fun_yuvToByteArray`: State<Int>? = null
    private var `State$Int$arg_0$call_get$val_vPlane$fun_yuvToByteArray`: State<Int>? = null
    private var `State$Int$arg_0$call_get$val_yPlane$fun_yuvToByteArray`: State<Int>? = null
    private var `State$Int$arg_1$call_get$body$loop_1$fun_yuvToByteArray`: State<Int>? = null
    private var `State$Int$arg_1$call_get_1$body$loop_1$fun_yuvToByteArray`: State<Int>? = null
    private var `State$Int$class_ImageProxyUtils`: State<Int>? = null
    private var `State$Int$val_position$fun_yuvToByteArray`: State<Int>? = null
    private var `State$Int$val_uLineBufferPosition$body$loop_1$fun_yuvToByteArray`: State<Int>? = null
    private var `State$Int$val_vLineBufferPosition$body$loop_1$fun_yuvToByteArray`: State<Int>? = null
    /**
     * Non-zero defaults: uPlane index 1, vPlane index 2, and the divisor 2 used for chromaHeight,
     * chromaWidth and the nv21 array initializer.
     */
    private var `Int$arg_0$call_get$val_uPlane$fun_yuvToByteArray`: Int = 1
    private var `Int$arg_0$call_get$val_vPlane$fun_yuvToByteArray`: Int = 2
    private var `Int$arg_0$call_div$arg_0$call_plus$arg_0$call_$init$$val_nv21$fun_yuvToByteArray`: Int = 2
    private var `Int$arg_0$call_div$val_chromaHeight$fun_yuvToByteArray`: Int = 2
    private var `Int$arg_0$call_div$val_chromaWidth$fun_yuvToByteArray`: Int = 2

    /**
     * The annotation key and the string passed to liveLiteral below are the same text, with '-'
     * where the function name has '_'. A change to one must be made to the other.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$arg-0\$call-plus\$arg-0\$call-\$init\$\$val-nv21\$fun-yuvToByteArray", offset = 748)
    fun `Int$arg_0$call_div$arg_0$call_plus$arg_0$call_$init$$val_nv21$fun_yuvToByteArray`(): Int {
        // With live literals off, no State is created, so this returns 2 and the State field stays
        // null.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_div$arg_0$call_plus$arg_0$call_$init$$val_nv21$fun_yuvToByteArray`
        }
        var state = `State$Int$arg_0$call_div$arg_0$call_plus$arg_0$call_$init$$val_nv21$fun_yuvToByteArray`
        // This block runs only once. The first enabled call registers the key with the current
        // default of 2, and later calls skip the block.
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-div\$arg-0\$call-plus\$arg-0\$call-\$init\$\$val-nv21\$fun-yuvToByteArray",
                `Int$arg_0$call_div$arg_0$call_plus$arg_0$call_$init$$val_nv21$fun_yuvToByteArray`
            )
            // Caching the State keeps later calls on the same object instead of registering the
            // key again.
            `State$Int$arg_0$call_div$arg_0$call_plus$arg_0$call_$init$$val_nv21$fun_yuvToByteArray` = state
        }
        // Reading value rather than the Int field means that, once the State exists, whatever it
        // holds for this key wins over the default.
        return state.value
    }

    /**
     * The chromaHeight literal follows the same pattern: returns 2 when off, otherwise the value
     * of its cached State.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-chromaHeight\$fun-yuvToByteArray", offset = 1115)
    fun `Int$arg_0$call_div$val_chromaHeight$fun_yuvToByteArray`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_div$val_chromaHeight$fun_yuvToByteArray`
        }
        var state = `State$Int$arg_0$call_div$val_chromaHeight$fun_yuvToByteArray`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-div\$val-chromaHeight\$fun-yuvToByteArray",
                `Int$arg_0$call_div$val_chromaHeight$fun_yuvToByteArray`
            )
            `State$Int$arg_0$call_div$val_chromaHeight$fun_yuvToByteArray` = state
        }
        return state.value
    }

    /**
     * The chromaWidth literal shares the default 2 with chromaHeight but has its own key and State
     * field, so the two can hold different values when live literals are on.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-chromaWidth\$fun-yuvToByteArray", offset = 1153)
    fun `Int$arg_0$call_div$val_chromaWidth$fun_yuvToByteArray`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_div$val_chromaWidth$fun_yuvToByteArray`
        }
        var state = `State$Int$arg_0$call_div$val_chromaWidth$fun_yuvToByteArray`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-div\$val-chromaWidth\$fun-yuvToByteArray",
                `Int$arg_0$call_div$val_chromaWidth$fun_yuvToByteArray`
            )
            `State$Int$arg_0$call_div$val_chromaWidth$fun_yuvToByteArray` = state
        }
        return state.value
    }

    /**
     * The uPlane index literal: returns 1 when off, and its State is created with 1 on the first
     * enabled call.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-uPlane\$fun-yuvToByteArray", offset = 340)
    fun `Int$arg_0$call_get$val_uPlane$fun_yuvToByteArray`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_get$val_uPlane$fun_yuvToByteArray`
        }
        var state = `State$Int$arg_0$call_get$val_uPlane$fun_yuvToByteArray`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-get\$val-uPlane\$fun-yuvToByteArray",
                `Int$arg_0$call_get$val_uPlane$fun_yuvToByteArray`
            )
            `State$Int$arg_0$call_get$val_uPlane$fun_yuvToByteArray` = state
        }
        return state.value
    }

    /**
     * The vPlane index literal, default 2. It differs from the uPlane getter only by its key,
     * backing field and State field.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-vPlane\$fun-yuvToByteArray", offset = 373)
    fun `Int$arg_0$call_get$val_vPlane$fun_yuvToByteArray`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_get$val_vPlane$fun_yuvToByteArray`
        }
        var state = `State$Int$arg_0$call_get$val_vPlane$fun_yuvToByteArray`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-get\$val-vPlane\$fun-yuvToByteArray",
                `Int$arg_0$call_get$val_vPlane$fun_yuvToByteArray`
            )
            `State$Int$arg_0$call_get$val_vPlane$fun_yuvToByteArray` = state
        }
        return state.value
    }

    /**
     * The yPlane index literal. Its default of 0 is set in the first group of fields, so with live
     * literals off it returns 0.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-yPlane\$fun-yuvToByteArray", offset = 307)
    fun `Int$arg_0$call_get$val_yPlane$fun_yuvToByteArray`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_get$val_yPlane$fun_yuvToByteArray`
        }
        var state = `State$Int$arg_0$call_get$val_yPlane$fun_yuvToByteArray`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-get\$val-yPlane\$fun-yuvToByteArray",
                `Int$arg_0$call_get$val_yPlane$fun_yuvToByteArray`
            )
            `State$Int$arg_0$call_get$val_yPlane$fun_yuvToByteArray` = state
        }
        return state.value
    }

    /**
     * Second argument of a get inside the first loop, default 0. Its key differs from the next
     * getter's only by get versus get-1, so keep the two keys distinct when editing.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-get\$body\$loop-1\$fun-yuvToByteArray", offset = 1625)
    fun `Int$arg_1$call_get$body$loop_1$fun_yuvToByteArray`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_get$body$loop_1$fun_yuvToByteArray`
        }
        var state = `State$Int$arg_1$call_get$body$loop_1$fun_yuvToByteArray`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-get\$body\$loop-1\$fun-yuvToByteArray",
                `Int$arg_1$call_get$body$loop_1$fun_yuvToByteArray`
            )
            `State$Int$arg_1$call_get$body$loop_1$fun_yuvToByteArray` = state
        }
        return state.value
    }

    /**
     * Second argument of the other get in the same loop, default 0, with its own State field.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-get-1\$body\$loop-1\$fun-yuvToByteArray", offset = 1695)
    fun `Int$arg_1$call_get_1$body$loop_1$fun_yuvToByteArray`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_get_1$body$loop_1$fun_yuvToByteArray`
        }
        var state = `State$Int$arg_1$call_get_1$body$loop_1$fun_yuvToByteArray`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-get-1\$body\$loop-1\$fun-yuvToByteArray",
                `Int$arg_1$call_get_1$body$loop_1$fun_yuvToByteArray`
            )
            `State$Int$arg_1$call_get_1$body$loop_1$fun_yuvToByteArray` = state
        }
        return state.value
    }

    /**
     * Class-level literal with default 0. Its annotation offset is -1, unlike every other getter
     * here, yet it follows the same lazy State path.
     */
    @LiveLiteralInfo(key = "Int\$class-ImageProxyUtils", offset = -1)
    fun `Int$class_ImageProxyUtils`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_ImageProxyUtils`
        }
        var state = `State$Int$class_ImageProxyUtils`
        if (state == null) {
            state = liveLiteral(
                "Int\$class-ImageProxyUtils",
                `Int$class_ImageProxyUtils`
            )
            `State$Int$class_ImageProxyUtils` = state
        }
        return state.value
    }

    /**
     * The position literal, default 0. When live literals are off it returns 0 without touching
     * its State field.
     */
    @LiveLiteralInfo(key = "Int\$val-position\$fun-yuvToByteArray", offset = 590)
    fun `Int$val_position$fun_yuvToByteArray`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$val_position$fun_yuvToByteArray`
        }
        var state = `State$Int$val_position$fun_yuvToByteArray`
        if (state == null) {
            state = liveLiteral(
                "Int\$val-position\$fun-yuvToByteArray",
                `Int$val_position$fun_yuvToByteArray`
            )
            `State$Int$val_position$fun_yuvToByteArray` = state
        }
        return state.value
    }

    /**
     * The uLineBufferPosition literal, default 0, with its own key and cached State.
     */
    @LiveLiteralInfo(key = "Int\$val-uLineBufferPosition\$body\$loop-1\$fun-yuvToByteArray", offset = 1806)
    fun `Int$val_uLineBufferPosition$body$loop_1$fun_yuvToByteArray`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$val_uLineBufferPosition$body$loop_1$fun_yuvToByteArray`
        }
        var state = `State$Int$val_uLineBufferPosition$body$loop_1$fun_yuvToByteArray`
        if (state == null) {
            state = liveLiteral(
                "Int\$val-uLineBufferPosition\$body\$loop-1\$fun-yuvToByteArray",
                `Int$val_uLineBufferPosition$body$loop_1$fun_yuvToByteArray`
            )
            `State$Int$val_uLineBufferPosition$body$loop_1$fun_yuvToByteArray` = state
        }
        return state.value
    }

    /**
     * The vLineBufferPosition literal, default 0. Like the others, it checks the flag, creates the
     * State lazily, caches it and then reads its value.
     */
    @LiveLiteralInfo(key = "Int\$val-vLineBufferPosition\$body\$loop-1\$fun-yuvToByteArray", offset = 1770)
    fun `Int$val_vLineBufferPosition$body$loop_1$fun_yuvToByteArray`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$val_vLineBufferPosition$body$loop_1$fun_yuvToByteArray`
        }
        var state = `State$Int$val_vLineBufferPosition$body$loop_1$fun_yuvToByteArray`
        if (state == null) {
            state = liveLiteral(
                "Int\$val-vLineBufferPosition\$body\$loop-1\$fun-yuvToByteArray",
                `Int$val_vLineBufferPosition$body$loop_1$fun_yuvToByteArray`
            )
            `State$Int$val_vLineBufferPosition$body$loop_1$fun_yuvToByteArray` = state
        }
        return state.value
    }
}
