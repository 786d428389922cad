/*
 * Holds fifteen default literal values (strings, chars and ints) and serves each one through its
 * own accessor, which either returns the default directly or reads it through a Compose State. The
 * private value fields hold the defaults. A matching set of nullable State fields starts out null
 * and is filled the first time an accessor runs while isLiveLiteralsEnabled is true. Every
 * accessor checks that flag on each call, so a flag change takes effect on the next read. The key
 * passed to liveLiteral is always the same text as the key in that accessor's LiveLiteralInfo
 * annotation.
 */
package com.tortavik.lens.camera.views

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in is needed because liveLiteral, isLiveLiteralsEnabled and the two annotations are
 * marked InternalComposeApi. Being an object, this is a single instance, so the cached State
 * fields are shared by every caller. Nothing in this object sets a cached State back to null, so
 * once a State is stored it is reused for as long as the object lives.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/DocumentBrowserFragment.kt")
internal object `LiveLiterals$DocumentBrowserFragmentKt` {
  /**
   * Each value field has two jobs: it is returned as-is while live literals are off, and it is the
   * seed value handed to liveLiteral the first time its State is built. It is only read here,
   * never reassigned.
   */
  private var `String$arg_3$call_log$fun_setUpAnalytics$class_DocumentBrowserFragment`: String =
      "gallery"
  /**
   * Read as a MIME type, this wildcard matches content of any type and subtype.
   */
  private var `String$arg_0$call_setType$fun_$anonymous$$arg_0$call_apply$val_intent$fun_setUpBrowseListener$class_DocumentBrowserFragment`:
      String = "*/*"
  private var `String$arg_1$call_makeText$$this$call_show$branch$if$branch$if_1$fun_checkFileSelected$class_DocumentBrowserFragment`:
      String = "File not valid"
  private var `String$branch$when$val_file$fun_createTempFile$class_DocumentBrowserFragment`: String =
      "tortavik-temp-file.pdf"
  /**
   * If passed as the delimiter to substringBeforeLast, '.' on "scan.page.jpg" gives "scan.page",
   * because only the last dot splits.
   */
  private var `Char$arg_0$call_substringBeforeLast$val_fileName$fun_createTempFile$class_DocumentBrowserFragment`:
      Char = '.'
  /**
   * Together with the next two values this can build an extension: "." +
   * "scan.page.jpg".substringAfterLast('.', missing) gives "." + "jpg" = ".jpg".
   */
  private var `String$$this$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`:
      String = "."
  private
      var `Char$arg_0$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`:
      Char = '.'
  /**
   * In substringAfterLast this string is the value returned when the delimiter is not found,
   * instead of the whole input.
   */
  private
      var `String$arg_1$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`:
      String = ""
  /**
   * Ints are cached through State<Int>, so reads in the enabled path go through boxing in the
   * State; in the disabled path the plain Int field is returned.
   */
  private
      var `Int$arg_1$call_EQEQ$$this$call_not$cond$if$branch$if$fun_$anonymous$$arg_0$call_use$else$when$fun_getFileName$class_DocumentBrowserFragment`:
      Int = -1
  private
      var `String$arg_0$call_$init$$arg_0$call_$set_mImageThread$$branch$if$fun_onResume$class_DocumentBrowserFragment`:
      String = "Worker Thread"
  private
      var `String$arg_1$call_d$fun_onImageProcessingError$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`:
      String = "onPhotoProcessingError"
  private
      var `String$arg_1$call_d$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`:
      String = "onPhotoProcessingFinish"
  private
      var `Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`:
      Int = -1
  private var `Int$class_DocumentBrowserFragment`: Int = 8
  private
      var `Int$set_arg1$fun_$anonymous$$arg_0$call_also$else$when$val_msg$fun_sendImageProcessorMessage$class_DocumentBrowserFragment`:
      Int = 0

  // Lazily created live-literal states, one per literal
  private var `State$String$arg_3$call_log$fun_setUpAnalytics$class_DocumentBrowserFragment`: State<String>? = null
  /**
   * A null State here means no enabled-path read has happened yet for that literal. After the
   * first such read it holds the State from liveLiteral, and later enabled reads use state.value
   * without calling liveLiteral again.
   */
  private var `State$String$arg_0$call_setType$fun_$anonymous$$arg_0$call_apply$val_intent$fun_setUpBrowseListener$class_DocumentBrowserFragment`:
      State<String>? = null
  private var `State$String$arg_1$call_makeText$$this$call_show$branch$if$branch$if_1$fun_checkFileSelected$class_DocumentBrowserFragment`:
      State<String>? = null
  private var `State$String$branch$when$val_file$fun_createTempFile$class_DocumentBrowserFragment`: State<String>? = null
  private var `State$Char$arg_0$call_substringBeforeLast$val_fileName$fun_createTempFile$class_DocumentBrowserFragment`:
      State<Char>? = null
  private var `State$String$$this$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`:
      State<String>? = null
  private
      var `State$Char$arg_0$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`:
      State<Char>? = null
  private
      var `State$String$arg_1$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`:
      State<String>? = null
  private
      var `State$Int$arg_1$call_EQEQ$$this$call_not$cond$if$branch$if$fun_$anonymous$$arg_0$call_use$else$when$fun_getFileName$class_DocumentBrowserFragment`:
      State<Int>? = null
  private
      var `State$String$arg_0$call_$init$$arg_0$call_$set_mImageThread$$branch$if$fun_onResume$class_DocumentBrowserFragment`:
      State<String>? = null
  private
      var `State$String$arg_1$call_d$fun_onImageProcessingError$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`:
      State<String>? = null
  private
      var `State$String$arg_1$call_d$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`:
      State<String>? = null
  private
      var `State$Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`:
      State<Int>? = null
  private var `State$Int$class_DocumentBrowserFragment`: State<Int>? = null
  private
      var `State$Int$set_arg1$fun_$anonymous$$arg_0$call_also$else$when$val_msg$fun_sendImageProcessorMessage$class_DocumentBrowserFragment`:
      State<Int>? = null

  /**
   * Two paths. When isLiveLiteralsEnabled is false, the default field is returned and no State is
   * ever created. When it is true, the cached State is used, or liveLiteral builds one under the
   * annotation's key, seeded with "gallery", and caches it. Example: first enabled call builds and
   * stores the State and returns its value; second enabled call skips liveLiteral and reads the
   * same State.
   */
  @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-setUpAnalytics\$class-DocumentBrowserFragment", offset = 1562)
  public fun `String$arg_3$call_log$fun_setUpAnalytics$class_DocumentBrowserFragment`(): String {
      // The flag is checked before touching the cache, so disabling it after a State was cached
      // falls back to the default field even though the State stays stored.
      if (!isLiveLiteralsEnabled) {
          return `String$arg_3$call_log$fun_setUpAnalytics$class_DocumentBrowserFragment`
      }
      // The field is copied into a local var so Kotlin can smart-cast it to non-null after the
      // null check; a mutable object property cannot be smart-cast, so reading state.value
      // straight from the field would not compile without a forced unwrap.
      var state = `State$String$arg_3$call_log$fun_setUpAnalytics$class_DocumentBrowserFragment`
      if (state == null) {
          // liveLiteral looks up or creates the State under this key and seeds it with the
          // default; the key must stay identical to the annotation key for both to refer to the
          // same literal.
          state = liveLiteral(
              "String\$arg-3\$call-log\$fun-setUpAnalytics\$class-DocumentBrowserFragment",
              `String$arg_3$call_log$fun_setUpAnalytics$class_DocumentBrowserFragment`)
          // Storing the State makes later enabled calls skip liveLiteral; without this line every
          // read would go through the lookup again.
          `State$String$arg_3$call_log$fun_setUpAnalytics$class_DocumentBrowserFragment` = state
      }
      // The State's value starts as the seed default but is not tied to the field, so it can
      // differ from "gallery" if the value held under this key changes.
      return state.value
  }

  /**
   * Same two-path read for the wildcard type string. The annotation key uses hyphens where the
   * accessor and field names use underscores, so renaming the Kotlin identifiers does not change
   * the key, but editing the key string breaks the match with the annotation.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-setType\$fun-\$anonymous\$\$arg-0\$call-apply\$val-intent\$fun-setUpBrowseListener\$class-DocumentBrowserFragment",
      offset = 1855)
  public fun `String$arg_0$call_setType$fun_$anonymous$$arg_0$call_apply$val_intent$fun_setUpBrowseListener$class_DocumentBrowserFragment`():
      String {
      if (!isLiveLiteralsEnabled) {
          return `String$arg_0$call_setType$fun_$anonymous$$arg_0$call_apply$val_intent$fun_setUpBrowseListener$class_DocumentBrowserFragment`
      }
      var state = `State$String$arg_0$call_setType$fun_$anonymous$$arg_0$call_apply$val_intent$fun_setUpBrowseListener$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "String\$arg-0\$call-setType\$fun-\$anonymous\$\$arg-0\$call-apply\$val-intent\$fun-setUpBrowseListener\$class-DocumentBrowserFragment",
              `String$arg_0$call_setType$fun_$anonymous$$arg_0$call_apply$val_intent$fun_setUpBrowseListener$class_DocumentBrowserFragment`)
          `State$String$arg_0$call_setType$fun_$anonymous$$arg_0$call_apply$val_intent$fun_setUpBrowseListener$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Returns the message string through the same cache: default field when disabled, otherwise a
   * State created once under this key and then reused.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-makeText\$\$this\$call-show\$branch\$if\$branch\$if-1\$fun-checkFileSelected\$class-DocumentBrowserFragment",
      offset = 2309)
  public fun `String$arg_1$call_makeText$$this$call_show$branch$if$branch$if_1$fun_checkFileSelected$class_DocumentBrowserFragment`():
      String {
      if (!isLiveLiteralsEnabled) {
          return `String$arg_1$call_makeText$$this$call_show$branch$if$branch$if_1$fun_checkFileSelected$class_DocumentBrowserFragment`
      }
      var state = `State$String$arg_1$call_makeText$$this$call_show$branch$if$branch$if_1$fun_checkFileSelected$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "String\$arg-1\$call-makeText\$\$this\$call-show\$branch\$if\$branch\$if-1\$fun-checkFileSelected\$class-DocumentBrowserFragment",
              `String$arg_1$call_makeText$$this$call_show$branch$if$branch$if_1$fun_checkFileSelected$class_DocumentBrowserFragment`)
          `State$String$arg_1$call_makeText$$this$call_show$branch$if$branch$if_1$fun_checkFileSelected$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Returns the fixed file name literal. Being a String, the State path hands back whatever value
   * the State holds, which is the same text until the value under the key changes.
   */
  @LiveLiteralInfo(key = "String\$branch\$when\$val-file\$fun-createTempFile\$class-DocumentBrowserFragment",
      offset = 3578)
  public fun `String$branch$when$val_file$fun_createTempFile$class_DocumentBrowserFragment`():
      String {
      if (!isLiveLiteralsEnabled) {
          return `String$branch$when$val_file$fun_createTempFile$class_DocumentBrowserFragment`
      }
      var state = `State$String$branch$when$val_file$fun_createTempFile$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "String\$branch\$when\$val-file\$fun-createTempFile\$class-DocumentBrowserFragment",
              `String$branch$when$val_file$fun_createTempFile$class_DocumentBrowserFragment`)
          `State$String$branch$when$val_file$fun_createTempFile$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Char accessor for the delimiter used with substringBeforeLast. Both paths return a single
   * Char; if the cached State ever held a different character, the part kept before the last split
   * would change with it, for example a '-' on "scan-page.jpg" would give "scan".
   */
  @LiveLiteralInfo(key = "Char\$arg-0\$call-substringBeforeLast\$val-fileName\$fun-createTempFile\$class-DocumentBrowserFragment",
      offset = 3648)
  public fun `Char$arg_0$call_substringBeforeLast$val_fileName$fun_createTempFile$class_DocumentBrowserFragment`():
      Char {
      if (!isLiveLiteralsEnabled) {
          return `Char$arg_0$call_substringBeforeLast$val_fileName$fun_createTempFile$class_DocumentBrowserFragment`
      }
      var state = `State$Char$arg_0$call_substringBeforeLast$val_fileName$fun_createTempFile$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "Char\$arg-0\$call-substringBeforeLast\$val-fileName\$fun-createTempFile\$class-DocumentBrowserFragment",
              `Char$arg_0$call_substringBeforeLast$val_fileName$fun_createTempFile$class_DocumentBrowserFragment`)
          `State$Char$arg_0$call_substringBeforeLast$val_fileName$fun_createTempFile$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Returns the leading dot that is joined to the extension. Kept as its own literal, separate
   * from the Char delimiter read by the next accessor, since one is a String and the other a Char.
   */
  @LiveLiteralInfo(key = "String\$\$this\$call-plus\$val-fileExtension\$fun-createTempFile\$class-DocumentBrowserFragment",
      offset = 3688)
  public fun `String$$this$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`():
      String {
      if (!isLiveLiteralsEnabled) {
          return `String$$this$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`
      }
      var state = `State$String$$this$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "String\$\$this\$call-plus\$val-fileExtension\$fun-createTempFile\$class-DocumentBrowserFragment",
              `String$$this$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`)
          `State$String$$this$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Char delimiter for substringAfterLast. Only the last occurrence counts: "a.b.c" split after
   * the last '.' gives "c", not "b.c".
   */
  @LiveLiteralInfo(key = "Char\$arg-0\$call-substringAfterLast\$arg-0\$call-plus\$val-fileExtension\$fun-createTempFile\$class-DocumentBrowserFragment",
      offset = 3717)
  public fun `Char$arg_0$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`():
      Char {
      if (!isLiveLiteralsEnabled) {
          return `Char$arg_0$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`
      }
      var state = `State$Char$arg_0$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "Char\$arg-0\$call-substringAfterLast\$arg-0\$call-plus\$val-fileExtension\$fun-createTempFile\$class-DocumentBrowserFragment",
              `Char$arg_0$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`)
          `State$Char$arg_0$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Returns the fallback string for substringAfterLast. Its State, like the others, is built from
   * the field value on the first enabled call and not rebuilt afterwards, so later edits to the
   * field would not reach an already cached State.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-substringAfterLast\$arg-0\$call-plus\$val-fileExtension\$fun-createTempFile\$class-DocumentBrowserFragment",
      offset = 3722)
  public fun `String$arg_1$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`():
      String {
      if (!isLiveLiteralsEnabled) {
          return `String$arg_1$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`
      }
      var state = `State$String$arg_1$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "String\$arg-1\$call-substringAfterLast\$arg-0\$call-plus\$val-fileExtension\$fun-createTempFile\$class-DocumentBrowserFragment",
              `String$arg_1$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment`)
          `State$String$arg_1$call_substringAfterLast$arg_0$call_plus$val_fileExtension$fun_createTempFile$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Int literal compared with == in its caller; the accessor itself only returns -1 by default or
   * the State's value, and does no comparison.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-use\$else\$when\$fun-getFileName\$class-DocumentBrowserFragment",
      offset = 4423)
  public fun `Int$arg_1$call_EQEQ$$this$call_not$cond$if$branch$if$fun_$anonymous$$arg_0$call_use$else$when$fun_getFileName$class_DocumentBrowserFragment`():
      Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$arg_1$call_EQEQ$$this$call_not$cond$if$branch$if$fun_$anonymous$$arg_0$call_use$else$when$fun_getFileName$class_DocumentBrowserFragment`
      }
      var state = `State$Int$arg_1$call_EQEQ$$this$call_not$cond$if$branch$if$fun_$anonymous$$arg_0$call_use$else$when$fun_getFileName$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "Int\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-use\$else\$when\$fun-getFileName\$class-DocumentBrowserFragment",
              `Int$arg_1$call_EQEQ$$this$call_not$cond$if$branch$if$fun_$anonymous$$arg_0$call_use$else$when$fun_getFileName$class_DocumentBrowserFragment`)
          `State$Int$arg_1$call_EQEQ$$this$call_not$cond$if$branch$if$fun_$anonymous$$arg_0$call_use$else$when$fun_getFileName$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Returns the thread-name string. The first enabled call stores the State; if the flag was off
   * at that moment, the field is returned and the State field stays null until an enabled call
   * happens.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-\$set-mImageThread\$\$branch\$if\$fun-onResume\$class-DocumentBrowserFragment",
      offset = 4749)
  public fun `String$arg_0$call_$init$$arg_0$call_$set_mImageThread$$branch$if$fun_onResume$class_DocumentBrowserFragment`():
      String {
      if (!isLiveLiteralsEnabled) {
          return `String$arg_0$call_$init$$arg_0$call_$set_mImageThread$$branch$if$fun_onResume$class_DocumentBrowserFragment`
      }
      var state = `State$String$arg_0$call_$init$$arg_0$call_$set_mImageThread$$branch$if$fun_onResume$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "String\$arg-0\$call-\$init\$\$arg-0\$call-\$set-mImageThread\$\$branch\$if\$fun-onResume\$class-DocumentBrowserFragment",
              `String$arg_0$call_$init$$arg_0$call_$set_mImageThread$$branch$if$fun_onResume$class_DocumentBrowserFragment`)
          `State$String$arg_0$call_$init$$arg_0$call_$set_mImageThread$$branch$if$fun_onResume$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Unlike the other keys, this one has no function or call segment, only the type and class, and
   * its annotation offset is -1 while every other offset here is positive.
   */
  @LiveLiteralInfo(key = "Int\$class-DocumentBrowserFragment", offset = -1)
  public fun `Int$class_DocumentBrowserFragment`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$class_DocumentBrowserFragment`
      }
      var state = `State$Int$class_DocumentBrowserFragment`
      if (state == null) {
          // The key and default fit on one call here; the logic is the same create-once-then-cache
          // step as in the other accessors.
          state = liveLiteral("Int\$class-DocumentBrowserFragment", `Int$class_DocumentBrowserFragment`)
          `State$Int$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Int used when a message's arg1 is set. Default is 0; the enabled path returns the cached
   * State's value, which starts at 0 as well.
   */
  @LiveLiteralInfo(key = "Int\$set-arg1\$fun-\$anonymous\$\$arg-0\$call-also\$else\$when\$val-msg\$fun-sendImageProcessorMessage\$class-DocumentBrowserFragment",
      offset = 8599)
  public fun `Int$set_arg1$fun_$anonymous$$arg_0$call_also$else$when$val_msg$fun_sendImageProcessorMessage$class_DocumentBrowserFragment`():
      Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$set_arg1$fun_$anonymous$$arg_0$call_also$else$when$val_msg$fun_sendImageProcessorMessage$class_DocumentBrowserFragment`
      }
      var state = `State$Int$set_arg1$fun_$anonymous$$arg_0$call_also$else$when$val_msg$fun_sendImageProcessorMessage$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "Int\$set-arg1\$fun-\$anonymous\$\$arg-0\$call-also\$else\$when\$val-msg\$fun-sendImageProcessorMessage\$class-DocumentBrowserFragment",
              `Int$set_arg1$fun_$anonymous$$arg_0$call_also$else$when$val_msg$fun_sendImageProcessorMessage$class_DocumentBrowserFragment`)
          `State$Int$set_arg1$fun_$anonymous$$arg_0$call_also$else$when$val_msg$fun_sendImageProcessorMessage$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Returns the tag-like string for the error branch. The very long key mirrors the nesting of the
   * call site; it must match the annotation text character for character, including the escaped
   * dollar signs.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onImageProcessingError\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-DocumentBrowserFragment",
      offset = 5832)
  public fun `String$arg_1$call_d$fun_onImageProcessingError$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`():
      String {
      if (!isLiveLiteralsEnabled) {
          return `String$arg_1$call_d$fun_onImageProcessingError$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`
      }
      // Local copy again for the smart cast; the same pattern holds in every accessor, since each
      // reads its own State field and never another accessor's.
      var state = `State$String$arg_1$call_d$fun_onImageProcessingError$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "String\$arg-1\$call-d\$fun-onImageProcessingError\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-DocumentBrowserFragment",
              `String$arg_1$call_d$fun_onImageProcessingError$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`)
          `State$String$arg_1$call_d$fun_onImageProcessingError$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Finish-branch counterpart of the previous accessor; its default, State field and key are
   * separate, so a cached State for one never affects what the other returns.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-DocumentBrowserFragment",
      offset = 6364)
  public fun `String$arg_1$call_d$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`():
      String {
      if (!isLiveLiteralsEnabled) {
          return `String$arg_1$call_d$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`
      }
      var state = `State$String$arg_1$call_d$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "String\$arg-1\$call-d\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-DocumentBrowserFragment",
              `String$arg_1$call_d$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`)
          `State$String$arg_1$call_d$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment` = state
      }
      return state.value
  }

  /**
   * Int passed as an argument in the finish branch. Default -1 is returned while disabled; when
   * enabled, the State is built once under this key with -1 as its seed and reused on every later
   * call.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-createConfirmCropFragment\$arg-0\$call-startFragment\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-DocumentBrowserFragment",
      offset = 6672)
  public fun `Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`():
      Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`
      }
      var state = `State$Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`
      if (state == null) {
          state = liveLiteral(
              "Int\$arg-0\$call-createConfirmCropFragment\$arg-0\$call-startFragment\$fun-onImageProcessingFinish\$class-\$no-name-provided\$\$arg-1\$call-\$init\$\$arg-0\$call-\$set-mImageProcessor\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onResume\$class-DocumentBrowserFragment",
              `Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment`)
          `State$Int$arg_0$call_createConfirmCropFragment$arg_0$call_startFragment$fun_onImageProcessingFinish$class_$no_name_provided$$arg_1$call_$init$$arg_0$call_$set_mImageProcessor$$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onResume$class_DocumentBrowserFragment` = state
      }
      // Returns the cached State's value, so repeated enabled calls give the latest value held
      // under this key, not a snapshot taken at creation.
      return state.value
  }
}
