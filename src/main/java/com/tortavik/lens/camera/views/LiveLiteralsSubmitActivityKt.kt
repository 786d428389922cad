/*
 * Supplies constant Boolean, Int and String values to callers, one getter per value, each tied to
 * its own key string. Every getter takes the same path: while live literals are disabled it
 * returns its private default field. Once they are enabled, its first call asks liveLiteral for a
 * State under its key, seeded with that default, and stores it in a paired nullable field; later
 * calls return that State's value. The default and cache fields are private, so each getter alone
 * reads and writes its own pair. isLiveLiteralsEnabled is read on every call, so the path a getter
 * takes can change between two calls.
 */
package com.tortavik.lens.camera.views

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the compiled default unless live literals are enabled,
// in which case the value is read from a lazily created, cached State.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/SubmitActivity.kt")
object `LiveLiterals$SubmitActivityKt` {
  /**
   * Default returned while the flag is off, and the seed for the State once it is on. Nothing in
   * this object assigns it after its declaration, so it stays true for the life of the process.
   */
  private var `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_SubmitActivity`: Boolean =
    true
  /**
   * Cache for the State obtained from liveLiteral. Null means no call has yet found the flag on;
   * once it is filled, every later enabled call skips the lookup.
   */
  private var `State$Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_SubmitActivity`: State<Boolean>? =
    null

  /**
   * The key in this annotation matches the string passed to liveLiteral below, character for
   * character. Editing one without the other would leave the annotation and the State describing
   * different entries.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-2\$call-startFadeOutAnimation\$branch\$if\$fun-hideProgress\$class-SubmitActivity", offset = 2844)
  fun `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_SubmitActivity`(): Boolean {
    // The flag is checked before the cache is touched. While it is off, the cache field stays null
    // and no State is ever created for this key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_SubmitActivity`
    }
    // Copied into a local because the property is a mutable var, and Kotlin will not smart-cast
    // such a property to non-null. The local can be narrowed by the null check, assigned, and then
    // read without a cast.
    var state = `State$Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_SubmitActivity`
    if (state == null) {
      // Seeds the lookup with the default field. The first enabled call therefore returns true
      // unless the runtime already holds a different value under this key.
      state = liveLiteral(
        "Boolean\$arg-2\$call-startFadeOutAnimation\$branch\$if\$fun-hideProgress\$class-SubmitActivity",
        `Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_SubmitActivity`
      )
      // Storing the State here makes the lookup happen only on the first enabled call. Without it,
      // every call would go back to liveLiteral.
      `State$Boolean$arg_2$call_startFadeOutAnimation$branch$if$fun_hideProgress$class_SubmitActivity` = state
    }
    // In Compose, reading value from a State inside a composition records that read. A later
    // change to the value under this key can then recompose the code that read it.
    return state.value
  }

  /**
   * Default false, the only Boolean here that starts false; the other three Boolean defaults are
   * true.
   */
  private var `Boolean$fun_hasOngoingProcesses$class_SubmitActivity`: Boolean =
    false
  /**
   * Stays null for as long as every call finds the flag off, and is filled by the first call that
   * finds it on.
   */
  private var `State$Boolean$fun_hasOngoingProcesses$class_SubmitActivity`: State<Boolean>? =
    null

  @LiveLiteralInfo(key = "Boolean\$fun-hasOngoingProcesses\$class-SubmitActivity", offset = 2935)
  fun `Boolean$fun_hasOngoingProcesses$class_SubmitActivity`(): Boolean {
    // Trace with the flag off: the field is returned, so the caller gets false and the cache below
    // is never read.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_hasOngoingProcesses$class_SubmitActivity`
    }
    // The local copy lets the null check narrow the type for the return at the end of the method.
    var state = `State$Boolean$fun_hasOngoingProcesses$class_SubmitActivity`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$fun-hasOngoingProcesses\$class-SubmitActivity",
        `Boolean$fun_hasOngoingProcesses$class_SubmitActivity`
      )
      // After this assignment, a second enabled call goes straight from the null check to the
      // return.
      `State$Boolean$fun_hasOngoingProcesses$class_SubmitActivity` = state
    }
    return state.value
  }

  /**
   * Default true, held apart from the other true defaults so that each key can be changed on its
   * own.
   */
  private var `Boolean$fun_onNoClicked$class_SubmitActivity`: Boolean =
    true
  private var `State$Boolean$fun_onNoClicked$class_SubmitActivity`: State<Boolean>? =
    null

  /**
   * Trace: with the flag off the call returns true. With the flag on, the first call passes true
   * to liveLiteral and caches the State, and the second call finds the cache set and returns the
   * State's current value.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-onNoClicked\$class-SubmitActivity", offset = 6202)
  fun `Boolean$fun_onNoClicked$class_SubmitActivity`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_onNoClicked$class_SubmitActivity`
    }
    var state = `State$Boolean$fun_onNoClicked$class_SubmitActivity`
    // The null check is the only thing that decides whether liveLiteral runs; any non-null cached
    // State is reused as is.
    if (state == null) {
      state = liveLiteral(
        "Boolean\$fun-onNoClicked\$class-SubmitActivity",
        `Boolean$fun_onNoClicked$class_SubmitActivity`
      )
      `State$Boolean$fun_onNoClicked$class_SubmitActivity` = state
    }
    // Returns the State's value rather than the field, so an update stored under the key wins over
    // the default.
    return state.value
  }

  /**
   * Default true, with its own field and cache, so an update to the previous getter's key does not
   * change what this one returns.
   */
  private var `Boolean$fun_onYesClick$class_SubmitActivity`: Boolean =
    true
  private var `State$Boolean$fun_onYesClick$class_SubmitActivity`: State<Boolean>? =
    null

  /**
   * The key here differs from the one for the getter above, which is what keeps their States apart
   * even though both defaults are true.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-onYesClick\$class-SubmitActivity", offset = 6061)
  fun `Boolean$fun_onYesClick$class_SubmitActivity`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_onYesClick$class_SubmitActivity`
    }
    var state = `State$Boolean$fun_onYesClick$class_SubmitActivity`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$fun-onYesClick\$class-SubmitActivity",
        `Boolean$fun_onYesClick$class_SubmitActivity`
      )
      // Cached per getter, not shared across the object; each State field in this object belongs
      // to exactly one getter.
      `State$Boolean$fun_onYesClick$class_SubmitActivity` = state
    }
    return state.value
  }

  /**
   * Default -1, a negative Int. Callers get -1 while the flag is off, and the State is seeded with
   * -1 on the first enabled call.
   */
  private var `Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_onCreate$class_SubmitActivity`: Int =
    -1
  private var `State$Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_onCreate$class_SubmitActivity`: State<Int>? =
    null

  @LiveLiteralInfo(key = "Int\$arg-0\$call-createConfirmCropFragment\$arg-0\$call-startFragment\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-onCreate\$class-SubmitActivity", offset = 1804)
  fun `Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_onCreate$class_SubmitActivity`(): Int {
    // The disabled path does no allocation or lookup; it is a plain field read.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_onCreate$class_SubmitActivity`
    }
    var state = `State$Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_onCreate$class_SubmitActivity`
    if (state == null) {
      // The long key is passed verbatim, so the State found here is the one registered under the
      // annotation's key above.
      state = liveLiteral(
        "Int\$arg-0\$call-createConfirmCropFragment\$arg-0\$call-startFragment\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-onCreate\$class-SubmitActivity",
        `Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_onCreate$class_SubmitActivity`
      )
      `State$Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_onCreate$class_SubmitActivity` = state
    }
    return state.value
  }

  /**
   * Default 0. The getter whose default is 16 further down pairs with it: with the flag off the
   * two return 0 and 16. Each keeps its own field and cache, so updating one key leaves the other
   * unchanged.
   */
  private var `Int$arg_0$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`: Int =
    0
  private var `State$Int$arg_0$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`: State<Int>? =
    null

  @LiveLiteralInfo(key = "Int\$arg-0\$call-substring\$arg-0\$call-\$init\$\$val-doc\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startMultipleUploadService\$class-SubmitActivity", offset = 7634)
  fun `Int$arg_0$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
    }
    var state = `State$Int$arg_0$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
    // On the first enabled call, the State is created seeded with 0 and stored before the return
    // below reads it.
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-substring\$arg-0\$call-\$init\$\$val-doc\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startMultipleUploadService\$class-SubmitActivity",
        `Int$arg_0$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
      )
      `State$Int$arg_0$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity` = state
    }
    return state.value
  }

  /**
   * Default 1. The getter after this one also defaults to 1 but has a different key and a separate
   * cache, so the two can diverge once live literals are on.
   */
  private var `Int$arg_1$call_greater$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`: Int =
    1
  private var `State$Int$arg_1$call_greater$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`: State<Int>? =
    null

  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-onSaveDocument\$class-SubmitActivity", offset = 3247)
  fun `Int$arg_1$call_greater$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`(): Int {
    // With the flag off this returns 1 directly, whatever State may exist for this key.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_greater$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`
    }
    var state = `State$Int$arg_1$call_greater$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-greater\$cond\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-onSaveDocument\$class-SubmitActivity",
        `Int$arg_1$call_greater$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`
      )
      `State$Int$arg_1$call_greater$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity` = state
    }
    return state.value
  }

  /**
   * Second getter defaulting to 1; its key is longer than the previous one's and names a separate
   * entry.
   */
  private var `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$branch$if$else$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`: Int =
    1
  private var `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$branch$if$else$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`: State<Int>? =
    null

  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-onSaveDocument\$class-SubmitActivity", offset = 3694)
  fun `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$branch$if$else$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$branch$if$else$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`
    }
    var state = `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$branch$if$else$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`
    // A null cache here means this getter has not yet had an enabled call, even if other getters
    // in this object already have cached States.
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$else\$if\$fun-onSaveDocument\$class-SubmitActivity",
        `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$branch$if$else$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity`
      )
      `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$branch$if$else$if$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_onSaveDocument$class_SubmitActivity` = state
    }
    return state.value
  }

  /**
   * Default 16, the second value of the 0 and 16 pair read above.
   */
  private var `Int$arg_1$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`: Int =
    16
  private var `State$Int$arg_1$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`: State<Int>? =
    null

  @LiveLiteralInfo(key = "Int\$arg-1\$call-substring\$arg-0\$call-\$init\$\$val-doc\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startMultipleUploadService\$class-SubmitActivity", offset = 7637)
  fun `Int$arg_1$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
    }
    var state = `State$Int$arg_1$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
    if (state == null) {
      // Seeds with 16. A State already held for this key, with a different value, would be
      // returned instead of the seed.
      state = liveLiteral(
        "Int\$arg-1\$call-substring\$arg-0\$call-\$init\$\$val-doc\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startMultipleUploadService\$class-SubmitActivity",
        `Int$arg_1$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
      )
      `State$Int$arg_1$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity` = state
    }
    return state.value
  }

  /**
   * Default 1, the third Int getter with this default. Equal defaults do not share a State,
   * because lookup goes by key, not by value.
   */
  private var `Int$branch$when$arg_0$call_sendStartEventIfMultipleDocIsOn$fun_startMultipleUploadService$class_SubmitActivity`: Int =
    1
  private var `State$Int$branch$when$arg_0$call_sendStartEventIfMultipleDocIsOn$fun_startMultipleUploadService$class_SubmitActivity`: State<Int>? =
    null

  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-sendStartEventIfMultipleDocIsOn\$fun-startMultipleUploadService\$class-SubmitActivity", offset = 7308)
  fun `Int$branch$when$arg_0$call_sendStartEventIfMultipleDocIsOn$fun_startMultipleUploadService$class_SubmitActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_sendStartEventIfMultipleDocIsOn$fun_startMultipleUploadService$class_SubmitActivity`
    }
    var state = `State$Int$branch$when$arg_0$call_sendStartEventIfMultipleDocIsOn$fun_startMultipleUploadService$class_SubmitActivity`
    if (state == null) {
      // Keyed separately from the two other getters that default to 1.
      state = liveLiteral(
        "Int\$branch\$when\$arg-0\$call-sendStartEventIfMultipleDocIsOn\$fun-startMultipleUploadService\$class-SubmitActivity",
        `Int$branch$when$arg_0$call_sendStartEventIfMultipleDocIsOn$fun_startMultipleUploadService$class_SubmitActivity`
      )
      `State$Int$branch$when$arg_0$call_sendStartEventIfMultipleDocIsOn$fun_startMultipleUploadService$class_SubmitActivity` = state
    }
    return state.value
  }

  /**
   * Default 8. Unlike every other getter here, its annotation gives offset -1.
   */
  private var `Int$class_SubmitActivity`: Int =
    8
  private var `State$Int$class_SubmitActivity`: State<Int>? =
    null

  @LiveLiteralInfo(key = "Int\$class-SubmitActivity", offset = -1)
  fun `Int$class_SubmitActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_SubmitActivity`
    }
    var state = `State$Int$class_SubmitActivity`
    if (state == null) {
      // The lookup fits on one line here, but it passes a key and a seed just as the multi-line
      // calls in the other getters do.
      state = liveLiteral("Int\$class-SubmitActivity", `Int$class_SubmitActivity`)
      `State$Int$class_SubmitActivity` = state
    }
    return state.value
  }

  /**
   * The default text ends with a colon and a space, so whatever a caller appends straight after it
   * is separated from the label.
   */
  private var `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$fun_startUploadService$class_SubmitActivity`: String =
    "SubmitActivity - files: "
  private var `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$fun_startUploadService$class_SubmitActivity`: State<String>? =
    null

  /**
   * Returns a String, unlike the getters above. The caching and flag check are identical, with
   * State<String> in place of State<Int> or State<Boolean>.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startUploadService\$class-SubmitActivity", offset = 6421)
  fun `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$fun_startUploadService$class_SubmitActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$fun_startUploadService$class_SubmitActivity`
    }
    var state = `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$fun_startUploadService$class_SubmitActivity`
    if (state == null) {
      state = liveLiteral(
        "String\$0\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startUploadService\$class-SubmitActivity",
        `String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$fun_startUploadService$class_SubmitActivity`
      )
      `State$String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$fun_startUploadService$class_SubmitActivity` = state
    }
    return state.value
  }

  /**
   * Default is a single hyphen character.
   */
  private var `String$arg_0$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`: String =
    "-"
  private var `State$String$arg_0$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`: State<String>? =
    null

  /**
   * This getter and the next share everything in their keys except the argument index, 0 here and
   * 1 below, which keeps their States separate.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-replace\$\$\$this\$call-substring\$arg-0\$call-\$init\$\$val-doc\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startMultipleUploadService\$class-SubmitActivity", offset = 7616)
  fun `String$arg_0$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
    }
    var state = `State$String$arg_0$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-replace\$\$\$this\$call-substring\$arg-0\$call-\$init\$\$val-doc\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startMultipleUploadService\$class-SubmitActivity",
        `String$arg_0$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
      )
      `State$String$arg_0$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity` = state
    }
    return state.value
  }

  /**
   * Like every other default here, this field feeds the disabled path directly and seeds the State
   * on the first enabled call.
   */
  private var `String$arg_1$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`: String =
    ""
  private var `State$String$arg_1$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`: State<String>? =
    null

  /**
   * Last getter in the object. It follows the same flag-check, lazy-lookup and cache sequence as
   * all the others.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-replace\$\$\$this\$call-substring\$arg-0\$call-\$init\$\$val-doc\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startMultipleUploadService\$class-SubmitActivity", offset = 7620)
  fun `String$arg_1$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
    }
    var state = `State$String$arg_1$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-1\$call-replace\$\$\$this\$call-substring\$arg-0\$call-\$init\$\$val-doc\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-startMultipleUploadService\$class-SubmitActivity",
        `String$arg_1$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity`
      )
      `State$String$arg_1$call_replace$$$this$call_substring$arg_0$call_$init$$val_doc$body$loop$fun_$anonymous$$arg_0$call_let$else$when$fun_startMultipleUploadService$class_SubmitActivity` = state
    }
    // Once the cache is set, this line is the only one an enabled call reaches after the null
    // check.
    return state.value
  }
}
