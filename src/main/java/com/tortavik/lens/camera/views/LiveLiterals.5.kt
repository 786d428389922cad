@file:OptIn(InternalComposeApi::class)

package com.tortavik.lens.camera.views

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal holder for ConfirmFragment. It keeps the cached default values and state
// holders for several Int literals, and provides the readers that return each literal's
// live value when live literals are enabled.
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
internal object `LiveLiterals$ConfirmFragmentKt` {
  // Int literals for ConfirmFragment
  private var `Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1
  /**
   * Like every Int field here, this is private and never assigned in this object, so it keeps its
   * initial value. That value is both the result when live literals are off and the seed passed to
   * liveLiteral when they are on.
   */
  private var `Int$arg_0$call_plus$set_sumExtraData$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`:
      Int =
      1
  private var `Int$arg_0$call_plus$set_sum$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 1
  private var `Int$arg_0$call_plus$set_sumExtraData$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`:
      Int =
      1
  /**
   * Default 0, not 1 like the other setUpFloatMenu fields; the reader returns 0 until an edited
   * value arrives.
   */
  private var `Int$arg_1$call_greater$cond$if_6$fun_setUpFloatMenu$class_ConfirmFragment`: Int = 0
  private var `Int$arg_1$call_greater$cond$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Int = 1
  private var `Int$arg_1$call_greater$cond$if$fun_shouldClearCounterPreference$class_ConfirmFragment`: Int = 1
  private var `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_checkBottom$class_ConfirmFragment`:
      Int =
      1
  private var
      `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackCaptureActivity$class_ConfirmFragment`:
      Int =
      1
  private var
      `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackGalleryActivity$class_ConfirmFragment`:
      Int =
      1
  private var
      `Int$arg_1$call_EQEQ$branch$cond$if$else$if$branch$if$fun_setCheckDetected$class_ConfirmFragment`:
      Int =
      1
  /**
   * Default -1, the only negative seed in this object. Changing it changes the value the
   * companion's reader hands back.
   */
  private var `Int$arg_1$call_EQEQ$cond$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      Int =
      -1
  /**
   * Default 0; the reader seeds its State with 0.
   */
  private var
      `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      Int =
      0
  // State Int literals for ConfirmFragment
  private var `State$Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`: State<Int>? =
      null
  /**
   * Each State field starts null and is filled on the first read made while live literals are
   * enabled. The readers never read a State field without first checking it for null.
   */
  private var
      `State$Int$arg_0$call_plus$set_sumExtraData$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_0$call_plus$set_sum$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`:
      State<Int>? =
      null
  private var
      `State$Int$arg_0$call_plus$set_sumExtraData$branch$if_5$fun_setUpFloatMenu$class_ConfirmFragment`:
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
  private var
      `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_checkBottom$class_ConfirmFragment`:
      State<Int>? =
      null
  private var
      `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackCaptureActivity$class_ConfirmFragment`:
      State<Int>? =
      null
  private var
      `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_onBackGalleryActivity$class_ConfirmFragment`:
      State<Int>? =
      null
  private var
      `State$Int$arg_1$call_EQEQ$branch$cond$if$else$if$branch$if$fun_setCheckDetected$class_ConfirmFragment`:
      State<Int>? =
      null
  private var `State$Int$arg_1$call_EQEQ$cond$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`:
      State<Int>? =
      null
  private var
      `State$Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`:
      State<Int>? =
      null

  /**
   * The key on this annotation must match the string passed to liveLiteral below, character for
   * character. Otherwise the value recorded for this reader and the State it reads would sit under
   * different keys, and edits to one would not reach the other.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sum\$branch\$if-4\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 30632)
  fun `Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`(): Int =
      if (!isLiveLiteralsEnabled) {
        // When live literals are off, the plain field is returned and no State is created, so the
        // matching State field stays null in that mode.
        `Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`
      } else {
        // The cached holder is used first, and liveLiteral runs only while the cache field is
        // still null. Each key therefore gets at most one State per process. Building a new holder
        // on every read would discard any value already pushed into the earlier one.
        val state = `State$Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sum\$branch\$if-4\$fun-setUpFloatMenu\$class-ConfirmFragment",
                `Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment`
                    )
                .also {
                  // Storing the holder here lets every later call skip liveLiteral. The stored
                  // holder is never cleared in this object.
                  `State$Int$arg_0$call_plus$set_sum$branch$if_4$fun_setUpFloatMenu$class_ConfirmFragment` =
                      it
                }
        // The result is whatever the holder holds now. It starts as the default 1, and if the
        // literal is changed to 2 this returns 2 on the next read, while the Int field still holds
        // 1.
        state.value
      }

  /**
   * Same lookup as the first reader. It returns 1 when live literals are off, and otherwise
   * returns the value of its own State, seeded with 1.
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
        // Returns the holder's current value, which is the seed 1 until the literal is edited.
        state.value
      }

  /**
   * Same lookup pattern, with its own key and State field; the default is 1.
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
        // Returns the holder's current value, which is 1 until edited.
        state.value
      }

  /**
   * Same lookup pattern; the default is 1. It keeps a separate State from the reader above, so
   * editing one literal leaves the other unchanged.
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
        // Returns the holder's current value, which is 1 until edited.
        state.value
      }

  /**
   * Same lookup pattern; the default is 0, from the field it reads.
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
        // Returns the holder's current value, which is 0 until edited.
        state.value
      }

  /**
   * Same lookup pattern; the default is 1. Once its State exists, later reads ignore the Int field
   * entirely.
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
   * Same lookup pattern; the default is 1.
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
   * Same lookup pattern; the default is 1. The key here contains escaped dollar signs, and the
   * annotation and the liveLiteral call must escape them identically.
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
   * Same lookup pattern; the default is 1.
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
   * Same lookup pattern; the default is 1. The key string is long, and its annotation copy and
   * call copy must stay identical.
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
   * Same lookup pattern; the default is 1.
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
   * Same lookup pattern; the default is -1. The State is seeded with -1, so a fresh holder also
   * reads -1 until edited.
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
        // Returns the holder's current value, which is -1 until edited.
        state.value
      }

  /**
   * Same lookup pattern; the default is 0.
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
        // Returns the holder's current value, which is 0 until edited.
        state.value
      }
}
