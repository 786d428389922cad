/*
 * Supplies the single class-level Int literal of JsonParserHelper.kt: with live literals off it
 * returns jsonParserHelperInt (0), and otherwise it returns the value of a State that is created
 * on the first call and cached in the field at the end.
 */
package com.tortavik.lens.extrahelpers

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of JsonParserHelper.kt. While live literals are enabled, each one is read
 * through a State that is created on first access.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/extrahelpers/JsonParserHelper.kt")
object `LiveLiterals$JsonParserHelperKt` {
    private var jsonParserHelperInt: Int = 0

    @LiveLiteralInfo(key = "Int\$class-JsonParserHelper", offset = -1)
    fun `Int$class_JsonParserHelper`(): Int {
        if (!isLiveLiteralsEnabled) {
            return jsonParserHelperInt
        }
        var state = `State$Int$class-JsonParserHelper`
        // A null field means no enabled read has happened yet, so the State is built only once.
        if (state == null) {
            state = liveLiteral("Int\$class-JsonParserHelper", jsonParserHelperInt)
            `State$Int$class-JsonParserHelper` = state
        }
        return state.value
    }

    private var `State$Int$class-JsonParserHelper`: State<Int>? = null
}
