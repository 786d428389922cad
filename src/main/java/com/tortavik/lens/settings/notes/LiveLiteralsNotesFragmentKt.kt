/*
 * Supplies constant values through named accessor functions, one per literal, each backed by a
 * private default field and a lazily created State holder. When live literals are disabled, an
 * accessor returns its default field directly. Otherwise it asks liveLiteral for a State keyed by
 * the accessor's key string and seeded with the default, caches that holder, and returns the
 * holder's current value. All state sits in the object's own private fields, and no accessor reads
 * another's fields, so the accessors can be called in any order.
 */
package com.tortavik.lens.settings.notes

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in covers the internal Compose runtime APIs used below, and the internal modifier limits
 * callers of these accessors to the same module.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/notes/NotesFragment.kt")
internal object LiveLiteralsNotesFragmentKt {
  // Boolean$arg-0$call-setHasOptionsMenu$fun-onViewCreated$class-NotesFragment
  private var Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_NotesFragment: Boolean = true
  // Boolean$arg-2$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-NotesFragment
  private var Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_NotesFragment:
      Boolean =
      false
  // Int$arg-0$call-plus$set-option$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment
  private var Int_arg_0_call_plus_set_option_branch_if_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment:
      Int =
      1
  // Int$arg-0$call-plus$set-option$branch$if-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment
  private var Int_arg_0_call_plus_set_option_branch_if_1_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment:
      Int =
      1
  // Int$arg-1$call-greater$cond$if-2$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment
  private var Int_arg_1_call_greater_cond_if_2_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment:
      Int =
      1
  // Int$class-NotesFragment
  private var Int_class_NotesFragment: Int = 8
  // Int$val-option$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment
  private var Int_val_option_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment:
      Int =
      0
  /**
   * Cached holder for the setHasOptionsMenu literal. It stays null until the first call made while
   * live literals are enabled. Once assigned, later calls reuse it instead of calling liveLiteral
   * again.
   */
  private var State_Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_NotesFragment:
      State<Boolean>? =
      null
  // Boolean$arg-0$call-setHasOptionsMenu$fun-onViewCreated$class-NotesFragment
  @LiveLiteralInfo(
      key = "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onViewCreated\$class-NotesFragment",
      offset = 1136
  )
  /**
   * Yields true unless the keyed State holds a different value. The key string passed to
   * liveLiteral below is the same string as the annotation's key.
   */
  fun `Boolean$arg-0$call-setHasOptionsMenu$fun-onViewCreated$class-NotesFragment`(): Boolean {
    // With live literals off, the plain field is returned and no State is created, so the holder
    // field stays null.
    if (!isLiveLiteralsEnabled) {
      return Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_NotesFragment
    }
    // The Elvis operator reuses an existing holder. Only when the holder is null is liveLiteral
    // called, with the key and the default true.
    val tmp0 = State_Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_NotesFragment
        ?: liveLiteral(
            "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onViewCreated\$class-NotesFragment",
            Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_NotesFragment
        ).also {
          // Storing the new holder here is what lets later calls skip liveLiteral and read the
          // cached State.
          State_Boolean_arg_0_call_setHasOptionsMenu_fun_onViewCreated_class_NotesFragment = it
        }
    // The value is read on each call rather than copied once, so if the State's value is changed,
    // the next call returns the new value.
    return tmp0.value
  }

  /**
   * Holder for the inflate literal. It follows the same null-until-first-enabled-call rule as the
   * other holders.
   */
  private var State_Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_NotesFragment:
      State<Boolean>? =
      null
  // Boolean$arg-2$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-NotesFragment
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-NotesFragment",
      offset = 940
  )
  /**
   * Yields false by default. Its annotation key is repeated verbatim in the liveLiteral call
   * below.
   */
  fun `Boolean$arg-2$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-NotesFragment`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_NotesFragment
    }
    // Same lookup as the Boolean accessor above, but seeded with false instead of true.
    val tmp0 =
        State_Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_NotesFragment
            ?: liveLiteral(
                    "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-NotesFragment",
                    Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_NotesFragment
                )
                .also {
                  State_Boolean_arg_2_call_inflate_arg_0_call__set_binding__fun_onCreateView_class_NotesFragment =
                      it
                }
    // Once a holder exists and live literals are enabled, the result comes from the State, not
    // from the default field.
    return tmp0.value
  }

  /**
   * Holder for the first of two Int literals that both default to 1. They carry separate keys (if
   * and if-1), so each gets its own State.
   */
  private var State_Int_arg_0_call_plus_set_option_branch_if_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment:
      State<Int>? =
      null
  // Int$arg-0$call-plus$set-option$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment
  @LiveLiteralInfo(
      key =
          "Int\$arg-0\$call-plus\$set-option\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-NotesFragment",
      offset = 1348
  )
  /**
   * Returns 1 when live literals are off, because the backing field is initialised to 1 and only
   * read here.
   */
  fun `Int$arg-0$call-plus$set-option$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_0_call_plus_set_option_branch_if_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
    }
    // Lookup seeded with the default 1. The cached holder belongs to this key alone.
    val tmp0 =
        State_Int_arg_0_call_plus_set_option_branch_if_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
            ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$set-option\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-NotesFragment",
                    Int_arg_0_call_plus_set_option_branch_if_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
                )
                .also {
                  State_Int_arg_0_call_plus_set_option_branch_if_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment =
                      it
                }
    return tmp0.value
  }

  /**
   * Holder for the if-1 literal. Its default of 1 equals the if literal's, but it keeps its own
   * field and holder, so the two values can diverge.
   */
  private var State_Int_arg_0_call_plus_set_option_branch_if_1_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment:
      State<Int>? =
      null
  // Int$arg-0$call-plus$set-option$branch$if-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment
  @LiveLiteralInfo(
      key =
          "Int\$arg-0\$call-plus\$set-option\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-NotesFragment",
      offset = 1649
  )
  /**
   * Returns 1 by default, independently of the accessor above, since neither reads the other's
   * field or State.
   */
  fun `Int$arg-0$call-plus$set-option$branch$if-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_0_call_plus_set_option_branch_if_1_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
    }
    // Seeded with 1 and cached in the if-1 holder only.
    val tmp0 =
        State_Int_arg_0_call_plus_set_option_branch_if_1_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
            ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$set-option\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-NotesFragment",
                    Int_arg_0_call_plus_set_option_branch_if_1_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
                )
                .also {
                  State_Int_arg_0_call_plus_set_option_branch_if_1_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment =
                      it
                }
    return tmp0.value
  }

  /**
   * Holder for the literal used as the right-hand side of the greater comparison. Its default of 1
   * is also kept separately from the two if-branch literals.
   */
  private var State_Int_arg_1_call_greater_cond_if_2_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment:
      State<Int>? =
      null
  // Int$arg-1$call-greater$cond$if-2$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment
  @LiveLiteralInfo(
      key =
          "Int\$arg-1\$call-greater\$cond\$if-2\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-NotesFragment",
      offset = 1908
  )
  /**
   * Returns 1 by default, from its own field and State, regardless of the other accessors that
   * share that default.
   */
  fun `Int$arg-1$call-greater$cond$if-2$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_1_call_greater_cond_if_2_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
    }
    // First enabled call creates and caches the State; every later enabled call reuses it.
    val tmp0 =
        State_Int_arg_1_call_greater_cond_if_2_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
            ?: liveLiteral(
                    "Int\$arg-1\$call-greater\$cond\$if-2\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-NotesFragment",
                    Int_arg_1_call_greater_cond_if_2_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
                )
                .also {
                  State_Int_arg_1_call_greater_cond_if_2_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment =
                      it
                }
    return tmp0.value
  }

  /**
   * Holder for the literal keyed only by class name, whose default is 8.
   */
  private var State_Int_class_NotesFragment: State<Int>? = null
  // Int$class-NotesFragment
  @LiveLiteralInfo(
      key = "Int\$class-NotesFragment",
      offset = -1
  )
  /**
   * Returns 8 when live literals are off.
   */
  fun `Int$class-NotesFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_class_NotesFragment
    }
    // Same reuse-or-create lookup, seeded with 8.
    val tmp0 = State_Int_class_NotesFragment
        ?: liveLiteral(
            "Int\$class-NotesFragment",
            Int_class_NotesFragment
        ).also {
          State_Int_class_NotesFragment = it
        }
    return tmp0.value
  }

  /**
   * Holder for the val-option literal, whose default is 0.
   */
  private var State_Int_val_option_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment:
      State<Int>? =
      null
  // Int$val-option$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment
  @LiveLiteralInfo(
      key =
          "Int\$val-option\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-NotesFragment",
      offset = 1276
  )
  /**
   * Returns 0 by default. It is the only Int literal here that starts at 0 rather than 1 or 8.
   */
  fun `Int$val-option$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-NotesFragment`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return Int_val_option_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
    }
    // Seeded with 0. If this holder is already set, liveLiteral is not called again.
    val tmp0 =
        State_Int_val_option_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
            ?: liveLiteral(
                    "Int\$val-option\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-NotesFragment",
                    Int_val_option_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment
                )
                .also {
                  State_Int_val_option_fun__anonymous__arg_0_call_let_else_when_fun_setUpViews_class_NotesFragment =
                      it
                }
    // While live literals stay enabled, this value is read from the cached State, never from the
    // default field.
    return tmp0.value
  }
}
