package com.tortavik.lens.camera.views

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal holders for ConfirmFragment: the cached state and default values of several
// integer literals, and the accessors that read them.
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
object `LiveLiterals$ConfirmFragmentKt` {
    /**
     * Holds the State returned by liveLiteral. It stays null until this accessor first runs with
     * live literals on and is never cleared afterwards, so later edits to the literal arrive
     * through the State's value rather than through a fresh lookup.
     */
    private var State_Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment: State<Int>? = null

    /**
     * Default value, 1, returned while live literals are off and passed as the initial value on
     * the first lookup. Once the State exists, this field is no longer read by the accessor.
     */
    private var Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-minus$else$when$val-tmp3_elvis_lhs$set-position1$branch$if$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$else\$when\$val-tmp3_elvis_lhs\$set-position1\$branch\$if\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46972)
    fun `Int$arg_0$call_minus$else$when$val_tmp3_elvis_lhs$set_position1$branch$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`(): Int {
        // With live literals off, the accessor returns the plain field and never touches the State
        // cache, so that cache stays null for the rest of the run.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment
        }
        // Reuses the cached State if there is one, otherwise looks it up by key. The key string
        // must match the LiveLiteralInfo key character for character, or values pushed for that
        // key never reach this accessor.
        val tmp0_group = State_Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment
            ?:
                liveLiteral("Int\$arg-0\$call-minus\$else\$when\$val-tmp3_elvis_lhs\$set-position1\$branch\$if\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment",
                        Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment).also {
                    // Stores the State before returning so later calls skip liveLiteral. Two
                    // threads arriving while the cache is null can both look up and both store;
                    // the last store is the one kept.
                    State_Int_arg_0_call_minus_else_when_val_tmp3_elvis_lhs_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment = it
                }
        // Reads value on every call instead of keeping the Int, so an updated literal is seen on
        // the next read without re-running the lookup.
        return tmp0_group.value
    }
    // end of Int$arg-0$call-minus$else$when$val-tmp3_elvis_lhs$set-position1$branch$if$fun-createConfirmCropFragment$class-Companion$class-ConfirmFragment

    private var State_Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment: State<Int>? = null

    /**
     * This State pairs with the stitchToastCount default declared further down, not with the Int
     * on the next line. State and default fields are paired by matching name suffix, not by their
     * position in the object.
     */
    private var State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment: State<Int>? = null

    /**
     * Default for the onPrepareOptionsMenu title literal. Per its key it is argument 0 of a plus
     * whose result goes through toString, so with the default a 2 is shown as "3".
     */
    private var Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$$this$call-toString$$this$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$\$this\$call-toString\$\$this\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-title\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7327)
    fun `Int$arg_0$call_plus$$this$call_toString$$this$call_plus$$this$call_plus$arg_0$call_$init$$val_title$fun_$anonymous$$arg_0$call_let$else$when_2$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Int {
        // Same flow as the createConfirmCropFragment accessor above. Only the key, the offset and
        // the two backing fields differ.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
        }
        val tmp0_group =
            State_Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$\$this\$call-toString\$\$this\$call-plus\$\$this\$call-plus\$arg-0\$call-\$init\$\$val-title\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
                    Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment,
                ).also {
                State_Int_arg_0_call_plus_this_call_toString_this_call_plus_this_call_plus_arg_0_call_init_val_title_fun_anonymous_arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment = it
            }
        return tmp0_group.value
    }

    // end of Int$arg-0$call-plus$$this$call-toString$$this$call-plus$$this$call-plus$arg-0$call-$init$$val-title$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$fun-onPrepareOptionsMenu$class-ConfirmFragment

    private var Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$arg-0$call-$set-stitchToastCount$$branch$if-1$fun-setUpPreferences$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-0\$call-\$set-stitchToastCount\$\$branch\$if-1\$fun-setUpPreferences\$class-ConfirmFragment", offset = 17191)
    fun `Int$arg_0$call_plus$arg_0$call_$set_stitchToastCount$$branch$if_1$fun_setUpPreferences$class_ConfirmFragment`(): Int {
        // One of two stitchToastCount accessors in setUpPreferences. The keys differ only in
        // "branch$if-1" versus "else$if", so each branch's increment is a separate literal and
        // editing one leaves the other at its own value.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment
        }
        val tmp0_group =
            State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-\$set-stitchToastCount\$\$branch\$if-1\$fun-setUpPreferences\$class-ConfirmFragment",
                    Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment,
                ).also {
                // Assigns the cache of the if-1 branch only. Mixing up the two stitchToastCount
                // fields here would make one branch return the other's edited value.
                State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_branch_if_1_fun_setUpPreferences_class_ConfirmFragment =
                    it
            }
        return tmp0_group.value
    }

    // end of Int$arg-0$call-plus$arg-0$call-$set-stitchToastCount$$branch$if-1$fun-setUpPreferences$class-ConfirmFragment

    private var State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment: State<Int>? = null

    /**
     * Default for the else branch of the same if. With 1 in both branches, a stored count of 3
     * becomes 4 whichever branch runs.
     */
    private var Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$arg-0$call-$set-stitchToastCount$$else$if$fun-setUpPreferences$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-0\$call-\$set-stitchToastCount\$\$else\$if\$fun-setUpPreferences\$class-ConfirmFragment", offset = 17070)
    fun `Int$arg_0$call_plus$arg_0$call_$set_stitchToastCount$$else$if$fun_setUpPreferences$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment
        }
        val tmp0_group =
            State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-\$set-stitchToastCount\$\$else\$if\$fun-setUpPreferences\$class-ConfirmFragment",
                    Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment,
                ).also {
                // Stores into the else-branch cache. It must be the same field that the elvis
                // above reads, or the lookup repeats on every call.
                State_Int_arg_0_call_plus_arg_0_call_set_stitchToastCount_else_if_fun_setUpPreferences_class_ConfirmFragment =
                    it
            }
        return tmp0_group.value
    }

    // end of Int$arg-0$call-plus$arg-0$call-$set-stitchToastCount$$else$if$fun-setUpPreferences$class-ConfirmFragment

    private var State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: State<Int>? = null

    /**
     * The two logOverallProcessingTime literals, one for the appendLog call and one for the d
     * call, keep separate caches and keys. Changing the precision of one message does not change
     * the other.
     */
    private var State_Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment: State<Int>? = null

    private var State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment: State<Int>? = null

    /**
     * Default 1 for argument 0 of the format call inside logConfirmFragmentSetUpTime. This key is
     * distinct from the two logOverallProcessingTime keys even though all three defaults are
     * equal.
     */
    private var Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-format$1$str$arg-1$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-format\$1\$str\$arg-1\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 12057)
    fun `Int$arg_0$call_format$1$str$arg_1$call_d$branch$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Int {
        // Live literals off means the plain default is used and no State is created for this key.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
        }
        val tmp0_group =
            State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-format\$1\$str\$arg-1\$call-d\$branch\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment",
                    Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment,
                ).also {
                State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment =
                    it
            }
        return tmp0_group.value
    }

    // end of Int$arg-0$call-format$1$str$arg-1$call-d$branch$if$fun-logConfirmFragmentSetUpTime$class-ConfirmFragment

    private var Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-format$1$str$arg-0$call-appendLog$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-format\$1\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12528)
    fun `Int$arg_0$call_format$1$str$arg_0$call_appendLog$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment
        }
        val tmp0_group =
            State_Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-format\$1\$str\$arg-0\$call-appendLog\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment",
                    Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment,
                ).also {
                State_Int_arg_0_call_format_1_str_arg_0_call_appendLog_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment =
                    it
            }
        return tmp0_group.value
    }

    // end of Int$arg-0$call-format$1$str$arg-0$call-appendLog$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment

    private var Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-format$1$str$arg-1$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-format\$1\$str\$arg-1\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12724)
    fun `Int$arg_0$call_format$1$str$arg_1$call_d$branch$if$fun_logOverallProcessingTime$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment
        }
        val tmp0_group =
            State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-format\$1\$str\$arg-1\$call-d\$branch\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment",
                    Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment,
                ).also {
                State_Int_arg_0_call_format_1_str_arg_1_call_d_branch_if_fun_logOverallProcessingTime_class_ConfirmFragment =
                    it
            }
        return tmp0_group.value
    }

    // end of Int$arg-0$call-format$1$str$arg-1$call-d$branch$if$fun-logOverallProcessingTime$class-ConfirmFragment

    private var State_Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment: State<Int>? = null

    /**
     * Default for the minus in onScrolled that sets rounded, nested in the anonymous scroll
     * listener set up by setUpAdapter. Per its key 1 is subtracted, so 5 gives 4.
     */
    private var Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-minus$set-rounded$branch$if$fun-onScrolled$class-$no-name-provided$$arg-0$call-addOnScrollListener$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$set-rounded\$branch\$if\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment", offset = 25082)
    fun `Int$arg_0$call_minus$set_rounded$branch$if$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`(): Int {
        // The long key encodes the nesting: the anonymous class, the addOnScrollListener argument,
        // two let blocks and the enclosing function. Renaming or moving any of these changes the
        // key, and an edit made under the old key no longer applies.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment
        }
        val tmp0_group =
            State_Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment
                ?: liveLiteral(
                    "Int\$arg-0\$call-minus\$set-rounded\$branch\$if\$fun-onScrolled\$class-\$no-name-provided\$\$arg-0\$call-addOnScrollListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
                    Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment,
                ).also {
                State_Int_arg_0_call_minus_set_rounded_branch_if_fun_onScrolled_class_no_name_provided_arg_0_call_addOnScrollListener_fun_anonymous_arg_0_call_let_else_when_1_fun_anonymous_arg_0_call_let_else_when_fun_setUpAdapter_class_ConfirmFragment =
                    it
            }
        // Called from the scroll callback, so after the first lookup each call is just the cache
        // check and a value read.
        return tmp0_group.value
    }

    // end of Int$arg-0$call-minus$set-rounded$branch$if$fun-onScrolled$class-$no-name-provided$$arg-0$call-addOnScrollListener$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-ConfirmFragment
    private var State_Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment: State<Int>? = null

    /**
     * setUpFloatMenu has four branches, if, if-1, if-2 and if-3, each with its own State, default
     * and key. All defaults are 1, so if every branch runs, sum grows by 4.
     */
    private var State_Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment: State<Int>? = null

    private var State_Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment: State<Int>? = null

    private var State_Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment: State<Int>? = null

    /**
     * Default for the first setUpFloatMenu branch. Changing it alters only that branch's step, not
     * those of the if-1 to if-3 branches.
     */
    private var Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$set-sum$branch$if$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sum\$branch\$if\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 28995)
    fun `Int$arg_0$call_plus$set_sum$branch$if$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment
        }
        val tmp0_group = State_Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sum\$branch\$if\$fun-setUpFloatMenu\$class-ConfirmFragment",
                Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment,
            ).also {
                // Each of the four sum accessors writes only its own cache. Reusing one field for
                // another branch would make both branches share whichever State was stored first.
                State_Int_arg_0_call_plus_set_sum_branch_if_fun_setUpFloatMenu_class_ConfirmFragment = it
            }
        return tmp0_group.value
    }

    // end of Int$arg-0$call-plus$set-sum$branch$if$fun-setUpFloatMenu$class-ConfirmFragment

    private var Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$set-sum$branch$if-1$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sum\$branch\$if-1\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 29458)
    fun `Int$arg_0$call_plus$set_sum$branch$if_1$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment
        }
        val tmp0_group = State_Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sum\$branch\$if-1\$fun-setUpFloatMenu\$class-ConfirmFragment",
                Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment,
            ).also {
                State_Int_arg_0_call_plus_set_sum_branch_if_1_fun_setUpFloatMenu_class_ConfirmFragment = it
            }
        return tmp0_group.value
    }

    // end of Int$arg-0$call-plus$set-sum$branch$if-1$fun-setUpFloatMenu$class-ConfirmFragment

    private var Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$set-sum$branch$if-2$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sum\$branch\$if-2\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 29820)
    fun `Int$arg_0$call_plus$set_sum$branch$if_2$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment
        }
        val tmp0_group = State_Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sum\$branch\$if-2\$fun-setUpFloatMenu\$class-ConfirmFragment",
                Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment,
            ).also {
                State_Int_arg_0_call_plus_set_sum_branch_if_2_fun_setUpFloatMenu_class_ConfirmFragment = it
            }
        return tmp0_group.value
    }

    // end of Int$arg-0$call-plus$set-sum$branch$if-2$fun-setUpFloatMenu$class-ConfirmFragment

    private var Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment: Int = 1

    // start of Int$arg-0$call-plus$set-sum$branch$if-3$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$set-sum\$branch\$if-3\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 30193)
    fun `Int$arg_0$call_plus$set_sum$branch$if_3$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment
        }
        val tmp0_group = State_Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment
            ?: liveLiteral(
                "Int\$arg-0\$call-plus\$set-sum\$branch\$if-3\$fun-setUpFloatMenu\$class-ConfirmFragment",
                Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment,
            ).also {
                State_Int_arg_0_call_plus_set_sum_branch_if_3_fun_setUpFloatMenu_class_ConfirmFragment = it
            }
        // Returns the live value, so an edit to this branch's literal takes effect on the next
        // call without touching the other three branches.
        return tmp0_group.value
    }
}
