/*
 * Holds one default value for each literal whose key names ConfirmFragment, and hands each one out
 * through a zero-argument accessor. An accessor either returns its private default or reads a
 * Compose State registered under the literal's key string. Every accessor checks
 * isLiveLiteralsEnabled on each call and returns the plain default field when the flag is off.
 * Otherwise it gets a State from liveLiteral once, keeps it in a nullable per-literal cache field,
 * and returns that State's value. Because this is a single object, each cached State is shared by
 * all callers for the life of the process. No call order is needed: the first enabled call for a
 * key does the lookup, and later calls reuse the stored State.
 */
package com.tortavik.lens.camera.views

import androidx.compose.runtime.ComposeCompilerApi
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
    // The flag is read on every call, not once. If live literals are switched off after a State
    // has been cached, this accessor returns the plain default false again. The cached State is
    // kept and is read again if the flag is switched back on.
    if (!isLiveLiteralsEnabled) {
      return `blurDetectedParamCreateConfirmCropFragmentValue`
    }
    // Copying the nullable cache field into a local lets the null test below smart-cast it. A
    // mutable object property does not smart-cast, so calling state.value on the field itself
    // would not compile without a non-null assertion.
    var state = `blurDetectedParamCreateConfirmCropFragmentState`
    if (state == null) {
      // liveLiteral returns the State registered under this key and creates one holding the passed
      // default only when the key has none. Trace: with the flag on, the cache null and the
      // default false, a State holding false is created and returned. If another value, such as
      // true, is already recorded under the key, that State comes back and the call returns true
      // instead of the default.
      state = liveLiteral(
        "Boolean\$param-isBlurDetected\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
        `blurDetectedParamCreateConfirmCropFragmentValue`
      )
      // Storing the State here is what lets later enabled calls skip the lookup. Without it, every
      // call would go through liveLiteral again. That would still return the same registry State
      // for the key, but it would repeat the registry access each time.
      `blurDetectedParamCreateConfirmCropFragmentState` = state
    }
    // The result is read through State.value rather than copied out. A value later changed under
    // this key is therefore seen on the very next call, with no change to the default field.
    return state.value
  }
  // Boolean$param-isCropped$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$param-isCropped\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46556)
  fun `Boolean$param_isCropped$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`():
      Boolean {
    // Same flag-first order as the accessor above, here with default true. When the flag is off,
    // true is returned and no State is created or looked up. Disabled runs therefore never touch
    // the live-literal registry or this object's cache field.
    if (!isLiveLiteralsEnabled) {
      return `croppedParamCreateConfirmCropFragmentValue`
    }
    var state = `croppedParamCreateConfirmCropFragmentState`
    if (state == null) {
      // Trace with the flag on. On the first call the cache is null, so this block fetches the
      // State for the key, seeded with true. On the second call the field is non-null, the block
      // is skipped, and the same State object is read.
      state = liveLiteral(
        "Boolean\$param-isCropped\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
        `croppedParamCreateConfirmCropFragmentValue`
      )
      // Once cached, this accessor keeps reading this exact State object and never consults the
      // registry for the key again. Nothing in this object sets the field back to null.
      `croppedParamCreateConfirmCropFragmentState` = state
    }
    // Returns true unless the State under the key holds another value. For example, if that State
    // now holds false, the next call returns false with nothing else in this object changed.
    return state.value
  }
  // Boolean$param-isDocumentDetected$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$param-isDocumentDetected\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46604)
  fun `Boolean$param_isDocumentDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`():
      Boolean {
    // Default true, same shape as above. The key passed to liveLiteral below is the same string as
    // in the annotation. The lookup, not the annotation, decides which registry State this
    // accessor reads, so the two strings must stay identical.
    if (!isLiveLiteralsEnabled) {
      return `documentDetectedParamCreateConfirmCropFragmentValue`
    }
    var state = `documentDetectedParamCreateConfirmCropFragmentState`
    if (state == null) {
      // This multi-line call behaves like the one-line form used further down. The key comes
      // first, then the default true, which seeds a State only when none is registered for the key
      // yet.
      state = liveLiteral(
        "Boolean\$param-isDocumentDetected\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
        `documentDetectedParamCreateConfirmCropFragmentValue`
      )
      `documentDetectedParamCreateConfirmCropFragmentState` = state
    }
    // Returns the State's current value, so two enabled calls can return different results if the
    // value under this key changed between them. The disabled path always returns true.
    return state.value
  }
  // Boolean$fun-onBack$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onBack\$class-ConfirmFragment", offset = 13128)
  fun `Boolean$fun_onBack$class_ConfirmFragment`(): Boolean {
    // Default true. The disabled path is a single field read. On the enabled path the result
    // tracks whatever the State under the onBack key holds, which starts at true when this
    // accessor is the one that creates it.
    if (!isLiveLiteralsEnabled) {
      return `onBackValue`
    }
    var state = `onBackState`
    if (state == null) {
      // The key begins with the type name Boolean. Keys in this object differ from one accessor to
      // the next; reusing one would make two accessors share one registry State and therefore one
      // value.
      state = liveLiteral("Boolean\$fun-onBack\$class-ConfirmFragment", `onBackValue`)
      // After this assignment the if-block above is never entered again in this process, because
      // nothing in this object clears the field.
      `onBackState` = state
    }
    return state.value
  }
  // Boolean$branch$when$val-isCropped$fun-setUpCrop$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$val-isCropped\$fun-setUpCrop\$class-ConfirmFragment", offset = 16661)
  fun `Boolean$branch$when$val_isCropped$fun_setUpCrop$class_ConfirmFragment`(): Boolean {
    // Default true. This key is separate from the isCropped parameter key near the top, even
    // though both defaults are true. Changing the value under one key leaves the other accessor
    // still returning true.
    if (!isLiveLiteralsEnabled) {
      return `croppedBranchSetUpCropValue`
    }
    var state = `croppedBranchSetUpCropState`
    if (state == null) {
      // The lookup and the seeding happen in one call. The registry keeps the created State, so a
      // later lookup with this key would get the same object back rather than a new one holding
      // true.
      state = liveLiteral("Boolean\$branch\$when\$val-isCropped\$fun-setUpCrop\$class-ConfirmFragment", `croppedBranchSetUpCropValue`)
      `croppedBranchSetUpCropState` = state
    }
    // Returns the cached State's value. Once the first enabled call has run, the local on this
    // line is the same object as the field on every later enabled call.
    return state.value
  }
  // Boolean$branch$when$val-isBlurDetected$fun-setUpBlur$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$val-isBlurDetected\$fun-setUpBlur\$class-ConfirmFragment", offset = 17466)
  fun `Boolean$branch$when$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`(): Boolean {
    // Default false, the same value as the isBlurDetected parameter default above but under a
    // different key. Each of the two has its own State, its own cache field and its own
    // disabled-path value.
    if (!isLiveLiteralsEnabled) {
      return `blurDetectedBranchSetUpBlurValue`
    }
    var state = `blurDetectedBranchSetUpBlurState`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when\$val-isBlurDetected\$fun-setUpBlur\$class-ConfirmFragment", `blurDetectedBranchSetUpBlurValue`)
      // The field and the local receive the same State. The return below reads the local, which is
      // non-null on both paths through the if.
      `blurDetectedBranchSetUpBlurState` = state
    }
    return state.value
  }
  // Boolean$fun-onTryAgainBlurDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onTryAgainBlurDetectionClicked\$class-ConfirmFragment", offset = 40678)
  fun `Boolean$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`(): Boolean {
    // Default true. Trace with the flag on: the first call finds the cache null, fetches the
    // State, stores it and returns its value. Every later call jumps straight to the return, with
    // one field read and one State read.
    if (!isLiveLiteralsEnabled) {
      return `onTryAgainBlurDetectionClickedValue`
    }
    var state = `onTryAgainBlurDetectionClickedState`
    if (state == null) {
      // The key names the onTryAgainBlurDetectionClicked function. The default true seeds the
      // State only if the registry has no entry for that key yet.
      state = liveLiteral("Boolean\$fun-onTryAgainBlurDetectionClicked\$class-ConfirmFragment", `onTryAgainBlurDetectionClickedValue`)
      `onTryAgainBlurDetectionClickedState` = state
    }
    return state.value
  }
  // Boolean$fun-onOkBlurDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onOkBlurDetectionClicked\$class-ConfirmFragment", offset = 41105)
  fun `Boolean$fun_onOkBlurDetectionClicked$class_ConfirmFragment`(): Boolean {
    // Default true. While the flag is off, this accessor never creates a State, never looks up the
    // key and never writes the cache field, so the cache can stay null for the whole process.
    if (!isLiveLiteralsEnabled) {
      return `onOkBlurDetectionClickedValue`
    }
    var state = `onOkBlurDetectionClickedState`
    if (state == null) {
      // If another value was recorded under this key before the first enabled call, the State
      // returned here already holds that value, and the default true is ignored.
      state = liveLiteral("Boolean\$fun-onOkBlurDetectionClicked\$class-ConfirmFragment", `onOkBlurDetectionClickedValue`)
      `onOkBlurDetectionClickedState` = state
    }
    return state.value
  }
  // Boolean$branch$when$val-isDocumentDetected$fun-setDocumentDetected$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$val-isDocumentDetected\$fun-setDocumentDetected\$class-ConfirmFragment", offset = 19141)
  fun `Boolean$branch$when$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`():
      Boolean {
    // Default false, the opposite of the isDocumentDetected parameter default true near the top of
    // the object. The two are separate literals with separate keys and separate caches.
    if (!isLiveLiteralsEnabled) {
      return `documentDetectedBranchSetDocumentDetectedValue`
    }
    var state = `documentDetectedBranchSetDocumentDetectedState`
    if (state == null) {
      // With the flag on and the cache empty, this call seeds the registry entry with false,
      // unless an entry for the key already exists.
      state = liveLiteral(
        "Boolean\$branch\$when\$val-isDocumentDetected\$fun-setDocumentDetected\$class-ConfirmFragment",
        `documentDetectedBranchSetDocumentDetectedValue`
      )
      `documentDetectedBranchSetDocumentDetectedState` = state
    }
    // Returns false on the disabled path. On the enabled path it returns whatever the State under
    // the setDocumentDetected key now holds.
    return state.value
  }
  // Boolean$fun-onTryAgainDocumentDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onTryAgainDocumentDetectionClicked\$class-ConfirmFragment", offset = 41511)
  fun `Boolean$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`(): Boolean {
    // Default true. The disabled branch returns before the cache is read, so the cache field's
    // value has no effect on the result while the flag is off.
    if (!isLiveLiteralsEnabled) {
      return `onTryAgainDocumentDetectionClickedValue`
    }
    var state = `onTryAgainDocumentDetectionClickedState`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-onTryAgainDocumentDetectionClicked\$class-ConfirmFragment", `onTryAgainDocumentDetectionClickedValue`)
      // The State is cached only on the enabled path. A process that never enables live literals
      // never fills this field.
      `onTryAgainDocumentDetectionClickedState` = state
    }
    return state.value
  }
  // Boolean$fun-onOkDocumentDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onOkDocumentDetectionClicked\$class-ConfirmFragment", offset = 41642)
  fun `Boolean$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`(): Boolean {
    // Default true, same flag-first path. If the flag flips from on to off, the next call returns
    // true even though the cached State may hold false; flipping it back on returns the State's
    // value again.
    if (!isLiveLiteralsEnabled) {
      return `onOkDocumentDetectionClickedValue`
    }
    var state = `onOkDocumentDetectionClickedState`
    if (state == null) {
      // The key names onOkDocumentDetectionClicked. This call runs only on the first enabled call,
      // because the assignment below makes the field non-null.
      state = liveLiteral("Boolean\$fun-onOkDocumentDetectionClicked\$class-ConfirmFragment", `onOkDocumentDetectionClickedValue`)
      `onOkDocumentDetectionClickedState` = state
    }
    return state.value
  }
  // Boolean$branch$when$val-isGlareDetected$fun-setUpGlare$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$val-isGlareDetected\$fun-setUpGlare\$class-ConfirmFragment", offset = 18287)
  fun `Boolean$branch$when$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`(): Boolean {
    // Default false. Trace: flag off returns false. Flag on with an empty cache looks up the
    // setUpGlare key, seeded with false, caches the State and returns its value. Flag on with a
    // full cache reads the cached State directly.
    if (!isLiveLiteralsEnabled) {
      return `glareDetectedBranchSetUpGlareValue`
    }
    var state = `glareDetectedBranchSetUpGlareState`
    if (state == null) {
      // The seed false matters only when no registry entry exists for the key; an existing entry's
      // value wins.
      state = liveLiteral("Boolean\$branch\$when\$val-isGlareDetected\$fun-setUpGlare\$class-ConfirmFragment", `glareDetectedBranchSetUpGlareValue`)
      `glareDetectedBranchSetUpGlareState` = state
    }
    return state.value
  }
  // Boolean$fun-onTryAgainImageSizeClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onTryAgainImageSizeClicked\$class-ConfirmFragment", offset = 42037)
  fun `Boolean$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`(): Boolean {
    // Default true. Of the accessors above, only this one reads or writes this key's cache field.
    if (!isLiveLiteralsEnabled) {
      return `onTryAgainImageSizeClickedValue`
    }
    var state = `onTryAgainImageSizeClickedState`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-onTryAgainImageSizeClicked\$class-ConfirmFragment", `onTryAgainImageSizeClickedValue`)
      // The assignment makes the State outlive this call. Later calls return its value without
      // calling liveLiteral.
      `onTryAgainImageSizeClickedState` = state
    }
    return state.value
  }
  // Boolean$fun-onOkImageSizeClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onOkImageSizeClicked\$class-ConfirmFragment", offset = 42115)
  fun `Boolean$fun_onOkImageSizeClicked$class_ConfirmFragment`(): Boolean {
    // Default true; same disabled and enabled paths as the accessor just above, under the
    // onOkImageSizeClicked key.
    if (!isLiveLiteralsEnabled) {
      return `onOkImageSizeClickedValue`
    }
    var state = `onOkImageSizeClickedState`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-onOkImageSizeClicked\$class-ConfirmFragment", `onOkImageSizeClickedValue`)
      // Caching here, not in a map, keeps each later enabled call down to one field read, a null
      // check and a State read.
      `onOkImageSizeClickedState` = state
    }
    return state.value
  }
  // Boolean$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onTryAgainGlareDetectionClicked\$class-ConfirmFragment", offset = 42517)
  fun `Boolean$fun_onTryAgainGlareDetectionClicked$class_ConfirmFragment`(): Boolean {
    // Default true. The flag is tested first, so no State for this glare key is created until live
    // literals are enabled.
    if (!isLiveLiteralsEnabled) {
      return `onTryAgainGlareDetectionClickedValue`
    }
    var state = `onTryAgainGlareDetectionClickedState`
    if (state == null) {
      // Seeds the glare try-again key with true if the registry has no State for it yet.
      state = liveLiteral("Boolean\$fun-onTryAgainGlareDetectionClicked\$class-ConfirmFragment", `onTryAgainGlareDetectionClickedValue`)
      `onTryAgainGlareDetectionClickedState` = state
    }
    return state.value
  }
  // Boolean$fun-onOkGlareDetectionClicked$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onOkGlareDetectionClicked\$class-ConfirmFragment", offset = 42600)
  fun `Boolean$fun_onOkGlareDetectionClicked$class_ConfirmFragment`(): Boolean {
    // Default true. When enabled, the returned value can change between calls as the State under
    // this key changes, while the default field itself stays true.
    if (!isLiveLiteralsEnabled) {
      return `onOkGlareDetectionClickedValue`
    }
    var state = `onOkGlareDetectionClickedState`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-onOkGlareDetectionClicked\$class-ConfirmFragment", `onOkGlareDetectionClickedValue`)
      // The local and the field both refer to the State fetched on this first enabled call.
      `onOkGlareDetectionClickedState` = state
    }
    return state.value
  }
  // Boolean$fun-onCancelBackCheck$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onCancelBackCheck\$class-ConfirmFragment", offset = 47629)
  fun `Boolean$fun_onCancelBackCheck$class_ConfirmFragment`(): Boolean {
    // Default true. Trace with the flag off: this returns true immediately, the cache is not
    // touched and stays null.
    if (!isLiveLiteralsEnabled) {
      return `onCancelBackCheckValue`
    }
    var state = `onCancelBackCheckState`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-onCancelBackCheck\$class-ConfirmFragment", `onCancelBackCheckValue`)
      // After this line the onCancelBackCheck key is served from the cached State on every later
      // enabled call.
      `onCancelBackCheckState` = state
    }
    return state.value
  }
  // Boolean$fun-onCaptureBackCheck$class-ConfirmFragment
  @LiveLiteralInfo(key = "Boolean\$fun-onCaptureBackCheck\$class-ConfirmFragment", offset = 47772)
  fun `Boolean$fun_onCaptureBackCheck$class_ConfirmFragment`(): Boolean {
    // Default true. This is the onCaptureBackCheck counterpart of the accessor above, with its own
    // key, default field and cache field.
    if (!isLiveLiteralsEnabled) {
      return `onCaptureBackCheckValue`
    }
    var state = `onCaptureBackCheckState`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-onCaptureBackCheck\$class-ConfirmFragment", `onCaptureBackCheckValue`)
      `onCaptureBackCheckState` = state
    }
    // Returns the State's value on the enabled path. The default true is returned only when the
    // flag is off.
    return state.value
  }


    // Bool literals
    private var `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = false
    /**
     * Default true for the setVisible branch literal. The accessor returns this field when the
     * flag is off and uses it as the seed when it first creates the key's State.
     */
    private var `Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = true
    private var `Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = false
    /**
     * Default false. Like every default field in this block, it is a private var, but the only
     * code in this object that touches it is its own accessor, which only reads it.
     */
    private var `Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = false
    private var `Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = true
    private var `Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = false
    /**
     * The four getBoolean defaults in this run differ: false for blur, true for cropped, false for
     * document detected and false for glare. Each one is paired with its own accessor and State
     * field further down.
     */
    private var `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`: Boolean = false
    private var `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`: Boolean = true
    private var `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`: Boolean = false
    private var `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`: Boolean = false
    /**
     * Default false for the inflate argument literal. It is read by the onCreateView accessor
     * further down.
     */
    private var `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`: Boolean = false
    /**
     * Default true. It is the last plain default in this block; the State cache fields for the
     * same keys follow.
     */
    private var `Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = true

    /**
     * Each State field in this run starts null, meaning its accessor has not yet run with the flag
     * on. Each field is written only by the accessor whose name it shares after the State prefix.
     */
    private var `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`: State<Boolean>? = null
    /**
     * The last cache field of this block. Its key is the resolveAttribute literal whose default
     * true is declared just above.
     */
    private var `State$Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null

    /**
     * Default false. The backing field and the State field carry the accessor's name, with a State
     * prefix on the cache. Renaming one without the other would break the pairing this accessor
     * relies on.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-2\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 8595)
    fun `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            // The key string uses hyphens where the Kotlin names use underscores. liveLiteral sees
            // only the string, so the hyphenated form is the one that identifies the State.
            state = liveLiteral("Boolean\$arg-0\$call-setVisible\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-2\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default true. Same path: flag off returns the field, flag on fetches and caches the State
     * for the setVisible branch key on first use.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible\$else\$when\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 6985)
    fun `Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            // With no registry entry yet, this creates one holding true; with an entry present, it
            // returns that entry unchanged.
            state = liveLiteral("Boolean\$arg-0\$call-setVisible\$else\$when\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default false, for the else-branch counterpart of the literal just above. Under separate
     * keys, the branch and else literals can be given different values independently.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible\$else\$when\$else\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7570)
    fun `Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            // The first enabled call stores the State below, so this lookup runs once for this
            // key.
            state = liveLiteral("Boolean\$arg-0\$call-setVisible\$else\$when\$else\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default false. The key is shorter than its neighbours but follows the same rule: it must
     * match the annotation key exactly for the two to name the same literal.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 8107)
    fun `Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-setVisible\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default true. The setVisible-1 branch literal has a separate key from setVisible-1 else,
     * whose default is false.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7940)
    fun `Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            // Seeds true for the setVisible-1 branch key, unless the registry already holds a
            // State for it.
            state = liveLiteral("Boolean\$arg-0\$call-setVisible-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default false. Trace: flag off returns false; flag on with an empty cache creates or fetches
     * the State and returns its value, false unless the key was already given another one.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible-1\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 8046)
    fun `Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-setVisible-1\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default false for the blur getBoolean literal. It is a separate key from the blur branch
     * literal above, which also defaults to false.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isBlurDetected\$fun-setUpBlur\$class-ConfirmFragment", offset = 17456)
    fun `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`
        if (state == null) {
            // The lookup happens only while the cache is null; the line below fills it.
            state = liveLiteral("Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isBlurDetected\$fun-setUpBlur\$class-ConfirmFragment", `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`)
            `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default true for the cropped getBoolean literal, the only true default among the four
     * getBoolean literals in this block.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isCropped\$fun-setUpCrop\$class-ConfirmFragment", offset = 16652)
    fun `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`
        if (state == null) {
            // Seeds true. Changing the value under this key does not affect the cropped branch
            // accessor near the top, which has its own key.
            state = liveLiteral("Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isCropped\$fun-setUpCrop\$class-ConfirmFragment", `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`)
            `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default false for the document-detected getBoolean literal. Disabled calls return false
     * without any State work.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isDocumentDetected\$fun-setDocumentDetected\$class-ConfirmFragment", offset = 19131)
    fun `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isDocumentDetected\$fun-setDocumentDetected\$class-ConfirmFragment", `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`)
            `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default false for the glare getBoolean literal; same path as its three siblings.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isGlareDetected\$fun-setUpGlare\$class-ConfirmFragment", offset = 18277)
    fun `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`
        if (state == null) {
            // The glare getBoolean key is looked up once and then served from the field assigned
            // below.
            state = liveLiteral("Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isGlareDetected\$fun-setUpGlare\$class-ConfirmFragment", `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`)
            `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default false for the inflate argument. On the enabled path the value comes from the State
     * under this key instead.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-ConfirmFragment", offset = 5167)
    fun `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`
        if (state == null) {
            // The first enabled call creates or fetches the State; the next line caches it for
            // every later call.
            state = liveLiteral("Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-ConfirmFragment", `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`)
            `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default true for the resolveAttribute argument. It is the last accessor using the var-state
     * form in this block; later blocks use other forms with the same behaviour.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-2\$call-resolveAttribute\$else\$when-1\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7155)
    fun `Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-2\$call-resolveAttribute\$else\$when-1\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }


    /**
     * Default false for the isGlareDetected parameter literal. Its State cache field is declared
     * three lines below rather than next to it.
     */
    private var `Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`: Boolean = false
    /**
     * Default 0 for the galleryCounter literal in submitOnClick. The shouldClearCounterPreference
     * literal on the next line also defaults to 0 but has its own key.
     */
    private var `Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`: Int = 0
    private var `Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`: Int = 0
    /**
     * Cache for the isGlareDetected parameter State. It is filled by the accessor further down on
     * its first enabled call.
     */
    private var `State$Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`: State<Int>? = null
    private var `State$Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`: State<Int>? = null
    /**
     * Default 1000 for the div literal in logConfirmFragmentSetUpTime. The
     * logOverallProcessingTime div literal two lines below also defaults to 1000 but under a
     * separate key.
     */
    private var `Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`: Int = 1000
    /**
     * Default 1 for the format literal. The accessor returns it directly when the flag is off.
     */
    private var `Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`: Int = 1
    private var `Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`: Int = 1000
    /**
     * Default 2 for the dp literal in loadComposeView. It is read by its accessor as the disabled
     * result and as the seed.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`: Int = 2
    private var `Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: Int = 2
    /**
     * Default 100 for the rangePercentage div literal. The percentage literal with the same path
     * is a Double, 100.0, declared far below, and its key begins with Double instead.
     */
    private var `Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: Int = 100

    /**
     * Default false. The multi-line call below is the same lookup as the one-line form; the key
     * string comes first and the default second.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isGlareDetected\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46516)
    fun `Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
        }
        var state = `State$Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$param-isGlareDetected\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
                `Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
            )
            `State$Boolean$param_isGlareDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 100.0, declared near the end of the object; Kotlin lets this function use a property
     * declared later. The Double type comes from the backing field, so the State fetched here is a
     * State of Double.
     */
    @LiveLiteralInfo(key = "Double\$\$this\$call-times\$\$this\$call-div\$\$this\$call-toInt\$\$this\$call-toFloat\$val-percentage\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment", offset = 24694)
    fun `Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`(): Double {
        if (!isLiveLiteralsEnabled) {
            return `Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        }
        var state = `State$Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        if (state == null) {
            // Seeds 100.0 under the percentage key if absent. The key starts with Double, which
            // keeps it apart from the Int rangePercentage key that shares the rest of its path.
            state = liveLiteral(
                "Double\$\$this\$call-times\$\$this\$call-div\$\$this\$call-toInt\$\$this\$call-toFloat\$val-percentage\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
                `Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
            )
            `State$Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 2. Trace: flag off returns 2; flag on with an empty cache fetches the State under
     * the dp key, seeded with 2, caches it, and returns its value.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-BorderStroke\$val-tmp0_border\$fun-\$anonymous\$\$arg-1\$call-AppTheme\$fun-\$anonymous\$\$arg-0\$call-setContent\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-loadComposeView\$class-ConfirmFragment", offset = 15036)
    fun `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-BorderStroke\$val-tmp0_border\$fun-\$anonymous\$\$arg-1\$call-AppTheme\$fun-\$anonymous\$\$arg-0\$call-setContent\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-loadComposeView\$class-ConfirmFragment",
                `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment`
            )
            `State$Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp0_border$fun_$anonymous$$arg_1$call_AppTheme$fun_$anonymous$$arg_0$call_setContent$fun_$anonymous$$arg_0$call_apply$fun_loadComposeView$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 100. With the flag on and the State under this key set to 50, the next call returns
     * 50 while the backing field stays 100.
     */
    @LiveLiteralInfo(key = "Int\$\$this\$call-div\$val-rangePercentage\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment", offset = 24872)
    fun `Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        }
        var state = `State$Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-div\$val-rangePercentage\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
                `Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
            )
            `State$Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 2 for the times literal in setUpAdapter. The key names the adapter setter path; the
     * value is returned unchanged.
     */
    @LiveLiteralInfo(key = "Int\$\$this\$call-times\$arg-0\$call-minus\$arg-2\$call-\$init\$\$arg-0\$call-\$set-adapter\$\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment", offset = 23256)
    fun `Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        }
        var state = `State$Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-times\$arg-0\$call-minus\$arg-2\$call-\$init\$\$arg-0\$call-\$set-adapter\$\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
                `Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
            )
            `State$Int$$this$call_times$arg_0$call_minus$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 0 for the submitOnClick galleryCounter literal. Disabled calls return 0.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-galleryCounter\$\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment", offset = 45364)
    fun `Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`
        }
        var state = `State$Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`
        if (state == null) {
            // This creates or fetches the State for the submitOnClick key. The
            // shouldClearCounterPreference literal, also 0, keeps a separate State.
            state = liveLiteral(
                "Int\$arg-0\$call-\$set-galleryCounter\$\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment",
                `Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment`
            )
            `State$Int$arg_0$call_$set_galleryCounter$$branch$if$fun_submitOnClick$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 0. It is a separate accessor and key from the submitOnClick one above, so each can
     * be changed alone.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-galleryCounter\$\$else\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment", offset = 40976)
    fun `Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`
        }
        var state = `State$Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-\$set-galleryCounter\$\$else\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment",
                `Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`
            )
            `State$Int$arg_0$call_$set_galleryCounter$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 1000. Trace: flag off returns 1000. Flag on returns the State's value, which starts
     * at 1000 when this call creates the State.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-totalTime\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11722)
    fun `Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
        }
        var state = `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-div\$val-totalTime\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment",
                `Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
            )
            `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 1000 under the logOverallProcessingTime key, independent of the
     * logConfirmFragmentSetUpTime key, which holds the same default.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-totalTime\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12393)
    fun `Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
        }
        var state = `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-div\$val-totalTime\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment",
                `Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
            )
            `State$Int$arg_0$call_div$val_totalTime$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Default 1 for the format literal in logConfirmFragmentSetUpTime. The appendLog and d
     * variants each have their own key.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-format\$1\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11859)
    fun `Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
        }
        var state = `State$Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-format\$1\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment",
                `Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
            )
            `State$Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment` = state
        }
        return state.value
    }


    /**
     * Cache for the position1 minus literal. It starts null and is filled by the first enabled
     * call of the accessor below.
     */
    private var State_Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment: State<Int>? = null

    /**
     * Default 1. This block names fields without backticks, so they must be referred to exactly as
     * written here, not in the backticked form used elsewhere in the object.
     */
    private var Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-minus$else$when$val-tmp3_elvis_lhs$set-position1$branch$if$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$else\$when\$val-tmp3_elvis_lhs\$set-position1\$branch\$if\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46972)
    fun `Int$arg_0$call_minus$else$when$val_tmp3_elvis_lhs$set_position1$branch$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`(): Int {
        // The flag test still comes first, so the elvis expression below runs only when live
        // literals are enabled.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment
        }
        // The elvis operator returns the cached State when the field is non-null. Otherwise it
        // evaluates liveLiteral and its also block, which stores the new State in the field. The
        // also block runs only on that null path, so an existing cache is never overwritten.
        val state = State_Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment
            ?:
                liveLiteral("Int\$arg-0\$call-minus\$else\$when\$val-tmp3_elvis_lhs\$set-position1\$branch\$if\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
                        Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment).also {
                    // The also block receives the State just returned by liveLiteral and makes it
                    // the cache before the elvis expression yields it.
                    State_Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment = it
                }
        // state is a val holding a non-null State on both elvis paths, so no smart cast or
        // assertion is needed before reading value.
        return state.value
    }
    // end of Int$arg-0$call-minus$else$when$val-tmp3_elvis_lhs$set-position1$branch$if$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment

    private var State_Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment: State<Int>? = null

    /**
     * Cache for the stitchToastCount if-1 literal, declared before its default field; the accessor
     * that fills it appears further down.
     */
    private var State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment: State<Int>? = null

    /**
     * Default 1 for the plus literal used in onPrepareOptionsMenu's title path.
     */
    private var Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$$this$call-toString$$this$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$\$this\$call-toString\$\$this\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-title\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7327)
    fun `Int$arg_0$call_plus$$this$call_toString$$this$call_plus$$this$call_plus$arg_0$call_$init$$val_title$fun_$anonymous$$arg_0$call_let$else$when_2$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Int {
        // Same flag-first form: flag off returns 1. Flag on uses the elvis-and-also form to fetch
        // the State once and reuse it.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
        }
        // The trailing comma after the second argument of liveLiteral is allowed in Kotlin and
        // does not change the call.
        val state =
            State_Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$\$this\$call-toString\$\$this\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-title\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
                    Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment,
                ).also {
                // Assigning inside also keeps the store tied to the creation step. If the field is
                // non-null, the left side of the elvis is used and this block is skipped.
                State_Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment = it
            }
        return state.value
    }

    // end of Int$arg-0$call-plus$$this$call-toString$$this$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment

    private var Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$arg-0$call-$set-stitchToastCount$$branch$if-1$fun-setUpPreferences$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-0\$call-\$set-stitchToastCount\$\$branch\$if-1\$fun-setUpPreferences\$class-ConfirmFragment", offset = 17191)
    fun `Int$arg_0$call_plus$arg_0$call_$set_stitchToastCount$$branch$if_1$fun_setUpPreferences$class_ConfirmFragment`(): Int {
        // Default 1 for the stitchToastCount if-1 literal. The else-branch literal below also
        // defaults to 1 but under another key.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment
        }
        // Trace with the flag on: first call, field null, liveLiteral creates or fetches the State
        // seeded with 1, also stores it, and value is read. Second call, the field is non-null and
        // is used directly.
        val state =
            State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-\$set-stitchToastCount\$\$branch\$if-1\$fun-setUpPreferences\$class-ConfirmFragment",
                    Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment,
                ).also {
                State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment =
                    it
            }
        return state.value
    }

    // end of Int$arg-0$call-plus$arg-0$call-$set-stitchToastCount$$branch$if-1$fun-setUpPreferences$class-ConfirmFragment

    private var State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment: State<Int>? = null

    /**
     * Default 1 for the stitchToastCount else literal.
     */
    private var Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$arg-0$call-$set-stitchToastCount$$else$if$fun-setUpPreferences$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-0\$call-\$set-stitchToastCount\$\$else\$if\$fun-setUpPreferences\$class-ConfirmFragment", offset = 17070)
    fun `Int$arg_0$call_plus$arg_0$call_$set_stitchToastCount$$else$if$fun_setUpPreferences$class_ConfirmFragment`(): Int {
        // Disabled calls return 1 and leave the cache field null.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment
        }
        // Same elvis-and-also pattern as the if-1 accessor, under the else key.
        val state =
            State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-\$set-stitchToastCount\$\$else\$if\$fun-setUpPreferences\$class-ConfirmFragment",
                    Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment,
                ).also {
                State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment =
                    it
            }
        return state.value
    }

    // end of Int$arg-0$call-plus$arg-0$call-$set-stitchToastCount$$else$if$fun-setUpPreferences$class-ConfirmFragment

    private var State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: State<Int>? = null

    /**
     * Cache for the appendLog format literal in logOverallProcessingTime.
     */
    private var State_Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment: State<Int>? = null

    /**
     * Cache for the d format literal in logOverallProcessingTime. It is separate from the
     * appendLog cache above, although both defaults are 1.
     */
    private var State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment: State<Int>? = null

    /**
     * Default 1 for the d format literal in logConfirmFragmentSetUpTime.
     */
    private var Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-format$1$str$arg-1$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-format\$1\$str\$arg-1\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 12057)
    fun `Int$arg_0$call_format$1$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Int {
        // Flag off returns 1. Flag on reads the State under the d format key for
        // logConfirmFragmentSetUpTime.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
        }
        // The elvis keeps the existing cache when present. A new State is fetched only when the
        // field is still null.
        val state =
            State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-format\$1\$str\$arg-1\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment",
                    Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment,
                ).also {
                State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment =
                    it
            }
        return state.value
    }

    // end of Int$arg-0$call-format$1$str$arg-1$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment

    private var Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-format$1$str$arg-0$call-appendLog$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-format\$1\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12528)
    fun `Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`(): Int {
        // Default 1 for the appendLog format literal in logOverallProcessingTime.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment
        }
        // This caches the State in the field declared further up. Declaration order does not
        // matter, because object fields are initialized before any accessor can run.
        val state =
            State_Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-format\$1\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment",
                    Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment,
                ).also {
                State_Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment =
                    it
            }
        return state.value
    }

    // end of Int$arg-0$call-format$1$str$arg-0$call-appendLog$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment

    private var Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-format$1$str$arg-1$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-format\$1\$str\$arg-1\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12724)
    fun `Int$arg_0$call_format$1$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`(): Int {
        // Default 1 for the d format literal in logOverallProcessingTime. It has the same value as
        // its appendLog sibling but a separate key and cache.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment
        }
        // Fetch-once, read-every-time, as in the neighbouring accessors.
        val state =
            State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-format\$1\$str\$arg-1\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment",
                    Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment,
                ).also {
                State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment =
                    it
            }
        return state.value
    }

    // end of Int$arg-0$call-format$1$str$arg-1$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment

    private var State_Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment: State<Int>? = null

    /**
     * Default 1 for the rounded minus literal in the onScrolled path.
     */
    private var Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-minus$set-rounded$branch$if$fun-onScrolled$class-$no-name-provided$$arg-0$call-addOnScrollListener$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$set-rounded\$branch\$if\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment", offset = 25082)
    fun `Int$arg_0$call_minus$set_rounded$branch$if$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`(): Int {
        // Trace: flag off returns 1. Flag on with the State under this key holding 2 returns 2,
        // while the backing field still holds 1.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment
        }
        // The long key string must match the annotation key exactly; the lookup uses this
        // argument, not the annotation.
        val state =
            State_Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-minus\$set-rounded\$branch\$if\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
                    Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment,
                ).also {
                State_Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment =
                    it
            }
        return state.value
    }

    // end of Int$arg-0$call-minus$set-rounded$branch$if$fun-onScrolled$class-$no-name-provided$$arg-0$call-addOnScrollListener$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-ConfirmFragment
    private var State_Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment: State<Int>? = null

    /**
     * Caches for the sum literals of the if-1, if-2 and if-3 branches; each is filled by its own
     * accessor below.
     */
    private var State_Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment: State<Int>? = null

    private var State_Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment: State<Int>? = null

    private var State_Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment: State<Int>? = null

    /**
     * Default 1 for the sum literal in the first if of setUpFloatMenu.
     */
    private var Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$set-sum$branch$if$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sum\$branch\$if\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 28995)
    fun `Int$arg_0$call_plus$set_sum$branch$if$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
        // Flag off returns 1. The four sum accessors in this block each have their own key, so
        // they can be given different values.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment
        }
        // Elvis-and-also: an existing cache is returned, otherwise the State is fetched and stored
        // in one expression.
        val state = State_Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sum\$branch\$if\$fun-setUpFloatMenu\$class-ConfirmFragment",
                Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment,
            ).also {
                State_Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment = it
            }
        return state.value
    }

    // end of Int$arg-0$call-plus$set-sum$branch$if$fun-setUpFloatMenu$class-ConfirmFragment

    private var Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$set-sum$branch$if-1$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sum\$branch\$if-1\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 29458)
    fun `Int$arg_0$call_plus$set_sum$branch$if_1$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
        // Default 1 under the if-1 key. Same form as the accessor above.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment
        }
        val state = State_Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sum\$branch\$if-1\$fun-setUpFloatMenu\$class-ConfirmFragment",
                Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment,
            ).also {
                State_Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment = it
            }
        return state.value
    }

    // end of Int$arg-0$call-plus$set-sum$branch$if-1$fun-setUpFloatMenu$class-ConfirmFragment

    private var Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$set-sum$branch$if-2$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sum\$branch\$if-2\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 29820)
    fun `Int$arg_0$call_plus$set_sum$branch$if_2$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
        // Default 1 under the if-2 key. Disabled calls return 1 without touching the State field.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment
        }
        val state = State_Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sum\$branch\$if-2\$fun-setUpFloatMenu\$class-ConfirmFragment",
                Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment,
            ).also {
                State_Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment = it
            }
        return state.value
    }

    // end of Int$arg-0$call-plus$set-sum$branch$if-2$fun-setUpFloatMenu$class-ConfirmFragment

    private var Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$set-sum$branch$if-3$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sum\$branch\$if-3\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 30193)
    fun `Int$arg_0$call_plus$set_sum$branch$if_3$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
        // Default 1 under the if-3 key. The if-4 and if-5 sum literals follow in the next block
        // with separate keys.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment
        }
        val state = State_Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sum\$branch\$if-3\$fun-setUpFloatMenu\$class-ConfirmFragment",
                Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment,
            ).also {
                State_Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment = it
            }
        return state.value
    }


  // Int literals for ConfirmFragment
  private var `Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1
  /**
   * Defaults for sum and sumExtraData in the if-4 branch, both 1. The if-5 pair below also holds 1
   * and 1 under their own keys.
   */
  private var `Int$arg_0$call_plus$set_sumExtraData$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`:
      Int =
      1
  private var `Int$arg_0$call_plus$set_sum$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1
  private var `Int$arg_0$call_plus$set_sumExtraData$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`:
      Int =
      1
  /**
   * Default 0 for the greater comparison literal in if-6, unlike the other greater literals in
   * this block, which default to 1.
   */
  private var `Int$arg_1$call_greater$cond$if_6$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 0
  /**
   * Default 1 for the greater comparison literal in onPrepareOptionsMenu.
   */
  private var `Int$arg_1$call_greater$cond$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Int = 1
  private var `Int$arg_1$call_greater$cond$if$fun_shouldClearCounterPreference$class_ConfirmFragment`: Int = 1
  private var `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_checkBottom$class_ConfirmFragment`:
      Int =
      1
  private var `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackCaptureActivity$class_ConfirmFragment`:
      Int =
      1
  private var `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackGalleryActivity$class_ConfirmFragment`:
      Int =
      1
  /**
   * Default 1 for the EQEQ literal in setCheckDetected.
   */
  private var `Int$arg_1$call_EQEQ$branch$cond$if$else$if$branch$if$fun_setCheckDetected$class_ConfirmFragment`:
      Int =
      1
  /**
   * Default -1 for the EQEQ literal in createConfirmCropFragment. Its accessor returns it
   * unchanged when the flag is off.
   */
  private var `Int$arg_1$call_EQEQ$cond$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      Int =
      -1
  /**
   * Default 0 for the EQEQ literal in the delete path.
   */
  private var `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      Int =
      0
  // State Int literals for ConfirmFragment
  private var `State$Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`: State<Int>? =
      null
  /**
   * Each State field here starts null and is filled by the matching expression-bodied accessor
   * below on its first enabled call.
   */
  private var `State$Int$arg_0$call_plus$set_sumExtraData$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_0$call_plus$set_sum$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_0$call_plus$set_sumExtraData$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_1$call_greater$cond$if_6$fun_setUpFloatMenu$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_1$call_greater$cond$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_1$call_greater$cond$if$fun_shouldClearCounterPreference$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_checkBottom$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackCaptureActivity$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackGalleryActivity$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_1$call_EQEQ$branch$cond$if$else$if$branch$if$fun_setCheckDetected$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_1$call_EQEQ$cond$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      State<Int>? =
      null

  /**
   * Expression-bodied form: the if-else is the whole result. The disabled branch yields the field,
   * and the enabled branch's last expression, state.value, is returned.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sum\$branch\$if-4\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 30632)
  fun `Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`(): Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`
      } else {
        // The elvis keeps the cached State. On null, liveLiteral supplies one and also stores it,
        // all before value is read.
        val state = `State$Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sum\$branch\$if-4\$fun-setUpFloatMenu\$class-ConfirmFragment",
                `Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`
                    )
                .also {
                  `State$Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment` =
                      it
                }
        // As the last expression of the else block, this value is the accessor's result when the
        // flag is on.
        state.value
      }

  /**
   * Default 1 for the if-4 sumExtraData literal, separate from the if-4 sum literal above.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sumExtraData\$branch\$if-4\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 30662)
  fun `Int$arg_0$call_plus$set_sumExtraData$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`():
      Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_0$call_plus$set_sumExtraData$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`
      } else {
        val state = `State$Int$arg_0$call_plus$set_sumExtraData$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sumExtraData\$branch\$if-4\$fun-setUpFloatMenu\$class-ConfirmFragment",
                `Int$arg_0$call_plus$set_sumExtraData$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`
                    )
                .also {
                  `State$Int$arg_0$call_plus$set_sumExtraData$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment` =
                      it
                }
        state.value
      }

  /**
   * Default 1 for the if-5 sum literal. Trace: flag off returns 1; flag on returns the State's
   * value, 1 until changed under this key.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sum\$branch\$if-5\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 31114)
  fun `Int$arg_0$call_plus$set_sum$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`(): Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_0$call_plus$set_sum$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`
      } else {
        val state = `State$Int$arg_0$call_plus$set_sum$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sum\$branch\$if-5\$fun-setUpFloatMenu\$class-ConfirmFragment",
                `Int$arg_0$call_plus$set_sum$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`
                    )
                .also {
                  `State$Int$arg_0$call_plus$set_sum$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment` =
                      it
                }
        state.value
      }

  /**
   * Default 1 for the if-5 sumExtraData literal. Same expression-bodied path.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sumExtraData\$branch\$if-5\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 31144)
  fun `Int$arg_0$call_plus$set_sumExtraData$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`():
      Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_0$call_plus$set_sumExtraData$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`
      } else {
        val state = `State$Int$arg_0$call_plus$set_sumExtraData$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sumExtraData\$branch\$if-5\$fun-setUpFloatMenu\$class-ConfirmFragment",
                `Int$arg_0$call_plus$set_sumExtraData$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`
                    )
                .also {
                  `State$Int$arg_0$call_plus$set_sumExtraData$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment` =
                      it
                }
        state.value
      }

  /**
   * Default 0 for the if-6 greater literal. Flag off returns 0.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if-6\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 31175)
  fun `Int$arg_1$call_greater$cond$if_6$fun_setUpFloatMenu$class_ConfirmFragment`(): Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_1$call_greater$cond$if_6$fun_setUpFloatMenu$class_ConfirmFragment`
      } else {
        val state = `State$Int$arg_1$call_greater$cond$if_6$fun_setUpFloatMenu$class_ConfirmFragment`
            ?: liveLiteral(
                "Int\$arg-1\$call-greater\$cond\$if-6\$fun-setUpFloatMenu\$class-ConfirmFragment",
                `Int$arg_1$call_greater$cond$if_6$fun_setUpFloatMenu$class_ConfirmFragment`
                    )
                .also {
                  `State$Int$arg_1$call_greater$cond$if_6$fun_setUpFloatMenu$class_ConfirmFragment` =
                      it
                }
        state.value
      }

  /**
   * Default 1. The flag is read each time, so this returns the cached State's value only while
   * live literals stay enabled.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 6931)
  fun `Int$arg_1$call_greater$cond$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_1$call_greater$cond$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
      } else {
        val state =
            `State$Int$arg_1$call_greater$cond$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
                ?: liveLiteral(
                        "Int\$arg-1\$call-greater\$cond\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
                        `Int$arg_1$call_greater$cond$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
                    )
                    .also {
                      `State$Int$arg_1$call_greater$cond$if$fun_onPrepareOptionsMenu$class_ConfirmFragment` =
                          it
                    }
        state.value
      }

  /**
   * Default 1 for the shouldClearCounterPreference greater literal.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment", offset = 40763)
  fun `Int$arg_1$call_greater$cond$if$fun_shouldClearCounterPreference$class_ConfirmFragment`():
      Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_1$call_greater$cond$if$fun_shouldClearCounterPreference$class_ConfirmFragment`
      } else {
        val state =
            `State$Int$arg_1$call_greater$cond$if$fun_shouldClearCounterPreference$class_ConfirmFragment`
                ?: liveLiteral(
                        "Int\$arg-1\$call-greater\$cond\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment",
                        `Int$arg_1$call_greater$cond$if$fun_shouldClearCounterPreference$class_ConfirmFragment`
                    )
                    .also {
                      `State$Int$arg_1$call_greater$cond$if$fun_shouldClearCounterPreference$class_ConfirmFragment` =
                          it
                    }
        state.value
      }

  /**
   * Default 1 for the checkBottom greater literal. The State is fetched once and cached in the
   * field declared above.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkBottom\$class-ConfirmFragment", offset = 11111)
  fun `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_checkBottom$class_ConfirmFragment`():
      Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_checkBottom$class_ConfirmFragment`
      } else {
        val state =
            `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_checkBottom$class_ConfirmFragment`
                ?: liveLiteral(
                        "Int\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkBottom\$class-ConfirmFragment",
                        `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_checkBottom$class_ConfirmFragment`
                    )
                    .also {
                      `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_checkBottom$class_ConfirmFragment` =
                          it
                    }
        state.value
      }

  /**
   * Default 1 for the onBackCaptureActivity greater literal.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onBackCaptureActivity\$class-ConfirmFragment", offset = 13236)
  fun `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackCaptureActivity$class_ConfirmFragment`():
      Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackCaptureActivity$class_ConfirmFragment`
      } else {
        val state =
            `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackCaptureActivity$class_ConfirmFragment`
                ?: liveLiteral(
                        "Int\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onBackCaptureActivity\$class-ConfirmFragment",
                        `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackCaptureActivity$class_ConfirmFragment`
                    )
                    .also {
                      `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackCaptureActivity$class_ConfirmFragment` =
                          it
                    }
        state.value
      }

  /**
   * Default 1 for the onBackGalleryActivity greater literal. This is one of the longest keys; it
   * must match the annotation key character for character.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onBackGalleryActivity\$class-ConfirmFragment", offset = 13877)
  fun `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackGalleryActivity$class_ConfirmFragment`():
      Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackGalleryActivity$class_ConfirmFragment`
      } else {
        val state =
            `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackGalleryActivity$class_ConfirmFragment`
                ?: liveLiteral(
                        "Int\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onBackGalleryActivity\$class-ConfirmFragment",
                        `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackGalleryActivity$class_ConfirmFragment`
                    )
                    .also {
                      `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackGalleryActivity$class_ConfirmFragment` =
                          it
                    }
        state.value
      }

  /**
   * Default 1 for the setCheckDetected EQEQ literal.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$branch\$cond\$if\$else\$if\$branch\$if\$fun-setCheckDetected\$class-ConfirmFragment", offset = 20362)
  fun `Int$arg_1$call_EQEQ$branch$cond$if$else$if$branch$if$fun_setCheckDetected$class_ConfirmFragment`():
      Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_1$call_EQEQ$branch$cond$if$else$if$branch$if$fun_setCheckDetected$class_ConfirmFragment`
      } else {
        val state =
            `State$Int$arg_1$call_EQEQ$branch$cond$if$else$if$branch$if$fun_setCheckDetected$class_ConfirmFragment`
                ?: liveLiteral(
                        "Int\$arg-1\$call-EQEQ\$branch\$cond\$if\$else\$if\$branch\$if\$fun-setCheckDetected\$class-ConfirmFragment",
                        `Int$arg_1$call_EQEQ$branch$cond$if$else$if$branch$if$fun_setCheckDetected$class_ConfirmFragment`
                    )
                    .also {
                      `State$Int$arg_1$call_EQEQ$branch$cond$if$else$if$branch$if$fun_setCheckDetected$class_ConfirmFragment` =
                          it
                    }
        state.value
      }

  /**
   * Default -1. Trace: flag off returns -1. Flag on with an empty cache seeds the State with -1
   * unless the key already has one, then returns its value.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46878)
  fun `Int$arg_1$call_EQEQ$cond$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`():
      Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_1$call_EQEQ$cond$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
      } else {
        val state =
            `State$Int$arg_1$call_EQEQ$cond$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
                ?: liveLiteral(
                        "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
                        `Int$arg_1$call_EQEQ$cond$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
                    )
                    .also {
                      `State$Int$arg_1$call_EQEQ$cond$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment` =
                          it
                    }
        state.value
      }

  /**
   * Default 0 for the delete-path EQEQ literal. Same fetch-once path as its neighbours.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", offset = 37777)
  fun `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`():
      Int =
      if (!isLiveLiteralsEnabled) {
        `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
      } else {
        val state =
            `State$Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
                ?: liveLiteral(
                        "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment",
                        `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
                    )
                    .also {
                      `State$Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment` =
                          it
                    }
        state.value
      }


  /**
   * Defaults 0L for the two Long parameters of createConfirmCropFragment. The Long type is
   * inferred from the 0L literals.
   */
  private var `Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment` = 0L
  private var `Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment` = 0L
  /**
   * Cache for the startTimeForOverallProcess parameter State.
   */
  private var `State$Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      State<Long>? = null

  @LiveLiteralInfo(key = "Long\$param-startTimeForOverallProcess\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46657)
  fun `Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`():
      Long {
    // Flag off returns 0L without any registry work.
    if (!isLiveLiteralsEnabled) {
      return `Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
    }
    // The cached value is read once into a local, so the null check and the read below see the
    // same reference.
    val cached = `State$Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
    // This form returns from an if expression. The null branch creates, stores and reads the new
    // State; the else branch reads the cached one.
    return if (cached == null) {
      val result =
        liveLiteral("Long\$param-startTimeForOverallProcess\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
            `Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`)
      // The store happens before value is read, so even the first enabled call leaves the cache
      // filled.
      `State$Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment` = result
      result.value
    } else cached.value
  }

  /**
   * Cache for the startTimeForProcess parameter State. It is declared here, after the accessor
   * above, but before its own accessor.
   */
  private var `State$Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      State<Long>? = null

  /**
   * Default 0L under the startTimeForProcess key, which is separate from
   * startTimeForOverallProcess.
   */
  @LiveLiteralInfo(key = "Long\$param-startTimeForProcess\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46701)
  fun `Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`(): Long
      {
    if (!isLiveLiteralsEnabled) {
      return `Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
    }
    val cached = `State$Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
    // Null cache: fetch, store and return the new State's value. Non-null cache: return the cached
    // State's value.
    return if (cached == null) {
      val result =
        liveLiteral("Long\$param-startTimeForProcess\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
            `Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`)
      `State$Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment` = result
      result.value
    } else cached.value
  }

  /**
   * This text is also the default of the d literal further down, but under a different key, so
   * each accessor returns its own value once either key is changed.
   */
  private var `String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment` =
    "UI Confirm fragment set up - Finished, time in seconds: "
  /**
   * Cache for the State holding the appendLog text of logConfirmFragmentSetUpTime.
   */
  private var `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`:
      State<String>? = null

  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11784)
  fun `String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`():
      String {
    // Flag off returns the stored text unchanged.
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
    }
    val cached =
      `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
    // The first enabled call creates or fetches the State seeded with the text; later calls read
    // the cached State.
    return if (cached == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment",
            `String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`)
      // Storing the result ties this accessor to one State object for the rest of the process.
      `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment` =
          result
      result.value
    } else cached.value
  }

  /**
   * Default text for the appendLog literal of logOverallProcessingTime. The d literal further down
   * holds the same text under another key.
   */
  private var `String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
      = "Overall photo processing - Finished, time in seconds: "
  private var `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`:
      State<String>? = null

  /**
   * Same path as the accessor above, for the logOverallProcessingTime appendLog key.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12455)
  fun `String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
    }
    val cached =
      `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
    return if (cached == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment",
            `String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`)
      `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment` =
          result
      result.value
    } else cached.value
  }

  /**
   * Default text for the appendLog literal in setUpAdapter.
   */
  private var `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
      = "ConfirmFragment - documents: "
  private var `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`:
      State<String>? = null

  /**
   * Flag off returns the setUpAdapter text. Flag on returns the State's value, which is the same
   * text unless changed under this key.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment", offset = 23538)
  fun `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
    }
    val cached =
      `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
    return if (cached == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
            `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`)
      `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment` =
          result
      result.value
    } else cached.value
  }

  /**
   * This text is also held by the appendLog literal of logConfirmFragmentSetUpTime, under a
   * different key.
   */
  private var `String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
      = "UI Confirm fragment set up - Finished, time in seconds: "
  private var `State$String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`:
      State<String>? = null

  /**
   * The accessor for the d literal of logConfirmFragmentSetUpTime; its State is separate from the
   * appendLog one.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11982)
  fun `String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
    }
    val cached =
      `State$String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
    return if (cached == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment",
            `String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`)
      `State$String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment` =
          result
      result.value
    } else cached.value
  }

  /**
   * The same text as the logOverallProcessingTime appendLog literal, under the d key.
   */
  private var `String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
      = "Overall photo processing - Finished, time in seconds: "
  private var `State$String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`:
      State<String>? = null

  /**
   * Fetch-once, then read through the cached State on every later enabled call.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12651)
  fun `String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
    }
    val cached =
      `State$String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
    return if (cached == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment",
            `String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`)
      `State$String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment` =
          result
      result.value
    } else cached.value
  }

  /**
   * Default text for the d literal in the delete path.
   */
  private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
      = "delete position: "
  private var `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      State<String>? = null

  /**
   * Flag off returns the delete-path text directly.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", offset = 37362)
  fun `String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
    }
    val cached =
      `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
    return if (cached == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment",
            `String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`)
      `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment` =
          result
      result.value
    } else cached.value
  }

  /**
   * Default text for the imageThread literal in initImageProcessor.
   */
  private var `String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`
      = "Worker Thread"
  private var `State$String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`:
      State<String>? = null

  /**
   * Returns the State's value once enabled. Changing the value under this key changes only what
   * this accessor returns.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-\$set-imageThread\$\$branch\$if\$fun-initImageProcessor\$class-ConfirmFragment", offset = 42727)
  fun `String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`
    }
    val cached =
      `State$String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`
    return if (cached == null) {
      val result =
        liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-\$set-imageThread\$\$branch\$if\$fun-initImageProcessor\$class-ConfirmFragment",
            `String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`)
      `State$String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment` =
          result
      result.value
    } else cached.value
  }

  /**
   * The same text as the setUpViews and startNewCaptureSession appendLog-1 literals below, but
   * each uses its own key and State.
   */
  private var `String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`
      = "showCamera()"
  private var `State$String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`:
      State<String>? = null

  /**
   * For example, if the value under this onOptionsItemSelected key is changed, the other two
   * accessors holding the same default text still return it.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-appendLog\$branch\$when\$fun-onOptionsItemSelected\$class-ConfirmFragment", offset = 9330)
  fun `String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`
    }
    val cached =
      `State$String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`
    return if (cached == null) {
      val result =
        liveLiteral("String\$arg-0\$call-appendLog\$branch\$when\$fun-onOptionsItemSelected\$class-ConfirmFragment",
            `String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`)
      `State$String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment` =
          result
      result.value
    } else cached.value
  }

  /**
   * The same text under the setUpViews key.
   */
  private var `String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
      = "showCamera()"
  private var `State$String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`:
      State<String>? = null

  /**
   * The key is long, and the one-line liveLiteral call inside must match it exactly.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment", offset = 21812)
  fun `String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
    }
    val cached =
      `State$String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
    return if (cached == null) {
      val result =
        liveLiteral("String\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment",
            `String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`)
      `State$String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment` =
          result
      result.value
    } else cached.value
  }

  /**
   * Default text for the first appendLog literal in startNewCaptureSession. The second one,
   * appendLog-1, is declared below.
   */
  private var `String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment` =
    "sessionDropped()"
  private var `State$String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment`:
      State<String>? = null

  /**
   * Flag off returns this text. Flag on reads the State cached for this key.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-appendLog\$fun-startNewCaptureSession\$class-ConfirmFragment", offset = 47863)
  fun `String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment`
    }
    val cached =
      `State$String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment`
    return if (cached == null) {
      val result =
        liveLiteral("String\$arg-0\$call-appendLog\$fun-startNewCaptureSession\$class-ConfirmFragment",
            `String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment`)
      `State$String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment` = result
      result.value
    } else cached.value
  }

  /**
   * Default text for the appendLog-1 literal in startNewCaptureSession, separate from appendLog
   * above.
   */
  private var `String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment` =
    "showCamera()"
  private var `State$String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment`: State<String>?
      = null

  /**
   * Same path under the appendLog-1 key; its State field is declared just above with its type on
   * the next line.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-appendLog-1\$fun-startNewCaptureSession\$class-ConfirmFragment", offset = 47951)
  fun `String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment`
    }
    val cached =
      `State$String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment`
    return if (cached == null) {
      val result =
        liveLiteral("String\$arg-0\$call-appendLog-1\$fun-startNewCaptureSession\$class-ConfirmFragment",
            `String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment`)
      `State$String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment` = result
      result.value
    } else cached.value
  }


        /**
         * This default text is shared with the submitOnClick literal below, under a different key.
         */
        private var `String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: String = "btnSubmit"

        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment", offset = 22320)
        fun `String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`(): String {
                // The cache field used below is declared near the end of this block; Kotlin lets
                // functions use properties declared later in the object.
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                if (state == null) {
                        // Creates or fetches the State for this setUpViews key, seeded with its
                        // text.
                        state = liveLiteral("String\$arg-3\$call-log\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment",
                                `String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * Default text for the first setOnClickListener literal in setUpViews.
         */
        private var `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: String = "buttonStitchMore"

        /**
         * Same var-state form: local copy, null check, fetch and store, then read the value.
         */
        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment", offset = 21724)
        fun `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment",
                                `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * Default text for the setOnClickListener-2 literal.
         */
        private var `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: String = "close"

        /**
         * Flag off returns the text. Flag on reads the State, created on the first enabled call.
         */
        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment", offset = 22683)
        fun `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment",
                                `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * Default text for the askConfirm arg-3 literal. This is a String, not a Boolean, and is
         * returned as written.
         */
        private var `String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`: String = "true"

        /**
         * The arg-3 and arg-4 askConfirm literals have separate keys, so their values can be
         * changed separately.
         */
        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", offset = 37581)
        fun `String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment",
                                `String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * Default text for the askConfirm arg-4 literal.
         */
        private var `String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`: String = "false"

        /**
         * Same fetch-once path under the arg-4 key.
         */
        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-4\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", offset = 38052)
        fun `String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-4\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment",
                                `String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * The same text as the setUpViews literal above, here under the submitOnClick key.
         */
        private var `String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`: String = "btnSubmit"

        /**
         * Flag off returns the stored text; flag on reads the submitOnClick State.
         */
        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment", offset = 45248)
        fun `String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment",
                                `String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * Default text for the setUpAnalytics literal.
         */
        private var `String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`: String = "submit"

        /**
         * A single lookup on the first enabled call, then cached reads.
         */
        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-setUpAnalytics\$class-ConfirmFragment", offset = 12883)
        fun `String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$fun-setUpAnalytics\$class-ConfirmFragment",
                                `String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * Default text for the else branch of setUpBlur. The branch-side text is declared at the
         * end of this block.
         */
        private var `String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`: String = "not_detected"

        /**
         * Trace: flag off returns the else text; flag on returns the State's value under this else
         * key.
         */
        @LiveLiteralInfo(key = "String\$else\$if\$val-status\$fun-setUpBlur\$class-ConfirmFragment", offset = 17530)
        fun `String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`
                }
                var state = `State$String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$else\$if\$val-status\$fun-setUpBlur\$class-ConfirmFragment",
                                `String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`)
                        `State$String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * Default text for the branch side of setUpGlare.
         */
        private var `String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`: String = "detected"

        /**
         * Branch and else literals of setUpGlare have separate keys and States.
         */
        @LiveLiteralInfo(key = "String\$branch\$if\$val-status\$fun-setUpGlare\$class-ConfirmFragment", offset = 18336)
        fun `String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`
                }
                var state = `State$String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$branch\$if\$val-status\$fun-setUpGlare\$class-ConfirmFragment",
                                `String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`)
                        `State$String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * Default text for the else side of setUpGlare.
         */
        private var `String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`: String = "not_detected"

        /**
         * Same path as the branch accessor above, under the else key.
         */
        @LiveLiteralInfo(key = "String\$else\$if\$val-status\$fun-setUpGlare\$class-ConfirmFragment", offset = 18352)
        fun `String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`
                }
                var state = `State$String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$else\$if\$val-status\$fun-setUpGlare\$class-ConfirmFragment",
                                `String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`)
                        `State$String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * Default text for the branch side of setDocumentDetected.
         */
        private var `String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`: String = "detected"

        /**
         * Flag off returns the branch text without any State work.
         */
        @LiveLiteralInfo(key = "String\$branch\$if\$val-status\$fun-setDocumentDetected\$class-ConfirmFragment", offset = 19193)
        fun `String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`
                }
                var state = `State$String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$branch\$if\$val-status\$fun-setDocumentDetected\$class-ConfirmFragment",
                                `String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`)
                        `State$String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * Default text for the else side of setDocumentDetected.
         */
        private var `String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`: String = "not_detected"

        /**
         * Fetches and caches the else-key State once, then reads it.
         */
        @LiveLiteralInfo(key = "String\$else\$if\$val-status\$fun-setDocumentDetected\$class-ConfirmFragment", offset = 19209)
        fun `String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`
                }
                var state = `State$String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$else\$if\$val-status\$fun-setDocumentDetected\$class-ConfirmFragment",
                                `String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`)
                        `State$String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * Default text for the branch side of setUpBlur, paired with the else text above.
         */
        private var `String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`: String = "detected"

        /**
         * Same form as the other setUpBlur accessor, under the branch key.
         */
        @LiveLiteralInfo(key = "String\$branch\$if\$val-status\$fun-setUpBlur\$class-ConfirmFragment", offset = 17514)
        fun `String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`
                }
                var state = `State$String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$branch\$if\$val-status\$fun-setUpBlur\$class-ConfirmFragment",
                                `String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`)
                        `State$String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment` = state
                }
                return state.value
        }

        // State Objects >>>>
        private var `State$String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: State<String>? = null
        /**
         * Cache fields for this block's String accessors. Each starts null and is filled by one
         * accessor on its first enabled call.
         */
        private var `State$String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`: State<String>? = null
        private var `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: State<String>? = null
        private var `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: State<String>? = null
        private var `State$String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`: State<String>? = null
        private var `State$String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`: State<String>? = null
        private var `State$String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`: State<String>? = null
        private var `State$String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`: State<String>? = null
        private var `State$String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`: State<String>? = null
        private var `State$String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`: State<String>? = null
        private var `State$String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`: State<String>? = null
        private var `State$String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`: State<String>? = null
        private var `State$String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`: State<String>? = null
        // <<<< State Objects


    private var clickableBranchIfValue = false
    /**
     * Defaults false for the branch side of setClickable-1 to -3; the else sides below default to
     * true.
     */
    private var clickable1BranchIfValue = false
    private var clickable2BranchIfValue = false
    private var clickable3BranchIfValue = false
    /**
     * Caches named in short form; each is read and written only by the accessor that returns the
     * same literal.
     */
    private var stateResetCounterElseIfShouldClear: State<Boolean>? = null
    private var stateResetCounterNavigationClick: State<Boolean>? = null
    private var stateOnBackNavigationClick: State<Boolean>? = null
    private var stateClickableBranchIf: State<Boolean>? = null
    private var stateClickableElseIf: State<Boolean>? = null
    private var stateClickable1BranchIf: State<Boolean>? = null
    private var stateClickable1ElseIf: State<Boolean>? = null
    private var stateClickable2BranchIf: State<Boolean>? = null
    private var stateClickable2ElseIf: State<Boolean>? = null
    private var stateClickable3BranchIf: State<Boolean>? = null
    private var stateClickable3ElseIf: State<Boolean>? = null
    /**
     * Defaults true for the onBack and resetCounterState navigation-click literals.
     */
    private var onBackNavigationClickValue = true
    private var resetCounterNavigationClickValue = true
    /**
     * Defaults true for the else sides of setClickable, paired with the false branch defaults
     * above.
     */
    private var clickableElseIfValue = true
    private var clickable1ElseIfValue = true
    private var clickable2ElseIfValue = true
    private var clickable3ElseIfValue = true
    /**
     * Default true for the resetCounterState else literal in shouldClearCounterPreference.
     */
    private var resetCounterElseIfShouldClearValue = true

    /**
     * Flag off returns true. This accessor reads the short-named field rather than one named after
     * its key.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-resetCounterState\$\$else\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment", offset = 40930)
    fun `Boolean$arg_0$call_$set_resetCounterState$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return resetCounterElseIfShouldClearValue
        }
        var state = stateResetCounterElseIfShouldClear
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-\$set-resetCounterState\$\$else\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment",
                    resetCounterElseIfShouldClearValue)
            stateResetCounterElseIfShouldClear = state
        }
        return state.value
    }

    /**
     * Default true for the navigation-click resetCounterState literal. Same fetch-once path.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-resetCounterState\$\$fun-\$anonymous\$\$arg-0\$call-setNavigationOnClickListener\$fun-setUpToolBar\$class-ConfirmFragment", offset = 16431)
    fun `Boolean$arg_0$call_$set_resetCounterState$$fun_$anonymous$$arg_0$call_setNavigationOnClickListener$fun_setUpToolBar$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return resetCounterNavigationClickValue
        }
        var state = stateResetCounterNavigationClick
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-\$set-resetCounterState\$\$fun-\$anonymous\$\$arg-0\$call-setNavigationOnClickListener\$fun-setUpToolBar\$class-ConfirmFragment",
                    resetCounterNavigationClickValue)
            stateResetCounterNavigationClick = state
        }
        return state.value
    }

    /**
     * Default true for the onBack argument in setUpToolBar. It is separate from the onBack
     * function literal near the top of the object.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-onBack\$fun-\$anonymous\$\$arg-0\$call-setNavigationOnClickListener\$fun-setUpToolBar\$class-ConfirmFragment", offset = 16381)
    fun `Boolean$arg_0$call_onBack$fun_$anonymous$$arg_0$call_setNavigationOnClickListener$fun_setUpToolBar$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return onBackNavigationClickValue
        }
        var state = stateOnBackNavigationClick
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-onBack\$fun-\$anonymous\$\$arg-0\$call-setNavigationOnClickListener\$fun-setUpToolBar\$class-ConfirmFragment",
                    onBackNavigationClickValue)
            stateOnBackNavigationClick = state
        }
        return state.value
    }

    /**
     * Default false for the setClickable branch literal. Trace: flag off returns false; flag on
     * returns the State's value.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 32547)
    fun `Boolean$arg_0$call_setClickable$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickableBranchIfValue
        }
        var state = stateClickableBranchIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickableBranchIfValue)
            stateClickableBranchIf = state
        }
        return state.value
    }

    /**
     * Default true for the setClickable else literal. The branch and else literals can differ.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 33772)
    fun `Boolean$arg_0$call_setClickable$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickableElseIfValue
        }
        var state = stateClickableElseIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickableElseIfValue)
            stateClickableElseIf = state
        }
        return state.value
    }

    /**
     * Default false for the setClickable-1 branch.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 32597)
    fun `Boolean$arg_0$call_setClickable_1$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable1BranchIfValue
        }
        var state = stateClickable1BranchIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable1BranchIfValue)
            stateClickable1BranchIf = state
        }
        return state.value
    }

    /**
     * Default true for the setClickable-1 else.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-1\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 33821)
    fun `Boolean$arg_0$call_setClickable_1$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable1ElseIfValue
        }
        var state = stateClickable1ElseIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-1\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable1ElseIfValue)
            stateClickable1ElseIf = state
        }
        return state.value
    }

    /**
     * Default false for the setClickable-2 branch.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-2\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 32650)
    fun `Boolean$arg_0$call_setClickable_2$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable2BranchIfValue
        }
        var state = stateClickable2BranchIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-2\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable2BranchIfValue)
            stateClickable2BranchIf = state
        }
        return state.value
    }

    /**
     * Default true for the setClickable-2 else.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-2\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 33873)
    fun `Boolean$arg_0$call_setClickable_2$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable2ElseIfValue
        }
        var state = stateClickable2ElseIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-2\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable2ElseIfValue)
            stateClickable2ElseIf = state
        }
        return state.value
    }

    /**
     * Default false for the setClickable-3 branch. The setClickable-4 pair is declared far below.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-3\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 32704)
    fun `Boolean$arg_0$call_setClickable_3$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable3BranchIfValue
        }
        var state = stateClickable3BranchIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-3\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable3BranchIfValue)
            stateClickable3BranchIf = state
        }
        return state.value
    }

    /**
     * Default true for the setClickable-3 else.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClickable-3\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 33926)
    fun `Boolean$arg_0$call_setClickable_3$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickable3ElseIfValue
        }
        var state = stateClickable3ElseIf
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-setClickable-3\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment",
                    clickable3ElseIfValue)
            stateClickable3ElseIf = state
        }
        return state.value
    }


  /**
   * Default false for the blurDetected argument in onTryAgainBlurDetectionClicked. The onOk
   * version of this literal defaults to true.
   */
  private var `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`: Boolean = false

  private var `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`: Boolean = false

  private var `Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment`: Boolean = false

  /**
   * Default false for the doOnce literal in onResume. The onCreate version defaults to true.
   */
  private var `Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment`: Boolean = false

  private var `Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`: Boolean =
      false

  /**
   * Caches for the State of each literal above. Each is written only by its own accessor below.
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
   * Default true for the doOnce literal in onCreate.
   */
  private var `Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment`: Boolean = true

  /**
   * Default 100.0, read by the Double accessor declared much earlier in the object.
   */
  private var `Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`:
      Double = 100.0
  /**
   * Cache for the Double percentage State.
   */
  private var `State$Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: State<Double>? = null

  private var `Int$arg_0$call_minus$set_rounded$branch$if$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`:
      Int = 1

  private var `Int$arg_0$call_plus$set_sum$branch$if$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_0$call_plus$set_sum$branch$if_1$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_0$call_plus$set_sum$branch$if_2$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_0$call_plus$set_sum$branch$if_3$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Int$arg_1$call_greater$cond$if_7$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1

  private var `Boolean$arg_0$call_setClickable$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$arg_0$call_setClickable_1$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$arg_0$call_setClickable_2$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$arg_0$call_setClickable_3$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  /**
   * Default true for the setClickable-4 else literal; its accessor is in the last Boolean block.
   */
  private var `Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$arg_0$call_$set_isMenuOpen$$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`:
      Boolean = true

  private var `String$arg_1$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      String = ""

  private var `String$arg_0$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      String = "MENU"

  private var `Boolean$arg_0$call_$set_geometricCorrectionApplied$$fun_geometricCorrection$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`: Boolean = true

  private var `Boolean$arg_0$call_$set_resetCounterState$$else$if$fun_shouldClearCounterPreference$class_ConfirmFragment`:
      Boolean = true

  /**
   * Default true for the blurDetected argument in onOkBlurDetectionClicked.
   */
  private var `Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$fun_onOkBlurDetectionClicked$class_ConfirmFragment`: Boolean = true

  /**
   * Default true for the documentDetected argument in onTryAgainDocumentDetectionClicked.
   */
  private var `Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onOkImageSizeClicked$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onTryAgainGlareDetectionClicked$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onOkGlareDetectionClicked$class_ConfirmFragment`: Boolean = true

  private var `String$arg_1$call_d$fun_onRefreshBoxView$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_imageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_initImageProcessor$class_ConfirmFragment`:
      String = "invalidateHUD"

  private var `String$arg_1$call_d$fun_onImageProcessingError$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_imageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_initImageProcessor$class_ConfirmFragment`:
      String = "onPhotoProcessingError"

  private var `String$arg_1$call_d$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_imageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_initImageProcessor$class_ConfirmFragment`:
      String = "onPhotoProcessingFinish"

  private var `Boolean$arg_0$call_$set_redoAvailable$$fun_refreshAdapterAndMenu$class_ConfirmFragment`: Boolean =
      true

  private var `Boolean$arg_0$call_$set_resetCounterState$$branch$if$fun_submitOnClick$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$param_isCropped$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      Boolean = true

  private var `Boolean$param_isDocumentDetected$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      Boolean = true

  private var `Int$arg_0$call_minus$else$when$val_tmp3_elvis_lhs$set_position1$branch$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      Int = 1

  private var `Boolean$fun_onCancelBackCheck$class_ConfirmFragment`: Boolean = true

  private var `Boolean$arg_0$call_$set_isBackSide$$fun_onCaptureBackCheck$class_ConfirmFragment`: Boolean = true

  private var `Boolean$fun_onCaptureBackCheck$class_ConfirmFragment`: Boolean = true

  private var `Int$class_ConfirmFragment`: Int = 8

  // Each accessor returns the stored literal unless live literals are enabled, in which case
  // it reads a State created on first use.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onOkBlurDetectionClicked\$class-ConfirmFragment", offset = 41085)
  fun `Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment`(): Boolean {
    // Returns true when the flag is off. Flag on returns the State's value for the
    // onOkBlurDetectionClicked key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onOkBlurDetectionClicked\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_blurDetected$$fun_onOkBlurDetectionClicked$class_ConfirmFragment` = state
    }
    return state.value
  }

  /**
   * Default false. Trace: flag off returns false; flag on with an empty cache creates or fetches
   * the State seeded with false and caches it.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onTryAgainBlurDetectionClicked\$class-ConfirmFragment", offset = 40387)
  fun `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onTryAgainBlurDetectionClicked\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainBlurDetectionClicked$class_ConfirmFragment` = state
    }
    return state.value
  }

  /**
   * Default false for the onTryAgainImageSizeClicked blurDetected literal.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onTryAgainImageSizeClicked\$class-ConfirmFragment", offset = 41746)
  fun `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-onTryAgainImageSizeClicked\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_blurDetected$$fun_onTryAgainImageSizeClicked$class_ConfirmFragment` = state
    }
    return state.value
  }

  /**
   * Default false for the setUpPreferences blurDetected literal.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-setUpPreferences\$class-ConfirmFragment", offset = 17345)
  fun `Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-blurDetected\$\$fun-setUpPreferences\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_blurDetected$$fun_setUpPreferences$class_ConfirmFragment` = state
    }
    return state.value
  }

  /**
   * Default false for the onResume doOnce literal.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-doOnce\$\$branch\$if\$fun-onResume\$class-ConfirmFragment", offset = 5494)
  fun `Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-doOnce\$\$branch\$if\$fun-onResume\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_doOnce$$branch$if$fun_onResume$class_ConfirmFragment` = state
    }
    return state.value
  }

  /**
   * Default true for the onCreate doOnce literal. It is separate from onResume, so the two can
   * hold different values.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-doOnce\$\$fun-onCreate\$class-ConfirmFragment", offset = 4756)
  fun `Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-doOnce\$\$fun-onCreate\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_doOnce$$fun_onCreate$class_ConfirmFragment` = state
    }
    return state.value
  }

  /**
   * Default false for the onOkDocumentDetectionClicked documentDetected literal.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-documentDetected\$\$fun-onOkDocumentDetectionClicked\$class-ConfirmFragment", offset = 41621)
  fun `Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-documentDetected\$\$fun-onOkDocumentDetectionClicked\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_documentDetected$$fun_onOkDocumentDetectionClicked$class_ConfirmFragment` = state
    }
    return state.value
  }

  /**
   * Default true for the onTryAgainDocumentDetectionClicked documentDetected literal.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-documentDetected\$\$fun-onTryAgainDocumentDetectionClicked\$class-ConfirmFragment", offset = 41221)
  fun `Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`
    }
    var state = `State$Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-documentDetected\$\$fun-onTryAgainDocumentDetectionClicked\$class-ConfirmFragment",
          `Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment`)
      `State$Boolean$arg_0$call_$set_documentDetected$$fun_onTryAgainDocumentDetectionClicked$class_ConfirmFragment` = state
    }
    return state.value
  }


  /**
   * Default true, held in a val. Unlike the var defaults elsewhere in this object, it cannot be
   * reassigned.
   */
  private val `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`: Boolean = true

  private var `State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-geometricCorrection\$class-ConfirmFragment", offset = 39378)
  fun `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`():
      Boolean {
    // This key uses hyphens in the Kotlin names too, which backticks allow. The accessor's name
    // therefore matches the key more closely than the underscore-named ones.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`
    }
    // Reading through this makes the object field explicit. The local is then null-checked and
    // read as one reference.
    val cachedState = this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`
    // The null path creates, stores and reads the State; the non-null path reads the cached State.
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-geometricCorrection\$class-ConfirmFragment", `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default false for the redoGeometricCorrection geometricCorrectionApplied literal, the opposite
   * of the geometricCorrection default true.
   */
  private val `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-redoGeometricCorrection\$class-ConfirmFragment", offset = 39849)
  fun `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`():
      Boolean {
    // Flag off returns false; flag on returns the State's value under this key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-redoGeometricCorrection\$class-ConfirmFragment", `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default false for the setUpPreferences geometricCorrectionApplied literal.
   */
  private val `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-setUpPreferences\$class-ConfirmFragment", offset = 17304)
  fun `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`():
      Boolean {
    // Same fetch-once path under the setUpPreferences key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-setUpPreferences\$class-ConfirmFragment", `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default false for the glareDetection literal in onTryAgainGlareDetectionClicked.
   */
  private val `Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-glareDetection\$\$fun-onTryAgainGlareDetectionClicked\$class-ConfirmFragment", offset = 42226)
  fun `Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`():
      Boolean {
    // Trace: flag off returns false. Flag on with the cache filled reads the cached State without
    // calling liveLiteral.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-glareDetection\$\$fun-onTryAgainGlareDetectionClicked\$class-ConfirmFragment", `Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default false for the setCheckDetected isBackSide literal.
   */
  private val `Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isBackSide\$\$branch\$if\$branch\$if\$fun-setCheckDetected\$class-ConfirmFragment", offset = 20216)
  fun `Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`():
      Boolean {
    // Same path under the setCheckDetected key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-isBackSide\$\$branch\$if\$branch\$if\$fun-setCheckDetected\$class-ConfirmFragment", `Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default false for the onCancelBackCheck isBackSide literal. The onCaptureBackCheck version
   * below defaults to true.
   */
  private val `Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isBackSide\$\$fun-onCancelBackCheck\$class-ConfirmFragment", offset = 47608)
  fun `Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`():
      Boolean {
    // Flag off returns false. The cached State is only used while the flag is on.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-isBackSide\$\$fun-onCancelBackCheck\$class-ConfirmFragment", `Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default true for the onCaptureBackCheck isBackSide literal.
   */
  private val `Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`: Boolean = true

  private var `State$Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isBackSide\$\$fun-onCaptureBackCheck\$class-ConfirmFragment", offset = 47725)
  fun `Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`():
      Boolean {
    // Same path under the onCaptureBackCheck key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-isBackSide\$\$fun-onCaptureBackCheck\$class-ConfirmFragment", `Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default false for the branch side of isMenuOpen. The else side below defaults to true.
   */
  private val `Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isMenuOpen\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 32858)
  fun `Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`():
      Boolean {
    // Trace: flag off returns false; flag on returns the State's value, which starts at false if
    // this accessor creates the State.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-isMenuOpen\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", `Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default true for the else side of isMenuOpen.
   */
  private val `Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`: Boolean = true

  private var `State$Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isMenuOpen\$\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 34082)
  fun `Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`():
      Boolean {
    // Same path under the isMenuOpen else key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-isMenuOpen\$\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", `Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default false for the redoAvailable literal in redoGeometricCorrection.
   */
  private val `Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-redoAvailable\$\$fun-redoGeometricCorrection\$class-ConfirmFragment", offset = 40189)
  fun `Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`():
      Boolean {
    // Flag off returns false. The refreshAdapterAndMenu redoAvailable literal below defaults to
    // true.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-redoAvailable\$\$fun-redoGeometricCorrection\$class-ConfirmFragment", `Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default true for the refreshAdapterAndMenu redoAvailable literal.
   */
  private val `Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`: Boolean = true

  private var `State$Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-redoAvailable\$\$fun-refreshAdapterAndMenu\$class-ConfirmFragment", offset = 44708)
  fun `Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`():
      Boolean {
    // Same path under the refreshAdapterAndMenu key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-redoAvailable\$\$fun-refreshAdapterAndMenu\$class-ConfirmFragment", `Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default false for the resetCounterState branch literal in shouldClearCounterPreference.
   */
  private val `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment", offset = 40812)
  fun `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`():
      Boolean {
    // Flag off returns false. The else-branch literal in the same function defaults to true and
    // has a separate accessor above.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment", `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default true for the resetCounterState literal in submitOnClick.
   */
  private val `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`: Boolean = true

  private var `State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment", offset = 45318)
  fun `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`():
      Boolean {
    // Same path under the submitOnClick key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment", `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * Default false for the resetCounterState literal in onOptionsItemSelected.
   */
  private val `Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$when\$fun-onOptionsItemSelected\$class-ConfirmFragment", offset = 9426)
  fun `Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`():
      Boolean {
    // Flag off returns false; flag on returns the State's value under the onOptionsItemSelected
    // key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$when\$fun-onOptionsItemSelected\$class-ConfirmFragment", `Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }


  /**
   * Caches for this block's Int and Long literals. Each is written only by its accessor below.
   */
  private var State_Int_arg_1_call_greater_cond_if_7_fun_setUpFloatMenu_class_ConfirmFragment: State<Int>? = null
  private var State_Int_arg_1_call_less_else_cond_if_branch_if_fun__anonymous__arg_0_call_let_else_when_branch_if_fun_setUpImageSize_class_ConfirmFragment: State<Int>? = null
  private var State_Int_arg_1_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment: State<Int>? = null
  private var State_Int_arg_3_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment: State<Int>? = null
  private var State_Int_branch_when_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment: State<Int>? = null
  private var State_Int_class_ConfirmFragment: State<Int>? = null
  private var State_Int_val_sum_fun_setUpFloatMenu_class_ConfirmFragment: State<Int>? = null
  private var State_Int_val_sumExtraData_fun_setUpFloatMenu_class_ConfirmFragment: State<Int>? = null
  private var State_Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: State<Long>? = null
  private var State_Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logOverallProcessingTime_class_ConfirmFragment: State<Long>? = null
  private var State_Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment: State<Long>? = null
  private var State_Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: State<Long>? = null
  private var State_Long_branch_when_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment: State<Long>? = null
  private var State_Long_branch_when_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: State<Long>? = null

  /**
   * Reads its default from a field declared just after the function. Kotlin allows this, and the
   * field is set before any call can happen.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$set-position1\$branch\$if\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46978)
  fun `Int$branch$when$set_position1$branch$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_branch_when_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment
    }
    val cached = State_Int_branch_when_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Int\$branch\$when\$set-position1\$branch\$if\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", 
Int_branch_when_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment)
      State_Int_branch_when_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  /**
   * Default 0 for the position1 when-branch literal.
   */
  private var Int_branch_when_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment: Int = 0

  /**
   * Default 0 for the sumExtraData literal. Trace: flag off returns 0; flag on returns the State's
   * value.
   */
  @LiveLiteralInfo(key = "Int\$val-sumExtraData\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 28715)
  fun `Int$val_sumExtraData$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_val_sumExtraData_fun_setUpFloatMenu_class_ConfirmFragment
    }
    val cached = State_Int_val_sumExtraData_fun_setUpFloatMenu_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Int\$val-sumExtraData\$fun-setUpFloatMenu\$class-ConfirmFragment", 
Int_val_sumExtraData_fun_setUpFloatMenu_class_ConfirmFragment)
      State_Int_val_sumExtraData_fun_setUpFloatMenu_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  /**
   * Default 0 for sumExtraData.
   */
  private var Int_val_sumExtraData_fun_setUpFloatMenu_class_ConfirmFragment: Int = 0

  /**
   * Default 0 for the sum literal, separate from the sumExtraData key.
   */
  @LiveLiteralInfo(key = "Int\$val-sum\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 28686)
  fun `Int$val_sum$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_val_sum_fun_setUpFloatMenu_class_ConfirmFragment
    }
    val cached = State_Int_val_sum_fun_setUpFloatMenu_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Int\$val-sum\$fun-setUpFloatMenu\$class-ConfirmFragment", 
Int_val_sum_fun_setUpFloatMenu_class_ConfirmFragment)
      State_Int_val_sum_fun_setUpFloatMenu_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  private var Int_val_sum_fun_setUpFloatMenu_class_ConfirmFragment: Int = 0

  /**
   * Default 1 for the if-7 greater literal.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if-7\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 31461)
  fun `Int$arg_1$call_greater$cond$if_7$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_1_call_greater_cond_if_7_fun_setUpFloatMenu_class_ConfirmFragment
    }
    val cached = State_Int_arg_1_call_greater_cond_if_7_fun_setUpFloatMenu_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Int\$arg-1\$call-greater\$cond\$if-7\$fun-setUpFloatMenu\$class-ConfirmFragment", 
Int_arg_1_call_greater_cond_if_7_fun_setUpFloatMenu_class_ConfirmFragment)
      State_Int_arg_1_call_greater_cond_if_7_fun_setUpFloatMenu_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  private var Int_arg_1_call_greater_cond_if_7_fun_setUpFloatMenu_class_ConfirmFragment: Int = 1

  /**
   * The key here is the shortest in the object. It still must match the string passed to
   * liveLiteral below.
   */
  @LiveLiteralInfo(key = "Int\$class-ConfirmFragment", offset = -1)
  fun `Int$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_class_ConfirmFragment
    }
    val cached = State_Int_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Int\$class-ConfirmFragment", Int_class_ConfirmFragment)
      State_Int_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  /**
   * Default 8, returned unchanged when the flag is off.
   */
  private var Int_class_ConfirmFragment: Int = 8

  /**
   * Default 300 for the less comparison literal in setUpImageSize. Trace: flag off returns 300;
   * flag on with no entry for the key creates a State holding 300.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$else\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-setUpImageSize\$class-ConfirmFragment", offset = 21016)
  fun `Int$arg_1$call_less$else$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_setUpImageSize$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_1_call_less_else_cond_if_branch_if_fun__anonymous__arg_0_call_let_else_when_branch_if_fun_setUpImageSize_class_ConfirmFragment
    }
    val cached = State_Int_arg_1_call_less_else_cond_if_branch_if_fun__anonymous__arg_0_call_let_else_when_branch_if_fun_setUpImageSize_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Int\$arg-1\$call-less\$else\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-setUpImageSize\$class-ConfirmFragment", 
Int_arg_1_call_less_else_cond_if_branch_if_fun__anonymous__arg_0_call_let_else_when_branch_if_fun_setUpImageSize_class_ConfirmFragment)
      State_Int_arg_1_call_less_else_cond_if_branch_if_fun__anonymous__arg_0_call_let_else_when_branch_if_fun_setUpImageSize_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  /**
   * Default 300.
   */
  private var Int_arg_1_call_less_else_cond_if_branch_if_fun__anonymous__arg_0_call_let_else_when_branch_if_fun_setUpImageSize_class_ConfirmFragment: Int = 300

  /**
   * Default 0 for the arg-1 setSpan literal. The arg-3 one below also defaults to 0 under a
   * different key.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-setSpan\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7415)
  fun `Int$arg_1$call_setSpan$fun_$anonymous$$arg_0$call_let$else$when_2$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_1_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
    }
    val cached = State_Int_arg_1_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Int\$arg-1\$call-setSpan\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", 
Int_arg_1_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment)
      State_Int_arg_1_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  private var Int_arg_1_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment: Int = 0

  /**
   * Default 0 for the arg-3 setSpan literal.
   */
  @LiveLiteralInfo(key = "Int\$arg-3\$call-setSpan\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7432)
  fun `Int$arg_3$call_setSpan$fun_$anonymous$$arg_0$call_let$else$when_2$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_3_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
    }
    val cached = State_Int_arg_3_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Int\$arg-3\$call-setSpan\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", 
Int_arg_3_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment)
      State_Int_arg_3_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  private var Int_arg_3_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment: Int = 0

  /**
   * Default 0L for the startTimeForProcess when-branch literal.
   */
  @LiveLiteralInfo(key = "Long\$branch\$when\$val-startTimeForProcess\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11586)
  fun `Long$branch$when$val_startTimeForProcess$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_branch_when_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    }
    val cached = State_Long_branch_when_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Long\$branch\$when\$val-startTimeForProcess\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", 
Long_branch_when_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment)
      State_Long_branch_when_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  private var Long_branch_when_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: Long = 0L

  /**
   * Default 0L for the EQEQ literal in logConfirmFragmentSetUpTime.
   */
  @LiveLiteralInfo(key = "Long\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11624)
  fun `Long$arg_1$call_EQEQ$$this$call_not$cond$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    }
    val cached = State_Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Long\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", 
Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment)
      State_Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  private var Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: Long = 0L

  /**
   * Default 0L for the getLong literal in logConfirmFragmentSetUpTime.
   */
  @LiveLiteralInfo(key = "Long\$arg-1\$call-getLong\$else\$when\$val-tmp1_elvis_lhs\$val-startTimeForProcess\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11579)
  fun `Long$arg_1$call_getLong$else$when$val_tmp1_elvis_lhs$val_startTimeForProcess$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    }
    val cached = State_Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Long\$arg-1\$call-getLong\$else\$when\$val-tmp1_elvis_lhs\$val-startTimeForProcess\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", 
Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment)
      State_Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  private var Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: Long = 0L

  /**
   * Default 0L for the startTimeForOverallProcess when-branch literal.
   */
  @LiveLiteralInfo(key = "Long\$branch\$when\$val-startTimeForOverallProcess\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12227)
  fun `Long$branch$when$val_startTimeForOverallProcess$fun_logOverallProcessingTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_branch_when_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment
    }
    val cached = State_Long_branch_when_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Long\$branch\$when\$val-startTimeForOverallProcess\$fun-logOverallProcessingTime\$class-ConfirmFragment", 
Long_branch_when_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment)
      State_Long_branch_when_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  private var Long_branch_when_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment: Long = 0L

  /**
   * Default 0L for the EQEQ literal in logOverallProcessingTime.
   */
  @LiveLiteralInfo(key = "Long\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12272)
  fun `Long$arg_1$call_EQEQ$$this$call_not$cond$if$fun_logOverallProcessingTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logOverallProcessingTime_class_ConfirmFragment
    }
    val cached = State_Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logOverallProcessingTime_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Long\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", 
Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logOverallProcessingTime_class_ConfirmFragment)
      State_Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logOverallProcessingTime_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  private var Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logOverallProcessingTime_class_ConfirmFragment: Long = 0L

  /**
   * Default 0L for the getLong literal in logOverallProcessingTime.
   */
  @LiveLiteralInfo(key = "Long\$arg-1\$call-getLong\$else\$when\$val-tmp1_elvis_lhs\$val-startTimeForOverallProcess\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12220)
  fun `Long$arg_1$call_getLong$else$when$val_tmp1_elvis_lhs$val_startTimeForOverallProcess$fun_logOverallProcessingTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment
    }
    val cached = State_Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment
    return if (cached == null) {
      val created = liveLiteral("Long\$arg-1\$call-getLong\$else\$when\$val-tmp1_elvis_lhs\$val-startTimeForOverallProcess\$fun-logOverallProcessingTime\$class-ConfirmFragment", 
Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment)
      State_Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment = created
      created.value
    } else cached.value
  }
  private var Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment: Long = 0L


    // Boolean$arg-0$call-setClickable-4$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment
    private var `Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setEnabled$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-$anonymous$$arg-0$call-apply$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-ConfirmFragment
    private var `Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setEnabled$branch$if$fun-submitOnClick$class-ConfirmFragment
    private var `Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-ConfirmFragment
    private var `Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreate$class-ConfirmFragment
    private var `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`: Boolean =
        true
    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreateView$class-ConfirmFragment
    private var `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`: Boolean =
        true
    // Boolean$arg-0$call-setVisible$else$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean =
        true
    // Boolean$arg-0$call-setVisible$branch$if-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean =
        true
    // Boolean$arg-0$call-setClickable-4$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setClickable-4$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setEnabled$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-$anonymous$$arg-0$call-apply$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setEnabled$branch$if$fun-submitOnClick$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreate$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreateView$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setVisible$branch$if-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setVisible$else$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? =
        null

    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreate$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreate\$class-ConfirmFragment",
        offset = 4733
    )
    /**
     * Default true, from the field declared above. This block's form picks the State with an if
     * expression and then reads value from whichever State it yields.
     */
    fun `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`
        }
        val cached = `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`
        // The null branch creates and stores a new State and yields it; the else branch yields the
        // cached one.
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreate\$class-ConfirmFragment",
                `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment` = created
            created
        } else {
            // The trailing value read applies to the result of the whole if expression, so both
            // branches return a Boolean value.
            cached
        }.value
    }

    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreateView$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreateView\$class-ConfirmFragment",
        offset = 5200
    )
    /**
     * Default true for onCreateView, separate from the onCreate setHasOptionsMenu key.
     */
    fun `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`
        }
        val cached = `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreateView\$class-ConfirmFragment",
                `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment` = created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when$fun-onPrepareOptionsMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisible\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when" +
            "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
        offset = 7682
    )
    /**
     * Default false. The key is built by joining two literal strings, which gives the same single
     * string the annotation uses.
     */
    fun `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setVisible\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when" +
                    "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisible\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1" +
            "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
        offset = 7897
    )
    /**
     * Default false for the when-1 setVisible branch literal.
     */
    fun `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setVisible\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1" +
                    "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setVisible$branch$if-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisible\$branch\$if-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
        offset = 8701
    )
    /**
     * Default true for the if-1 setVisible literal.
     */
    fun `Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setVisible\$branch\$if-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setVisible$else$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisible\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1" +
            "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
        offset = 8004
    )
    /**
     * Default true for the when-1 else setVisible literal.
     */
    fun `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setVisible\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1" +
                    "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setEnabled$branch$if$fun-submitOnClick$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setEnabled\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment",
        offset = 45070
    )
    /**
     * Default false for the setEnabled literal in submitOnClick.
     */
    fun `Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`
        }
        val cached = `State$Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setEnabled\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment",
                `Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setClickable-4$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setClickable-4\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener" +
            "\$fun-setUpFloatMenu\$class-ConfirmFragment",
        offset = 32759
    )
    /**
     * Default false for the setClickable-4 branch literal. The else side defaults to true.
     */
    fun `Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setClickable-4\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener" +
                    "\$fun-setUpFloatMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setClickable-4$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setClickable-4\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener" +
            "\$fun-setUpFloatMenu\$class-ConfirmFragment",
        offset = 33980
    )
    /**
     * Default true, from the field declared in the earlier default block.
     */
    fun `Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setClickable-4\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener" +
                    "\$fun-setUpFloatMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setEnabled$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-$anonymous$$arg-0$call-apply$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setEnabled\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1" +
            "\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when" +
            "\$fun-setUpViews\$class-ConfirmFragment",
        offset = 22082
    )
    /**
     * Default false. This key is built from three joined strings.
     */
    fun `Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setEnabled\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1" +
                    "\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when" +
                    "\$fun-setUpViews\$class-ConfirmFragment",
                `Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setHasFixedSize\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1" +
            "\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
        offset = 23713
    )
    /**
     * Default false for the setHasFixedSize literal in setUpAdapter.
     */
    fun `Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setHasFixedSize\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1" +
                    "\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
                `Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

  // String literals of the confirm screen's log calls
  // String literals
  private val `String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment` = "PHOTO_PROCESS"
  /**
   * The same text as the logConfirmFragmentSetUpTime literal just above, under a separate key.
   */
  private val `String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment` = "PHOTO_PROCESS"
  /**
   * Default text for the d literal in the delete path.
   */
  private val `String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment` = "MENU"
  /**
   * Default text for the checkBottom plus literal. The closing counterpart is two lines below.
   */
  private val `String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment` = "("
  /**
   * Default text for the title plus literal in onPrepareOptionsMenu.
   */
  private val `String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment` = "/"
  /**
   * Default text for the second checkBottom plus literal.
   */
  private val `String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment` = ")"
  private val `String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment` = ""
  /**
   * Default text for the onImageProcessingError d literal. The onImageProcessingFinish and
   * onRefreshBoxView literals follow.
   */
  private val `String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = "onPhotoProcessingError"
  private val `String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = "onPhotoProcessingFinish"
  private val `String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = "invalidateHUD"
  // String literals
  private var `State$String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment`: State<String>? = null
  /**
   * Flag off returns the stored text. Flag on returns the State's value for this key.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11949)
  fun `String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment`
    }
    val state = `State$String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment`
    // The null branch creates and stores the State; the else branch reads the cached State.
    return if (state == null) {
      val newState = liveLiteral("String\$arg-0\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", `String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment`)
      `State$String$arg-0$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment` = newState
      newState.value
    } else state.value
  }
  /**
   * The cache field is declared just before its accessor, as for every accessor in this block.
   */
  private var `State$String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment`: State<String>? = null
  /**
   * Same path under the logOverallProcessingTime key.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12618)
  fun `String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment`
    }
    val state = `State$String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment`
    return if (state == null) {
      val newState = liveLiteral("String\$arg-0\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", `String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment`)
      `State$String$arg-0$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment` = newState
      newState.value
    } else state.value
  }
  private var `State$String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`: State<String>? = null
  /**
   * Same path under the delete-path d key.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", offset = 37354)
  fun `String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`
    }
    val state = `State$String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`
    return if (state == null) {
      val newState = liveLiteral("String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", `String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`)
      `State$String$arg-0$call-d$fun-$anonymous$$arg-3$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment` = newState
      newState.value
    } else state.value
  }
  private var `State$String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`: State<String>? = null
  /**
   * Trace: flag off returns the stored text; flag on returns the State's value under this key.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$val-text\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkBottom\$class-ConfirmFragment", offset = 11219)
  fun `String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`
    }
    val state = `State$String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`
    return if (state == null) {
      val newState = liveLiteral("String\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$val-text\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkBottom\$class-ConfirmFragment", `String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`)
      `State$String$arg-0$call-plus$$this$call-plus$$this$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment` = newState
      newState.value
    } else state.value
  }
  private var `State$String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment`: State<String>? = null
  /**
   * Same path under the onPrepareOptionsMenu title key.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-title\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7344)
  fun `String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment`
    }
    val state = `State$String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment`
    return if (state == null) {
      val newState = liveLiteral("String\$arg-0\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-title\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment`)
      `State$String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment` = newState
      newState.value
    } else state.value
  }
  private var `State$String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`: State<String>? = null
  /**
   * Same path under the checkBottom text key.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$val-text\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkBottom\$class-ConfirmFragment", offset = 11251)
  fun `String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`
    }
    val state = `State$String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`
    return if (state == null) {
      val newState = liveLiteral("String\$arg-0\$call-plus\$val-text\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkBottom\$class-ConfirmFragment", `String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment`)
      `State$String$arg-0$call-plus$val-text$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-checkBottom$class-ConfirmFragment` = newState
      newState.value
    } else state.value
  }
  private var `State$String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`: State<String>? = null
  /**
   * Same path under the askConfirm arg-1 key.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", offset = 37270)
  fun `String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`
    }
    val state = `State$String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`
    return if (state == null) {
      val newState = liveLiteral("String\$arg-1\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", `String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment`)
      `State$String$arg-1$call-askConfirm$fun-$anonymous$$arg-0$call-let$else$when$fun-delete$class-ConfirmFragment` = newState
      newState.value
    } else state.value
  }
  private var `State$String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`: State<String>? = null
  /**
   * Same path under the onImageProcessingError key.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onImageProcessingError\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", offset = 43707)
  fun `String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
    }
    val state = `State$String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
    return if (state == null) {
      val newState = liveLiteral("String\$arg-1\$call-d\$fun-onImageProcessingError\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", `String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`)
      `State$String$arg-1$call-d$fun-onImageProcessingError$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = newState
      newState.value
    } else state.value
  }
  private var `State$String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`: State<String>? = null
  /**
   * Same path under the onImageProcessingFinish key.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", offset = 44242)
  fun `String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
    }
    val state = `State$String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
    return if (state == null) {
      val newState = liveLiteral("String\$arg-1\$call-d\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", `String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`)
      `State$String$arg-1$call-d$fun-onImageProcessingFinish$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = newState
      newState.value
    } else state.value
  }
  private var `State$String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`: State<String>? = null
  /**
   * Same path under the onRefreshBoxView key. This is the last accessor in the object.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onRefreshBoxView\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", offset = 43495)
  fun `String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
    }
    val state = `State$String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`
    return if (state == null) {
      val newState = liveLiteral("String\$arg-1\$call-d\$fun-onRefreshBoxView\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-imageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-initImageProcessor\$class-ConfirmFragment", `String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment`)
      `State$String$arg-1$call-d$fun-onRefreshBoxView$class-$no-name-provided$$arg-1$call-$init$$arg-0$call-$set-imageProcessor$$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-initImageProcessor$class-ConfirmFragment` = newState
      newState.value
    } else state.value
  }
}
