/*
 * Serves the constant values used by MatHelper.kt in getMatFromFrame and getCornersFromMat, one
 * accessor per literal. When isLiveLiteralsEnabled is false, each accessor returns its private
 * default field. When it is true, the accessor creates a State with liveLiteral on the first call,
 * keyed by the string in its annotation and seeded with that default, caches it in the matching
 * nullable field and returns the State's value from then on. Each default field is used for
 * seeding only once while live literals stay enabled.
 */
package com.tortavik.lens.extrahelpers

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of MatHelper.kt. While live literals are enabled, each one is read
 * through a State that is created on first access.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/extrahelpers/MatHelper.kt")
object `LiveLiterals$MatHelperKt` {
    /**
     * Multiplier used in getMatFromFrame; its key shows that the product goes through toInt before
     * the Mat constructor, so a value of 101 gives 151.5, which toInt truncates to 151.
     */
    private var scaleFactor: Double = 1.5

    /**
     * First argument of the put call in getMatFromFrame, 0 by default.
     */
    private var matPutRow: Int = 0

    /**
     * Second argument of the same put call, also 0 by default.
     */
    private var matPutCol: Int = 0

    /**
     * Third argument of the Mat constructor in getMatFromFrame, according to its key.
     */
    private var matInitChannels: Int = 0

    private var matHelperInt: Int = 0

    /**
     * Prefix that getCornersFromMat joins with plus to other text before logging it in its catch
     * block.
     */
    private var cornersEmptyMessage: String = "cornersMat is empty : "

    /**
     * Returns scaleFactor directly while live literals are off, or otherwise the value of the
     * State cached under the key in this annotation.
     */
    @LiveLiteralInfo(key = "Double\$arg-0\$call-times\$\$this\$call-toInt\$arg-0\$call-\$init\$\$val-mat\$fun-getMatFromFrame\$class-MatHelper", offset = 488)
    fun `Double$arg_0$call_times$$this$call_toInt$arg_0$call_$init$$val_mat$fun_getMatFromFrame$class_MatHelper`(): Double {
        if (!isLiveLiteralsEnabled) {
            return scaleFactor
        }
        // The State is copied into a local so that the null check and the later read use one
        // reference that can be smart-cast.
        var state = `State$Double$arg-0$call-times$$this$call-toInt$arg-0$call-$init$$val-mat$fun-getMatFromFrame$class-MatHelper`
        if (state == null) {
            // The key passed here must match the annotation key, since it identifies this
            // literal's State.
            state = liveLiteral(
                "Double\$arg-0\$call-times\$\$this\$call-toInt\$arg-0\$call-\$init\$\$val-mat\$fun-getMatFromFrame\$class-MatHelper",
                scaleFactor
            )
            `State$Double$arg-0$call-times$$this$call-toInt$arg-0$call-$init$$val-mat$fun-getMatFromFrame$class-MatHelper` = state
        }
        return state.value
    }

    /**
     * Same pattern for the row argument of put.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-put\$fun-getMatFromFrame\$class-MatHelper", offset = 534)
    fun `Int$arg_0$call_put$fun_getMatFromFrame$class_MatHelper`(): Int {
        if (!isLiveLiteralsEnabled) {
            return matPutRow
        }
        var state = `State$Int$arg-0$call-put$fun-getMatFromFrame$class-MatHelper`
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-put\$fun-getMatFromFrame\$class-MatHelper", matPutRow)
            `State$Int$arg-0$call-put$fun-getMatFromFrame$class-MatHelper` = state
        }
        return state.value
    }

    /**
     * Same pattern for the column argument of put.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-put\$fun-getMatFromFrame\$class-MatHelper", offset = 537)
    fun `Int$arg_1$call_put$fun_getMatFromFrame$class_MatHelper`(): Int {
        if (!isLiveLiteralsEnabled) {
            return matPutCol
        }
        var state = `State$Int$arg-1$call-put$fun-getMatFromFrame$class-MatHelper`
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-put\$fun-getMatFromFrame\$class-MatHelper", matPutCol)
            `State$Int$arg-1$call-put$fun-getMatFromFrame$class-MatHelper` = state
        }
        return state.value
    }

    /**
     * Same pattern for the third constructor argument, seeded with matInitChannels.
     */
    @LiveLiteralInfo(key = "Int\$arg-2\$call-\$init\$\$val-mat\$fun-getMatFromFrame\$class-MatHelper", offset = 515)
    fun `Int$arg_2$call_$init$$val_mat$fun_getMatFromFrame$class_MatHelper`(): Int {
        if (!isLiveLiteralsEnabled) {
            return matInitChannels
        }
        var state = `State$Int$arg-2$call-$init$$val-mat$fun-getMatFromFrame$class-MatHelper`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-2\$call-\$init\$\$val-mat\$fun-getMatFromFrame\$class-MatHelper",
                matInitChannels
            )
            `State$Int$arg-2$call-$init$$val-mat$fun-getMatFromFrame$class-MatHelper` = state
        }
        return state.value
    }

    /**
     * Same pattern for the class-level Int, seeded with matHelperInt.
     */
    @LiveLiteralInfo(key = "Int\$class-MatHelper", offset = -1)
    fun `Int$class_MatHelper`(): Int {
        if (!isLiveLiteralsEnabled) {
            return matHelperInt
        }
        var state = `State$Int$class-MatHelper`
        if (state == null) {
            state = liveLiteral("Int\$class-MatHelper", matHelperInt)
            `State$Int$class-MatHelper` = state
        }
        return state.value
    }

    /**
     * Same pattern for the log prefix in getCornersFromMat; with live literals off it returns
     * "cornersMat is empty : ".
     */
    @LiveLiteralInfo(key = "String\$\$this\$call-plus\$arg-1\$call-d\$catch\$fun-getCornersFromMat\$class-MatHelper", offset = 1405)
    fun `String$$this$call_plus$arg_1$call_d$catch$fun_getCornersFromMat$class_MatHelper`(): String {
        if (!isLiveLiteralsEnabled) {
            return cornersEmptyMessage
        }
        var state = `State$String$$this$call-plus$arg-1$call-d$catch$fun-getCornersFromMat$class-MatHelper`
        if (state == null) {
            state = liveLiteral(
                "String\$\$this\$call-plus\$arg-1\$call-d\$catch\$fun-getCornersFromMat\$class-MatHelper",
                cornersEmptyMessage
            )
            `State$String$$this$call-plus$arg-1$call-d$catch$fun-getCornersFromMat$class-MatHelper` = state
        }
        return state.value
    }

    /**
     * State cache for scaleFactor: null until the first enabled read, then reused by every later
     * read.
     */
    private var `State$Double$arg-0$call-times$$this$call-toInt$arg-0$call-$init$$val-mat$fun-getMatFromFrame$class-MatHelper`: State<Double>? =
        null

    private var `State$Int$arg-0$call-put$fun-getMatFromFrame$class-MatHelper`: State<Int>? =
        null

    private var `State$Int$arg-1$call-put$fun-getMatFromFrame$class-MatHelper`: State<Int>? =
        null

    private var `State$Int$arg-2$call-$init$$val-mat$fun-getMatFromFrame$class-MatHelper`: State<Int>? =
        null

    private var `State$Int$class-MatHelper`: State<Int>? = null

    /**
     * The last cache field; each State field is paired with one accessor and assigned only there.
     */
    private var `State$String$$this$call-plus$arg-1$call-d$catch$fun-getCornersFromMat$class-MatHelper`: State<String>? =
        null
}
