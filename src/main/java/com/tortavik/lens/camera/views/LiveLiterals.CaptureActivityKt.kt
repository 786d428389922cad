/*
 * Serves ten literal values (seven Boolean, one Int and two String) through one pattern repeated
 * for each. Every literal has a private field with the built-in value, a public getter annotated
 * with its key and offset, and a private nullable State cache. A getter checks
 * isLiveLiteralsEnabled on every call. When the flag is off, the getter returns the field
 * directly; when it is on, the getter fills its cache once through liveLiteral(key, field) and
 * reads that State from then on. Entries share nothing but the global flag, and no call order is
 * needed, since each getter creates its own State on demand.
 */
package com.tortavik.lens.camera.views

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of CaptureActivity; each getter returns the built-in value unless live literals are
// enabled, in which case the value is read from a lazily created, editable State.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/CaptureActivity.kt")
object `LiveLiterals$CaptureActivityKt` {
  /**
   * Built-in value, true here. It is returned whenever live literals are off, and it is also the
   * default handed to liveLiteral when the State is first created.
   */
  private var `Boolean$arg_0$call_$set_isCameraOpen$$branch$if$fun_openCamera$class_CaptureActivity`: Boolean = true
  /**
   * The key must be the same text as the string passed to liveLiteral inside the getter, because
   * the annotation and the State are tied to each other only by that text. The "\$" escapes put
   * literal dollar signs into the key, while the hyphens stand where the identifier has
   * underscores.
   */
  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-isCameraOpen\$\$branch\$if\$fun-openCamera\$class-CaptureActivity",
    offset = 6556
  )
  /**
   * Worked case: with the flag off, this returns true from the field. With the flag on, the first
   * call creates a State holding true and returns true, and later calls return whatever that State
   * holds at the time.
   */
  fun `Boolean$arg_0$call_$set_isCameraOpen$$branch$if$fun_openCamera$class_CaptureActivity`(): Boolean {
    // The flag is read on every call rather than once. If it goes off after a State was created,
    // the getter goes back to returning the field, and the cached State is ignored but kept.
    return if (!isLiveLiteralsEnabled) {
        `Boolean$arg_0$call_$set_isCameraOpen$$branch$if$fun_openCamera$class_CaptureActivity`
      } else {
        var state = `State$Boolean$arg_0$call_$set_isCameraOpen$$branch$if$fun_openCamera$class_CaptureActivity`
        // The State is created lazily, so no State exists for a literal until a getter is called
        // with the flag on.
        if (state == null) {
          // The field's value is used only as the starting value of the State. Once the State
          // exists, later reads come from it and not from the field.
          state = liveLiteral(
            "Boolean\$arg-0\$call-\$set-isCameraOpen\$\$branch\$if\$fun-openCamera\$class-CaptureActivity",
            `Boolean$arg_0$call_$set_isCameraOpen$$branch$if$fun_openCamera$class_CaptureActivity`
          )
          // The State is cached so that liveLiteral runs once per literal; every later enabled
          // call skips straight to reading the value.
          `State$Boolean$arg_0$call_$set_isCameraOpen$$branch$if$fun_openCamera$class_CaptureActivity` = state
        }
        // Reading a Compose State's value inside a composition registers the read, so a change to
        // this State can cause the reading code to recompose.
        state.value
      }
  }
  /**
   * Stays null for as long as no enabled read of this literal has happened, and is set only by its
   * getter.
   */
  private var `State$Boolean$arg_0$call_$set_isCameraOpen$$branch$if$fun_openCamera$class_CaptureActivity`: State<Boolean>? =
    null

  /**
   * Built-in value true, read the same way as above: directly when the flag is off, through its
   * own State when it is on.
   */
  private var `Boolean$arg_0$call_startUploadService$fun_$anonymous$$arg_0$call_let$else$when$fun_onSavePDFDocument$class_CaptureActivity`: Boolean = true
  /**
   * The offset differs from every other entry here, and the key text matches the one passed to
   * liveLiteral at the creation step below.
   */
  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-startUploadService\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onSavePDFDocument\$class-CaptureActivity",
    offset = 8997
  )
  fun `Boolean$arg_0$call_startUploadService$fun_$anonymous$$arg_0$call_let$else$when$fun_onSavePDFDocument$class_CaptureActivity`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
        `Boolean$arg_0$call_startUploadService$fun_$anonymous$$arg_0$call_let$else$when$fun_onSavePDFDocument$class_CaptureActivity`
      } else {
        var state = `State$Boolean$arg_0$call_startUploadService$fun_$anonymous$$arg_0$call_let$else$when$fun_onSavePDFDocument$class_CaptureActivity`
        if (state == null) {
          state = liveLiteral(
            "Boolean\$arg-0\$call-startUploadService\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onSavePDFDocument\$class-CaptureActivity",
            `Boolean$arg_0$call_startUploadService$fun_$anonymous$$arg_0$call_let$else$when$fun_onSavePDFDocument$class_CaptureActivity`
          )
          // Each literal has its own cache field, so filling this one does not create or change
          // any other entry's State.
          `State$Boolean$arg_0$call_startUploadService$fun_$anonymous$$arg_0$call_let$else$when$fun_onSavePDFDocument$class_CaptureActivity` = state
        }
        state.value
      }
  }
  private var `State$Boolean$arg_0$call_startUploadService$fun_$anonymous$$arg_0$call_let$else$when$fun_onSavePDFDocument$class_CaptureActivity`: State<Boolean>? =
    null

  /**
   * Built-in value true. Its getter follows the same disabled/enabled split and has a separate key
   * and State.
   */
  private var `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_CaptureActivity`: Boolean = true
  @LiveLiteralInfo(
    key = "Boolean\$arg-2\$call-startFadeOutAnimation\$branch\$if\$fun-hideProgress\$class-CaptureActivity",
    offset = 3205
  )
  fun `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_CaptureActivity`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
        `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_CaptureActivity`
      } else {
        var state = `State$Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_CaptureActivity`
        // An unset cache means this is the first enabled read of this literal.
        if (state == null) {
          state = liveLiteral(
            "Boolean\$arg-2\$call-startFadeOutAnimation\$branch\$if\$fun-hideProgress\$class-CaptureActivity",
            `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_CaptureActivity`
          )
          `State$Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_CaptureActivity` = state
        }
        state.value
      }
  }
  private var `State$Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_CaptureActivity`: State<Boolean>? =
    null

  /**
   * Built-in value false. When the flag is off, the getter returns false, and when it is on, false
   * is the State's starting value.
   */
  private var `Boolean$branch$if$fun_$anonymous$$arg_0$call_none$fun_isCapturePermissionsGranted$class_CaptureActivity`: Boolean = false
  @LiveLiteralInfo(
    key = "Boolean\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-none\$fun-isCapturePermissionsGranted\$class-CaptureActivity",
    offset = 4189
  )
  fun `Boolean$branch$if$fun_$anonymous$$arg_0$call_none$fun_isCapturePermissionsGranted$class_CaptureActivity`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
        `Boolean$branch$if$fun_$anonymous$$arg_0$call_none$fun_isCapturePermissionsGranted$class_CaptureActivity`
      } else {
        var state = `State$Boolean$branch$if$fun_$anonymous$$arg_0$call_none$fun_isCapturePermissionsGranted$class_CaptureActivity`
        if (state == null) {
          state = liveLiteral(
            "Boolean\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-none\$fun-isCapturePermissionsGranted\$class-CaptureActivity",
            `Boolean$branch$if$fun_$anonymous$$arg_0$call_none$fun_isCapturePermissionsGranted$class_CaptureActivity`
          )
          `State$Boolean$branch$if$fun_$anonymous$$arg_0$call_none$fun_isCapturePermissionsGranted$class_CaptureActivity` = state
        }
        state.value
      }
  }
  private var `State$Boolean$branch$if$fun_$anonymous$$arg_0$call_none$fun_isCapturePermissionsGranted$class_CaptureActivity`: State<Boolean>? =
    null

  /**
   * Built-in value false, served by the getter below with no other logic around it.
   */
  private var `Boolean$param_isPDF$fun_startUploadService$class_CaptureActivity`: Boolean = false
  @LiveLiteralInfo(
    key = "Boolean\$param-isPDF\$fun-startUploadService\$class-CaptureActivity",
    offset = 9218
  )
  fun `Boolean$param_isPDF$fun_startUploadService$class_CaptureActivity`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
        `Boolean$param_isPDF$fun_startUploadService$class_CaptureActivity`
      } else {
        var state = `State$Boolean$param_isPDF$fun_startUploadService$class_CaptureActivity`
        if (state == null) {
          state = liveLiteral(
            "Boolean\$param-isPDF\$fun-startUploadService\$class-CaptureActivity",
            `Boolean$param_isPDF$fun_startUploadService$class_CaptureActivity`
          )
          `State$Boolean$param_isPDF$fun_startUploadService$class_CaptureActivity` = state
        }
        state.value
      }
  }
  private var `State$Boolean$param_isPDF$fun_startUploadService$class_CaptureActivity`: State<Boolean>? =
    null

  /**
   * Built-in value false. It is a separate entry from the one that follows, which has its own key
   * and the built-in value true.
   */
  private var `Boolean$set_allPermissionsGranted$branch$if$fun_$anonymous$$arg_0$call_forEach$fun_checkPermissionsResult$class_CaptureActivity`: Boolean = false
  @LiveLiteralInfo(
    key = "Boolean\$set-allPermissionsGranted\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-checkPermissionsResult\$class-CaptureActivity",
    offset = 4646
  )
  fun `Boolean$set_allPermissionsGranted$branch$if$fun_$anonymous$$arg_0$call_forEach$fun_checkPermissionsResult$class_CaptureActivity`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
        `Boolean$set_allPermissionsGranted$branch$if$fun_$anonymous$$arg_0$call_forEach$fun_checkPermissionsResult$class_CaptureActivity`
      } else {
        var state = `State$Boolean$set_allPermissionsGranted$branch$if$fun_$anonymous$$arg_0$call_forEach$fun_checkPermissionsResult$class_CaptureActivity`
        if (state == null) {
          state = liveLiteral(
            "Boolean\$set-allPermissionsGranted\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-checkPermissionsResult\$class-CaptureActivity",
            `Boolean$set_allPermissionsGranted$branch$if$fun_$anonymous$$arg_0$call_forEach$fun_checkPermissionsResult$class_CaptureActivity`
          )
          `State$Boolean$set_allPermissionsGranted$branch$if$fun_$anonymous$$arg_0$call_forEach$fun_checkPermissionsResult$class_CaptureActivity` = state
        }
        state.value
      }
  }
  private var `State$Boolean$set_allPermissionsGranted$branch$if$fun_$anonymous$$arg_0$call_forEach$fun_checkPermissionsResult$class_CaptureActivity`: State<Boolean>? =
    null

  /**
   * Built-in value true. Editing this entry's State leaves the false entry above unchanged,
   * because the two have different keys and caches.
   */
  private var `Boolean$val_allPermissionsGranted$fun_checkPermissionsResult$class_CaptureActivity`: Boolean = true
  @LiveLiteralInfo(
    key = "Boolean\$val-allPermissionsGranted\$fun-checkPermissionsResult\$class-CaptureActivity",
    offset = 4456
  )
  fun `Boolean$val_allPermissionsGranted$fun_checkPermissionsResult$class_CaptureActivity`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
        `Boolean$val_allPermissionsGranted$fun_checkPermissionsResult$class_CaptureActivity`
      } else {
        var state = `State$Boolean$val_allPermissionsGranted$fun_checkPermissionsResult$class_CaptureActivity`
        if (state == null) {
          state = liveLiteral(
            "Boolean\$val-allPermissionsGranted\$fun-checkPermissionsResult\$class-CaptureActivity",
            `Boolean$val_allPermissionsGranted$fun_checkPermissionsResult$class_CaptureActivity`
          )
          `State$Boolean$val_allPermissionsGranted$fun_checkPermissionsResult$class_CaptureActivity` = state
        }
        state.value
      }
  }
  private var `State$Boolean$val_allPermissionsGranted$fun_checkPermissionsResult$class_CaptureActivity`: State<Boolean>? =
    null

  /**
   * The only Int literal in this object, with built-in value 8. Its cache is a State<Int> instead
   * of State<Boolean>.
   */
  private var `Int$class_CaptureActivity`: Int = 8
  /**
   * Unlike every other entry in this object, the offset is -1, and the key names only the class.
   */
  @LiveLiteralInfo(
    key = "Int\$class-CaptureActivity",
    offset = -1
  )
  fun `Int$class_CaptureActivity`(): Int {
    return if (!isLiveLiteralsEnabled) {
        `Int$class_CaptureActivity`
      } else {
        var state = `State$Int$class_CaptureActivity`
        if (state == null) {
          // The key is passed on a single line here, but it must still be the same text as the
          // annotation's key.
          state = liveLiteral("Int\$class-CaptureActivity", `Int$class_CaptureActivity`)
          `State$Int$class_CaptureActivity` = state
        }
        state.value
      }
  }
  /**
   * Typed State<Int> to match the field, and null until the first enabled read.
   */
  private var `State$Int$class_CaptureActivity`: State<Int>? = null

  /**
   * A String literal with built-in value "package". It goes through the same disabled/enabled path
   * as the Boolean entries, cached in a State<String>.
   */
  private var `String$arg_0$call_fromParts$val_uri$fun_goToUserPermissionsOsWindow$class_CaptureActivity`: String = "package"
  @LiveLiteralInfo(
    key = "String\$arg-0\$call-fromParts\$val-uri\$fun-goToUserPermissionsOsWindow\$class-CaptureActivity",
    offset = 6030
  )
  fun `String$arg_0$call_fromParts$val_uri$fun_goToUserPermissionsOsWindow$class_CaptureActivity`(): String {
    return if (!isLiveLiteralsEnabled) {
        `String$arg_0$call_fromParts$val_uri$fun_goToUserPermissionsOsWindow$class_CaptureActivity`
      } else {
        var state = `State$String$arg_0$call_fromParts$val_uri$fun_goToUserPermissionsOsWindow$class_CaptureActivity`
        if (state == null) {
          state = liveLiteral(
            "String\$arg-0\$call-fromParts\$val-uri\$fun-goToUserPermissionsOsWindow\$class-CaptureActivity",
            `String$arg_0$call_fromParts$val_uri$fun_goToUserPermissionsOsWindow$class_CaptureActivity`
          )
          `State$String$arg_0$call_fromParts$val_uri$fun_goToUserPermissionsOsWindow$class_CaptureActivity` = state
        }
        // The current String held by the State is returned. With no edit, that is the same value
        // as the field.
        state.value
      }
  }
  private var `State$String$arg_0$call_fromParts$val_uri$fun_goToUserPermissionsOsWindow$class_CaptureActivity`: State<String>? =
    null

  /**
   * Built-in String value. When the flag is off it is returned as it stands, and when the flag is
   * on it only starts the State.
   */
  private var `String$branch$when$arg_5$call_showInfoCameraDeniedDialog$arg_0$call_$set_permissionsDeniedDialog$$fun_showDeniedCameraDialog$class_CaptureActivity`: String = "#005AC1"
  @LiveLiteralInfo(
    key = "String\$branch\$when\$arg-5\$call-showInfoCameraDeniedDialog\$arg-0\$call-\$set-permissionsDeniedDialog\$\$fun-showDeniedCameraDialog\$class-CaptureActivity",
    offset = 5769
  )
  /**
   * The return type is wrapped onto the next line, but the body follows the same disabled/enabled
   * path as the entries above.
   */
  fun `String$branch$when$arg_5$call_showInfoCameraDeniedDialog$arg_0$call_$set_permissionsDeniedDialog$$fun_showDeniedCameraDialog$class_CaptureActivity`():
      String {
    return if (!isLiveLiteralsEnabled) {
        `String$branch$when$arg_5$call_showInfoCameraDeniedDialog$arg_0$call_$set_permissionsDeniedDialog$$fun_showDeniedCameraDialog$class_CaptureActivity`
      } else {
        var state = `State$String$branch$when$arg_5$call_showInfoCameraDeniedDialog$arg_0$call_$set_permissionsDeniedDialog$$fun_showDeniedCameraDialog$class_CaptureActivity`
        if (state == null) {
          state = liveLiteral(
            "String\$branch\$when\$arg-5\$call-showInfoCameraDeniedDialog\$arg-0\$call-\$set-permissionsDeniedDialog\$\$fun-showDeniedCameraDialog\$class-CaptureActivity",
            `String$branch$when$arg_5$call_showInfoCameraDeniedDialog$arg_0$call_$set_permissionsDeniedDialog$$fun_showDeniedCameraDialog$class_CaptureActivity`
          )
          `State$String$branch$when$arg_5$call_showInfoCameraDeniedDialog$arg_0$call_$set_permissionsDeniedDialog$$fun_showDeniedCameraDialog$class_CaptureActivity` = state
        }
        state.value
      }
  }
  /**
   * The last cache in this object, set only by the getter above it.
   */
  private var `State$String$branch$when$arg_5$call_showInfoCameraDeniedDialog$arg_0$call_$set_permissionsDeniedDialog$$fun_showDeniedCameraDialog$class_CaptureActivity`: State<String>? =
    null
}
