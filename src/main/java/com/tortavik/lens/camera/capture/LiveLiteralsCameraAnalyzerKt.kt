/*
 * Exposes one Int literal, default 0, through a getter that returns either its private field or a
 * cached State, depending on the global live-literals flag.
 */
package com.tortavik.lens.camera.capture

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Holds the literals of CameraAnalyzer.kt; while live literals are enabled each one is read through a State that can be updated at runtime.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/capture/CameraAnalyzer.kt")
object `LiveLiterals$CameraAnalyzerKt` {
    /**
     * The default value is returned directly while the flag is off, and it seeds the State on the
     * first read made while the flag is on.
     */
    private var intClassCameraAnalyzer: Int = 0

    @LiveLiteralInfo(key = "Int\$class-CameraAnalyzer", offset = -1)
    fun `Int$class_CameraAnalyzer`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intClassCameraAnalyzer
        }
        // The first enabled read stores the State in _liveLiteral, so later reads skip the
        // liveLiteral lookup.
        return (_liveLiteral ?: liveLiteral(
            "Int${'$'}class-CameraAnalyzer",
            intClassCameraAnalyzer
        ).also { _liveLiteral = it }).value
    }
    private var _liveLiteral: State<Int>? = null
}
