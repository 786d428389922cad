/*
 * Supplies thirty-five fixed values (nine Boolean, four Float, nine Int, one Long and twelve
 * String) through accessors on a singleton, so that each value can stay fixed or be replaced at
 * run time through a Compose State. Every accessor reads the global isLiveLiteralsEnabled flag
 * first. When the flag is off, the accessor returns its private backing field and creates no
 * State. When it is on, the first call gets a State from liveLiteral, keyed by the same text as
 * its @LiveLiteralInfo key and seeded with the backing value. It caches that State in a paired
 * nullable field and returns the State's value. Accessors share no fields with each other and can
 * be called in any order.
 */
package com.tortavik.lens.camera.capture

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each accessor returns its constant, or a live-editable State of it when live literals are enabled.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/capture/CameraManager.kt")
internal object `LiveLiterals$CameraManagerKt` {
  /**
   * The backing constant for the accessor below is true. The object only reads this field and
   * never writes it, so its initializer is what callers get while the flag is off. It is also the
   * seed of the State when the flag is on.
   */
  private var `Boolean$arg_0$call_$set_isTorchOn$$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`: Boolean =
      true
  /**
   * Stays null until the first call that sees live literals enabled. Within this object it is
   * written only inside the accessor's null branch, so once it is set it is never cleared, and
   * every later enabled call is answered by the same State object.
   */
  private var `State$Boolean$arg_0$call_$set_isTorchOn$$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`: State<Boolean>? =
      null
  /**
   * The key text here matches the string passed to liveLiteral in the body character for
   * character, with hyphens where the Kotlin identifiers use underscores. If one is changed
   * without the other, the annotation and the cached State would name different entries.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isTorchOn\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-runOnUiThread\$else\$when\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$arg-1\$call-setAnalyzer\$fun-createUseCasesForCamera\$class-CameraManager", offset = 6359)
  fun `Boolean$arg_0$call_$set_isTorchOn$$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`():
      Boolean {
    // Fast path: with the flag off, the field is returned directly and the State field is neither
    // read nor created. It therefore stays null for as long as every call sees the flag off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_isTorchOn$$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`
    }
    // Copying the field into a local lets Kotlin smart-cast it to a non-null State after the if
    // block. The null check and the final read of value then act on one reference.
    var state = `State$Boolean$arg_0$call_$set_isTorchOn$$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`
    // Only the first enabled call takes this branch. For example, the first call finds null, calls
    // liveLiteral(key, true), stores the result and returns true. The second call finds the stored
    // State and goes straight to the return.
    if (state == null) {
      // The State starts out equal to the constant because the current backing value is passed as
      // the seed. A later update for this key reaches callers through the State's value, while the
      // private field keeps its original value.
      state = liveLiteral("Boolean\$arg-0\$call-\$set-isTorchOn\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-runOnUiThread\$else\$when\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$arg-1\$call-setAnalyzer\$fun-createUseCasesForCamera\$class-CameraManager",
        `Boolean$arg_0$call_$set_isTorchOn$$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`)
      // Storing the State means later calls reuse it instead of calling liveLiteral again on every
      // read.
      `State$Boolean$arg_0$call_$set_isTorchOn$$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager` =
        state
    }
    // Returns whatever the State holds now, which equals the constant until the State is updated.
    // If the flag later reads false, the fast path returns the plain field again and the cached
    // State is ignored.
    return state.value
  }
  /**
   * This starts as false. The next entry, whose key differs only in its enclosing function, starts
   * as true. Each has its own field, State and key, so changing one leaves the other as it was.
   */
  private var `Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`:
      Boolean =
    false
  /**
   * This cache follows the same null-until-first-enabled-call rule as every other State field
   * here.
   */
  private var `State$Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`:
      State<Boolean>? =
    null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-takingPhoto\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-startCamera\$class-CameraManager", offset = 1476)
  fun `Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`():
      Boolean {
    // With the flag off, this returns false without allocating anything.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`
    }
    var state = `State$Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`
    if (state == null) {
      // Seeds the State with false, so the first enabled call still returns false unless the entry
      // has already been updated under this key.
      state = liveLiteral("Boolean\$arg-0\$call-\$set-takingPhoto\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-startCamera\$class-CameraManager",
        `Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`)
      `State$Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager` =
        state
    }
    // The Boolean comes from the State's value, so after an update to true every later enabled
    // call returns true while the backing field still reads false.
    return state.value
  }
  /**
   * This starts as true, the opposite of the entry just above. They are separate keys, so each can
   * be changed on its own.
   */
  private var `Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      Boolean =
    true
  private var `State$Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      State<Boolean>? =
    null
  /**
   * This key differs from the previous entry's key only in its enclosing function segment, and
   * that difference alone keeps the two States apart.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-takingPhoto\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager", offset = 17406)
  fun `Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    }
    var state = `State$Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    // On the first enabled call the cache is empty and gets filled with a State holding true.
    // Every enabled call after that reads that State.
    if (state == null) {
      state = liveLiteral("Boolean\$arg-0\$call-\$set-takingPhoto\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager",
        `Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`)
      `State$Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * This starts as false. Three Boolean entries in this object start as false; the other six start
   * as true.
   */
  private var `Boolean$arg_0$call_$set_takingPhoto$$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      Boolean =
    false
  private var `State$Boolean$arg_0$call_$set_takingPhoto$$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      State<Boolean>? =
    null
  /**
   * This is the longest Boolean key in the object. It has to be copied exactly into the
   * liveLiteral call below.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-takingPhoto\$\$fun-onError\$class-\$no-name-provided\$\$arg-1\$call-takePicture\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager", offset = 19291)
  fun `Boolean$arg_0$call_$set_takingPhoto$$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_takingPhoto$$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    }
    var state = `State$Boolean$arg_0$call_$set_takingPhoto$$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    // Being null here means no enabled call has happened yet for this entry. The branch requests
    // the State once and stores it.
    if (state == null) {
      state = liveLiteral("Boolean\$arg-0\$call-\$set-takingPhoto\$\$fun-onError\$class-\$no-name-provided\$\$arg-1\$call-takePicture\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager",
        `Boolean$arg_0$call_$set_takingPhoto$$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`)
      `State$Boolean$arg_0$call_$set_takingPhoto$$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager` =
        state
    }
    // Returns false until this key's State is changed. Later edits to the other false-valued
    // entries do not affect it.
    return state.value
  }
  /**
   * The backing value is true. In the fast path the accessor returns this field as it is.
   */
  private var `Boolean$arg_0$call_enableTorch$else$when$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`:
      Boolean =
    true
  /**
   * Nullable because the State is created lazily. Before the first enabled call there is no State
   * for this key.
   */
  private var `State$Boolean$arg_0$call_enableTorch$else$when$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`:
      State<Boolean>? =
    null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-enableTorch\$else\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-runOnUiThread\$else\$when\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$arg-1\$call-setAnalyzer\$fun-createUseCasesForCamera\$class-CameraManager", offset = 6309)
  fun `Boolean$arg_0$call_enableTorch$else$when$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_enableTorch$else$when$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`
    }
    var state = `State$Boolean$arg_0$call_enableTorch$else$when$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`
    if (state == null) {
      // The seed is read from the backing field at the moment of the first enabled call, so the
      // State starts as true.
      state = liveLiteral("Boolean\$arg-0\$call-enableTorch\$else\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-runOnUiThread\$else\$when\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$arg-1\$call-setAnalyzer\$fun-createUseCasesForCamera\$class-CameraManager",
        `Boolean$arg_0$call_enableTorch$else$when$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`)
      `State$Boolean$arg_0$call_enableTorch$else$when$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * This starts as true. Its key is one of the shorter ones, but the accessor follows the same
   * fast-path-then-cache steps as the longer ones.
   */
  private var `Boolean$arg_0$call_setImageProcessorBusy$fun_checkSelectedDocumentType$class_CameraManager`:
      Boolean =
    true
  private var `State$Boolean$arg_0$call_setImageProcessorBusy$fun_checkSelectedDocumentType$class_CameraManager`:
      State<Boolean>? =
    null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setImageProcessorBusy\$fun-checkSelectedDocumentType\$class-CameraManager", offset = 9235)
  fun `Boolean$arg_0$call_setImageProcessorBusy$fun_checkSelectedDocumentType$class_CameraManager`():
      Boolean {
    // Returns true right away when the flag is off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_setImageProcessorBusy$fun_checkSelectedDocumentType$class_CameraManager`
    }
    var state = `State$Boolean$arg_0$call_setImageProcessorBusy$fun_checkSelectedDocumentType$class_CameraManager`
    if (state == null) {
      // Creates the State for this key from the value true and stores it on the next line.
      state = liveLiteral("Boolean\$arg-0\$call-setImageProcessorBusy\$fun-checkSelectedDocumentType\$class-CameraManager",
        `Boolean$arg_0$call_setImageProcessorBusy$fun_checkSelectedDocumentType$class_CameraManager`)
      `State$Boolean$arg_0$call_setImageProcessorBusy$fun_checkSelectedDocumentType$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * This starts as false. Because it is a Boolean, whichever caller uses it gets a plain true or
   * false, whether from the field or from the State.
   */
  private var `Boolean$arg_1$call_EQEQ$cond$if$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      Boolean =
    false
  private var `State$Boolean$arg_1$call_EQEQ$cond$if$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      State<Boolean>? =
    null
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager", offset = 4401)
  fun `Boolean$arg_1$call_EQEQ$cond$if$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`():
      Boolean {
    // When the flag is off, this returns false without creating a State.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_EQEQ$cond$if$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    }
    var state = `State$Boolean$arg_1$call_EQEQ$cond$if$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    // Only the first enabled call reaches the liveLiteral request; every later call finds the
    // cached State and skips it.
    if (state == null) {
      state = liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager",
        `Boolean$arg_1$call_EQEQ$cond$if$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`)
      `State$Boolean$arg_1$call_EQEQ$cond$if$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * This starts as true. Like every entry, the value does not depend on the entry before it or
   * after it.
   */
  private var `Boolean$arg_2$call_startFadeOutAnimation$fun_$anonymous$$arg_0$call_apply$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      Boolean =
    true
  private var `State$Boolean$arg_2$call_startFadeOutAnimation$fun_$anonymous$$arg_0$call_apply$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      State<Boolean>? =
    null
  @LiveLiteralInfo(key = "Boolean\$arg-2\$call-startFadeOutAnimation\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager", offset = 4745)
  fun `Boolean$arg_2$call_startFadeOutAnimation$fun_$anonymous$$arg_0$call_apply$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`():
      Boolean {
    // The flag is read on every call, so the flag's value at the time of each call decides which
    // branch runs.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_2$call_startFadeOutAnimation$fun_$anonymous$$arg_0$call_apply$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    }
    var state = `State$Boolean$arg_2$call_startFadeOutAnimation$fun_$anonymous$$arg_0$call_apply$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-2\$call-startFadeOutAnimation\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager",
        `Boolean$arg_2$call_startFadeOutAnimation$fun_$anonymous$$arg_0$call_apply$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`)
      `State$Boolean$arg_2$call_startFadeOutAnimation$fun_$anonymous$$arg_0$call_apply$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager` =
        state
    }
    // Returns the State's current Boolean, which is true until this key is updated.
    return state.value
  }
  /**
   * This starts as true. Its key has no call or argument segment, unlike most Boolean keys here.
   */
  private var `Boolean$branch$when$cond_5$when$fun_checkSelectedDocumentType$class_CameraManager`:
      Boolean =
    true
  private var `State$Boolean$branch$when$cond_5$when$fun_checkSelectedDocumentType$class_CameraManager`:
      State<Boolean>? =
    null
  /**
   * The offset is a positive number, as for every entry except the class-level Int one further
   * down.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-5\$when\$fun-checkSelectedDocumentType\$class-CameraManager", offset = 9959)
  fun `Boolean$branch$when$cond_5$when$fun_checkSelectedDocumentType$class_CameraManager`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond_5$when$fun_checkSelectedDocumentType$class_CameraManager`
    }
    var state = `State$Boolean$branch$when$cond_5$when$fun_checkSelectedDocumentType$class_CameraManager`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when\$cond-5\$when\$fun-checkSelectedDocumentType\$class-CameraManager",
        `Boolean$branch$when$cond_5$when$fun_checkSelectedDocumentType$class_CameraManager`)
      `State$Boolean$branch$when$cond_5$when$fun_checkSelectedDocumentType$class_CameraManager` =
        state
    }
    // This is the last Boolean accessor. It returns true unless the State for its key holds
    // something else.
    return state.value
  }
  /**
   * A Float of 1.0f. The accessor two entries below also starts at 1.0f, but under a different key
   * with its own State.
   */
  private var `Float$arg_0$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`:
      Float =
    1.0f
  /**
   * Typed State<Float>, so the value is returned as a Float with no conversion. An update stored
   * in this State is returned exactly as stored.
   */
  private var `State$Float$arg_0$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`:
      State<Float>? =
    null
  @LiveLiteralInfo(key = "Float\$arg-0\$call-\$init\$\$\$this\$call-createPoint\$val-autoFocusPoint\$fun-startAutoFocusing\$class-CameraManager", offset = 7302)
  fun `Float$arg_0$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`():
      Float {
    // With the flag off, this returns 1.0f straight from the field.
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`
    }
    var state = `State$Float$arg_0$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`
    if (state == null) {
      // The seed is 1.0f. For example, if the State is later set to 0.8f, later enabled calls
      // return 0.8f while the field stays 1.0f.
      state = liveLiteral("Float\$arg-0\$call-\$init\$\$\$this\$call-createPoint\$val-autoFocusPoint\$fun-startAutoFocusing\$class-CameraManager",
        `Float$arg_0$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`)
      `State$Float$arg_0$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * A Float of 0.5f, which is half the 1.0f of the entry above. The accessor two entries below
   * also starts at 0.5f.
   */
  private var `Float$arg_0$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`:
      Float =
    0.5f
  private var `State$Float$arg_0$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`:
      State<Float>? =
    null
  /**
   * This offset is a little higher than the 1.0f entries' offsets; it is stored only in the
   * annotation and is not read by the accessor.
   */
  @LiveLiteralInfo(key = "Float\$arg-0\$call-createPoint\$val-autoFocusPoint\$fun-startAutoFocusing\$class-CameraManager", offset = 7335)
  fun `Float$arg_0$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`():
      Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`
    }
    var state = `State$Float$arg_0$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`
    if (state == null) {
      // Creates this key's State seeded with 0.5f. It stays separate from the other 0.5f entry.
      state = liveLiteral("Float\$arg-0\$call-createPoint\$val-autoFocusPoint\$fun-startAutoFocusing\$class-CameraManager",
        `Float$arg_0$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`)
      `State$Float$arg_0$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager` =
        state
    }
    // Returns 0.5f until the State changes.
    return state.value
  }
  /**
   * 1.0f again, in the same Float group as the three entries around it. Its key differs from the
   * first 1.0f entry only in the argument index segment.
   */
  private var `Float$arg_1$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`:
      Float =
    1.0f
  private var `State$Float$arg_1$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`:
      State<Float>? =
    null
  @LiveLiteralInfo(key = "Float\$arg-1\$call-\$init\$\$\$this\$call-createPoint\$val-autoFocusPoint\$fun-startAutoFocusing\$class-CameraManager", offset = 7306)
  fun `Float$arg_1$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`():
      Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_1$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`
    }
    var state = `State$Float$arg_1$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`
    if (state == null) {
      // Fills the cache on the first enabled call. Later calls return the same State's value
      // without calling liveLiteral again.
      state = liveLiteral("Float\$arg-1\$call-\$init\$\$\$this\$call-createPoint\$val-autoFocusPoint\$fun-startAutoFocusing\$class-CameraManager",
        `Float$arg_1$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`)
      `State$Float$arg_1$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * 0.5f, paired with the other 0.5f entry but kept separate by its argument index segment.
   */
  private var `Float$arg_1$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`:
      Float =
    0.5f
  private var `State$Float$arg_1$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`:
      State<Float>? =
    null
  @LiveLiteralInfo(key = "Float\$arg-1\$call-createPoint\$val-autoFocusPoint\$fun-startAutoFocusing\$class-CameraManager", offset = 7340)
  fun `Float$arg_1$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`():
      Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_1$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`
    }
    var state = `State$Float$arg_1$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`
    if (state == null) {
      // The seed is 0.5f. After this assignment, the State, not the field, decides the enabled
      // result.
      state = liveLiteral("Float\$arg-1\$call-createPoint\$val-autoFocusPoint\$fun-startAutoFocusing\$class-CameraManager",
        `Float$arg_1$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`)
      `State$Float$arg_1$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * An Int of 0. The entry with arg-1 in the same key position also starts at 0, and each has its
   * own cache.
   */
  private var `Int$arg_0$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      Int =
    0
  private var `State$Int$arg_0$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      State<Int>? =
    null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$branch\$when\$val-captureSize\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager", offset = 4964)
  fun `Int$arg_0$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`():
      Int {
    // Returns 0 from the field when the flag is off.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    }
    var state = `State$Int$arg_0$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    if (state == null) {
      // The State starts at 0. For example, after an update to 1280, enabled calls return 1280
      // while this field still holds 0.
      state = liveLiteral("Int\$arg-0\$call-\$init\$\$branch\$when\$val-captureSize\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager",
        `Int$arg_0$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`)
      `State$Int$arg_0$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * An Int of 255. The accessor returns it unchanged; nothing here clamps or checks the range of
   * an updated value.
   */
  private var `Int$arg_0$call_and$fun_$anonymous$$arg_0$call_map$val_pixels$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`:
      Int =
    255
  private var `State$Int$arg_0$call_and$fun_$anonymous$$arg_0$call_map$val_pixels$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`:
      State<Int>? =
    null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-and\$fun-\$anonymous\$\$arg-0\$call-map\$val-pixels\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$arg-1\$call-setAnalyzer\$fun-createUseCasesForCamera\$class-CameraManager", offset = 6053)
  fun `Int$arg_0$call_and$fun_$anonymous$$arg_0$call_map$val_pixels$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`():
      Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 255 directly.
      return `Int$arg_0$call_and$fun_$anonymous$$arg_0$call_map$val_pixels$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`
    }
    var state = `State$Int$arg_0$call_and$fun_$anonymous$$arg_0$call_map$val_pixels$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`
    if (state == null) {
      // Seeds the State with 255, and the next line caches it.
      state = liveLiteral("Int\$arg-0\$call-and\$fun-\$anonymous\$\$arg-0\$call-map\$val-pixels\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$arg-1\$call-setAnalyzer\$fun-createUseCasesForCamera\$class-CameraManager",
        `Int$arg_0$call_and$fun_$anonymous$$arg_0$call_map$val_pixels$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`)
      `State$Int$arg_0$call_and$fun_$anonymous$$arg_0$call_map$val_pixels$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager` =
        state
    }
    // Any Int stored in the State is returned as it is, including values outside the original 255.
    return state.value
  }
  /**
   * An Int of 1000. For example, with the flag off the accessor returns 1000. With the flag on and
   * the State updated to 2000, calls return 2000 while this field still reads 1000.
   */
  private var `Int$arg_0$call_div$val_totalTime$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      Int =
    1000
  private var `State$Int$arg_0$call_div$val_totalTime$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      State<Int>? =
    null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-totalTime\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager", offset = 19679)
  fun `Int$arg_0$call_div$val_totalTime$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$val_totalTime$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    }
    // Read once into a local so one reference serves both the null check and the value read.
    var state = `State$Int$arg_0$call_div$val_totalTime$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    if (state == null) {
      // The first enabled call creates the State from 1000 under this key.
      state = liveLiteral("Int\$arg-0\$call-div\$val-totalTime\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager",
        `Int$arg_0$call_div$val_totalTime$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`)
      `State$Int$arg_0$call_div$val_totalTime$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager` =
        state
    }
    // Returns the State's Int. A zero stored here would be returned like any other value, since
    // this accessor does no checking.
    return state.value
  }
  /**
   * An Int of 1. The entry right after it also starts at 1, and its key differs only in the call
   * segments before the function part.
   */
  private var `Int$arg_0$call_format$1$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      Int =
    1
  private var `State$Int$arg_0$call_format$1$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      State<Int>? =
    null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-format\$1\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager", offset = 19876)
  fun `Int$arg_0$call_format$1$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_format$1$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    }
    var state = `State$Int$arg_0$call_format$1$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    if (state == null) {
      // Seeds with 1. Updating this key leaves the neighbouring 1-valued entry unchanged.
      state = liveLiteral("Int\$arg-0\$call-format\$1\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager",
        `Int$arg_0$call_format$1$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`)
      `State$Int$arg_0$call_format$1$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * An Int of 1 under its own key and State, independent of the entry above.
   */
  private var `Int$arg_0$call_format$1$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      Int =
    1
  private var `State$Int$arg_0$call_format$1$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      State<Int>? =
    null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-format\$1\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager", offset = 20089)
  fun `Int$arg_0$call_format$1$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_format$1$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    }
    var state = `State$Int$arg_0$call_format$1$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    if (state == null) {
      // Creates and stores the State for this key on the first enabled call.
      state = liveLiteral("Int\$arg-0\$call-format\$1\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager",
        `Int$arg_0$call_format$1$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`)
      `State$Int$arg_0$call_format$1$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * An Int of 0, the third Int entry whose backing value is 0.
   */
  private var `Int$arg_0$call_get$val_planeProxy$fun_imageProxyToByteArray$class_CameraManager`:
      Int =
    0
  private var `State$Int$arg_0$call_get$val_planeProxy$fun_imageProxyToByteArray$class_CameraManager`:
      State<Int>? =
    null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-planeProxy\$fun-imageProxyToByteArray\$class-CameraManager", offset = 21465)
  fun `Int$arg_0$call_get$val_planeProxy$fun_imageProxyToByteArray$class_CameraManager`():
      Int {
    if (!isLiveLiteralsEnabled) {
      // Returns 0 without creating a State when the flag is off.
      return `Int$arg_0$call_get$val_planeProxy$fun_imageProxyToByteArray$class_CameraManager`
    }
    var state = `State$Int$arg_0$call_get$val_planeProxy$fun_imageProxyToByteArray$class_CameraManager`
    if (state == null) {
      // The State starts at 0 and is cached on the next line.
      state = liveLiteral("Int\$arg-0\$call-get\$val-planeProxy\$fun-imageProxyToByteArray\$class-CameraManager",
        `Int$arg_0$call_get$val_planeProxy$fun_imageProxyToByteArray$class_CameraManager`)
      `State$Int$arg_0$call_get$val_planeProxy$fun_imageProxyToByteArray$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * An Int of 0 with arg-1 in its key, the counterpart of the arg-0 entry that also starts at 0.
   */
  private var `Int$arg_1$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      Int =
    0
  private var `State$Int$arg_1$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      State<Int>? =
    null
  @LiveLiteralInfo(key = "Int\$arg-1\$call-\$init\$\$branch\$when\$val-captureSize\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager", offset = 4967)
  fun `Int$arg_1$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    }
    var state = `State$Int$arg_1$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    if (state == null) {
      // This key's State is separate, so updating it to a non-zero value leaves the arg-0 entry at
      // 0.
      state = liveLiteral("Int\$arg-1\$call-\$init\$\$branch\$when\$val-captureSize\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager",
        `Int$arg_1$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`)
      `State$Int$arg_1$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * An Int of 100. The accessor returns it without bounds checks, so any Int placed in the State
   * later is passed on unchanged.
   */
  private var `Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      Int =
    100
  private var `State$Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      State<Int>? =
    null
  @LiveLiteralInfo(key = "Int\$arg-1\$call-compress\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager", offset = 17834)
  fun `Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`():
      Int {
    if (!isLiveLiteralsEnabled) {
      // With the flag off, this returns 100.
      return `Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    }
    var state = `State$Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    if (state == null) {
      // Seeds with 100. If the State later holds 90, enabled calls return 90 and the field still
      // holds 100.
      state = liveLiteral("Int\$arg-1\$call-compress\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager",
        `Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`)
      `State$Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * An Int of 8 under the shortest key in the object, which has no call or function segments.
   */
  private var `Int$class_CameraManager`: Int = 8
  private var `State$Int$class_CameraManager`: State<Int>? = null
  /**
   * This is the only entry whose offset is -1; every other entry has a positive offset.
   */
  @LiveLiteralInfo(key = "Int\$class-CameraManager", offset = -1)
  fun `Int$class_CameraManager`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_CameraManager`
    }
    var state = `State$Int$class_CameraManager`
    if (state == null) {
      // Uses the same liveLiteral-then-cache steps as the longer keys, seeded with 8.
      state = liveLiteral("Int\$class-CameraManager", `Int$class_CameraManager`)
      `State$Int$class_CameraManager` = state
    }
    return state.value
  }
  /**
   * The only Long entry, 500L. Its State is typed State<Long>, so the value stays a Long in both
   * branches.
   */
  private var `Long$arg_0$call_sleep$fun_$anonymous$$arg_0$call_run$fun_$anonymous$$arg_0$call_run$branch$when_1$try$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`:
      Long =
    500L
  private var `State$Long$arg_0$call_sleep$fun_$anonymous$$arg_0$call_run$fun_$anonymous$$arg_0$call_run$branch$when_1$try$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`:
      State<Long>? =
    null
  @LiveLiteralInfo(key = "Long\$arg-0\$call-sleep\$fun-\$anonymous\$\$arg-0\$call-run\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when-1\$try\$fun-\$anonymous\$\$arg-0\$call-addListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-startCamera\$class-CameraManager", offset = 2662)
  fun `Long$arg_0$call_sleep$fun_$anonymous$$arg_0$call_run$fun_$anonymous$$arg_0$call_run$branch$when_1$try$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`():
      Long {
    // With the flag off, this returns 500L from the field.
    if (!isLiveLiteralsEnabled) {
      return `Long$arg_0$call_sleep$fun_$anonymous$$arg_0$call_run$fun_$anonymous$$arg_0$call_run$branch$when_1$try$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`
    }
    var state = `State$Long$arg_0$call_sleep$fun_$anonymous$$arg_0$call_run$fun_$anonymous$$arg_0$call_run$branch$when_1$try$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`
    if (state == null) {
      // This is the longest key in the object. The State starts at 500L and is cached below.
      state = liveLiteral("Long\$arg-0\$call-sleep\$fun-\$anonymous\$\$arg-0\$call-run\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when-1\$try\$fun-\$anonymous\$\$arg-0\$call-addListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-startCamera\$class-CameraManager",
        `Long$arg_0$call_sleep$fun_$anonymous$$arg_0$call_run$fun_$anonymous$$arg_0$call_run$branch$when_1$try$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`)
      `State$Long$arg_0$call_sleep$fun_$anonymous$$arg_0$call_run$fun_$anonymous$$arg_0$call_run$branch$when_1$try$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager` =
        state
    }
    // Returns the Long currently in the State. For example, after an update to 250L, enabled calls
    // return 250L.
    return state.value
  }
  /**
   * A String that ends with a space. The space is part of the constant, and the State is seeded
   * with the exact text including it.
   */
  private var `String$0$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      String =
    "Camera capture resolution "
  private var `State$String$0$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager", offset = 5043)
  fun `String$0$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`():
      String {
    // With the flag off, this returns the exact backing text.
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    }
    var state = `State$String$0$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    if (state == null) {
      // Seeds the State with this String. An update replaces the whole text; the backing field is
      // not changed.
      state = liveLiteral("String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager",
        `String$0$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`)
      `State$String$0$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * This text is identical to the String entry whose key names the d call inside the same
   * function. The two keys differ, so each has its own State, and updating one leaves the other's
   * text as it was.
   */
  private var `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      String =
    "Taking a photo to process - Finished, time in seconds: "
  private var `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager", offset = 19802)
  fun `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    }
    var state = `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    if (state == null) {
      // Creates this key's State from its own copy of the text, independent of the matching entry
      // further down.
      state = liveLiteral("String\$0\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager",
        `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`)
      `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * This text is identical to another entry further down, with a different key. The two keep
   * separate States and can diverge once either is updated.
   */
  private var `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      String =
    "Device camera angle: "
  private var `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager", offset = 18274)
  fun `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    }
    var state = `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    if (state == null) {
      // The State for this key starts with the backing text and is stored on the next line.
      state = liveLiteral("String\$0\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager",
        `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`)
      `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * The same text as the appendLog entry above, but under a key with arg-1 and call-d. It is
   * cached in its own State field.
   */
  private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      String =
    "Taking a photo to process - Finished, time in seconds: "
  private var `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager", offset = 20015)
  fun `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    }
    var state = `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    if (state == null) {
      // Seeds from this entry's own field, so the two identical texts start equal but are not
      // linked.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager",
        `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`)
      `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * This text matches the earlier entry with the same text; it is kept apart by its key and its
   * own State.
   */
  private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      String =
    "Device camera angle: "
  private var `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager", offset = 18196)
  fun `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    }
    var state = `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    if (state == null) {
      // This key's offset is lower than its matching entry's, but the accessor ignores offsets and
      // works only with the key string.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager",
        `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`)
      `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * A String that ends with a space. The accessor returns it as it is, with no trimming.
   */
  private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      String =
    "Camera state: "
  private var `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager", offset = 4256)
  fun `String$0$str$arg_1$call_d$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    }
    var state = `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    if (state == null) {
      // The first enabled call stores a State holding this text, and later enabled calls read it
      // from that State.
      state = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager",
        `String$0$str$arg_1$call_d$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`)
      `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * A short String that ends with a colon and a space. Like every String entry here, it is
   * returned exactly as stored.
   */
  private var `String$0$str$arg_1$call_e$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      String =
    "Error: "
  private var `State$String$0$str$arg_1$call_e$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-e\$fun-onError\$class-\$no-name-provided\$\$arg-1\$call-takePicture\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager", offset = 19393)
  fun `String$0$str$arg_1$call_e$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_e$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    }
    var state = `State$String$0$str$arg_1$call_e$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`
    if (state == null) {
      // The key contains $no-name-provided, which must be copied exactly like every other segment.
      state = liveLiteral("String\$0\$str\$arg-1\$call-e\$fun-onError\$class-\$no-name-provided\$\$arg-1\$call-takePicture\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-takePhoto\$class-CameraManager",
        `String$0$str$arg_1$call_e$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`)
      `State$String$0$str$arg_1$call_e$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * A one-character String. Its key has segment 2 where the other String entries in its group have
   * 0.
   */
  private var `String$2$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      String =
    "x"
  private var `State$String$2$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$2\$str\$arg-0\$call-appendLog\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager", offset = 5089)
  fun `String$2$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    }
    var state = `State$String$2$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`
    if (state == null) {
      // Seeds the State with the one-character text. An update can replace it with a text of any
      // length.
      state = liveLiteral("String\$2\$str\$arg-0\$call-appendLog\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-handleCameraStreamStates\$class-CameraManager",
        `String$2$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`)
      `State$String$2$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * An all-capitals String. The accessor neither checks nor changes its content.
   */
  private var `String$arg_0$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      String =
    "PHOTO_PROCESS"
  private var `State$String$arg_0$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager", offset = 19982)
  fun `String$arg_0$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    }
    var state = `State$String$arg_0$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`
    if (state == null) {
      // Creates this key's State from the backing text on the first enabled call.
      state = liveLiteral("String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-logTimePhoto\$class-CameraManager",
        `String$arg_0$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`)
      `State$String$arg_0$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * A message String, returned unchanged in both branches.
   */
  private var `String$arg_1$call_e$catch$branch$if$fun_$anonymous$$arg_0$call_setOnTouchListener$fun_$anonymous$$arg_0$call_apply$fun_startFocusOnClick$class_CameraManager`:
      String =
    "Can't do manual focus"
  private var `State$String$arg_1$call_e$catch$branch$if$fun_$anonymous$$arg_0$call_setOnTouchListener$fun_$anonymous$$arg_0$call_apply$fun_startFocusOnClick$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$catch\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnTouchListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-startFocusOnClick\$class-CameraManager", offset = 8947)
  fun `String$arg_1$call_e$catch$branch$if$fun_$anonymous$$arg_0$call_setOnTouchListener$fun_$anonymous$$arg_0$call_apply$fun_startFocusOnClick$class_CameraManager`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_e$catch$branch$if$fun_$anonymous$$arg_0$call_setOnTouchListener$fun_$anonymous$$arg_0$call_apply$fun_startFocusOnClick$class_CameraManager`
    }
    var state = `State$String$arg_1$call_e$catch$branch$if$fun_$anonymous$$arg_0$call_setOnTouchListener$fun_$anonymous$$arg_0$call_apply$fun_startFocusOnClick$class_CameraManager`
    if (state == null) {
      // Requests and caches the State for this key the first time the flag is seen on.
      state = liveLiteral("String\$arg-1\$call-e\$catch\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnTouchListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-startFocusOnClick\$class-CameraManager",
        `String$arg_1$call_e$catch$branch$if$fun_$anonymous$$arg_0$call_setOnTouchListener$fun_$anonymous$$arg_0$call_apply$fun_startFocusOnClick$class_CameraManager`)
      `State$String$arg_1$call_e$catch$branch$if$fun_$anonymous$$arg_0$call_setOnTouchListener$fun_$anonymous$$arg_0$call_apply$fun_startFocusOnClick$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * Another message String. Its own key and State keep it separate from the other message entries.
   */
  private var `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`:
      String =
    "Unable to load camera"
  private var `State$String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$catch\$fun-\$anonymous\$\$arg-0\$call-addListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-startCamera\$class-CameraManager", offset = 2961)
  fun `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`
    }
    var state = `State$String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`
    if (state == null) {
      // The State starts with this text. If it is later updated, enabled calls return the new
      // text.
      state = liveLiteral("String\$arg-1\$call-e\$catch\$fun-\$anonymous\$\$arg-0\$call-addListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-startCamera\$class-CameraManager",
        `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`)
      `State$String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager` =
        state
    }
    return state.value
  }
  /**
   * The last String entry, returned as it stands while the flag is off.
   */
  private var `String$arg_1$call_e$catch$fun_startAutoFocusing$class_CameraManager`:
      String =
    "Can't do auto focus"
  private var `State$String$arg_1$call_e$catch$fun_startAutoFocusing$class_CameraManager`:
      State<String>? =
    null
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$catch\$fun-startAutoFocusing\$class-CameraManager", offset = 7780)
  fun `String$arg_1$call_e$catch$fun_startAutoFocusing$class_CameraManager`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_e$catch$fun_startAutoFocusing$class_CameraManager`
    }
    var state = `State$String$arg_1$call_e$catch$fun_startAutoFocusing$class_CameraManager`
    if (state == null) {
      // Creates and stores this key's State on the first enabled call.
      state = liveLiteral("String\$arg-1\$call-e\$catch\$fun-startAutoFocusing\$class-CameraManager",
        `String$arg_1$call_e$catch$fun_startAutoFocusing$class_CameraManager`)
      `State$String$arg_1$call_e$catch$fun_startAutoFocusing$class_CameraManager` =
        state
    }
    // Returns the cached State's text. Once the cache is set, it is never cleared within this
    // object.
    return state.value
  }
}
