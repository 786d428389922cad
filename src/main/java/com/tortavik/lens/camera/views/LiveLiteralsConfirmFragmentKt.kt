@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.tortavik.lens.camera.views

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal values for ConfirmFragment, each with a lazily created State holder.
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
internal object `LiveLiterals$ConfirmFragmentKt` {
  /**
   * Each plain field holds a literal value itself. An accessor returns it directly when live
   * literals are off. When they are on, the accessor uses it only once, as the starting value of
   * its State.
   */
  private var `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`: Boolean = false

  private var `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`: Boolean = false

  private var `Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment`: Boolean = false

  private var `Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment`: Boolean = false

  private var `Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`: Boolean =
      false

  /**
   * Each State holder stays null until its accessor first runs with live literals on. After that
   * the holder is reused for every later call, so reassigning the plain field no longer changes
   * what that accessor returns.
   */
  private var `State$Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment`:
      State<Boolean>? = null

  private var `State$Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`:
      State<Boolean>? = null

  private var `State$Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`:
      State<Boolean>? = null

  private var `State$Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment`:
      State<Boolean>? = null

  private var `State$Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment`:
      State<Boolean>? = null

  private var `State$Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment`:
      State<Boolean>? = null

  private var `State$Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`:
      State<Boolean>? = null

  private var `State$Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`:
      State<Boolean>? = null

  /**
   * This sits apart from the other Boolean literals but pairs with the State holder for the same
   * name. Its fallback is true, while the onResume doOnce literal is false.
   */
  private var `Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment`: Boolean = true

  private var `String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`:
      String = "showCamera()"

  private var `String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`:
      String = "btnSubmit"

  private var `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`:
      String = "close"

  private var `Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`:
      Int = 2

  private var `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`:
      String = "ConfirmFragment - documents: "

  private var `Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`:
      Double = 100.0

  private var `Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`:
      Int = 100

  private var `Int$arg_0$call_minus$set_rounded$branch$if$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`:
      Int = 1

  private var `Int$arg_0$call_plus$set_sum$branch$if$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_0$call_plus$set_sum$branch$if_1$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_0$call_plus$set_sum$branch$if_2$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_0$call_plus$set_sum$branch$if_3$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_0$call_plus$set_sumExtraData$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_0$call_plus$set_sum$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_0$call_plus$set_sumExtraData$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_1$call_greater$cond$if_7$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Boolean$arg_0$call_setClickable$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$arg_0$call_setClickable_1$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$arg_0$call_setClickable_2$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$arg_0$call_setClickable_3$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$arg_0$call_$set_isMenuOpen$$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  private var `String$arg_1$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      String = ""

  private var `String$arg_0$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      String = "MENU"

  private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      String = "delete position: "

  private var `String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      String = "true"

  private var `String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      String = "false"

  private var `Boolean$arg_0$call_$set_geometricCorrectionApplied$$fun_geometricCorrection$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`: Boolean = true

  private var `Int$arg_1$call_greater$cond$if$fun_shouldClearCounterPreference$class_ConfirmFragment`: Int = 1

  private var `Boolean$arg_0$call_$set_resetCounterState$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`:
      Boolean = true

  /**
   * This is the only blurDetected literal that is true. The onTryAgain, image size and
   * setUpPreferences ones are all false.
   */
  private var `Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$fun_onOkBlurDetectionClicked$class_ConfirmFragment`: Boolean = true

  /**
   * The try-again documentDetected literal is true, while the OK one is false.
   */
  private var `Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onOkImageSizeClicked$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onTryAgainGlareDetectionClicked$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onOkGlareDetectionClicked$class_ConfirmFragment`: Boolean = true

  private var `String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`:
      String = "Worker Thread"

  private var `String$arg_1$call_d$fun_onRefreshBoxView$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_imageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_initImageProcessor$class_ConfirmFragment`:
      String = "invalidateHUD"

  private var `String$arg_1$call_d$fun_onImageProcessingError$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_imageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_initImageProcessor$class_ConfirmFragment`:
      String = "onPhotoProcessingError"

  private var `String$arg_1$call_d$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_imageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_initImageProcessor$class_ConfirmFragment`:
      String = "onPhotoProcessingFinish"

  private var `Boolean$arg_0$call_$set_redoAvailable$$fun_refreshAdapterAndMenu$class_ConfirmFragment`: Boolean =
      true

  private var `String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`: String = "btnSubmit"

  private var `Boolean$arg_0$call_$set_resetCounterState$$branch$if$fun_submitOnClick$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$param_isCropped$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$param_isDocumentDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      Boolean = true

  private var `Int$arg_1$call_EQEQ$cond$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      Int = -1

  private var `Int$arg_0$call_minus$else$when$val_tmp3_elvis_lhs$set_position1$branch$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      Int = 1

  private var `Boolean$fun_onCancelBackCheck$class_ConfirmFragment`: Boolean = true

  private var `Boolean$arg_0$call_$set_isBackSide$$fun_onCaptureBackCheck$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onCaptureBackCheck$class_ConfirmFragment`: Boolean = true

  private var `String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment`: String =
      "sessionDropped()"

  private var `String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment`: String =
      "showCamera()"

  private var `Int$class_ConfirmFragment`: Int = 8

  // Each accessor returns the stored literal unless live literals are enabled, in which case
  // it reads a State created on first use.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onOkBlurDetectionClicked\$class-ConfirmFragment", offset = 41085)
  fun `Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment`(): Boolean {
    // This check comes before the State holder is touched, so with live literals off no State is
    // ever created and this returns true.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment`
    }
    // A mutable property cannot be smart-cast, so the local copy is what lets state.value compile
    // as non-null after the null check.
    var state = `State$Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment`
    if (state == null) {
      // The key string must stay identical to the annotation key above. It uses hyphens where the
      // member name uses underscores, and each dollar sign is escaped so it is not read as a
      // string template.
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onOkBlurDetectionClicked\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment`)
      // This is cached so later calls skip liveLiteral and keep returning the same State.
      `State$Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment` = state
    }
    // Reading value picks up any update made under this key after the State was created, not the
    // plain field.
    return state.value
  }

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onTryAgainBlurDetectionClicked\$class-ConfirmFragment", offset = 40387)
  fun `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`(): Boolean {
    // This falls back to false when live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`
    if (state == null) {
      // The State starts from false, the current value of the plain field. The key matches the
      // annotation key above.
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onTryAgainBlurDetectionClicked\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onTryAgainImageSizeClicked\$class-ConfirmFragment", offset = 41746)
  fun `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`(): Boolean {
    // This falls back to false when live literals are off, even though the call it serves is an
    // image size action.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`
    if (state == null) {
      // The State starts from false. The key keeps the image size name, so a value updated under
      // it leaves the blur detection keys alone.
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onTryAgainImageSizeClicked\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-setUpPreferences\$class-ConfirmFragment", offset = 17345)
  fun `Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment`(): Boolean {
    // This falls back to false when live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment`
    if (state == null) {
      // The State starts from false. The key matches the setUpPreferences annotation key above.
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-setUpPreferences\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-doOnce\$\$branch\$if\$fun-onResume\$class-ConfirmFragment", offset = 5494)
  fun `Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment`(): Boolean {
    // This falls back to false, the opposite of the onCreate doOnce literal, which is true.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment`
    if (state == null) {
      // The State starts from false. Its key differs from the onCreate doOnce key only by the
      // branch and function parts, so the two never share a State.
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-doOnce\$\$branch\$if\$fun-onResume\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-doOnce\$\$fun-onCreate\$class-ConfirmFragment", offset = 4756)
  fun `Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment`(): Boolean {
    // This falls back to true when live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment`
    if (state == null) {
      // The State starts from true. The key matches the onCreate annotation key above.
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-doOnce\$\$fun-onCreate\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-documentDetected\$\$fun-onOkDocumentDetectionClicked\$class-ConfirmFragment", offset = 41621)
  fun `Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`(): Boolean {
    // This falls back to false when live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`
    if (state == null) {
      // The State starts from false. The key matches the OK document detection annotation key
      // above.
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-documentDetected\$\$fun-onOkDocumentDetectionClicked\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-documentDetected\$\$fun-onTryAgainDocumentDetectionClicked\$class-ConfirmFragment", offset = 41221)
  fun `Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`(): Boolean {
    // This falls back to true when live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`
    if (state == null) {
      // The State starts from true. The key matches the try-again document detection annotation
      // key above.
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-documentDetected\$\$fun-onTryAgainDocumentDetectionClicked\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment` = state
    }
    return state.value
  }
}
