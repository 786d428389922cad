/*
 * Supplies four String and three Int literals, each through a no-argument accessor backed by a
 * private default field and a nullable State cache. With isLiveLiteralsEnabled false, an accessor
 * returns its default directly. With it true, the first call passes the accessor's key and default
 * to liveLiteral and stores the returned State. It then returns the State's value, and later calls
 * reuse the cached State without calling liveLiteral again. The object holds no other state, and
 * its accessors can be called in any order.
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

@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/GalleryFragment.kt")
object `LiveLiterals$GalleryFragmentKt` {
  /**
   * These are cache fields, one per accessor, and no two accessors share a field. Each stays null
   * until its accessor first runs with live literals enabled, then keeps that State for the life
   * of the object.
   */
  private var analyticsLogTagState: State<String>? = null
  private var classIntState: State<Int>? = null
  private var messageArg1State: State<Int>? = null
  private var onProcessingFinishArgState: State<Int>? = null
  private var processingErrorMessageState: State<String>? = null
  private var processingFinishMessageState: State<String>? = null
  private var workerThreadNameState: State<String>? = null

  /**
   * This default is returned as is while live literals are off and seeds analyticsLogTagState when
   * they are on. After that State is cached, the accessor no longer reads this field.
   */
  private var `String$arg-3$call-log$fun-setUpAnalytics$class-GalleryFragment`: String = "gallery"

  /**
   * The annotation key and the first argument to liveLiteral are the same string. Editing one
   * without the other registers the State under a key the annotation does not carry.
   */
  @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-setUpAnalytics\$class-GalleryFragment", offset = 1168)
  fun `String$arg_3$call_log$fun_setUpAnalytics$class_GalleryFragment`(): String =
      if (!isLiveLiteralsEnabled) {
      // With live literals off, this returns "gallery" and leaves analyticsLogTagState untouched,
      // even if an earlier enabled call had filled it.
      `String$arg-3$call-log$fun-setUpAnalytics$class-GalleryFragment`
  } else {
      (analyticsLogTagState ?: liveLiteral("String\$arg-3\$call-log\$fun-setUpAnalytics\$class-GalleryFragment", `String$arg-3$call-log$fun-setUpAnalytics$class-GalleryFragment`)
          .also { analyticsLogTagState = it }).value
    }

  /**
   * The thread name default, "Worker Thread", is read here directly, or once as the seed of
   * workerThreadNameState.
   */
  private var `String$arg-0$call-$init$$arg-0$call-$set-mImageThread$$branch$if$fun-onResume$class-GalleryFragment`: String = "Worker Thread"

  /**
   * Example: with live literals on and workerThreadNameState null, liveLiteral receives the key
   * and "Worker Thread". The also block stores the State, and the call returns State.value. A
   * second call finds the field set and goes straight to .value.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-\$set-mImageThread\$\$branch\$if\$fun-onResume\$class-GalleryFragment", offset = 1377)
  fun `String$arg_0$call_$init$$arg_0$call_$set_mImageThread$$branch$if$fun_onResume$class_GalleryFragment`():
      String = if (!isLiveLiteralsEnabled) {
      `String$arg-0$call-$init$$arg-0$call-$set-mImageThread$$branch$if$fun-onResume$class-GalleryFragment`
  } else {
      (workerThreadNameState ?: liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-\$set-mImageThread\$\$branch\$if\$fun-onResume\$class-GalleryFragment", `String$arg-0$call-$init$$arg-0$call-$set-mImageThread$$branch$if$fun-onResume$class-GalleryFragment`)
          .also { workerThreadNameState = it }).value
    }

  /**
   * This default is the message string for the processing-error log call,
   * "onPhotoProcessingError". It is returned when live literals are off and used once as the seed
   * of processingErrorMessageState.
   */
  private var `String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-mImageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-onResume$class-GalleryFragment`:
      String = "onPhotoProcessingError"

  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onImageProcessingError\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-GalleryFragment", offset = 2459)
  fun `String$arg_1$call_d$fun_onImageProcessingError$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_GalleryFragment`():
      String = if (!isLiveLiteralsEnabled) {
      // In the enabled branch, also binds to the liveLiteral result only. The cache field is
      // therefore written on a miss, and a hit never re-creates the State.
      `String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-mImageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-onResume$class-GalleryFragment`
  } else {
      (processingErrorMessageState ?: liveLiteral("String\$arg-1\$call-d\$fun-onImageProcessingError\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-GalleryFragment", `String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-mImageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-onResume$class-GalleryFragment`)
          .also { processingErrorMessageState = it }).value
    }

  /**
   * This default, "onPhotoProcessingFinish", pairs with processingFinishMessageState. It follows
   * the same read-directly or seed-once rule as the error message above.
   */
  private var `String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-mImageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-onResume$class-GalleryFragment`:
      String = "onPhotoProcessingFinish"

  /**
   * Keep this annotation key identical to the liveLiteral string below. It differs from the error
   * message key only in the onImageProcessingFinish segment, so the two States stay separate.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-GalleryFragment", offset = 2991)
  fun `String$arg_1$call_d$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_GalleryFragment`():
      String = if (!isLiveLiteralsEnabled) {
      `String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-mImageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-onResume$class-GalleryFragment`
  } else {
      (processingFinishMessageState ?: liveLiteral("String\$arg-1\$call-d\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-GalleryFragment", `String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-mImageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-onResume$class-GalleryFragment`)
          .also { processingFinishMessageState = it }).value
    }

  /**
   * This Int default is -1 and is returned unchanged while live literals are off. It becomes the
   * initial seed of onProcessingFinishArgState when they are on.
   */
  private var `Int$arg-0$call-createConfirmCropFragment$arg-0$call-startFragment$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-mImageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-onResume$class-GalleryFragment`:
      Int = -1

  @LiveLiteralInfo(key = "Int\$arg-0\$call-createConfirmCropFragment\$arg-0\$call-startFragment\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-GalleryFragment", offset = 3299)
  fun `Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_GalleryFragment`():
      Int = if (!isLiveLiteralsEnabled) {
      // Example: with live literals off, this yields -1. With them on, the first call creates a
      // State<Int> from the key and -1, stores it, and returns its value. Later calls return the
      // cached State's value.
      `Int$arg-0$call-createConfirmCropFragment$arg-0$call-startFragment$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-mImageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-onResume$class-GalleryFragment`
  } else {
      (onProcessingFinishArgState ?: liveLiteral("Int\$arg-0\$call-createConfirmCropFragment\$arg-0\$call-startFragment\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-GalleryFragment", `Int$arg-0$call-createConfirmCropFragment$arg-0$call-startFragment$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-mImageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-onResume$class-GalleryFragment`)
          .also { onProcessingFinishArgState = it }).value
    }

  /**
   * This Int default is 0. It is read directly with live literals off and seeds messageArg1State
   * once with them on.
   */
  private var `Int$set-arg1$fun-$anonymous$$arg-0$call-also$else$when$val-msg$fun-sendImageProcessorMessage$class-GalleryFragment`:
      Int = 0

  @LiveLiteralInfo(key = "Int\$set-arg1\$fun-\$anonymous\$\$arg-0\$call-also\$else\$when\$val-msg\$fun-sendImageProcessorMessage\$class-GalleryFragment", offset = 5226)
  fun `Int$set_arg1$fun_$anonymous$$arg_0$call_also$else$when$val_msg$fun_sendImageProcessorMessage$class_GalleryFragment`():
      Int = if (!isLiveLiteralsEnabled) {
      // Disabled path: 0 comes straight from the field above, and messageArg1State is not
      // consulted.
      `Int$set-arg1$fun-$anonymous$$arg-0$call-also$else$when$val-msg$fun-sendImageProcessorMessage$class-GalleryFragment`
  } else {
      (messageArg1State ?: liveLiteral("Int\$set-arg1\$fun-\$anonymous\$\$arg-0\$call-also\$else\$when\$val-msg\$fun-sendImageProcessorMessage\$class-GalleryFragment", `Int$set-arg1$fun-$anonymous$$arg-0$call-also$else$when$val-msg$fun-sendImageProcessorMessage$class-GalleryFragment`)
          .also { messageArg1State = it }).value
    }

  /**
   * This Int default is 8. It is returned while live literals are off and seeds classIntState on
   * the first enabled call.
   */
  private var `Int$class-GalleryFragment`: Int = 8

  @LiveLiteralInfo(key = "Int\$class-GalleryFragment", offset = -1)
  fun `Int$class_GalleryFragment`(): Int = if (!isLiveLiteralsEnabled) {
      // Disabled path: returns 8 without reading classIntState.
      `Int$class-GalleryFragment`
  } else {
      (classIntState ?: liveLiteral("Int\$class-GalleryFragment", `Int$class-GalleryFragment`)
          .also { classIntState = it }).value
    }
}
