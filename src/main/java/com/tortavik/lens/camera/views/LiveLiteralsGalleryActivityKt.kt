/*
 * Serves two Boolean literals, a String and an Int through no-argument accessors. When
 * isLiveLiteralsEnabled is false, each accessor returns its private default field. When it is
 * true, the first call wraps that default in a State from liveLiteral, caches it in a nullable
 * field, and returns its value. Later calls read the cached State.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.tortavik.lens.camera.views

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/GalleryActivity.kt")
object `LiveLiterals$GalleryActivityKt` {
  /**
   * Each accessor has its own cache field. If two accessors shared one field, the second would
   * return the first one's State. A field stays null until its accessor first runs with live
   * literals enabled.
   */
  private var classIntState: State<Int>? = null
  private var hasOngoingProcessesState: State<Boolean>? = null
  private var hideProgressFadeOutState: State<Boolean>? = null
  private var logTagState: State<String>? = null

  /**
   * This value is returned while live literals are off. When they are on, it seeds the State. Once
   * that State is cached, changing this field no longer affects the result.
   */
  private var hasOngoingProcessesValue: Boolean = false

  @LiveLiteralInfo(
      key = "Boolean\$fun-hasOngoingProcesses\$class-GalleryActivity",
      offset = 1864
  )
  /**
   * Example: with live literals off, this returns false. With them on, the first call finds
   * hasOngoingProcessesState null, calls liveLiteral with the key and false, stores the State and
   * returns its value. Later calls skip liveLiteral.
   */
  fun `Boolean$fun_hasOngoingProcesses$class_GalleryActivity`(): Boolean = if (!isLiveLiteralsEnabled) {
      hasOngoingProcessesValue
  } else {
      (hasOngoingProcessesState ?: liveLiteral("Boolean\$fun-hasOngoingProcesses\$class-GalleryActivity", hasOngoingProcessesValue)
          .also { hasOngoingProcessesState = it }).value
    }

  private var hideProgressFadeOutValue: Boolean = true

  /**
   * The annotation key and the string passed to liveLiteral below are identical, so keep them in
   * step when editing either.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-2\$call-startFadeOutAnimation\$branch\$if\$fun-hideProgress\$class-GalleryActivity", offset = 1773)
  fun `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_GalleryActivity`(): Boolean = if (!isLiveLiteralsEnabled) {
      hideProgressFadeOutValue
  } else {
      (hideProgressFadeOutState ?: liveLiteral("Boolean\$arg-2\$call-startFadeOutAnimation\$branch\$if\$fun-hideProgress\$class-GalleryActivity", hideProgressFadeOutValue)
          .also { hideProgressFadeOutState = it }).value
    }

  private var `String$arg-3$call-log$fun-onCreate$class-GalleryActivity`: String = "gallery"

  @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-onCreate\$class-GalleryActivity", offset = 2387)
  fun `String$arg_3$call_log$fun_onCreate$class_GalleryActivity`(): String =
      if (!isLiveLiteralsEnabled) {
      `String$arg-3$call-log$fun-onCreate$class-GalleryActivity`
  } else {
      (logTagState ?: liveLiteral("String\$arg-3\$call-log\$fun-onCreate\$class-GalleryActivity", `String$arg-3$call-log$fun-onCreate$class-GalleryActivity`)
          .also { logTagState = it }).value
    }

  /**
   * Same pattern for an Int. It is returned directly when live literals are off and used as the
   * seed of classIntState when they are on.
   */
  private var `Int$class-GalleryActivity`: Int = 8

  @LiveLiteralInfo(key = "Int\$class-GalleryActivity", offset = -1)
  fun `Int$class_GalleryActivity`(): Int = if (!isLiveLiteralsEnabled) {
      `Int$class-GalleryActivity`
  } else {
      (classIntState ?: liveLiteral("Int\$class-GalleryActivity", `Int$class-GalleryActivity`)
          .also { classIntState = it }).value
    }
}
