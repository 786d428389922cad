package com.tortavik.lens.camera.views

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// LiveLiterals holder for ConfirmFragment.kt: boolean literal accessors that read their
// live values and cache their state.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
internal object `LiveLiterals$ConfirmFragmentKt` {
  // Boolean$param-isBlurDetected$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
  private var `blurDetectedParamCreateConfirmCropFragmentValue`: Boolean = false
  // Boolean$param-isCropped$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
  private var `croppedParamCreateConfirmCropFragmentValue`: Boolean = true
  // Boolean$param-isDocumentDetected$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
  private var `documentDetectedParamCreateConfirmCropFragmentValue`: Boolean = true
  // Boolean$fun-onBack$class-ConfirmFragment
  private var `onBackValue`: Boolean = true
  // Boolean$branch$when$val-isCropped$fun-setUpCrop$class-ConfirmFragment
  private var `croppedBranchSetUpCropValue`: Boolean = true
  // Boolean$branch$when$val-isBlurDetected$fun-setUpBlur$class-ConfirmFragment
  private var `blurDetectedBranchSetUpBlurValue`: Boolean = false
  // Boolean$fun-onTryAgainBlurDetectionClicked$class-ConfirmFragment
  private var `onTryAgainBlurDetectionClickedValue`: Boolean = true
  // Boolean$fun-onOkBlurDetectionClicked$class-ConfirmFragment
  private var `onOkBlurDetectionClickedValue`: Boolean = true
  // Boolean$branch$when$val-isDocumentDetected$fun-setDocumentDetected$class-ConfirmFragment
  private var `documentDetectedBranchSetDocumentDetectedValue`: Boolean = false
  // Boolean$fun-onTryAgainDocumentDetectionClicked$class-ConfirmFragment
  private var `onTryAgainDocumentDetectionClickedValue`: Boolean = true
  // Boolean$fun-onOkDocumentDetectionClicked$class-ConfirmFragment
  private var `onOkDocumentDetectionClickedValue`: Boolean = true
  // Boolean$branch$when$val-isGlareDetected$fun-setUpGlare$class-ConfirmFragment
  private var `glareDetectedBranchSetUpGlareValue`: Boolean = false
  // Boolean$fun-onTryAgainImageSizeClicked$class-ConfirmFragment
  private var `onTryAgainImageSizeClickedValue`: Boolean = true
  // Boolean$fun-onOkImageSizeClicked$class-ConfirmFragment
  private var `onOkImageSizeClickedValue`: Boolean = true
  // Boolean$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment
  private var `onTryAgainGlareDetectionClickedValue`: Boolean = true
  // Boolean$fun-onOkGlareDetectionClicked$class-ConfirmFragment
  private var `onOkGlareDetectionClickedValue`: Boolean = true
  // Boolean$fun-onCancelBackCheck$class-ConfirmFragment
  private var `onCancelBackCheckValue`: Boolean = true
  // Boolean$fun-onCaptureBackCheck$class-ConfirmFragment
  private var `onCaptureBackCheckValue`: Boolean = true
  // State object for Boolean$param-isBlurDetected$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
  private var `blurDetectedParamCreateConfirmCropFragmentState`: State<Boolean>? = null
  // State object for Boolean$param-isCropped$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
  private var `croppedParamCreateConfirmCropFragmentState`: State<Boolean>? = null
  // State object for Boolean$param-isDocumentDetected$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
  private var `documentDetectedParamCreateConfirmCropFragmentState`: State<Boolean>? = null
  // State object for Boolean$fun-onBack$class-ConfirmFragment
  private var `onBackState`: State<Boolean>? = null
  // State object for Boolean$branch$when$val-isCropped$fun-setUpCrop$class-ConfirmFragment
  private var `croppedBranchSetUpCropState`: State<Boolean>? = null
  // State object for Boolean$branch$when$val-isBlurDetected$fun-setUpBlur$class-ConfirmFragment
  private var `blurDetectedBranchSetUpBlurState`: State<Boolean>? = null
  // State object for Boolean$fun-onTryAgainBlurDetectionClicked$class-ConfirmFragment
  private var `onTryAgainBlurDetectionClickedState`: State<Boolean>? = null
  // State object for Boolean$fun-onOkBlurDetectionClicked$class-ConfirmFragment
  private var `onOkBlurDetectionClickedState`: State<Boolean>? = null
  // State object for Boolean$branch$when$val-isDocumentDetected$fun-setDocumentDetected$class-ConfirmFragment
  private var `documentDetectedBranchSetDocumentDetectedState`: State<Boolean>? = null
  // State object for Boolean$fun-onTryAgainDocumentDetectionClicked$class-ConfirmFragment
  private var `onTryAgainDocumentDetectionClickedState`: State<Boolean>? = null
  // State object for Boolean$fun-onOkDocumentDetectionClicked$class-ConfirmFragment
  private var `onOkDocumentDetectionClickedState`: State<Boolean>? = null
  // State object for Boolean$branch$when$val-isGlareDetected$fun-setUpGlare$class-ConfirmFragment
  private var `glareDetectedBranchSetUpGlareState`: State<Boolean>? = null
  // State object for Boolean$fun-onTryAgainImageSizeClicked$class-ConfirmFragment
  private var `onTryAgainImageSizeClickedState`: State<Boolean>? = null
  // State object for Boolean$fun-onOkImageSizeClicked$class-ConfirmFragment
  private var `onOkImageSizeClickedState`: State<Boolean>? = null
  // State object for Boolean$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment
  private var `onTryAgainGlareDetectionClickedState`: State<Boolean>? = null
  // State object for Boolean$fun-onOkGlareDetectionClicked$class-ConfirmFragment
  private var `onOkGlareDetectionClickedState`: State<Boolean>? = null
  // State object for Boolean$fun-onCancelBackCheck$class-ConfirmFragment
  private var `onCancelBackCheckState`: State<Boolean>? = null
  // State object for Boolean$fun-onCaptureBackCheck$class-ConfirmFragment
  private var `onCaptureBackCheckState`: State<Boolean>? = null
  // Boolean$param-isBlurDetected$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$param-isBlurDetected\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46470)
  fun `Boolean$param_isBlurDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`():
      Boolean {
    // When live literals are off, the seed field is returned unchanged and no State is ever
    // created. The State field then stays null, and no key lookup happens.
    if (!isLiveLiteralsEnabled) {
      return `blurDetectedParamCreateConfirmCropFragmentValue`
    }
    // The field is copied into a local so that the null check, the possible assignment and the
    // final read all use one reference, even if the field is written in between.
    var tmp1 = `blurDetectedParamCreateConfirmCropFragmentState`
    if (tmp1 == null) {
      // The key string must stay identical to the key in the annotation above, because both name
      // the same literal. The stored field seeds the new State, so the first read here returns
      // false.
      tmp1 = liveLiteral(
        "Boolean\$param-isBlurDetected\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
        `blurDetectedParamCreateConfirmCropFragmentValue`
      )
      // The State is cached so liveLiteral runs at most once for this literal. Later calls reuse
      // the same State. It is seeded only at this point, so reassigning the Value field afterwards
      // does not change what is returned while live literals are enabled.
      `blurDetectedParamCreateConfirmCropFragmentState` = tmp1
    }
    // The Boolean is read from the State on every call rather than stored. Any update made to that
    // State is therefore returned on the next call.
    return tmp1.value
  }
  // Boolean$param-isCropped$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$param-isCropped\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46556)
  fun `Boolean$param_isCropped$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      // Of the three createConfirmCropFragment parameter literals, isCropped and
      // isDocumentDetected are seeded true and isBlurDetected false. So with live literals off,
      // this returns true.
      return `croppedParamCreateConfirmCropFragmentValue`
    }
    var tmp1 = `croppedParamCreateConfirmCropFragmentState`
    if (tmp1 == null) {
      tmp1 = liveLiteral(
        "Boolean\$param-isCropped\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
        `croppedParamCreateConfirmCropFragmentValue`
      )
      `croppedParamCreateConfirmCropFragmentState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$param-isDocumentDetected$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$param-isDocumentDetected\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46604)
  fun `Boolean$param_isDocumentDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      // Returns true when live literals are off, the same seed as isCropped and the opposite of
      // isBlurDetected.
      return `documentDetectedParamCreateConfirmCropFragmentValue`
    }
    var tmp1 = `documentDetectedParamCreateConfirmCropFragmentState`
    if (tmp1 == null) {
      tmp1 = liveLiteral(
        "Boolean\$param-isDocumentDetected\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
        `documentDetectedParamCreateConfirmCropFragmentValue`
      )
      `documentDetectedParamCreateConfirmCropFragmentState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$fun-onBack$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onBack\$class-ConfirmFragment", offset = 13128)
  fun `Boolean$fun_onBack$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // Every click and back handler literal in this holder, from onBack to onCaptureBackCheck, is
      // seeded true. The disabled path therefore returns true for all of them.
      return `onBackValue`
    }
    var tmp1 = `onBackState`
    if (tmp1 == null) {
      // The key matches the annotation above. A new State is made only when the cached field is
      // null, so repeated onBack calls share one State.
      tmp1 = liveLiteral("Boolean\$fun-onBack\$class-ConfirmFragment", `onBackValue`)
      `onBackState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$branch$when$val-isCropped$fun-setUpCrop$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$val-isCropped\$fun-setUpCrop\$class-ConfirmFragment", offset = 16661)
  fun `Boolean$branch$when$val_isCropped$fun_setUpCrop$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // The crop branch literal is seeded true, while the blur, document and glare branch literals
      // are all seeded false. Flipping one seed changes what that branch reads whenever live
      // literals are off.
      return `croppedBranchSetUpCropValue`
    }
    var tmp1 = `croppedBranchSetUpCropState`
    if (tmp1 == null) {
      // The key names the isCropped branch of setUpCrop. It is kept separate from the isCropped
      // parameter key so that each literal has its own State.
      tmp1 = liveLiteral("Boolean\$branch\$when\$val-isCropped\$fun-setUpCrop\$class-ConfirmFragment", `croppedBranchSetUpCropValue`)
      `croppedBranchSetUpCropState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$branch$when$val-isBlurDetected$fun-setUpBlur$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$val-isBlurDetected\$fun-setUpBlur\$class-ConfirmFragment", offset = 17466)
  fun `Boolean$branch$when$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // This seed is false, matching the document and glare branch literals rather than the crop
      // one.
      return `blurDetectedBranchSetUpBlurValue`
    }
    var tmp1 = `blurDetectedBranchSetUpBlurState`
    if (tmp1 == null) {
      // This key and the one in createConfirmCropFragment both mention isBlurDetected. They are
      // different strings, so each accessor caches a different State.
      tmp1 = liveLiteral("Boolean\$branch\$when\$val-isBlurDetected\$fun-setUpBlur\$class-ConfirmFragment", `blurDetectedBranchSetUpBlurValue`)
      `blurDetectedBranchSetUpBlurState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$fun-onTryAgainBlurDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onTryAgainBlurDetectionClicked\$class-ConfirmFragment", offset = 40678)
  fun `Boolean$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `onTryAgainBlurDetectionClickedValue`
    }
    var tmp1 = `onTryAgainBlurDetectionClickedState`
    if (tmp1 == null) {
      // The try-again and ok literals for blur detection use distinct keys. Each therefore keeps
      // its own cached State, even though both are seeded true.
      tmp1 = liveLiteral("Boolean\$fun-onTryAgainBlurDetectionClicked\$class-ConfirmFragment", `onTryAgainBlurDetectionClickedValue`)
      `onTryAgainBlurDetectionClickedState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$fun-onOkBlurDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onOkBlurDetectionClicked\$class-ConfirmFragment", offset = 41105)
  fun `Boolean$fun_onOkBlurDetectionClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `onOkBlurDetectionClickedValue`
    }
    var tmp1 = `onOkBlurDetectionClickedState`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$fun-onOkBlurDetectionClicked\$class-ConfirmFragment", `onOkBlurDetectionClickedValue`)
      `onOkBlurDetectionClickedState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$branch$when$val-isDocumentDetected$fun-setDocumentDetected$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$val-isDocumentDetected\$fun-setDocumentDetected\$class-ConfirmFragment", offset = 19141)
  fun `Boolean$branch$when$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      // This seed is false. It differs from the isDocumentDetected parameter literal of
      // createConfirmCropFragment, which is seeded true, because the two are separate keys with
      // separate fields.
      return `documentDetectedBranchSetDocumentDetectedValue`
    }
    var tmp1 = `documentDetectedBranchSetDocumentDetectedState`
    if (tmp1 == null) {
      tmp1 = liveLiteral(
        "Boolean\$branch\$when\$val-isDocumentDetected\$fun-setDocumentDetected\$class-ConfirmFragment",
        `documentDetectedBranchSetDocumentDetectedValue`
      )
      `documentDetectedBranchSetDocumentDetectedState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$fun-onTryAgainDocumentDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onTryAgainDocumentDetectionClicked\$class-ConfirmFragment", offset = 41511)
  fun `Boolean$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `onTryAgainDocumentDetectionClickedValue`
    }
    var tmp1 = `onTryAgainDocumentDetectionClickedState`
    if (tmp1 == null) {
      // The document detection try-again literal is cached apart from the ok literal that follows.
      // Both start true.
      tmp1 = liveLiteral("Boolean\$fun-onTryAgainDocumentDetectionClicked\$class-ConfirmFragment", `onTryAgainDocumentDetectionClickedValue`)
      `onTryAgainDocumentDetectionClickedState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$fun-onOkDocumentDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onOkDocumentDetectionClicked\$class-ConfirmFragment", offset = 41642)
  fun `Boolean$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `onOkDocumentDetectionClickedValue`
    }
    var tmp1 = `onOkDocumentDetectionClickedState`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$fun-onOkDocumentDetectionClicked\$class-ConfirmFragment", `onOkDocumentDetectionClickedValue`)
      `onOkDocumentDetectionClickedState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$branch$when$val-isGlareDetected$fun-setUpGlare$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$val-isGlareDetected\$fun-setUpGlare\$class-ConfirmFragment", offset = 18287)
  fun `Boolean$branch$when$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // This seed is false, the same as the blur and document branch literals.
      return `glareDetectedBranchSetUpGlareValue`
    }
    var tmp1 = `glareDetectedBranchSetUpGlareState`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$branch\$when\$val-isGlareDetected\$fun-setUpGlare\$class-ConfirmFragment", `glareDetectedBranchSetUpGlareValue`)
      `glareDetectedBranchSetUpGlareState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$fun-onTryAgainImageSizeClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onTryAgainImageSizeClicked\$class-ConfirmFragment", offset = 42037)
  fun `Boolean$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `onTryAgainImageSizeClickedValue`
    }
    var tmp1 = `onTryAgainImageSizeClickedState`
    if (tmp1 == null) {
      // The image size try-again and ok literals follow the same pattern: seeded true, with one
      // State each once live literals are on.
      tmp1 = liveLiteral("Boolean\$fun-onTryAgainImageSizeClicked\$class-ConfirmFragment", `onTryAgainImageSizeClickedValue`)
      `onTryAgainImageSizeClickedState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$fun-onOkImageSizeClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onOkImageSizeClicked\$class-ConfirmFragment", offset = 42115)
  fun `Boolean$fun_onOkImageSizeClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `onOkImageSizeClickedValue`
    }
    var tmp1 = `onOkImageSizeClickedState`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$fun-onOkImageSizeClicked\$class-ConfirmFragment", `onOkImageSizeClickedValue`)
      `onOkImageSizeClickedState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onTryAgainGlareDetectionClicked\$class-ConfirmFragment", offset = 42517)
  fun `Boolean$fun_onTryAgainGlareDetectionClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `onTryAgainGlareDetectionClickedValue`
    }
    var tmp1 = `onTryAgainGlareDetectionClickedState`
    if (tmp1 == null) {
      // The glare detection try-again literal gets its own State, independent of the glare branch
      // literal that is seeded false.
      tmp1 = liveLiteral("Boolean\$fun-onTryAgainGlareDetectionClicked\$class-ConfirmFragment", `onTryAgainGlareDetectionClickedValue`)
      `onTryAgainGlareDetectionClickedState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$fun-onOkGlareDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onOkGlareDetectionClicked\$class-ConfirmFragment", offset = 42600)
  fun `Boolean$fun_onOkGlareDetectionClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `onOkGlareDetectionClickedValue`
    }
    var tmp1 = `onOkGlareDetectionClickedState`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$fun-onOkGlareDetectionClicked\$class-ConfirmFragment", `onOkGlareDetectionClickedValue`)
      `onOkGlareDetectionClickedState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$fun-onCancelBackCheck$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onCancelBackCheck\$class-ConfirmFragment", offset = 47629)
  fun `Boolean$fun_onCancelBackCheck$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `onCancelBackCheckValue`
    }
    var tmp1 = `onCancelBackCheckState`
    if (tmp1 == null) {
      // onCancelBackCheck and onCaptureBackCheck each cache a separate State. Both are seeded
      // true.
      tmp1 = liveLiteral("Boolean\$fun-onCancelBackCheck\$class-ConfirmFragment", `onCancelBackCheckValue`)
      `onCancelBackCheckState` = tmp1
    }
    return tmp1.value
  }
  // Boolean$fun-onCaptureBackCheck$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onCaptureBackCheck\$class-ConfirmFragment", offset = 47772)
  fun `Boolean$fun_onCaptureBackCheck$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `onCaptureBackCheckValue`
    }
    var tmp1 = `onCaptureBackCheckState`
    if (tmp1 == null) {
      // Once this State is stored, later calls return its current value until the object is
      // reloaded, because nothing in this holder clears the State fields.
      tmp1 = liveLiteral("Boolean\$fun-onCaptureBackCheck\$class-ConfirmFragment", `onCaptureBackCheckValue`)
      `onCaptureBackCheckState` = tmp1
    }
    return tmp1.value
  }
}
