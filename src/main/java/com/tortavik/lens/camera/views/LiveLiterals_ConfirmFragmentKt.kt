package com.tortavik.lens.camera.views

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal accessors for ConfirmFragment: each returns its backing value, or, when live
// literals are enabled, the value of a lazily created and cached State for its key.
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
object `LiveLiterals$ConfirmFragmentKt` {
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

  @LiveLiteralInfo(key = "Int\$branch\$when\$set-position1\$branch\$if\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", offset = 46978)
  fun `Int$branch$when$set_position1$branch$if$fun_createConfirmCropFragment$class_Companion$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_branch_when_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment
    }
    val tmp0 = State_Int_branch_when_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$branch\$when\$set-position1\$branch\$if\$fun-createConfirmCropFragment\$class-Companion\$class-ConfirmFragment", 
Int_branch_when_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment)
      State_Int_branch_when_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Int_branch_when_set_position1_branch_if_fun_createConfirmCropFragment_class_Companion_class_ConfirmFragment: Int = 0

  @LiveLiteralInfo(key = "Int\$val-sumExtraData\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 28715)
  fun `Int$val_sumExtraData$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_val_sumExtraData_fun_setUpFloatMenu_class_ConfirmFragment
    }
    val tmp0 = State_Int_val_sumExtraData_fun_setUpFloatMenu_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$val-sumExtraData\$fun-setUpFloatMenu\$class-ConfirmFragment", 
Int_val_sumExtraData_fun_setUpFloatMenu_class_ConfirmFragment)
      State_Int_val_sumExtraData_fun_setUpFloatMenu_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Int_val_sumExtraData_fun_setUpFloatMenu_class_ConfirmFragment: Int = 0

  @LiveLiteralInfo(key = "Int\$val-sum\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 28686)
  fun `Int$val_sum$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_val_sum_fun_setUpFloatMenu_class_ConfirmFragment
    }
    val tmp0 = State_Int_val_sum_fun_setUpFloatMenu_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$val-sum\$fun-setUpFloatMenu\$class-ConfirmFragment", 
Int_val_sum_fun_setUpFloatMenu_class_ConfirmFragment)
      State_Int_val_sum_fun_setUpFloatMenu_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Int_val_sum_fun_setUpFloatMenu_class_ConfirmFragment: Int = 0

  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if-7\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 31461)
  fun `Int$arg_1$call_greater$cond$if_7$fun_setUpFloatMenu$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_1_call_greater_cond_if_7_fun_setUpFloatMenu_class_ConfirmFragment
    }
    val tmp0 = State_Int_arg_1_call_greater_cond_if_7_fun_setUpFloatMenu_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-1\$call-greater\$cond\$if-7\$fun-setUpFloatMenu\$class-ConfirmFragment", 
Int_arg_1_call_greater_cond_if_7_fun_setUpFloatMenu_class_ConfirmFragment)
      State_Int_arg_1_call_greater_cond_if_7_fun_setUpFloatMenu_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Int_arg_1_call_greater_cond_if_7_fun_setUpFloatMenu_class_ConfirmFragment: Int = 1

  @LiveLiteralInfo(key = "Int\$class-ConfirmFragment", offset = -1)
  fun `Int$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_class_ConfirmFragment
    }
    val tmp0 = State_Int_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$class-ConfirmFragment", Int_class_ConfirmFragment)
      State_Int_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Int_class_ConfirmFragment: Int = 8

  @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$else\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-setUpImageSize\$class-ConfirmFragment", offset = 21016)
  fun `Int$arg_1$call_less$else$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_setUpImageSize$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_1_call_less_else_cond_if_branch_if_fun__anonymous__arg_0_call_let_else_when_branch_if_fun_setUpImageSize_class_ConfirmFragment
    }
    val tmp0 = State_Int_arg_1_call_less_else_cond_if_branch_if_fun__anonymous__arg_0_call_let_else_when_branch_if_fun_setUpImageSize_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-1\$call-less\$else\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-setUpImageSize\$class-ConfirmFragment", 
Int_arg_1_call_less_else_cond_if_branch_if_fun__anonymous__arg_0_call_let_else_when_branch_if_fun_setUpImageSize_class_ConfirmFragment)
      State_Int_arg_1_call_less_else_cond_if_branch_if_fun__anonymous__arg_0_call_let_else_when_branch_if_fun_setUpImageSize_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Int_arg_1_call_less_else_cond_if_branch_if_fun__anonymous__arg_0_call_let_else_when_branch_if_fun_setUpImageSize_class_ConfirmFragment: Int = 300

  @LiveLiteralInfo(key = "Int\$arg-1\$call-setSpan\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7415)
  fun `Int$arg_1$call_setSpan$fun_$anonymous$$arg_0$call_let$else$when_2$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_1_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
    }
    val tmp0 = State_Int_arg_1_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-1\$call-setSpan\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", 
Int_arg_1_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment)
      State_Int_arg_1_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Int_arg_1_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment: Int = 0

  @LiveLiteralInfo(key = "Int\$arg-3\$call-setSpan\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7432)
  fun `Int$arg_3$call_setSpan$fun_$anonymous$$arg_0$call_let$else$when_2$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_3_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
    }
    val tmp0 = State_Int_arg_3_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-3\$call-setSpan\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", 
Int_arg_3_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment)
      State_Int_arg_3_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Int_arg_3_call_setSpan_fun__anonymous__arg_0_call_let_else_when_2_branch_if_fun_onPrepareOptionsMenu_class_ConfirmFragment: Int = 0

  @LiveLiteralInfo(key = "Long\$branch\$when\$val-startTimeForProcess\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11586)
  fun `Long$branch$when$val_startTimeForProcess$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_branch_when_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    }
    val tmp0 = State_Long_branch_when_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Long\$branch\$when\$val-startTimeForProcess\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", 
Long_branch_when_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment)
      State_Long_branch_when_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Long_branch_when_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: Long = 0L

  @LiveLiteralInfo(key = "Long\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11624)
  fun `Long$arg_1$call_EQEQ$$this$call_not$cond$if$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    }
    val tmp0 = State_Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Long\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", 
Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment)
      State_Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: Long = 0L

  @LiveLiteralInfo(key = "Long\$arg-1\$call-getLong\$else\$when\$val-tmp1_elvis_lhs\$val-startTimeForProcess\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", offset = 11579)
  fun `Long$arg_1$call_getLong$else$when$val_tmp1_elvis_lhs$val_startTimeForProcess$fun_logConfirmFragmentSetUpTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    }
    val tmp0 = State_Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Long\$arg-1\$call-getLong\$else\$when\$val-tmp1_elvis_lhs\$val-startTimeForProcess\$fun-logConfirmFragmentSetUpTime\$class-ConfirmFragment", 
Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment)
      State_Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForProcess_fun_logConfirmFragmentSetUpTime_class_ConfirmFragment: Long = 0L

  @LiveLiteralInfo(key = "Long\$branch\$when\$val-startTimeForOverallProcess\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12227)
  fun `Long$branch$when$val_startTimeForOverallProcess$fun_logOverallProcessingTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_branch_when_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment
    }
    val tmp0 = State_Long_branch_when_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Long\$branch\$when\$val-startTimeForOverallProcess\$fun-logOverallProcessingTime\$class-ConfirmFragment", 
Long_branch_when_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment)
      State_Long_branch_when_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Long_branch_when_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment: Long = 0L

  @LiveLiteralInfo(key = "Long\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12272)
  fun `Long$arg_1$call_EQEQ$$this$call_not$cond$if$fun_logOverallProcessingTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logOverallProcessingTime_class_ConfirmFragment
    }
    val tmp0 = State_Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logOverallProcessingTime_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Long\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-logOverallProcessingTime\$class-ConfirmFragment", 
Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logOverallProcessingTime_class_ConfirmFragment)
      State_Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logOverallProcessingTime_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Long_arg_1_call_EQEQ__this_call_not_cond_if_fun_logOverallProcessingTime_class_ConfirmFragment: Long = 0L

  @LiveLiteralInfo(key = "Long\$arg-1\$call-getLong\$else\$when\$val-tmp1_elvis_lhs\$val-startTimeForOverallProcess\$fun-logOverallProcessingTime\$class-ConfirmFragment", offset = 12220)
  fun `Long$arg_1$call_getLong$else$when$val_tmp1_elvis_lhs$val_startTimeForOverallProcess$fun_logOverallProcessingTime$class_ConfirmFragment`(): Long {
    if (!isLiveLiteralsEnabled) {
      return Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment
    }
    val tmp0 = State_Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Long\$arg-1\$call-getLong\$else\$when\$val-tmp1_elvis_lhs\$val-startTimeForOverallProcess\$fun-logOverallProcessingTime\$class-ConfirmFragment", 
Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment)
      State_Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment = tmp1
      tmp1.value
    } else tmp0.value
  }
  private var Long_arg_1_call_getLong_else_when_val_tmp1_elvis_lhs_val_startTimeForOverallProcess_fun_logOverallProcessingTime_class_ConfirmFragment: Long = 0L
}
