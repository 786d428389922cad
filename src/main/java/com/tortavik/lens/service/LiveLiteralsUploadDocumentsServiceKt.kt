/*
 * Supplies fixed Boolean, Int and String values through one accessor per value on a singleton
 * object, each backed by a private default field and a nullable cached State field. Every accessor
 * takes one of three paths: with the Compose runtime flag isLiveLiteralsEnabled off it returns the
 * default field; with the flag on and nothing cached it asks liveLiteral for a State under the
 * accessor's key, seeded with the default, stores it and reads it; with the flag on and a State
 * already cached it reads that State. Nothing in this object reassigns a default field or clears a
 * State field, so a State once created is reused by every later enabled call for the rest of the
 * process. The file-level OptIn lets this file call the runtime functions marked
 * InternalComposeApi, which otherwise need an opt-in at each use.
 */
@file:OptIn(InternalComposeApi::class)

package com.tortavik.lens.service

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The file attribute records the source path whose literals this object answers for. Each accessor
 * below carries a LiveLiteralInfo key, and that key is the same text the accessor later passes to
 * liveLiteral, so an edit to one should be mirrored in the other to keep the annotation and the
 * registered State describing the same literal.
 */
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/service/UploadDocumentsService.kt")
object `LiveLiterals$UploadDocumentsServiceKt` {
  // var Boolean$arg-0$call-stopForeground$branch$if$fun-stopService$class-UploadDocumentsService
  private var arg0CallStopForegroundBranchIfStopService: Boolean = true
  /**
   * Stays null until the first call made while live literals are on. After that it holds the State
   * returned by liveLiteral for this key and is never cleared, so turning the flag off and on
   * again reuses the same State instead of building a new one.
   */
  private var arg0CallStopForegroundBranchIfStopServiceState: State<Boolean>? = null
  // val Boolean$arg-0$call-stopForeground$branch$if$fun-stopService$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-stopForeground\$branch\$if\$fun-stopService\$class-UploadDocumentsService", offset = 16991)
  fun `Boolean$arg_0$call_stopForeground$branch$if$fun_stopService$class_UploadDocumentsService`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // With the flag off this returns the plain field. No code in this object reassigns it, so
      // the result is always its initializer, true.
      arg0CallStopForegroundBranchIfStopService
    } else {
      // The field is copied into a local because Kotlin will not smart-cast a mutable property
      // after a null check. The local can be narrowed to non-null once it is assigned below, which
      // lets the final line read value without a forced unwrap.
      var tmp1 = arg0CallStopForegroundBranchIfStopServiceState
      // Null only on the first call made while the flag is on; every later enabled call skips this
      // block and reads the State already cached.
      if (tmp1 == null) {
        // The backslashes keep each dollar sign literal, so Kotlin does not treat $arg and the
        // like as string templates. The current default, true, seeds the State. also writes the
        // new State into the field and hands the same object on to tmp1, so the field and the
        // local never diverge.
        tmp1 = liveLiteral("Boolean\$arg-0\$call-stopForeground\$branch\$if\$fun-stopService\$class-UploadDocumentsService", arg0CallStopForegroundBranchIfStopService)
              .also { arg0CallStopForegroundBranchIfStopServiceState = it }
      }
      // Reading value returns whatever the State now holds. If it has since been set to false,
      // callers get false here while the plain field still says true.
      tmp1.value
    }
  // var Boolean$arg-1$call-getBooleanExtra$arg-4$call-uploadDocument$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-onUploadType$class-UploadDocumentsService
  private var arg1CallGetBooleanExtraArg4CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadType: Boolean = false
  /**
   * Same lazy cache as the first literal, but around a false default. Once set it is shared by
   * every caller of this accessor for the life of the process.
   */
  private var arg1CallGetBooleanExtraArg4CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadTypeState: State<Boolean>? =
    null
  // val Boolean$arg-1$call-getBooleanExtra$arg-4$call-uploadDocument$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-onUploadType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBooleanExtra\$arg-4\$call-uploadDocument\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-onUploadType\$class-UploadDocumentsService", offset = 6789)
  fun `Boolean$arg_1$call_getBooleanExtra$arg_4$call_uploadDocument$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_onUploadType$class_UploadDocumentsService`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // With the flag off the answer is the field's initializer, false.
      arg1CallGetBooleanExtraArg4CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadType
    } else {
      var tmp1 =
        arg1CallGetBooleanExtraArg4CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadTypeState
      if (tmp1 == null) {
        // Trace with the flag on: the first call finds the field null, obtains a State seeded with
        // false, stores it and returns false. A second call finds the field set and returns that
        // State's current value, which may differ from false by then.
        tmp1 = liveLiteral("Boolean\$arg-1\$call-getBooleanExtra\$arg-4\$call-uploadDocument\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-onUploadType\$class-UploadDocumentsService", arg1CallGetBooleanExtraArg4CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadType)
              .also { arg1CallGetBooleanExtraArg4CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadTypeState = it }
      }
      tmp1.value
    }
  // var Boolean$arg-5$call-uploadStarted$fun-uploadPDF$class-UploadDocumentsService
  private var arg5CallUploadStartedUploadPDF: Boolean = true
  /**
   * Nullable because no State exists until an enabled call needs one; it then holds a
   * State<Boolean> seeded from the true default.
   */
  private var arg5CallUploadStartedUploadPDFState: State<Boolean>? = null
  // val Boolean$arg-5$call-uploadStarted$fun-uploadPDF$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Boolean\$arg-5\$call-uploadStarted\$fun-uploadPDF\$class-UploadDocumentsService", offset = 10596)
  fun `Boolean$arg_5$call_uploadStarted$fun_uploadPDF$class_UploadDocumentsService`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // Returns true whenever live literals are off, whatever the cached State may hold, because
      // this branch never looks at the State field.
      arg5CallUploadStartedUploadPDF
    } else {
      var tmp1 = arg5CallUploadStartedUploadPDFState
      if (tmp1 == null) {
        // Only this line creates the State for this key. The default field supplies the seed, so a
        // later call always uses the cached State, not the field, even if the two disagree.
        tmp1 = liveLiteral("Boolean\$arg-5\$call-uploadStarted\$fun-uploadPDF\$class-UploadDocumentsService", arg5CallUploadStartedUploadPDF)
              .also { arg5CallUploadStartedUploadPDFState = it }
      }
      // On the enabled path the result comes from the State rather than the field, so two calls
      // made either side of an update to the State can return different Booleans.
      tmp1.value
    }
  // var Boolean$param-isPDF$fun-createUploadIntent$class-Companion$class-UploadDocumentsService
  private var paramIsPDFCreateUploadIntentCompanion: Boolean = false
  /**
   * Holds nothing until the flag is first seen on. The check and assignment below run without a
   * lock, and every call after the first assignment reads this one cached State.
   */
  private var paramIsPDFCreateUploadIntentCompanionState: State<Boolean>? = null
  // val Boolean$param-isPDF$fun-createUploadIntent$class-Companion$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Boolean\$param-isPDF\$fun-createUploadIntent\$class-Companion\$class-UploadDocumentsService", offset = 30119)
  fun `Boolean$param_isPDF$fun_createUploadIntent$class_Companion$class_UploadDocumentsService`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // Disabled path: false, taken straight from the private field.
      paramIsPDFCreateUploadIntentCompanion
    } else {
      var tmp1 = paramIsPDFCreateUploadIntentCompanionState
      if (tmp1 == null) {
        // The key passed here matches the annotation two lines above character for character once
        // the escapes are resolved; the seed is false.
        tmp1 = liveLiteral("Boolean\$param-isPDF\$fun-createUploadIntent\$class-Companion\$class-UploadDocumentsService", paramIsPDFCreateUploadIntentCompanion)
              .also { paramIsPDFCreateUploadIntentCompanionState = it }
      }
      // Reads the State through the local. The null check above guarantees tmp1 is non-null at
      // this point on every path.
      tmp1.value
    }
  // var Boolean$param-isPDF$fun-uploadDocument$class-UploadDocumentsService
  private var paramIsPDFUploadDocument: Boolean = false
  /**
   * One more lazily filled State<Boolean> cache, this time for a false default.
   */
  private var paramIsPDFUploadDocumentState: State<Boolean>? = null
  // val Boolean$param-isPDF$fun-uploadDocument$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Boolean\$param-isPDF\$fun-uploadDocument\$class-UploadDocumentsService", offset = 8158)
  fun `Boolean$param_isPDF$fun_uploadDocument$class_UploadDocumentsService`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // Returns false while live literals are off.
      paramIsPDFUploadDocument
    } else {
      var tmp1 = paramIsPDFUploadDocumentState
      if (tmp1 == null) {
        // The first enabled call records the State here and in the field. With the flag still on,
        // every later call skips this line.
        tmp1 = liveLiteral("Boolean\$param-isPDF\$fun-uploadDocument\$class-UploadDocumentsService", paramIsPDFUploadDocument)
              .also { paramIsPDFUploadDocumentState = it }
      }
      // The enabled result follows the State, starting at false.
      tmp1.value
    }
  // var Int$arg-0$call-get$arg-1$call-getFileByName$$this$call-getAbsolutePath$val-filePath$branch$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  private var arg0CallGetArg1CallGetFileByNameThisCallGetAbsolutePathValFilePathBranchIfElseIfBranchIfUploadDocument: Int = 0
  /**
   * Typed State<Int> because the literal is an Int. Like the Boolean caches, it is filled on the
   * first enabled call and never reset.
   */
  private var arg0CallGetArg1CallGetFileByNameThisCallGetAbsolutePathValFilePathBranchIfElseIfBranchIfUploadDocumentState: State<Int>? =
    null
  // val Int$arg-0$call-get$arg-1$call-getFileByName$$this$call-getAbsolutePath$val-filePath$branch$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$arg-1\$call-getFileByName\$\$this\$call-getAbsolutePath\$val-filePath\$branch\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", offset = 8874)
  fun `Int$arg_0$call_get$arg_1$call_getFileByName$$this$call_getAbsolutePath$val_filePath$branch$if$else$if$branch$if$fun_uploadDocument$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Returns 0 with the flag off. As an index, 0 selects the first element of a list, so a
      // one-element list still has an element at this position.
      arg0CallGetArg1CallGetFileByNameThisCallGetAbsolutePathValFilePathBranchIfElseIfBranchIfUploadDocument
    } else {
      // A local copy again, so a smart cast can narrow the nullable State<Int> once the block
      // below has filled it.
      var tmp1 =
        arg0CallGetArg1CallGetFileByNameThisCallGetAbsolutePathValFilePathBranchIfElseIfBranchIfUploadDocumentState
      if (tmp1 == null) {
        // Seeds the State with 0. If the State is later set to 1, a caller using the result as an
        // index would move from the first to the second element.
        tmp1 = liveLiteral("Int\$arg-0\$call-get\$arg-1\$call-getFileByName\$\$this\$call-getAbsolutePath\$val-filePath\$branch\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", arg0CallGetArg1CallGetFileByNameThisCallGetAbsolutePathValFilePathBranchIfElseIfBranchIfUploadDocument)
              .also { arg0CallGetArg1CallGetFileByNameThisCallGetAbsolutePathValFilePathBranchIfElseIfBranchIfUploadDocumentState = it }
      }
      // Returns the State's current Int, 0 until something writes to it.
      tmp1.value
    }
  // var Int$arg-0$call-get$arg-1$call-getFileByName$val-file$branch$if$fun-onAttachType$class-UploadDocumentsService
  private var arg0CallGetArg1CallGetFileByNameValFileBranchIfOnAttachType: Int = 0
  /**
   * Cache for another 0-valued Int literal. It shares nothing with the cache above, because each
   * key gets its own field and its own State.
   */
  private var arg0CallGetArg1CallGetFileByNameValFileBranchIfOnAttachTypeState: State<Int>? = null
  // val Int$arg-0$call-get$arg-1$call-getFileByName$val-file$branch$if$fun-onAttachType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$arg-1\$call-getFileByName\$val-file\$branch\$if\$fun-onAttachType\$class-UploadDocumentsService", offset = 14046)
  fun `Int$arg_0$call_get$arg_1$call_getFileByName$val_file$branch$if$fun_onAttachType$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Flag off: 0, the initializer of the private field.
      arg0CallGetArg1CallGetFileByNameValFileBranchIfOnAttachType
    } else {
      var tmp1 = arg0CallGetArg1CallGetFileByNameValFileBranchIfOnAttachTypeState
      if (tmp1 == null) {
        // Key and seed go to liveLiteral together; the seed here is 0. The returned State is
        // stored so this call happens at most once while the field stays set.
        tmp1 = liveLiteral("Int\$arg-0\$call-get\$arg-1\$call-getFileByName\$val-file\$branch\$if\$fun-onAttachType\$class-UploadDocumentsService", arg0CallGetArg1CallGetFileByNameValFileBranchIfOnAttachType)
              .also { arg0CallGetArg1CallGetFileByNameValFileBranchIfOnAttachTypeState = it }
      }
      // Enabled path result, starting at 0 and following any later change to the State.
      tmp1.value
    }
  // var Int$arg-0$call-get$arg-2$call-uploadStarted$branch$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  private var arg0CallGetArg2CallUploadStartedBranchIfElseIfBranchIfUploadDocument: Int = 0
  /**
   * Lazily set cache for a third 0-valued Int. The null default means no State is requested until
   * an enabled call reaches the check below.
   */
  private var arg0CallGetArg2CallUploadStartedBranchIfElseIfBranchIfUploadDocumentState: State<Int>? =
    null
  // val Int$arg-0$call-get$arg-2$call-uploadStarted$branch$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$arg-2\$call-uploadStarted\$branch\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", offset = 9068)
  fun `Int$arg_0$call_get$arg_2$call_uploadStarted$branch$if$else$if$branch$if$fun_uploadDocument$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Returns 0 while the flag is off, without touching the State field.
      arg0CallGetArg2CallUploadStartedBranchIfElseIfBranchIfUploadDocument
    } else {
      var tmp1 =
        arg0CallGetArg2CallUploadStartedBranchIfElseIfBranchIfUploadDocumentState
      if (tmp1 == null) {
        // The first enabled call stores the State into the field through also, so the next call's
        // null check fails and this line is skipped.
        tmp1 = liveLiteral("Int\$arg-0\$call-get\$arg-2\$call-uploadStarted\$branch\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", arg0CallGetArg2CallUploadStartedBranchIfElseIfBranchIfUploadDocument)
              .also { arg0CallGetArg2CallUploadStartedBranchIfElseIfBranchIfUploadDocumentState = it }
      }
      // Reads the cached State; 0 unless it has been changed.
      tmp1.value
    }
  // var Int$arg-0$call-get$val-fileName$branch$if$branch-1$when$fun-checkExtractionEngine$class-UploadDocumentsService
  private var arg0CallGetValFileNameBranchIfBranch1WhenCheckExtractionEngine: Int = 0
  /**
   * Separate State<Int> holder. Its default below is also 0, but its key differs, so the two
   * States change independently.
   */
  private var arg0CallGetValFileNameBranchIfBranch1WhenCheckExtractionEngineState: State<Int>? =
    null
  // val Int$arg-0$call-get$val-fileName$branch$if$branch-1$when$fun-checkExtractionEngine$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-fileName\$branch\$if\$branch-1\$when\$fun-checkExtractionEngine\$class-UploadDocumentsService", offset = 24219)
  fun `Int$arg_0$call_get$val_fileName$branch$if$branch_1$when$fun_checkExtractionEngine$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Disabled branch: the plain 0.
      arg0CallGetValFileNameBranchIfBranch1WhenCheckExtractionEngine
    } else {
      var tmp1 =
        arg0CallGetValFileNameBranchIfBranch1WhenCheckExtractionEngineState
      if (tmp1 == null) {
        // Requests the State for this key seeded with 0 and caches it in the field as well as in
        // tmp1.
        tmp1 = liveLiteral("Int\$arg-0\$call-get\$val-fileName\$branch\$if\$branch-1\$when\$fun-checkExtractionEngine\$class-UploadDocumentsService", arg0CallGetValFileNameBranchIfBranch1WhenCheckExtractionEngine)
              .also { arg0CallGetValFileNameBranchIfBranch1WhenCheckExtractionEngineState = it }
      }
      // The value read here is the State's, so on the enabled path it can differ from the 0 still
      // held in the private field.
      tmp1.value
    }
  // var Int$arg-0$call-plus$arg-0$call-$set-sessionScanCount$$branch$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  private var arg0CallPlusArg0CallSetSessionScanCountBranchIfElseIfBranchIfUploadDocument: Int = 1
  /**
   * Cache for the only Int literal here whose default is 1. Like the others, it stays null until
   * an enabled call creates the State.
   */
  private var arg0CallPlusArg0CallSetSessionScanCountBranchIfElseIfBranchIfUploadDocumentState: State<Int>? =
    null
  // val Int$arg-0$call-plus$arg-0$call-$set-sessionScanCount$$branch$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-0\$call-\$set-sessionScanCount\$\$branch\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", offset = 9280)
  fun `Int$arg_0$call_plus$arg_0$call_$set_sessionScanCount$$branch$if$else$if$branch$if$fun_uploadDocument$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Flag off returns 1. Worked number: adding this result to a running count of 4 gives 5.
      arg0CallPlusArg0CallSetSessionScanCountBranchIfElseIfBranchIfUploadDocument
    } else {
      var tmp1 =
        arg0CallPlusArg0CallSetSessionScanCountBranchIfElseIfBranchIfUploadDocumentState
      if (tmp1 == null) {
        // Seeds the State with 1. If the State is later set to 2, that same addition would give 6
        // on the next enabled call, while the field still holds 1.
        tmp1 = liveLiteral("Int\$arg-0\$call-plus\$arg-0\$call-\$set-sessionScanCount\$\$branch\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", arg0CallPlusArg0CallSetSessionScanCountBranchIfElseIfBranchIfUploadDocument)
              .also { arg0CallPlusArg0CallSetSessionScanCountBranchIfElseIfBranchIfUploadDocumentState = it }
      }
      // Current value of the cached State, 1 until changed.
      tmp1.value
    }
  // var Int$arg-0$call-stopSelf$branch$if$fun-onStartCommand$class-UploadDocumentsService
  private var arg0CallStopSelfBranchIfOnStartCommand: Int = -1
  /**
   * Holds the State for a -1 default once the flag is first seen on.
   */
  private var arg0CallStopSelfBranchIfOnStartCommandState: State<Int>? = null
  // val Int$arg-0$call-stopSelf$branch$if$fun-onStartCommand$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$arg-0\$call-stopSelf\$branch\$if\$fun-onStartCommand\$class-UploadDocumentsService", offset = 4673)
  fun `Int$arg_0$call_stopSelf$branch$if$fun_onStartCommand$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Returns -1 with live literals off. As an Int it compares unequal to every non-negative
      // number, so a check of 0 == this is false.
      arg0CallStopSelfBranchIfOnStartCommand
    } else {
      var tmp1 = arg0CallStopSelfBranchIfOnStartCommandState
      if (tmp1 == null) {
        // The seed is -1, read from the field at the moment of the first enabled call.
        tmp1 = liveLiteral("Int\$arg-0\$call-stopSelf\$branch\$if\$fun-onStartCommand\$class-UploadDocumentsService", arg0CallStopSelfBranchIfOnStartCommand)
              .also { arg0CallStopSelfBranchIfOnStartCommandState = it }
      }
      // The enabled result tracks the State and starts at -1.
      tmp1.value
    }
  // var Int$arg-1$call-$init$$val-event$branch$if$fun-uploadPDF$class-UploadDocumentsService
  private var arg1CallInitValEventBranchIfUploadPDF: Int = 0
  /**
   * Another lazily filled State<Int>, this one for a 0 default.
   */
  private var arg1CallInitValEventBranchIfUploadPDFState: State<Int>? = null
  // val Int$arg-1$call-$init$$val-event$branch$if$fun-uploadPDF$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$arg-1\$call-\$init\$\$val-event\$branch\$if\$fun-uploadPDF\$class-UploadDocumentsService", offset = 10770)
  fun `Int$arg_1$call_$init$$val_event$branch$if$fun_uploadPDF$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Returns 0 while the flag is off.
      arg1CallInitValEventBranchIfUploadPDF
    } else {
      var tmp1 = arg1CallInitValEventBranchIfUploadPDFState
      if (tmp1 == null) {
        // The State is created once and remembered; the arguments are this accessor's key and the
        // 0 default.
        tmp1 = liveLiteral("Int\$arg-1\$call-\$init\$\$val-event\$branch\$if\$fun-uploadPDF\$class-UploadDocumentsService", arg1CallInitValEventBranchIfUploadPDF)
              .also { arg1CallInitValEventBranchIfUploadPDFState = it }
      }
      // Reads the cached State. Its value begins at 0.
      tmp1.value
    }
  // var Int$arg-1$call-EQEQ$cond$if-1$fun-onStartCommand$class-UploadDocumentsService
  private var arg1CallEQEQCondIf1OnStartCommand: Int = -1
  /**
   * Caches the State for a second -1 literal. It is kept apart from the -1 cache above because the
   * keys differ.
   */
  private var arg1CallEQEQCondIf1OnStartCommandState: State<Int>? = null
  // val Int$arg-1$call-EQEQ$cond$if-1$fun-onStartCommand$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if-1\$fun-onStartCommand\$class-UploadDocumentsService", offset = 4825)
  fun `Int$arg_1$call_EQEQ$cond$if_1$fun_onStartCommand$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Flag off: -1. Worked comparison: with this default, startType == this is true exactly when
      // startType is -1, and false for 0 or 5.
      arg1CallEQEQCondIf1OnStartCommand
    } else {
      var tmp1 = arg1CallEQEQCondIf1OnStartCommandState
      if (tmp1 == null) {
        // The seed is -1; after this line the field holds the State for every later enabled call.
        tmp1 = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$if-1\$fun-onStartCommand\$class-UploadDocumentsService", arg1CallEQEQCondIf1OnStartCommand)
              .also { arg1CallEQEQCondIf1OnStartCommandState = it }
      }
      // If the State is updated to, say, 3, the comparison in the example above becomes true only
      // for 3 on the next enabled call.
      tmp1.value
    }
  // var Int$arg-1$call-getIntExtra$val-startType$fun-onStartCommand$class-UploadDocumentsService
  private var arg1CallGetIntExtraValStartTypeOnStartCommand: Int = -1
  /**
   * State holder for a third -1 default, empty until first needed with the flag on.
   */
  private var arg1CallGetIntExtraValStartTypeOnStartCommandState: State<Int>? = null
  // val Int$arg-1$call-getIntExtra$val-startType$fun-onStartCommand$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$arg-1\$call-getIntExtra\$val-startType\$fun-onStartCommand\$class-UploadDocumentsService", offset = 4796)
  fun `Int$arg_1$call_getIntExtra$val_startType$fun_onStartCommand$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Returns -1 when live literals are off. Used as a fallback Int, a value such as -1 cannot
      // be confused with a real count, since counts start at 0.
      arg1CallGetIntExtraValStartTypeOnStartCommand
    } else {
      var tmp1 = arg1CallGetIntExtraValStartTypeOnStartCommandState
      if (tmp1 == null) {
        // Creates and caches the State for this key, seeded with -1.
        tmp1 = liveLiteral("Int\$arg-1\$call-getIntExtra\$val-startType\$fun-onStartCommand\$class-UploadDocumentsService", arg1CallGetIntExtraValStartTypeOnStartCommand)
              .also { arg1CallGetIntExtraValStartTypeOnStartCommandState = it }
      }
      // Enabled-path value, -1 until the State changes.
      tmp1.value
    }
  // var Int$arg-1$call-greater$cond$if$fun-$anonymous$$arg-1$call-checkIfReceiptHasBarcodes$fun-createJsonFiles$class-UploadDocumentsService
  private var arg1CallGreaterCondIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles: Int = 0
  /**
   * Caches a State<Int> around a 0 default that the key ties to a greater-than comparison.
   */
  private var arg1CallGreaterCondIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState: State<Int>? =
    null
  // val Int$arg-1$call-greater$cond$if$fun-$anonymous$$arg-1$call-checkIfReceiptHasBarcodes$fun-createJsonFiles$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-1\$call-checkIfReceiptHasBarcodes\$fun-createJsonFiles\$class-UploadDocumentsService", offset = 18602)
  fun `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_1$call_checkIfReceiptHasBarcodes$fun_createJsonFiles$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Returns 0 with the flag off. Worked numbers: n > 0 is true for n = 3 and false for n = 0,
      // so at this default only a positive n passes.
      arg1CallGreaterCondIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles
    } else {
      var tmp1 =
        arg1CallGreaterCondIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState
      if (tmp1 == null) {
        // Seeds the State with 0. If it is later set to 2, the same test passes for 3 but no
        // longer for 1 or 2.
        tmp1 = liveLiteral("Int\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-1\$call-checkIfReceiptHasBarcodes\$fun-createJsonFiles\$class-UploadDocumentsService", arg1CallGreaterCondIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles)
              .also { arg1CallGreaterCondIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState = it }
      }
      // Reads the State; starts at 0.
      tmp1.value
    }
  // var Int$class-UploadDocumentsService
  private var classUploadDocumentsService: Int = 8
  /**
   * State cache for this Int literal. The annotation above gives it an offset unlike the others,
   * but the accessor body follows the same lazy pattern.
   */
  private var classUploadDocumentsServiceState: State<Int>? = null
  // val Int$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$class-UploadDocumentsService", offset = -1)
  fun `Int$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Returns the initializer, 8, whenever the flag is off.
      classUploadDocumentsService
    } else {
      var tmp1 = classUploadDocumentsServiceState
      if (tmp1 == null) {
        // The seed is 8. The key here is short compared with the others, and it still has to match
        // the annotation text exactly.
        tmp1 = liveLiteral("Int\$class-UploadDocumentsService", classUploadDocumentsService)
              .also { classUploadDocumentsServiceState = it }
      }
      // The enabled result follows the State, starting at 8.
      tmp1.value
    }
  // var Int$val-imagesProcessed$fun-checkIfReceiptHasBarcodes$class-UploadDocumentsService
  private var valImagesProcessedCheckIfReceiptHasBarcodes: Int = 0
  /**
   * Cache for a 0 default Int.
   */
  private var valImagesProcessedCheckIfReceiptHasBarcodesState: State<Int>? = null
  // val Int$val-imagesProcessed$fun-checkIfReceiptHasBarcodes$class-UploadDocumentsService
  @LiveLiteralInfo(key = "Int\$val-imagesProcessed\$fun-checkIfReceiptHasBarcodes\$class-UploadDocumentsService", offset = 20183)
  fun `Int$val_imagesProcessed$fun_checkIfReceiptHasBarcodes$class_UploadDocumentsService`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Disabled path: 0. As a starting total, 0 means that adding three processed items would
      // give 3.
      valImagesProcessedCheckIfReceiptHasBarcodes
    } else {
      var tmp1 = valImagesProcessedCheckIfReceiptHasBarcodesState
      if (tmp1 == null) {
        // Creates and stores the State seeded with 0 on the first enabled call only.
        tmp1 = liveLiteral("Int\$val-imagesProcessed\$fun-checkIfReceiptHasBarcodes\$class-UploadDocumentsService", valImagesProcessedCheckIfReceiptHasBarcodes)
              .also { valImagesProcessedCheckIfReceiptHasBarcodesState = it }
      }
      // Returns the State's value, 0 until something writes to it.
      tmp1.value
    }
  // var String$$this$call-plus$arg-1$call-d$fun-onNewUploadEvent$class-UploadDocumentsService
  private var thisCallPlusArg1CallDOnNewUploadEvent: String = "EVENT TYPE: "
  /**
   * Typed State<String>; filled the first time this accessor runs with the flag on and kept
   * afterwards.
   */
  private var thisCallPlusArg1CallDOnNewUploadEventState: State<String>? = null
  // val String$$this$call-plus$arg-1$call-d$fun-onNewUploadEvent$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$\$this\$call-plus\$arg-1\$call-d\$fun-onNewUploadEvent\$class-UploadDocumentsService", offset = 15928)
  fun `String$$this$call_plus$arg_1$call_d$fun_onNewUploadEvent$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the text with its trailing space while the flag is off. Worked concatenation: this
      // + "UPLOAD" gives "EVENT TYPE: UPLOAD", with the space keeping the label and the value
      // apart.
      thisCallPlusArg1CallDOnNewUploadEvent
    } else {
      var tmp1 = thisCallPlusArg1CallDOnNewUploadEventState
      if (tmp1 == null) {
        // Seeds the State with the same text, trailing space included, so the first enabled result
        // equals the disabled one.
        tmp1 = liveLiteral("String\$\$this\$call-plus\$arg-1\$call-d\$fun-onNewUploadEvent\$class-UploadDocumentsService", thisCallPlusArg1CallDOnNewUploadEvent)
              .also { thisCallPlusArg1CallDOnNewUploadEventState = it }
      }
      // If the State's text is changed, later enabled calls return the new text while the field
      // keeps the original.
      tmp1.value
    }
  // var String$0$str$arg-0$call-appendLog$branch$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  private var zeroStrArg0CallAppendLogBranchIfElseIfBranchIfUploadDocument: String = "UploadDocumentsServices - uploadDocument files: "
  /**
   * Lazily set holder for a String literal ending in ": ".
   */
  private var zeroStrArg0CallAppendLogBranchIfElseIfBranchIfUploadDocumentState: State<String>? =
    null
  // val String$0$str$arg-0$call-appendLog$branch$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", offset = 8641)
  fun `String$0$str$arg_0$call_appendLog$branch$if$else$if$branch$if$fun_uploadDocument$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: the initializer. Worked example: appending a list rendered as "[a.jpg]" yields
      // the prefix followed directly by "[a.jpg]", since the literal already ends with a space.
      zeroStrArg0CallAppendLogBranchIfElseIfBranchIfUploadDocument
    } else {
      var tmp1 =
        zeroStrArg0CallAppendLogBranchIfElseIfBranchIfUploadDocumentState
      if (tmp1 == null) {
        // The first enabled call obtains the State seeded with that prefix and caches it.
        tmp1 = liveLiteral("String\$0\$str\$arg-0\$call-appendLog\$branch\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", zeroStrArg0CallAppendLogBranchIfElseIfBranchIfUploadDocument)
              .also { zeroStrArg0CallAppendLogBranchIfElseIfBranchIfUploadDocumentState = it }
      }
      // Enabled result, read from the cached State.
      tmp1.value
    }
  // var String$0$str$arg-0$call-appendLog$fun-createUploadIntent$class-Companion$class-UploadDocumentsService
  private var zeroStrArg0CallAppendLogCreateUploadIntentCompanion: String = "UploadDocumentsServices - files: "
  /**
   * Holder for another prefix ending in ": ", independent of the one above.
   */
  private var zeroStrArg0CallAppendLogCreateUploadIntentCompanionState: State<String>? = null
  // val String$0$str$arg-0$call-appendLog$fun-createUploadIntent$class-Companion$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-appendLog\$fun-createUploadIntent\$class-Companion\$class-UploadDocumentsService", offset = 30202)
  fun `String$0$str$arg_0$call_appendLog$fun_createUploadIntent$class_Companion$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the prefix while the flag is off. With "3" appended, the text ends in "files: 3".
      zeroStrArg0CallAppendLogCreateUploadIntentCompanion
    } else {
      var tmp1 =
        zeroStrArg0CallAppendLogCreateUploadIntentCompanionState
      if (tmp1 == null) {
        // Seeds and caches the State for this key.
        tmp1 = liveLiteral("String\$0\$str\$arg-0\$call-appendLog\$fun-createUploadIntent\$class-Companion\$class-UploadDocumentsService", zeroStrArg0CallAppendLogCreateUploadIntentCompanion)
              .also { zeroStrArg0CallAppendLogCreateUploadIntentCompanionState = it }
      }
      // Returns the State's current text.
      tmp1.value
    }
  // var String$0$str$arg-1$call-d$fun-logFileNoDeleted$class-UploadDocumentsService
  private var zeroStrArg1CallDLogFileNoDeleted: String = "File "
  /**
   * Cache for the first half of a two-part message; the second half comes from a different
   * accessor with its own State.
   */
  private var zeroStrArg1CallDLogFileNoDeletedState: State<String>? = null
  // val String$0$str$arg-1$call-d$fun-logFileNoDeleted$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-logFileNoDeleted\$class-UploadDocumentsService", offset = 22920)
  fun `String$0$str$arg_1$call_d$fun_logFileNoDeleted$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: "File ". Worked concatenation: "File " + "a.jpg" + " was not deleted" gives
      // "File a.jpg was not deleted", with the spaces supplied by the two literals.
      zeroStrArg1CallDLogFileNoDeleted
    } else {
      var tmp1 = zeroStrArg1CallDLogFileNoDeletedState
      if (tmp1 == null) {
        // Seeds the State with "File ", trailing space kept.
        tmp1 = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-logFileNoDeleted\$class-UploadDocumentsService", zeroStrArg1CallDLogFileNoDeleted)
              .also { zeroStrArg1CallDLogFileNoDeletedState = it }
      }
      // Enabled result from the State.
      tmp1.value
    }
  // var String$0$str$arg-1$call-e$else$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  private var zeroStrArg1CallEElseIfElseIfBranchIfUploadDocument: String = "No files found for package id "
  /**
   * Holder for a message prefix ending in a space.
   */
  private var zeroStrArg1CallEElseIfElseIfBranchIfUploadDocumentState: State<String>? = null
  // val String$0$str$arg-1$call-e$else$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-e\$else\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", offset = 9419)
  fun `String$0$str$arg_1$call_e$else$if$else$if$branch$if$fun_uploadDocument$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the prefix when live literals are off. Worked example: appending "42" gives the
      // prefix followed by "42", already separated by the literal's final space.
      zeroStrArg1CallEElseIfElseIfBranchIfUploadDocument
    } else {
      var tmp1 =
        zeroStrArg1CallEElseIfElseIfBranchIfUploadDocumentState
      if (tmp1 == null) {
        // Seeds and stores the State for this key on the first enabled call.
        tmp1 = liveLiteral("String\$0\$str\$arg-1\$call-e\$else\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", zeroStrArg1CallEElseIfElseIfBranchIfUploadDocument)
              .also { zeroStrArg1CallEElseIfElseIfBranchIfUploadDocumentState = it }
      }
      // Reads the cached State's text.
      tmp1.value
    }
  // var String$0$str$arg-1$call-e$else$when$fun-onStartCommand$class-UploadDocumentsService
  private var zeroStrArg1CallEElseWhenOnStartCommand: String = "Unknown start type : "
  /**
   * State holder for a prefix ending in " : ".
   */
  private var zeroStrArg1CallEElseWhenOnStartCommandState: State<String>? = null
  // val String$0$str$arg-1$call-e$else$when$fun-onStartCommand$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-e\$else\$when\$fun-onStartCommand\$class-UploadDocumentsService", offset = 5874)
  fun `String$0$str$arg_1$call_e$else$when$fun_onStartCommand$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Disabled path returns that prefix. Appending 7 through string concatenation gives "Unknown
      // start type : 7".
      zeroStrArg1CallEElseWhenOnStartCommand
    } else {
      var tmp1 = zeroStrArg1CallEElseWhenOnStartCommandState
      if (tmp1 == null) {
        // The first enabled call creates and caches the State seeded with the prefix.
        tmp1 = liveLiteral("String\$0\$str\$arg-1\$call-e\$else\$when\$fun-onStartCommand\$class-UploadDocumentsService", zeroStrArg1CallEElseWhenOnStartCommand)
              .also { zeroStrArg1CallEElseWhenOnStartCommandState = it }
      }
      // Enabled result, which may differ from the field once the State is updated.
      tmp1.value
    }
  // var String$0$str$arg-2$call-$init$$arg-0$call-post$else$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  private var zeroStrArg2CallInitArg0CallPostElseIfElseIfBranchIfUploadDocument: String = "No files found for package id "
  /**
   * Same text as the message prefix two entries up, but a separate key, field and State, so
   * changing one does not change the other.
   */
  private var zeroStrArg2CallInitArg0CallPostElseIfElseIfBranchIfUploadDocumentState: State<String>? =
    null
  // val String$0$str$arg-2$call-$init$$arg-0$call-post$else$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$0\$str\$arg-2\$call-\$init\$\$arg-0\$call-post\$else\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", offset = 9684)
  fun `String$0$str$arg_2$call_$init$$arg_0$call_post$else$if$else$if$branch$if$fun_uploadDocument$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the prefix with the flag off.
      zeroStrArg2CallInitArg0CallPostElseIfElseIfBranchIfUploadDocument
    } else {
      var tmp1 =
        zeroStrArg2CallInitArg0CallPostElseIfElseIfBranchIfUploadDocumentState
      if (tmp1 == null) {
        // Creates the State for this distinct key and caches it.
        tmp1 = liveLiteral("String\$0\$str\$arg-2\$call-\$init\$\$arg-0\$call-post\$else\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", zeroStrArg2CallInitArg0CallPostElseIfElseIfBranchIfUploadDocument)
              .also { zeroStrArg2CallInitArg0CallPostElseIfElseIfBranchIfUploadDocumentState = it }
      }
      // Reads this accessor's own State.
      tmp1.value
    }
  // var String$0$str$arg-2$call-$init$$arg-0$call-post$else$if$else$if$fun-onRetryType$class-UploadDocumentsService
  private var zeroStrArg2CallInitArg0CallPostElseIfElseIfOnRetryType: String = "No files found for package id "
  /**
   * A third holder with that same prefix text, again keyed separately.
   */
  private var zeroStrArg2CallInitArg0CallPostElseIfElseIfOnRetryTypeState: State<String>? = null
  // val String$0$str$arg-2$call-$init$$arg-0$call-post$else$if$else$if$fun-onRetryType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$0\$str\$arg-2\$call-\$init\$\$arg-0\$call-post\$else\$if\$else\$if\$fun-onRetryType\$class-UploadDocumentsService", offset = 12364)
  fun `String$0$str$arg_2$call_$init$$arg_0$call_post$else$if$else$if$fun_onRetryType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Disabled path: the initializer.
      zeroStrArg2CallInitArg0CallPostElseIfElseIfOnRetryType
    } else {
      var tmp1 =
        zeroStrArg2CallInitArg0CallPostElseIfElseIfOnRetryTypeState
      if (tmp1 == null) {
        // Seeded with the prefix text and stored for reuse.
        tmp1 = liveLiteral("String\$0\$str\$arg-2\$call-\$init\$\$arg-0\$call-post\$else\$if\$else\$if\$fun-onRetryType\$class-UploadDocumentsService", zeroStrArg2CallInitArg0CallPostElseIfElseIfOnRetryType)
              .also { zeroStrArg2CallInitArg0CallPostElseIfElseIfOnRetryTypeState = it }
      }
      // Enabled-path text from the State.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog$branch$if$fun-createZipFile$class-UploadDocumentsService
  private var oneStrArg0CallAppendLogBranchIfCreateZipFile: String = " checkExtractionEngine"
  /**
   * Holder for a String beginning with a space.
   */
  private var oneStrArg0CallAppendLogBranchIfCreateZipFileState: State<String>? = null
  // val String$1$str$arg-0$call-appendLog$branch$if$fun-createZipFile$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog\$branch\$if\$fun-createZipFile\$class-UploadDocumentsService", offset = 22695)
  fun `String$1$str$arg_0$call_appendLog$branch$if$fun_createZipFile$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns " checkExtractionEngine" while the flag is off. Worked concatenation: "Tag" + this
      // gives "Tag checkExtractionEngine", the leading space separating the two.
      oneStrArg0CallAppendLogBranchIfCreateZipFile
    } else {
      var tmp1 =
        oneStrArg0CallAppendLogBranchIfCreateZipFileState
      if (tmp1 == null) {
        // Seeds and caches the State.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog\$branch\$if\$fun-createZipFile\$class-UploadDocumentsService", oneStrArg0CallAppendLogBranchIfCreateZipFile)
              .also { oneStrArg0CallAppendLogBranchIfCreateZipFileState = it }
      }
      // Returns the State's current text.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog$catch$fun-onDestroy$class-UploadDocumentsService
  private var oneStrArg0CallAppendLogCatchOnDestroy: String = " onDestroy Failed"
  /**
   * Cache for a leading-space message.
   */
  private var oneStrArg0CallAppendLogCatchOnDestroyState: State<String>? = null
  // val String$1$str$arg-0$call-appendLog$catch$fun-onDestroy$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog\$catch\$fun-onDestroy\$class-UploadDocumentsService", offset = 15102)
  fun `String$1$str$arg_0$call_appendLog$catch$fun_onDestroy$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: " onDestroy Failed". Appended to a prefix "X", the result is "X onDestroy
      // Failed".
      oneStrArg0CallAppendLogCatchOnDestroy
    } else {
      var tmp1 =
        oneStrArg0CallAppendLogCatchOnDestroyState
      if (tmp1 == null) {
        // The State is created once here and then shared.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog\$catch\$fun-onDestroy\$class-UploadDocumentsService", oneStrArg0CallAppendLogCatchOnDestroy)
              .also { oneStrArg0CallAppendLogCatchOnDestroyState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog$else$if$fun-onAttachType$class-UploadDocumentsService
  private var oneStrArg0CallAppendLogElseIfOnAttachType: String = " documentId isNullOrEmpty"
  /**
   * Holder for a leading-space message; a separate accessor holds a similar text without the
   * space.
   */
  private var oneStrArg0CallAppendLogElseIfOnAttachTypeState: State<String>? = null
  // val String$1$str$arg-0$call-appendLog$else$if$fun-onAttachType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog\$else\$if\$fun-onAttachType\$class-UploadDocumentsService", offset = 14619)
  fun `String$1$str$arg_0$call_appendLog$else$if$fun_onAttachType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns " documentId isNullOrEmpty" when disabled, with a leading space that the other,
      // unspaced literal lacks.
      oneStrArg0CallAppendLogElseIfOnAttachType
    } else {
      var tmp1 =
        oneStrArg0CallAppendLogElseIfOnAttachTypeState
      if (tmp1 == null) {
        // Seeds the State with the spaced text and caches it.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog\$else\$if\$fun-onAttachType\$class-UploadDocumentsService", oneStrArg0CallAppendLogElseIfOnAttachType)
              .also { oneStrArg0CallAppendLogElseIfOnAttachTypeState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog$fun-$anonymous$$arg-4$call-createDocument$fun-createDocumentInformation$class-UploadDocumentsService
  private var oneStrArg0CallAppendLogAnonymousArg4CallCreateDocumentCreateDocumentInformation: String = " createDocumentInformation"
  /**
   * Cache for another leading-space message.
   */
  private var oneStrArg0CallAppendLogAnonymousArg4CallCreateDocumentCreateDocumentInformationState: State<String>? =
    null
  // val String$1$str$arg-0$call-appendLog$fun-$anonymous$$arg-4$call-createDocument$fun-createDocumentInformation$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-4\$call-createDocument\$fun-createDocumentInformation\$class-UploadDocumentsService", offset = 27240)
  fun `String$1$str$arg_0$call_appendLog$fun_$anonymous$$arg_4$call_createDocument$fun_createDocumentInformation$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Disabled path: " createDocumentInformation". Worked example: "A" + this gives "A
      // createDocumentInformation".
      oneStrArg0CallAppendLogAnonymousArg4CallCreateDocumentCreateDocumentInformation
    } else {
      var tmp1 =
        oneStrArg0CallAppendLogAnonymousArg4CallCreateDocumentCreateDocumentInformationState
      if (tmp1 == null) {
        // Creates and stores the State for this key.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog\$fun-\$anonymous\$\$arg-4\$call-createDocument\$fun-createDocumentInformation\$class-UploadDocumentsService", oneStrArg0CallAppendLogAnonymousArg4CallCreateDocumentCreateDocumentInformation)
              .also { oneStrArg0CallAppendLogAnonymousArg4CallCreateDocumentCreateDocumentInformationState = it }
      }
      // Returns the State's text.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog$fun-createJsonFiles$class-UploadDocumentsService
  private var oneStrArg0CallAppendLogCreateJsonFiles: String = " createJsonFiles"
  /**
   * Holder for the " createJsonFiles" literal.
   */
  private var oneStrArg0CallAppendLogCreateJsonFilesState: State<String>? = null
  // val String$1$str$arg-0$call-appendLog$fun-createJsonFiles$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog\$fun-createJsonFiles\$class-UploadDocumentsService", offset = 18305)
  fun `String$1$str$arg_0$call_appendLog$fun_createJsonFiles$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns " createJsonFiles" with the flag off.
      oneStrArg0CallAppendLogCreateJsonFiles
    } else {
      var tmp1 =
        oneStrArg0CallAppendLogCreateJsonFilesState
      if (tmp1 == null) {
        // The first enabled call seeds a State with that text and caches it.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog\$fun-createJsonFiles\$class-UploadDocumentsService", oneStrArg0CallAppendLogCreateJsonFiles)
              .also { oneStrArg0CallAppendLogCreateJsonFilesState = it }
      }
      // Enabled-path value.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog$fun-createZipFiles$class-UploadDocumentsService
  private var oneStrArg0CallAppendLogCreateZipFiles: String = " createZipFile"
  /**
   * Cache for the " createZipFile" literal.
   */
  private var oneStrArg0CallAppendLogCreateZipFilesState: State<String>? = null
  // val String$1$str$arg-0$call-appendLog$fun-createZipFiles$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog\$fun-createZipFiles\$class-UploadDocumentsService", offset = 21304)
  fun `String$1$str$arg_0$call_appendLog$fun_createZipFiles$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the initializer while the flag is off.
      oneStrArg0CallAppendLogCreateZipFiles
    } else {
      var tmp1 =
        oneStrArg0CallAppendLogCreateZipFilesState
      if (tmp1 == null) {
        // Seeds and caches the State.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog\$fun-createZipFiles\$class-UploadDocumentsService", oneStrArg0CallAppendLogCreateZipFiles)
              .also { oneStrArg0CallAppendLogCreateZipFilesState = it }
      }
      // Reads the State's current text.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog$fun-getDocumentInformation$class-UploadDocumentsService
  private var oneStrArg0CallAppendLogGetDocumentInformation: String = " getDocumentInformation"
  /**
   * Holder for the " getDocumentInformation" literal.
   */
  private var oneStrArg0CallAppendLogGetDocumentInformationState: State<String>? = null
  // val String$1$str$arg-0$call-appendLog$fun-getDocumentInformation$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog\$fun-getDocumentInformation\$class-UploadDocumentsService", offset = 27659)
  fun `String$1$str$arg_0$call_appendLog$fun_getDocumentInformation$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: the field's text, leading space included.
      oneStrArg0CallAppendLogGetDocumentInformation
    } else {
      var tmp1 =
        oneStrArg0CallAppendLogGetDocumentInformationState
      if (tmp1 == null) {
        // Creates the State once and stores it.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog\$fun-getDocumentInformation\$class-UploadDocumentsService", oneStrArg0CallAppendLogGetDocumentInformation)
              .also { oneStrArg0CallAppendLogGetDocumentInformationState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog$fun-onAvailable$class-$no-name-provided$$$$this$call-apply$fun-setupConnectivityCallback$class-UploadDocumentsService
  private var oneStrArg0CallAppendLogOnAvailableConnectivity: String = " The default network is now: ("
  /**
   * Cache for the opening half of a bracketed message; its text ends with "(" and a separate
   * accessor supplies the closing ")".
   */
  private var oneStrArg0CallAppendLogOnAvailableConnectivityState: State<String>? = null
  // val String$1$str$arg-0$call-appendLog$fun-onAvailable$class-$no-name-provided$$$$this$call-apply$fun-setupConnectivityCallback$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog\$fun-onAvailable\$class-\$no-name-provided\$\$\$\$this\$call-apply\$fun-setupConnectivityCallback\$class-UploadDocumentsService", offset = 3079)
  fun `String$1$str$arg_0$call_appendLog$fun_onAvailable$class_$no_name_provided$$$$this$call_apply$fun_setupConnectivityCallback$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Disabled path returns the opening text. Worked concatenation: this + "net-1" + ")" yields
      // the text ending in "(net-1)".
      oneStrArg0CallAppendLogOnAvailableConnectivity
    } else {
      var tmp1 =
        oneStrArg0CallAppendLogOnAvailableConnectivityState
      if (tmp1 == null) {
        // Seeds the State with the opening text; the matching ")" has its own key and State.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog\$fun-onAvailable\$class-\$no-name-provided\$\$\$\$this\$call-apply\$fun-setupConnectivityCallback\$class-UploadDocumentsService", oneStrArg0CallAppendLogOnAvailableConnectivity)
              .also { oneStrArg0CallAppendLogOnAvailableConnectivityState = it }
      }
      // Returns the current opening text.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog$fun-onCreate$class-UploadDocumentsService
  private var oneStrArg0CallAppendLogOnCreate: String = " onCreate"
  /**
   * Holder for the " onCreate" literal.
   */
  private var oneStrArg0CallAppendLogOnCreateState: State<String>? = null
  // val String$1$str$arg-0$call-appendLog$fun-onCreate$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog\$fun-onCreate\$class-UploadDocumentsService", offset = 2087)
  fun `String$1$str$arg_0$call_appendLog$fun_onCreate$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns " onCreate" with the flag off. Appended to "Svc", the result is "Svc onCreate".
      oneStrArg0CallAppendLogOnCreate
    } else {
      var tmp1 = oneStrArg0CallAppendLogOnCreateState
      if (tmp1 == null) {
        // Creates and caches the State.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog\$fun-onCreate\$class-UploadDocumentsService", oneStrArg0CallAppendLogOnCreate)
              .also { oneStrArg0CallAppendLogOnCreateState = it }
      }
      // Enabled result from the State.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog$fun-onLost$class-$no-name-provided$$$$this$call-apply$fun-setupConnectivityCallback$class-UploadDocumentsService
  private var oneStrArg0CallAppendLogOnLostConnectivity: String = " The application lost the default network. The last default network was ("
  /**
   * Cache for a long opening text ending in "(".
   */
  private var oneStrArg0CallAppendLogOnLostConnectivityState: State<String>? = null
  // val String$1$str$arg-0$call-appendLog$fun-onLost$class-$no-name-provided$$$$this$call-apply$fun-setupConnectivityCallback$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog\$fun-onLost\$class-\$no-name-provided\$\$\$\$this\$call-apply\$fun-setupConnectivityCallback\$class-UploadDocumentsService", offset = 3303)
  fun `String$1$str$arg_0$call_appendLog$fun_onLost$class_$no_name_provided$$$$this$call_apply$fun_setupConnectivityCallback$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the opening text while disabled. With "net-1" and ")" appended, the message ends
      // "(net-1)".
      oneStrArg0CallAppendLogOnLostConnectivity
    } else {
      var tmp1 =
        oneStrArg0CallAppendLogOnLostConnectivityState
      if (tmp1 == null) {
        // Seeds the State with the opening text and stores it.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog\$fun-onLost\$class-\$no-name-provided\$\$\$\$this\$call-apply\$fun-setupConnectivityCallback\$class-UploadDocumentsService", oneStrArg0CallAppendLogOnLostConnectivity)
              .also { oneStrArg0CallAppendLogOnLostConnectivityState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog$try$fun-onDestroy$class-UploadDocumentsService
  private var oneStrArg0CallAppendLogTryOnDestroy: String = " onDestroy"
  /**
   * Holder for " onDestroy"; a separate accessor holds " onDestroy Failed".
   */
  private var oneStrArg0CallAppendLogTryOnDestroyState: State<String>? = null
  // val String$1$str$arg-0$call-appendLog$try$fun-onDestroy$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog\$try\$fun-onDestroy\$class-UploadDocumentsService", offset = 14843)
  fun `String$1$str$arg_0$call_appendLog$try$fun_onDestroy$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: " onDestroy".
      oneStrArg0CallAppendLogTryOnDestroy
    } else {
      var tmp1 =
        oneStrArg0CallAppendLogTryOnDestroyState
      if (tmp1 == null) {
        // Seeds and caches the State for this key.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog\$try\$fun-onDestroy\$class-UploadDocumentsService", oneStrArg0CallAppendLogTryOnDestroy)
              .also { oneStrArg0CallAppendLogTryOnDestroyState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$1$str$arg-0$call-appendLog-1$branch$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  private var oneStrArg0CallAppendLog1BranchIfElseIfBranchIfUploadDocument: String = " onUploadType"
  /**
   * Cache for " onUploadType". The key carries a "-1" suffix on the call name, which sets it apart
   * from a similar key without that suffix.
   */
  private var oneStrArg0CallAppendLog1BranchIfElseIfBranchIfUploadDocumentState: State<String>? =
    null
  // val String$1$str$arg-0$call-appendLog-1$branch$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-appendLog-1\$branch\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", offset = 9334)
  fun `String$1$str$arg_0$call_appendLog_1$branch$if$else$if$branch$if$fun_uploadDocument$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns " onUploadType" while the flag is off.
      oneStrArg0CallAppendLog1BranchIfElseIfBranchIfUploadDocument
    } else {
      var tmp1 =
        oneStrArg0CallAppendLog1BranchIfElseIfBranchIfUploadDocumentState
      if (tmp1 == null) {
        // Creates the State and stores it in the field.
        tmp1 = liveLiteral("String\$1\$str\$arg-0\$call-appendLog-1\$branch\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", oneStrArg0CallAppendLog1BranchIfElseIfBranchIfUploadDocument)
              .also { oneStrArg0CallAppendLog1BranchIfElseIfBranchIfUploadDocumentState = it }
      }
      // Reads the State's text.
      tmp1.value
    }
  // var String$1$str$val-zipName$fun-createZipFiles$class-UploadDocumentsService
  private var oneStrValZipNameCreateZipFiles: String = ".zip"
  /**
   * Holder for a file extension literal.
   */
  private var oneStrValZipNameCreateZipFilesState: State<String>? = null
  // val String$1$str$val-zipName$fun-createZipFiles$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$1\$str\$val-zipName\$fun-createZipFiles\$class-UploadDocumentsService", offset = 21258)
  fun `String$1$str$val_zipName$fun_createZipFiles$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns ".zip" when disabled. Worked concatenation: "scan" + ".zip" gives "scan.zip".
      oneStrValZipNameCreateZipFiles
    } else {
      var tmp1 = oneStrValZipNameCreateZipFilesState
      if (tmp1 == null) {
        // Seeds the State with ".zip". Changing the State to ".tmp" would make the same
        // concatenation give "scan.tmp" on the next enabled call.
        tmp1 = liveLiteral("String\$1\$str\$val-zipName\$fun-createZipFiles\$class-UploadDocumentsService", oneStrValZipNameCreateZipFiles)
              .also { oneStrValZipNameCreateZipFilesState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$2$str$arg-1$call-d$fun-logFileNoDeleted$class-UploadDocumentsService
  private var twoStrArg1CallDLogFileNoDeleted: String = " was not deleted"
  /**
   * Cache for the closing half of the "File " message, starting with a space.
   */
  private var twoStrArg1CallDLogFileNoDeletedState: State<String>? = null
  // val String$2$str$arg-1$call-d$fun-logFileNoDeleted$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$fun-logFileNoDeleted\$class-UploadDocumentsService", offset = 22934)
  fun `String$2$str$arg_1$call_d$fun_logFileNoDeleted$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns " was not deleted" with the flag off, completing "File a.jpg was not deleted" in
      // the earlier example.
      twoStrArg1CallDLogFileNoDeleted
    } else {
      var tmp1 = twoStrArg1CallDLogFileNoDeletedState
      if (tmp1 == null) {
        // Creates and caches the State.
        tmp1 = liveLiteral("String\$2\$str\$arg-1\$call-d\$fun-logFileNoDeleted\$class-UploadDocumentsService", twoStrArg1CallDLogFileNoDeleted)
              .also { twoStrArg1CallDLogFileNoDeletedState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$3$str$arg-0$call-appendLog$fun-onAvailable$class-$no-name-provided$$$$this$call-apply$fun-setupConnectivityCallback$class-UploadDocumentsService
  private var threeStrArg0CallAppendLogOnAvailableConnectivity: String = ")"
  /**
   * Holder for a lone ")" that closes the bracketed message opened by another accessor.
   */
  private var threeStrArg0CallAppendLogOnAvailableConnectivityState: State<String>? = null
  // val String$3$str$arg-0$call-appendLog$fun-onAvailable$class-$no-name-provided$$$$this$call-apply$fun-setupConnectivityCallback$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$3\$str\$arg-0\$call-appendLog\$fun-onAvailable\$class-\$no-name-provided\$\$\$\$this\$call-apply\$fun-setupConnectivityCallback\$class-UploadDocumentsService", offset = 3121)
  fun `String$3$str$arg_0$call_appendLog$fun_onAvailable$class_$no_name_provided$$$$this$call_apply$fun_setupConnectivityCallback$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns ")" while disabled.
      threeStrArg0CallAppendLogOnAvailableConnectivity
    } else {
      var tmp1 =
        threeStrArg0CallAppendLogOnAvailableConnectivityState
      if (tmp1 == null) {
        // Seeds the State with ")" and stores it; the two halves of the message change
        // independently.
        tmp1 = liveLiteral("String\$3\$str\$arg-0\$call-appendLog\$fun-onAvailable\$class-\$no-name-provided\$\$\$\$this\$call-apply\$fun-setupConnectivityCallback\$class-UploadDocumentsService", threeStrArg0CallAppendLogOnAvailableConnectivity)
              .also { threeStrArg0CallAppendLogOnAvailableConnectivityState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$3$str$arg-0$call-appendLog$fun-onLost$class-$no-name-provided$$$$this$call-apply$fun-setupConnectivityCallback$class-UploadDocumentsService
  private var threeStrArg0CallAppendLogOnLostConnectivity: String = ")"
  /**
   * A second ")" holder, paired by key with the other long opening text.
   */
  private var threeStrArg0CallAppendLogOnLostConnectivityState: State<String>? = null
  // val String$3$str$arg-0$call-appendLog$fun-onLost$class-$no-name-provided$$$$this$call-apply$fun-setupConnectivityCallback$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$3\$str\$arg-0\$call-appendLog\$fun-onLost\$class-\$no-name-provided\$\$\$\$this\$call-apply\$fun-setupConnectivityCallback\$class-UploadDocumentsService", offset = 3388)
  fun `String$3$str$arg_0$call_appendLog$fun_onLost$class_$no_name_provided$$$$this$call_apply$fun_setupConnectivityCallback$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: ")".
      threeStrArg0CallAppendLogOnLostConnectivity
    } else {
      var tmp1 =
        threeStrArg0CallAppendLogOnLostConnectivityState
      if (tmp1 == null) {
        // Creates the State for this key and caches it.
        tmp1 = liveLiteral("String\$3\$str\$arg-0\$call-appendLog\$fun-onLost\$class-\$no-name-provided\$\$\$\$this\$call-apply\$fun-setupConnectivityCallback\$class-UploadDocumentsService", threeStrArg0CallAppendLogOnLostConnectivity)
              .also { threeStrArg0CallAppendLogOnLostConnectivityState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$branch$if$fun-onRetryType$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostBranchIfOnRetryType: String = ""
  /**
   * Holder for a String literal; the State is created on the first enabled call.
   */
  private var arg0CallInitArg0CallPostBranchIfOnRetryTypeState: State<String>? = null
  // val String$arg-0$call-$init$$arg-0$call-post$branch$if$fun-onRetryType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$branch\$if\$fun-onRetryType\$class-UploadDocumentsService", offset = 11559)
  fun `String$arg_0$call_$init$$arg_0$call_post$branch$if$fun_onRetryType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the field's initializer while the flag is off.
      arg0CallInitArg0CallPostBranchIfOnRetryType
    } else {
      var tmp1 =
        arg0CallInitArg0CallPostBranchIfOnRetryTypeState
      if (tmp1 == null) {
        // Seeds the State with the field's current text and caches it.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$branch\$if\$fun-onRetryType\$class-UploadDocumentsService", arg0CallInitArg0CallPostBranchIfOnRetryType)
              .also { arg0CallInitArg0CallPostBranchIfOnRetryTypeState = it }
      }
      // Enabled-path text from the State.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$branch$if$fun-onStartCommand$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostBranchIfOnStartCommand: String = ""
  /**
   * Another String cache, keyed separately from the one above even though their keys differ only
   * in the function they name.
   */
  private var arg0CallInitArg0CallPostBranchIfOnStartCommandState: State<String>? = null
  // val String$arg-0$call-$init$$arg-0$call-post$branch$if$fun-onStartCommand$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$branch\$if\$fun-onStartCommand\$class-UploadDocumentsService", offset = 4505)
  fun `String$arg_0$call_$init$$arg_0$call_post$branch$if$fun_onStartCommand$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Disabled path: the field.
      arg0CallInitArg0CallPostBranchIfOnStartCommand
    } else {
      var tmp1 =
        arg0CallInitArg0CallPostBranchIfOnStartCommandState
      if (tmp1 == null) {
        // Creates and stores the State.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$branch\$if\$fun-onStartCommand\$class-UploadDocumentsService", arg0CallInitArg0CallPostBranchIfOnStartCommand)
              .also { arg0CallInitArg0CallPostBranchIfOnStartCommandState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$branch$if-1$fun-onStartCommand$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostBranchIf1OnStartCommand: String = ""
  /**
   * Holder whose key differs from the one above only by "if-1", so it has its own State.
   */
  private var arg0CallInitArg0CallPostBranchIf1OnStartCommandState: State<String>? = null
  // val String$arg-0$call-$init$$arg-0$call-post$branch$if-1$fun-onStartCommand$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$branch\$if-1\$fun-onStartCommand\$class-UploadDocumentsService", offset = 5055)
  fun `String$arg_0$call_$init$$arg_0$call_post$branch$if_1$fun_onStartCommand$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the initializer with the flag off.
      arg0CallInitArg0CallPostBranchIf1OnStartCommand
    } else {
      var tmp1 =
        arg0CallInitArg0CallPostBranchIf1OnStartCommandState
      if (tmp1 == null) {
        // Seeds and caches the State for the "if-1" key.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$branch\$if-1\$fun-onStartCommand\$class-UploadDocumentsService", arg0CallInitArg0CallPostBranchIf1OnStartCommand)
              .also { arg0CallInitArg0CallPostBranchIf1OnStartCommandState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$else$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostElseIfElseIfBranchIfUploadDocument: String = ""
  /**
   * String cache filled on the first enabled call.
   */
  private var arg0CallInitArg0CallPostElseIfElseIfBranchIfUploadDocumentState: State<String>? =
    null
  // val String$arg-0$call-$init$$arg-0$call-post$else$if$else$if$branch$if$fun-uploadDocument$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", offset = 9581)
  fun `String$arg_0$call_$init$$arg_0$call_post$else$if$else$if$branch$if$fun_uploadDocument$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: the field's text.
      arg0CallInitArg0CallPostElseIfElseIfBranchIfUploadDocument
    } else {
      var tmp1 =
        arg0CallInitArg0CallPostElseIfElseIfBranchIfUploadDocumentState
      if (tmp1 == null) {
        // Creates the State and stores it.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$if\$else\$if\$branch\$if\$fun-uploadDocument\$class-UploadDocumentsService", arg0CallInitArg0CallPostElseIfElseIfBranchIfUploadDocument)
              .also { arg0CallInitArg0CallPostElseIfElseIfBranchIfUploadDocumentState = it }
      }
      // Returns the State's text.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$else$if$else$if$fun-onRetryType$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostElseIfElseIfOnRetryType: String = ""
  /**
   * Holder for another String literal.
   */
  private var arg0CallInitArg0CallPostElseIfElseIfOnRetryTypeState: State<String>? = null
  // val String$arg-0$call-$init$$arg-0$call-post$else$if$else$if$fun-onRetryType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$if\$else\$if\$fun-onRetryType\$class-UploadDocumentsService", offset = 12269)
  fun `String$arg_0$call_$init$$arg_0$call_post$else$if$else$if$fun_onRetryType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the initializer while disabled.
      arg0CallInitArg0CallPostElseIfElseIfOnRetryType
    } else {
      var tmp1 = arg0CallInitArg0CallPostElseIfElseIfOnRetryTypeState
      if (tmp1 == null) {
        // Seeds and caches the State.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$if\$else\$if\$fun-onRetryType\$class-UploadDocumentsService", arg0CallInitArg0CallPostElseIfElseIfOnRetryType)
              .also { arg0CallInitArg0CallPostElseIfElseIfOnRetryTypeState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$else$if$fun-onAttachType$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostElseIfOnAttachType: String = ""
  /**
   * String State cache, null until needed.
   */
  private var arg0CallInitArg0CallPostElseIfOnAttachTypeState: State<String>? = null
  // val String$arg-0$call-$init$$arg-0$call-post$else$if$fun-onAttachType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$if\$fun-onAttachType\$class-UploadDocumentsService", offset = 14430)
  fun `String$arg_0$call_$init$$arg_0$call_post$else$if$fun_onAttachType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Disabled path: the field.
      arg0CallInitArg0CallPostElseIfOnAttachType
    } else {
      var tmp1 = arg0CallInitArg0CallPostElseIfOnAttachTypeState
      if (tmp1 == null) {
        // Creates the State for this key once.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$if\$fun-onAttachType\$class-UploadDocumentsService", arg0CallInitArg0CallPostElseIfOnAttachType)
              .also { arg0CallInitArg0CallPostElseIfOnAttachTypeState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$else$if$fun-onRetryAllType$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostElseIfOnRetryAllType: String = ""
  /**
   * Holder for one more String literal.
   */
  private var arg0CallInitArg0CallPostElseIfOnRetryAllTypeState: State<String>? = null
  // val String$arg-0$call-$init$$arg-0$call-post$else$if$fun-onRetryAllType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$if\$fun-onRetryAllType\$class-UploadDocumentsService", offset = 13497)
  fun `String$arg_0$call_$init$$arg_0$call_post$else$if$fun_onRetryAllType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the field with the flag off.
      arg0CallInitArg0CallPostElseIfOnRetryAllType
    } else {
      var tmp1 = arg0CallInitArg0CallPostElseIfOnRetryAllTypeState
      if (tmp1 == null) {
        // Seeds the State and keeps it in the field.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$if\$fun-onRetryAllType\$class-UploadDocumentsService", arg0CallInitArg0CallPostElseIfOnRetryAllType)
              .also { arg0CallInitArg0CallPostElseIfOnRetryAllTypeState = it }
      }
      // Enabled-path value.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$else$if$fun-uploadDocument$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostElseIfUploadDocument: String = ""
  /**
   * String cache for this key.
   */
  private var arg0CallInitArg0CallPostElseIfUploadDocumentState: State<String>? = null
  // val String$arg-0$call-$init$$arg-0$call-post$else$if$fun-uploadDocument$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$if\$fun-uploadDocument\$class-UploadDocumentsService", offset = 10070)
  fun `String$arg_0$call_$init$$arg_0$call_post$else$if$fun_uploadDocument$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: the initializer.
      arg0CallInitArg0CallPostElseIfUploadDocument
    } else {
      var tmp1 = arg0CallInitArg0CallPostElseIfUploadDocumentState
      if (tmp1 == null) {
        // Creates and caches the State.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$if\$fun-uploadDocument\$class-UploadDocumentsService", arg0CallInitArg0CallPostElseIfUploadDocument)
              .also { arg0CallInitArg0CallPostElseIfUploadDocumentState = it }
      }
      // Returns the State's text.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$else$when$fun-onStartCommand$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostElseWhenOnStartCommand: String = ""
  /**
   * Holder for a String literal.
   */
  private var arg0CallInitArg0CallPostElseWhenOnStartCommandState: State<String>? = null
  // val String$arg-0$call-$init$$arg-0$call-post$else$when$fun-onStartCommand$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$when\$fun-onStartCommand\$class-UploadDocumentsService", offset = 6016)
  fun `String$arg_0$call_$init$$arg_0$call_post$else$when$fun_onStartCommand$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the field while disabled.
      arg0CallInitArg0CallPostElseWhenOnStartCommand
    } else {
      var tmp1 =
        arg0CallInitArg0CallPostElseWhenOnStartCommandState
      if (tmp1 == null) {
        // Seeds the State and stores it.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$else\$when\$fun-onStartCommand\$class-UploadDocumentsService", arg0CallInitArg0CallPostElseWhenOnStartCommand)
              .also { arg0CallInitArg0CallPostElseWhenOnStartCommandState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$fun-$anonymous$$arg-0$call-run$branch$when$fun-onUploadMultiple$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadMultiple: String = ""
  /**
   * String State cache for a long key.
   */
  private var arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadMultipleState: State<String>? =
    null
  // val String$arg-0$call-$init$$arg-0$call-post$fun-$anonymous$$arg-0$call-run$branch$when$fun-onUploadMultiple$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-onUploadMultiple\$class-UploadDocumentsService", offset = 7793)
  fun `String$arg_0$call_$init$$arg_0$call_post$fun_$anonymous$$arg_0$call_run$branch$when$fun_onUploadMultiple$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: the field.
      arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadMultiple
    } else {
      var tmp1 =
        arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadMultipleState
      if (tmp1 == null) {
        // Creates the State under the full key; the escaped dollar signs, including the doubled
        // ones, stay literal.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-onUploadMultiple\$class-UploadDocumentsService", arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadMultiple)
              .also { arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadMultipleState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$fun-$anonymous$$arg-0$call-run$branch$when$fun-onUploadType$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadType: String = ""
  /**
   * Holder keyed like the one above except for the function it names, so each keeps its own State.
   */
  private var arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadTypeState: State<String>? =
    null
  // val String$arg-0$call-$init$$arg-0$call-post$fun-$anonymous$$arg-0$call-run$branch$when$fun-onUploadType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-onUploadType\$class-UploadDocumentsService", offset = 7039)
  fun `String$arg_0$call_$init$$arg_0$call_post$fun_$anonymous$$arg_0$call_run$branch$when$fun_onUploadType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the initializer with the flag off.
      arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadType
    } else {
      var tmp1 =
        arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadTypeState
      if (tmp1 == null) {
        // Seeds and caches this key's State.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-onUploadType\$class-UploadDocumentsService", arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadType)
              .also { arg0CallInitArg0CallPostAnonymousArg0CallRunBranchWhenOnUploadTypeState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-0$call-post$fun-onErrorUploading$class-UploadDocumentsService
  private var arg0CallInitArg0CallPostOnErrorUploading: String = ""
  /**
   * String State cache.
   */
  private var arg0CallInitArg0CallPostOnErrorUploadingState: State<String>? = null
  // val String$arg-0$call-$init$$arg-0$call-post$fun-onErrorUploading$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-post\$fun-onErrorUploading\$class-UploadDocumentsService", offset = 17508)
  fun `String$arg_0$call_$init$$arg_0$call_post$fun_onErrorUploading$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Disabled path: the field.
      arg0CallInitArg0CallPostOnErrorUploading
    } else {
      var tmp1 =
        arg0CallInitArg0CallPostOnErrorUploadingState
      if (tmp1 == null) {
        // Creates the State once.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-0\$call-post\$fun-onErrorUploading\$class-UploadDocumentsService", arg0CallInitArg0CallPostOnErrorUploading)
              .also { arg0CallInitArg0CallPostOnErrorUploadingState = it }
      }
      // Returns the State's text.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-1$call-sendAnalytics$catch$fun-createZipFile$class-UploadDocumentsService
  private var arg0CallInitArg1CallSendAnalyticsCatchCreateZipFile: String = ""
  /**
   * Holder for a String literal.
   */
  private var arg0CallInitArg1CallSendAnalyticsCatchCreateZipFileState: State<String>? = null
  // val String$arg-0$call-$init$$arg-1$call-sendAnalytics$catch$fun-createZipFile$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-1\$call-sendAnalytics\$catch\$fun-createZipFile\$class-UploadDocumentsService", offset = 22018)
  fun `String$arg_0$call_$init$$arg_1$call_sendAnalytics$catch$fun_createZipFile$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the field when live literals are off.
      arg0CallInitArg1CallSendAnalyticsCatchCreateZipFile
    } else {
      var tmp1 =
        arg0CallInitArg1CallSendAnalyticsCatchCreateZipFileState
      if (tmp1 == null) {
        // Seeds and caches the State.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-1\$call-sendAnalytics\$catch\$fun-createZipFile\$class-UploadDocumentsService", arg0CallInitArg1CallSendAnalyticsCatchCreateZipFile)
              .also { arg0CallInitArg1CallSendAnalyticsCatchCreateZipFileState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-0$call-$init$$arg-1$call-sendAnalytics$else$if$fun-$anonymous$$arg-1$call-checkIfReceiptHasBarcodes$fun-createJsonFiles$class-UploadDocumentsService
  private var arg0CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles: String = ""
  /**
   * String cache for a long key.
   */
  private var arg0CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState: State<String>? =
    null
  // val String$arg-0$call-$init$$arg-1$call-sendAnalytics$else$if$fun-$anonymous$$arg-1$call-checkIfReceiptHasBarcodes$fun-createJsonFiles$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-1\$call-sendAnalytics\$else\$if\$fun-\$anonymous\$\$arg-1\$call-checkIfReceiptHasBarcodes\$fun-createJsonFiles\$class-UploadDocumentsService", offset = 19267)
  fun `String$arg_0$call_$init$$arg_1$call_sendAnalytics$else$if$fun_$anonymous$$arg_1$call_checkIfReceiptHasBarcodes$fun_createJsonFiles$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: the initializer.
      arg0CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles
    } else {
      var tmp1 =
        arg0CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState
      if (tmp1 == null) {
        // Creates and stores the State.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$arg-1\$call-sendAnalytics\$else\$if\$fun-\$anonymous\$\$arg-1\$call-checkIfReceiptHasBarcodes\$fun-createJsonFiles\$class-UploadDocumentsService", arg0CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles)
              .also { arg0CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$arg-0$call-$init$$branch$if$try$fun-onDestroy$class-UploadDocumentsService
  private var arg0CallInitBranchIfTryOnDestroy: String = "Unit test"
  /**
   * Holder for the "Unit test" text.
   */
  private var arg0CallInitBranchIfTryOnDestroyState: State<String>? = null
  // val String$arg-0$call-$init$$branch$if$try$fun-onDestroy$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$branch\$if\$try\$fun-onDestroy\$class-UploadDocumentsService", offset = 14787)
  fun `String$arg_0$call_$init$$branch$if$try$fun_onDestroy$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns "Unit test" while the flag is off.
      arg0CallInitBranchIfTryOnDestroy
    } else {
      var tmp1 = arg0CallInitBranchIfTryOnDestroyState
      if (tmp1 == null) {
        // Seeds the State with "Unit test" and caches it.
        tmp1 = liveLiteral("String\$arg-0\$call-\$init\$\$branch\$if\$try\$fun-onDestroy\$class-UploadDocumentsService", arg0CallInitBranchIfTryOnDestroy)
              .also { arg0CallInitBranchIfTryOnDestroyState = it }
      }
      // Enabled result, "Unit test" until the State changes.
      tmp1.value
    }
  // var String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-file$catch$fun-createZipFile$class-UploadDocumentsService
  private var arg0CallPlusThisCallPlusArg0CallInitValFileCatchCreateZipFile: String = "/"
  /**
   * Holder for a path separator literal.
   */
  private var arg0CallPlusThisCallPlusArg0CallInitValFileCatchCreateZipFileState: State<String>? =
    null
  // val String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-file$catch$fun-createZipFile$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-file\$catch\$fun-createZipFile\$class-UploadDocumentsService", offset = 22345)
  fun `String$arg_0$call_plus$$this$call_plus$arg_0$call_$init$$val_file$catch$fun_createZipFile$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns "/" when disabled. Worked join: "dir" + "/" + "a.zip" gives "dir/a.zip".
      arg0CallPlusThisCallPlusArg0CallInitValFileCatchCreateZipFile
    } else {
      var tmp1 =
        arg0CallPlusThisCallPlusArg0CallInitValFileCatchCreateZipFileState
      if (tmp1 == null) {
        // Seeds the State with "/" and stores it.
        tmp1 = liveLiteral("String\$arg-0\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-file\$catch\$fun-createZipFile\$class-UploadDocumentsService", arg0CallPlusThisCallPlusArg0CallInitValFileCatchCreateZipFile)
              .also { arg0CallPlusThisCallPlusArg0CallInitValFileCatchCreateZipFileState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-file$fun-createZipFile$class-UploadDocumentsService
  private var arg0CallPlusThisCallPlusArg0CallInitValFileCreateZipFile: String = "/"
  /**
   * A second "/" holder under a different key; the two can be changed independently.
   */
  private var arg0CallPlusThisCallPlusArg0CallInitValFileCreateZipFileState: State<String>? = null
  // val String$arg-0$call-plus$$this$call-plus$arg-0$call-$init$$val-file$fun-createZipFile$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-file\$fun-createZipFile\$class-UploadDocumentsService", offset = 22608)
  fun `String$arg_0$call_plus$$this$call_plus$arg_0$call_$init$$val_file$fun_createZipFile$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: "/". With "cache" and "b.json" around it, the result is "cache/b.json".
      arg0CallPlusThisCallPlusArg0CallInitValFileCreateZipFile
    } else {
      var tmp1 =
        arg0CallPlusThisCallPlusArg0CallInitValFileCreateZipFileState
      if (tmp1 == null) {
        // Creates and caches this key's State.
        tmp1 = liveLiteral("String\$arg-0\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-file\$fun-createZipFile\$class-UploadDocumentsService", arg0CallPlusThisCallPlusArg0CallInitValFileCreateZipFile)
              .also { arg0CallPlusThisCallPlusArg0CallInitValFileCreateZipFileState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$arg-0$call-plus$$this$call-plus$val-name$fun-createZipFiles$class-UploadDocumentsService
  private var arg0CallPlusThisCallPlusValNameCreateZipFiles: String = "_tortavik_pckupl_"
  /**
   * Holder for a name fragment that both starts and ends with an underscore.
   */
  private var arg0CallPlusThisCallPlusValNameCreateZipFilesState: State<String>? = null
  // val String$arg-0$call-plus$$this$call-plus$val-name$fun-createZipFiles$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$val-name\$fun-createZipFiles\$class-UploadDocumentsService", offset = 21202)
  fun `String$arg_0$call_plus$$this$call_plus$val_name$fun_createZipFiles$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the fragment while disabled. Because it begins and ends with "_", joining "a" +
      // this + "b" keeps "a" and "b" separated by underscores on both sides.
      arg0CallPlusThisCallPlusValNameCreateZipFiles
    } else {
      var tmp1 =
        arg0CallPlusThisCallPlusValNameCreateZipFilesState
      if (tmp1 == null) {
        // Seeds and caches the State with the fragment.
        tmp1 = liveLiteral("String\$arg-0\$call-plus\$\$this\$call-plus\$val-name\$fun-createZipFiles\$class-UploadDocumentsService", arg0CallPlusThisCallPlusValNameCreateZipFiles)
              .also { arg0CallPlusThisCallPlusValNameCreateZipFilesState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-0$call-replace$val-usernameOrUUID$fun-createZipFiles$class-UploadDocumentsService
  private var arg0CallReplaceValUsernameOrUUIDCreateZipFiles: String = "+"
  /**
   * Holder for a single "+" literal; a separate accessor holds "_".
   */
  private var arg0CallReplaceValUsernameOrUUIDCreateZipFilesState: State<String>? = null
  // val String$arg-0$call-replace$val-usernameOrUUID$fun-createZipFiles$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-0\$call-replace\$val-usernameOrUUID\$fun-createZipFiles\$class-UploadDocumentsService", offset = 21156)
  fun `String$arg_0$call_replace$val_usernameOrUUID$fun_createZipFiles$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns "+" with the flag off. Worked example: together with the "_" literal,
      // "a+b".replace("+", "_") gives "a_b".
      arg0CallReplaceValUsernameOrUUIDCreateZipFiles
    } else {
      var tmp1 =
        arg0CallReplaceValUsernameOrUUIDCreateZipFilesState
      if (tmp1 == null) {
        // Seeds the State with "+" and caches it.
        tmp1 = liveLiteral("String\$arg-0\$call-replace\$val-usernameOrUUID\$fun-createZipFiles\$class-UploadDocumentsService", arg0CallReplaceValUsernameOrUUIDCreateZipFiles)
              .also { arg0CallReplaceValUsernameOrUUIDCreateZipFilesState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-1$call-$init$$arg-0$call-post$catch$fun-onDestroy$class-UploadDocumentsService
  private var arg1CallInitArg0CallPostCatchOnDestroy: String = ""
  /**
   * String State cache.
   */
  private var arg1CallInitArg0CallPostCatchOnDestroyState: State<String>? = null
  // val String$arg-1$call-$init$$arg-0$call-post$catch$fun-onDestroy$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-0\$call-post\$catch\$fun-onDestroy\$class-UploadDocumentsService", offset = 15053)
  fun `String$arg_1$call_$init$$arg_0$call_post$catch$fun_onDestroy$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Disabled path: the field.
      arg1CallInitArg0CallPostCatchOnDestroy
    } else {
      var tmp1 = arg1CallInitArg0CallPostCatchOnDestroyState
      if (tmp1 == null) {
        // Creates and stores the State.
        tmp1 = liveLiteral("String\$arg-1\$call-\$init\$\$arg-0\$call-post\$catch\$fun-onDestroy\$class-UploadDocumentsService", arg1CallInitArg0CallPostCatchOnDestroy)
              .also { arg1CallInitArg0CallPostCatchOnDestroyState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$arg-1$call-d$fun-stopReceiverAction$class-UploadDocumentsService
  private var arg1CallDStopReceiverAction: String = "received stop broadcast"
  /**
   * Holder for "received stop broadcast".
   */
  private var arg1CallDStopReceiverActionState: State<String>? = null
  // val String$arg-1$call-d$fun-stopReceiverAction$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-stopReceiverAction\$class-UploadDocumentsService", offset = 3504)
  fun `String$arg_1$call_d$fun_stopReceiverAction$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns that text while the flag is off.
      arg1CallDStopReceiverAction
    } else {
      var tmp1 = arg1CallDStopReceiverActionState
      if (tmp1 == null) {
        // Seeds the State and caches it.
        tmp1 = liveLiteral("String\$arg-1\$call-d\$fun-stopReceiverAction\$class-UploadDocumentsService", arg1CallDStopReceiverAction)
              .also { arg1CallDStopReceiverActionState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-1$call-e$branch$if$fun-onRetryType$class-UploadDocumentsService
  private var arg1CallEBranchIfOnRetryType: String = "Upload Id should be provided"
  /**
   * Holder for "Upload Id should be provided".
   */
  private var arg1CallEBranchIfOnRetryTypeState: State<String>? = null
  // val String$arg-1$call-e$branch$if$fun-onRetryType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$branch\$if\$fun-onRetryType\$class-UploadDocumentsService", offset = 11432)
  fun `String$arg_1$call_e$branch$if$fun_onRetryType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the message with the flag off.
      arg1CallEBranchIfOnRetryType
    } else {
      var tmp1 = arg1CallEBranchIfOnRetryTypeState
      if (tmp1 == null) {
        // Creates and stores the State.
        tmp1 = liveLiteral("String\$arg-1\$call-e\$branch\$if\$fun-onRetryType\$class-UploadDocumentsService", arg1CallEBranchIfOnRetryType)
              .also { arg1CallEBranchIfOnRetryTypeState = it }
      }
      // Enabled-path text.
      tmp1.value
    }
  // var String$arg-1$call-replace$val-usernameOrUUID$fun-createZipFiles$class-UploadDocumentsService
  private var arg1CallReplaceValUsernameOrUUIDCreateZipFiles: String = "_"
  /**
   * Holder for "_", the replacement side of the "+" literal.
   */
  private var arg1CallReplaceValUsernameOrUUIDCreateZipFilesState: State<String>? = null
  // val String$arg-1$call-replace$val-usernameOrUUID$fun-createZipFiles$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-1\$call-replace\$val-usernameOrUUID\$fun-createZipFiles\$class-UploadDocumentsService", offset = 21161)
  fun `String$arg_1$call_replace$val_usernameOrUUID$fun_createZipFiles$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns "_" while disabled. If the State is later set to "-", the same replace on "a+b"
      // would give "a-b".
      arg1CallReplaceValUsernameOrUUIDCreateZipFiles
    } else {
      var tmp1 =
        arg1CallReplaceValUsernameOrUUIDCreateZipFilesState
      if (tmp1 == null) {
        // Seeds the State with "_" and caches it.
        tmp1 = liveLiteral("String\$arg-1\$call-replace\$val-usernameOrUUID\$fun-createZipFiles\$class-UploadDocumentsService", arg1CallReplaceValUsernameOrUUIDCreateZipFiles)
              .also { arg1CallReplaceValUsernameOrUUIDCreateZipFilesState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-1$call-uploadFailed$fun-$anonymous$$arg-0$call-forEach$fun-$anonymous$$fun-$anonymous$$arg-1$call-with$fun-stopReceiverAction$class-UploadDocumentsService
  private var arg1CallUploadFailedAnonymousArg0CallForEachAnonymousAnonymousArg1CallWithStopReceiverAction: String = "Manual stop by user"
  /**
   * Holder for "Manual stop by user".
   */
  private var arg1CallUploadFailedAnonymousArg0CallForEachAnonymousAnonymousArg1CallWithStopReceiverActionState: State<String>? =
    null
  // val String$arg-1$call-uploadFailed$fun-$anonymous$$arg-0$call-forEach$fun-$anonymous$$fun-$anonymous$$arg-1$call-with$fun-stopReceiverAction$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-1\$call-uploadFailed\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$fun-\$anonymous\$\$arg-1\$call-with\$fun-stopReceiverAction\$class-UploadDocumentsService", offset = 3719)
  fun `String$arg_1$call_uploadFailed$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$fun_$anonymous$$arg_1$call_with$fun_stopReceiverAction$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the message with the flag off.
      arg1CallUploadFailedAnonymousArg0CallForEachAnonymousAnonymousArg1CallWithStopReceiverAction
    } else {
      var tmp1 =
        arg1CallUploadFailedAnonymousArg0CallForEachAnonymousAnonymousArg1CallWithStopReceiverActionState
      if (tmp1 == null) {
        // Seeds and caches the State under the long key.
        tmp1 = liveLiteral("String\$arg-1\$call-uploadFailed\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$fun-\$anonymous\$\$arg-1\$call-with\$fun-stopReceiverAction\$class-UploadDocumentsService", arg1CallUploadFailedAnonymousArg0CallForEachAnonymousAnonymousArg1CallWithStopReceiverAction)
              .also { arg1CallUploadFailedAnonymousArg0CallForEachAnonymousAnonymousArg1CallWithStopReceiverActionState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$arg-1$call-uploadPDFFile$else$if$fun-uploadPDF$class-UploadDocumentsService
  private var arg1CallUploadPDFFileElseIfUploadPDF: String = "image0.pdf"
  /**
   * Holder for a file name literal.
   */
  private var arg1CallUploadPDFFileElseIfUploadPDFState: State<String>? = null
  // val String$arg-1$call-uploadPDFFile$else$if$fun-uploadPDF$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-1\$call-uploadPDFFile\$else\$if\$fun-uploadPDF\$class-UploadDocumentsService", offset = 11015)
  fun `String$arg_1$call_uploadPDFFile$else$if$fun_uploadPDF$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns "image0.pdf" when disabled.
      arg1CallUploadPDFFileElseIfUploadPDF
    } else {
      var tmp1 = arg1CallUploadPDFFileElseIfUploadPDFState
      if (tmp1 == null) {
        // Creates the State seeded with "image0.pdf" and caches it.
        tmp1 = liveLiteral("String\$arg-1\$call-uploadPDFFile\$else\$if\$fun-uploadPDF\$class-UploadDocumentsService", arg1CallUploadPDFFileElseIfUploadPDF)
              .also { arg1CallUploadPDFFileElseIfUploadPDFState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-2$call-$init$$arg-0$call-post$else$if$fun-onAttachType$class-UploadDocumentsService
  private var arg2CallInitArg0CallPostElseIfOnAttachType: String = "documentId isNullOrEmpty"
  /**
   * Holder for the unspaced "documentId isNullOrEmpty" text, distinct from the spaced one earlier.
   */
  private var arg2CallInitArg0CallPostElseIfOnAttachTypeState: State<String>? = null
  // val String$arg-2$call-$init$$arg-0$call-post$else$if$fun-onAttachType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-2\$call-\$init\$\$arg-0\$call-post\$else\$if\$fun-onAttachType\$class-UploadDocumentsService", offset = 14517)
  fun `String$arg_2$call_$init$$arg_0$call_post$else$if$fun_onAttachType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: the unspaced text.
      arg2CallInitArg0CallPostElseIfOnAttachType
    } else {
      var tmp1 =
        arg2CallInitArg0CallPostElseIfOnAttachTypeState
      if (tmp1 == null) {
        // Seeds and stores the State.
        tmp1 = liveLiteral("String\$arg-2\$call-\$init\$\$arg-0\$call-post\$else\$if\$fun-onAttachType\$class-UploadDocumentsService", arg2CallInitArg0CallPostElseIfOnAttachType)
              .also { arg2CallInitArg0CallPostElseIfOnAttachTypeState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$arg-2$call-$init$$arg-0$call-post$else$if$fun-onRetryAllType$class-UploadDocumentsService
  private var arg2CallInitArg0CallPostElseIfOnRetryAllType: String = "Document's queue is empty"
  /**
   * Holder for "Document's queue is empty". The apostrophe needs no escape inside a Kotlin string.
   */
  private var arg2CallInitArg0CallPostElseIfOnRetryAllTypeState: State<String>? = null
  // val String$arg-2$call-$init$$arg-0$call-post$else$if$fun-onRetryAllType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-2\$call-\$init\$\$arg-0\$call-post\$else\$if\$fun-onRetryAllType\$class-UploadDocumentsService", offset = 13584)
  fun `String$arg_2$call_$init$$arg_0$call_post$else$if$fun_onRetryAllType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the message while disabled.
      arg2CallInitArg0CallPostElseIfOnRetryAllType
    } else {
      var tmp1 =
        arg2CallInitArg0CallPostElseIfOnRetryAllTypeState
      if (tmp1 == null) {
        // Creates and caches the State.
        tmp1 = liveLiteral("String\$arg-2\$call-\$init\$\$arg-0\$call-post\$else\$if\$fun-onRetryAllType\$class-UploadDocumentsService", arg2CallInitArg0CallPostElseIfOnRetryAllType)
              .also { arg2CallInitArg0CallPostElseIfOnRetryAllTypeState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-2$call-$init$$arg-0$call-post$else$when$fun-onStartCommand$class-UploadDocumentsService
  private var arg2CallInitArg0CallPostElseWhenOnStartCommand: String = "Unknown start type"
  /**
   * Holder for "Unknown start type", without the " : " suffix that the similar literal earlier
   * carries.
   */
  private var arg2CallInitArg0CallPostElseWhenOnStartCommandState: State<String>? = null
  // val String$arg-2$call-$init$$arg-0$call-post$else$when$fun-onStartCommand$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-2\$call-\$init\$\$arg-0\$call-post\$else\$when\$fun-onStartCommand\$class-UploadDocumentsService", offset = 6111)
  fun `String$arg_2$call_$init$$arg_0$call_post$else$when$fun_onStartCommand$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the unsuffixed text with the flag off.
      arg2CallInitArg0CallPostElseWhenOnStartCommand
    } else {
      var tmp1 =
        arg2CallInitArg0CallPostElseWhenOnStartCommandState
      if (tmp1 == null) {
        // Seeds the State and stores it.
        tmp1 = liveLiteral("String\$arg-2\$call-\$init\$\$arg-0\$call-post\$else\$when\$fun-onStartCommand\$class-UploadDocumentsService", arg2CallInitArg0CallPostElseWhenOnStartCommand)
              .also { arg2CallInitArg0CallPostElseWhenOnStartCommandState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-2$call-$init$$arg-1$call-sendAnalytics$else$if$fun-$anonymous$$arg-1$call-checkIfReceiptHasBarcodes$fun-createJsonFiles$class-UploadDocumentsService
  private var arg2CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles: String = ""
  /**
   * String State cache.
   */
  private var arg2CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState: State<String>? =
    null
  // val String$arg-2$call-$init$$arg-1$call-sendAnalytics$else$if$fun-$anonymous$$arg-1$call-checkIfReceiptHasBarcodes$fun-createJsonFiles$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-2\$call-\$init\$\$arg-1\$call-sendAnalytics\$else\$if\$fun-\$anonymous\$\$arg-1\$call-checkIfReceiptHasBarcodes\$fun-createJsonFiles\$class-UploadDocumentsService", offset = 19346)
  fun `String$arg_2$call_$init$$arg_1$call_sendAnalytics$else$if$fun_$anonymous$$arg_1$call_checkIfReceiptHasBarcodes$fun_createJsonFiles$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Disabled path: the field.
      arg2CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles
    } else {
      var tmp1 =
        arg2CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState
      if (tmp1 == null) {
        // Creates and caches the State.
        tmp1 = liveLiteral("String\$arg-2\$call-\$init\$\$arg-1\$call-sendAnalytics\$else\$if\$fun-\$anonymous\$\$arg-1\$call-checkIfReceiptHasBarcodes\$fun-createJsonFiles\$class-UploadDocumentsService", arg2CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles)
              .also { arg2CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$arg-2$call-$init$$val-event$branch$if$fun-uploadPDF$class-UploadDocumentsService
  private var arg2CallInitValEventBranchIfUploadPDF: String = ""
  /**
   * String State cache, null until first needed.
   */
  private var arg2CallInitValEventBranchIfUploadPDFState: State<String>? = null
  // val String$arg-2$call-$init$$val-event$branch$if$fun-uploadPDF$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-2\$call-\$init\$\$val-event\$branch\$if\$fun-uploadPDF\$class-UploadDocumentsService", offset = 10773)
  fun `String$arg_2$call_$init$$val_event$branch$if$fun_uploadPDF$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the initializer while the flag is off.
      arg2CallInitValEventBranchIfUploadPDF
    } else {
      var tmp1 = arg2CallInitValEventBranchIfUploadPDFState
      if (tmp1 == null) {
        // Seeds the State and keeps it.
        tmp1 = liveLiteral("String\$arg-2\$call-\$init\$\$val-event\$branch\$if\$fun-uploadPDF\$class-UploadDocumentsService", arg2CallInitValEventBranchIfUploadPDF)
              .also { arg2CallInitValEventBranchIfUploadPDFState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$arg-3$call-$init$$arg-1$call-sendAnalytics$catch$fun-createZipFile$class-UploadDocumentsService
  private var arg3CallInitArg1CallSendAnalyticsCatchCreateZipFile: String = ""
  /**
   * Holder for a String literal.
   */
  private var arg3CallInitArg1CallSendAnalyticsCatchCreateZipFileState: State<String>? = null
  // val String$arg-3$call-$init$$arg-1$call-sendAnalytics$catch$fun-createZipFile$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-3\$call-\$init\$\$arg-1\$call-sendAnalytics\$catch\$fun-createZipFile\$class-UploadDocumentsService", offset = 22132)
  fun `String$arg_3$call_$init$$arg_1$call_sendAnalytics$catch$fun_createZipFile$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: the field.
      arg3CallInitArg1CallSendAnalyticsCatchCreateZipFile
    } else {
      var tmp1 =
        arg3CallInitArg1CallSendAnalyticsCatchCreateZipFileState
      if (tmp1 == null) {
        // Creates and stores the State.
        tmp1 = liveLiteral("String\$arg-3\$call-\$init\$\$arg-1\$call-sendAnalytics\$catch\$fun-createZipFile\$class-UploadDocumentsService", arg3CallInitArg1CallSendAnalyticsCatchCreateZipFile)
              .also { arg3CallInitArg1CallSendAnalyticsCatchCreateZipFileState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$arg-3$call-$init$$arg-1$call-sendAnalytics$else$if$fun-$anonymous$$arg-1$call-checkIfReceiptHasBarcodes$fun-createJsonFiles$class-UploadDocumentsService
  private var arg3CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles: String = ""
  /**
   * String cache for a long key.
   */
  private var arg3CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState: State<String>? =
    null
  // val String$arg-3$call-$init$$arg-1$call-sendAnalytics$else$if$fun-$anonymous$$arg-1$call-checkIfReceiptHasBarcodes$fun-createJsonFiles$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$arg-3\$call-\$init\$\$arg-1\$call-sendAnalytics\$else\$if\$fun-\$anonymous\$\$arg-1\$call-checkIfReceiptHasBarcodes\$fun-createJsonFiles\$class-UploadDocumentsService", offset = 19384)
  fun `String$arg_3$call_$init$$arg_1$call_sendAnalytics$else$if$fun_$anonymous$$arg_1$call_checkIfReceiptHasBarcodes$fun_createJsonFiles$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns the initializer when disabled.
      arg3CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles
    } else {
      var tmp1 =
        arg3CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState
      if (tmp1 == null) {
        // Seeds and caches the State.
        tmp1 = liveLiteral("String\$arg-3\$call-\$init\$\$arg-1\$call-sendAnalytics\$else\$if\$fun-\$anonymous\$\$arg-1\$call-checkIfReceiptHasBarcodes\$fun-createJsonFiles\$class-UploadDocumentsService", arg3CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFiles)
              .also { arg3CallInitArg1CallSendAnalyticsElseIfAnonymousArg1CallCheckIfReceiptHasBarcodesCreateJsonFilesState = it }
      }
      // Enabled result.
      tmp1.value
    }
  // var String$branch$when$arg-0$call-buildNotification$fun-onRetryType$class-UploadDocumentsService
  private var branchWhenArg0CallBuildNotificationOnRetryType: String = ""
  /**
   * String State cache.
   */
  private var branchWhenArg0CallBuildNotificationOnRetryTypeState: State<String>? = null
  // val String$branch$when$arg-0$call-buildNotification$fun-onRetryType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$branch\$when\$arg-0\$call-buildNotification\$fun-onRetryType\$class-UploadDocumentsService", offset = 11338)
  fun `String$branch$when$arg_0$call_buildNotification$fun_onRetryType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Disabled path: the field.
      branchWhenArg0CallBuildNotificationOnRetryType
    } else {
      var tmp1 =
        branchWhenArg0CallBuildNotificationOnRetryTypeState
      if (tmp1 == null) {
        // Creates the State once and stores it.
        tmp1 = liveLiteral("String\$branch\$when\$arg-0\$call-buildNotification\$fun-onRetryType\$class-UploadDocumentsService", branchWhenArg0CallBuildNotificationOnRetryType)
              .also { branchWhenArg0CallBuildNotificationOnRetryTypeState = it }
      }
      // Reads the State.
      tmp1.value
    }
  // var String$branch$when$arg-1$call-uploadDocument$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-onUploadType$class-UploadDocumentsService
  private var branchWhenArg1CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadType: String = "receipt"
  /**
   * Holder for "receipt".
   */
  private var branchWhenArg1CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadTypeState: State<String>? =
    null
  // val String$branch$when$arg-1$call-uploadDocument$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-onUploadType$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$branch\$when\$arg-1\$call-uploadDocument\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-onUploadType\$class-UploadDocumentsService", offset = 6623)
  fun `String$branch$when$arg_1$call_uploadDocument$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_onUploadType$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns "receipt" with the flag off.
      branchWhenArg1CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadType
    } else {
      var tmp1 =
        branchWhenArg1CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadTypeState
      if (tmp1 == null) {
        // Seeds the State with "receipt" and caches it; a later change to the State alters only
        // the enabled result.
        tmp1 = liveLiteral("String\$branch\$when\$arg-1\$call-uploadDocument\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-onUploadType\$class-UploadDocumentsService", branchWhenArg1CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadType)
              .also { branchWhenArg1CallUploadDocumentAnonymousArg0CallLetElseWhenValTmp1ElvisLhsOnUploadTypeState = it }
      }
      // Enabled result, "receipt" until changed.
      tmp1.value
    }
  // var String$branch$when$arg-2$call-$init$$arg-1$call-sendAnalytics$catch$fun-createZipFile$class-UploadDocumentsService
  private var branchWhenArg2CallInitArg1CallSendAnalyticsCatchCreateZipFile: String = ""
  /**
   * Last String State cache in the object, filled the same way as the rest.
   */
  private var branchWhenArg2CallInitArg1CallSendAnalyticsCatchCreateZipFileState: State<String>? =
    null
  // val String$branch$when$arg-2$call-$init$$arg-1$call-sendAnalytics$catch$fun-createZipFile$class-UploadDocumentsService
  @LiveLiteralInfo(key = "String\$branch\$when\$arg-2\$call-\$init\$\$arg-1\$call-sendAnalytics\$catch\$fun-createZipFile\$class-UploadDocumentsService", offset = 22098)
  fun `String$branch$when$arg_2$call_$init$$arg_1$call_sendAnalytics$catch$fun_createZipFile$class_UploadDocumentsService`(): String =
    if (!isLiveLiteralsEnabled) {
      // Flag off: the field.
      branchWhenArg2CallInitArg1CallSendAnalyticsCatchCreateZipFile
    } else {
      var tmp1 =
        branchWhenArg2CallInitArg1CallSendAnalyticsCatchCreateZipFileState
      if (tmp1 == null) {
        // Creates and stores the State.
        tmp1 = liveLiteral("String\$branch\$when\$arg-2\$call-\$init\$\$arg-1\$call-sendAnalytics\$catch\$fun-createZipFile\$class-UploadDocumentsService", branchWhenArg2CallInitArg1CallSendAnalyticsCatchCreateZipFile)
              .also { branchWhenArg2CallInitArg1CallSendAnalyticsCatchCreateZipFileState = it }
      }
      // Reads the State's current text.
      tmp1.value
    }
}
