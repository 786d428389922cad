package com.tortavik.lens.camera.views

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Holds the live-literal values used by ConfirmFragment: the timing values, the log and
// message strings, and their cached compose states.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
object `LiveLiterals$ConfirmFragmentKt` {
  /**
   * Both start-time defaults are 0L. Neither plain field is reassigned anywhere in this object, so
   * 0L is what callers get whenever live literals are off.
   */
  private var `Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment` = 0L
  private var `Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment` = 0L
  /**
   * Stays null until the first read with live literals enabled. Once set, it is never cleared
   * here, so later reads reuse the same State.
   */
  private var `State$Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      State<Long>? = null

  /**
   * This key must match the string passed to liveLiteral below character for character. The key
   * uses '-' where the member name has '_', so renaming the member alone does not change the key.
   */
  @LiveLiteralInfo(key = "Long\$param-startTimeForOverallProcess\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46657)
  fun `Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`():
      Long {
    // With live literals off, this returns the plain field and never allocates a State. The result
    // is always the declared default.
    if (!isLiveLiteralsEnabled) {
      return `Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
    }
    // The cache is read once into a local, so the null check and the value read use the same
    // reference.
    val tmp = `State$Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
    return if (tmp == null) {
      // On the first enabled read, the key is registered with the plain field as its default.
      val result =
        liveLiteral("Long\$param-startTimeForOverallProcess\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
            `Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`)
      // The State is stored before its value is read, so every later call takes the else branch
      // and skips the liveLiteral lookup.
      `State$Long$param_startTimeForOverallProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment` = result
      // The value is read from the State on each call rather than copied into the plain field, so
      // a new value for this key shows up on the next call.
      result.value
    } else tmp.value
  }

  /**
   * Same caching rule as the overall-process start time, under its own key. The two start times
   * never share a State.
   */
  private var `State$Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      State<Long>? = null

  /**
   * The key differs from the overall-process key only in the parameter segment. Both must stay
   * distinct or the two defaults would resolve to one entry.
   */
  @LiveLiteralInfo(key = "Long\$param-startTimeForProcess\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46701)
  fun `Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`(): Long
      {
    if (!isLiveLiteralsEnabled) {
      return `Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
    }
    val tmp = `State$Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("Long\$param-startTimeForProcess\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
            `Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`)
      `State$Long$param_startTimeForProcess$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment` = result
      result.value
    } else tmp.value
  }

  /**
   * This text is identical to the arg_1 literal for d in the same function, but each has its own
   * key. Changing the value under one key leaves the other unchanged.
   */
  private var `String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment` =
    "UI Confirm fragment set up - Finished, time in seconds: "
  private var `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`:
      State<String>? = null

  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11784)
  fun `String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
    }
    val tmp =
      `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment",
            `String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`)
      `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment` =
          result
      result.value
    } else tmp.value
  }

  /**
   * This text matches the arg_1 literal for d in logOverallProcessingTime, but it is held under a
   * separate key and State.
   */
  private var `String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
      = "Overall photo processing - Finished, time in seconds: "
  private var `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`:
      State<String>? = null

  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12455)
  fun `String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
    }
    val tmp =
      `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment",
            `String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`)
      `State$String$0$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment` =
          result
      result.value
    } else tmp.value
  }

  /**
   * The text ends in a colon and a space, so anything concatenated after it stays separated in the
   * log.
   */
  private var `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
      = "ConfirmFragment - documents: "
  /**
   * Like every cache here, this is null until first enabled read and then reused for the life of
   * the object.
   */
  private var
      `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`:
      State<String>? = null

  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment", offset = 23538)
  fun `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
    }
    val tmp =
      `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
            `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`)
      `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment` =
          result
      result.value
    } else tmp.value
  }

  /**
   * This is the same text as the appendLog literal in logConfirmFragmentSetUpTime, kept as a
   * separate entry because it is the second argument of d, not the first of appendLog.
   */
  private var `String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
      = "UI Confirm fragment set up - Finished, time in seconds: "
  private var `State$String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`:
      State<String>? = null

  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11982)
  fun `String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
    }
    val tmp =
      `State$String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment",
            `String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`)
      `State$String$0$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment` =
          result
      result.value
    } else tmp.value
  }

  /**
   * This is a duplicate of the appendLog text in logOverallProcessingTime, with its own key, so
   * the two log lines can diverge.
   */
  private var `String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
      = "Overall photo processing - Finished, time in seconds: "
  private var `State$String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`:
      State<String>? = null

  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12651)
  fun `String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
    }
    val tmp =
      `State$String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment",
            `String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`)
      `State$String$0$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment` =
          result
      result.value
    } else tmp.value
  }

  /**
   * The text ends in a space, so a value appended after it stays separated in the message.
   */
  private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
      = "delete position: "
  private var `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      State<String>? = null

  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", offset = 37362)
  fun `String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
    }
    val tmp =
      `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment",
            `String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`)
      `State$String$0$str$arg_1$call_d$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment` =
          result
      result.value
    } else tmp.value
  }

  /**
   * This is the first argument of the constructor call whose result is assigned to imageThread in
   * initImageProcessor. Any value returned here is used as that argument.
   */
  private var `String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`
      = "Worker Thread"
  private var `State$String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`:
      State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-\$set-imageThread\$\$branch\$if\$fun-initImageProcessor\$class-ConfirmFragment", offset = 42727)
  fun `String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`
    }
    val tmp =
      `State$String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-\$set-imageThread\$\$branch\$if\$fun-initImageProcessor\$class-ConfirmFragment",
            `String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment`)
      `State$String$arg_0$call_$init$$arg_0$call_$set_imageThread$$branch$if$fun_initImageProcessor$class_ConfirmFragment` =
          result
      result.value
    } else tmp.value
  }

  /**
   * "showCamera()" appears under three keys: this one, the click listener in setUpViews, and the
   * second appendLog in startNewCaptureSession. Each resolves independently.
   */
  private var `String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`
      = "showCamera()"
  private var `State$String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`:
      State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-appendLog\$branch\$when\$fun-onOptionsItemSelected\$class-ConfirmFragment", offset = 9330)
  fun `String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`
    }
    val tmp =
      `State$String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("String\$arg-0\$call-appendLog\$branch\$when\$fun-onOptionsItemSelected\$class-ConfirmFragment",
            `String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment`)
      `State$String$arg_0$call_appendLog$branch$when$fun_onOptionsItemSelected$class_ConfirmFragment` =
          result
      result.value
    } else tmp.value
  }

  /**
   * The long key follows the nesting of lambdas inside setUpViews. Moving that call into a
   * different lambda or branch changes the path that the key spells out.
   */
  private var `String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
      = "showCamera()"
  private var
      `State$String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`:
      State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment", offset = 21812)
  fun `String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
    }
    val tmp =
      `State$String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("String\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment",
            `String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`)
      `State$String$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment` =
          result
      result.value
    } else tmp.value
  }

  /**
   * This is the first appendLog call in startNewCaptureSession, so its key has no numeric suffix.
   */
  private var `String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment` =
    "sessionDropped()"
  private var `State$String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment`:
      State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-appendLog\$fun-startNewCaptureSession\$class-ConfirmFragment", offset = 47863)
  fun `String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment`
    }
    val tmp =
      `State$String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("String\$arg-0\$call-appendLog\$fun-startNewCaptureSession\$class-ConfirmFragment",
            `String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment`)
      `State$String$arg_0$call_appendLog$fun_startNewCaptureSession$class_ConfirmFragment` = result
      result.value
    } else tmp.value
  }

  /**
   * The _1 suffix marks the second appendLog call in startNewCaptureSession and keeps its key
   * apart from the first. Reordering the two calls would swap which text each key describes.
   */
  private var `String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment` =
    "showCamera()"
  private var
      `State$String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment`: State<String>?
      = null

  /**
   * The key carries "appendLog-1" to match the suffixed member name, so it must not collide with
   * the key for the sessionDropped() literal.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-appendLog-1\$fun-startNewCaptureSession\$class-ConfirmFragment", offset = 47951)
  fun `String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment`
    }
    val tmp =
      `State$String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment`
    return if (tmp == null) {
      val result =
        liveLiteral("String\$arg-0\$call-appendLog-1\$fun-startNewCaptureSession\$class-ConfirmFragment",
            `String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment`)
      `State$String$arg_0$call_appendLog_1$fun_startNewCaptureSession$class_ConfirmFragment` = result
      result.value
    } else tmp.value
  }
}
