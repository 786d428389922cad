/*
 * Supplies every literal value that the settings bottom sheet's code reads, with one accessor per
 * literal and a key string that records where that literal is used. Each accessor first checks
 * isLiveLiteralsEnabled. When it is off, the accessor returns its private default field unchanged.
 * When it is on, the first call gets a State from liveLiteral, stores it in the paired nullable
 * field, and every later call reads that State's value. The fields are the only shared state, and
 * calls can come in any order because each State is created on demand. The file-level opt-in is
 * required because these runtime helpers are marked InternalComposeApi.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.tortavik.lens.settings.settings

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Records which source file the keys in this object belong to; each accessor's LiveLiteralInfo
 * then adds its own key and offset.
 */
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/settings/settings/SettingsBottomSheet.kt")
internal object `LiveLiterals$SettingsBottomSheetKt` {
  // Cached live literal states and their default values
  private var `inflateAttachFlagState`: State<Boolean>? = null
  /**
   * Passed as the third argument of an inflate call in onCreateView, according to its accessor's
   * key.
   */
  private var `inflateAttachFlagDefault`: Boolean = false
  private var `hasOptionsMenuFlagState`: State<Boolean>? = null
  /**
   * Argument to setHasOptionsMenu in onViewCreated.
   */
  private var `hasOptionsMenuFlagDefault`: Boolean = true
  private var `secretLogsDelayMsState`: State<Int>? = null
  /**
   * Converted to Long by the caller and used in a greater-than comparison inside setUpSecretLogs's
   * click listener, so the default enters that comparison as 5000L.
   */
  private var `secretLogsDelayMsDefault`: Int = 5_000
  private var `secretLogsClickCountState`: State<Int>? = null
  /**
   * Value that the same click listener assigns to count in one of its branches.
   */
  private var `secretLogsClickCountDefault`: Int = 1
  private var `switchTrackAlphaState`: State<Int>? = null
  /**
   * First argument of the argb call that builds trackColor in setSwitchColor.
   */
  private var `switchTrackAlphaDefault`: Int = 77
  private var `secretLogsClickTargetState`: State<Int>? = null
  /**
   * Right-hand side of an equality test in the secret-logs click listener; by the keys, the
   * enabled toast is shown from the branch under that test.
   */
  private var `secretLogsClickTargetDefault`: Int = 6
  private var `settingsIntLiteralState`: State<Int>? = null
  /**
   * Its key names only the class, with no use site, and its annotation carries offset -1, unlike
   * every other entry here.
   */
  private var `settingsIntLiteralDefault`: Int = 8
  private var `secretLogsEnabledMessageState`: State<String>? = null
  /**
   * First piece of a string template passed to makeText; the caller appends more text after it,
   * which is why the trailing space matters.
   */
  private var `secretLogsEnabledMessageDefault`: String = "Secret Logs enabled: "
  private var `switchTrackColorHexState`: State<String>? = null
  /**
   * Colour string given to parseColor while setSwitchColor builds a tint list; it stays unparsed
   * here.
   */
  private var `switchTrackColorHexDefault`: String = "#4D000000"
  private var `versionSeparatorState`: State<String>? = null
  /**
   * This separator and the two fields after it are pieces of the plus chain that builds version in
   * loadHeaders.
   */
  private var `versionSeparatorDefault`: String = " "
  private var `versionPrefixState`: State<String>? = null
  private var `versionPrefixDefault`: String = " ("
  private var `versionSuffixState`: State<String>? = null
  private var `versionSuffixDefault`: String = ")"
  private var `browseMimeTypeState`: State<String>? = null
  /**
   * MIME type set on the intent built in setUpBrowseListener's click listener; a wildcard type and
   * subtype matches any content type.
   */
  private var `browseMimeTypeDefault`: String = "*/*"
  private var `invalidFileMessageState`: State<String>? = null
  /**
   * Toast text shown from a nested branch of checkFileSelected.
   */
  private var `invalidFileMessageDefault`: String = "File not valid"
  private var `analyticsScreenNameState`: State<String>? = null
  /**
   * Fourth argument of a log call in setUpAnalytics.
   */
  private var `analyticsScreenNameDefault`: String = "settings"
  private var `analyticsTrueValueState`: State<String>? = null
  /**
   * This string and the next are the two fourth log arguments in analyticEvent, one for the if
   * branch and one for the else branch.
   */
  private var `analyticsTrueValueDefault`: String = "true"
  private var `analyticsFalseValueState`: State<String>? = null
  private var `analyticsFalseValueDefault`: String = "false"

  /**
   * The key in this annotation and the key passed to liveLiteral below are the same string, and
   * every accessor in this object keeps that pairing.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onViewCreated\$class-SettingsBottomSheet", offset = 1991)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SettingsBottomSheet`(): Boolean {
    // With live literals off, the cached State is never consulted or created, so
    // hasOptionsMenuFlagState stays null while the flag is off.
    if (!isLiveLiteralsEnabled) {
      return `hasOptionsMenuFlagDefault`
    }
    // Reads the cache once into a local, so the null check and the later .value act on the same
    // reference.
    val tmp0 = `hasOptionsMenuFlagState`
    return (if (tmp0 == null) {
      // First call with live literals on: obtain a State seeded with the current default.
      val tmp1 = liveLiteral("Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onViewCreated\$class-SettingsBottomSheet", `hasOptionsMenuFlagDefault`)
      // Storing the State makes later calls take the else branch and reuse it instead of calling
      // liveLiteral again.
      `hasOptionsMenuFlagState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Trace: with the flag off, every call returns false; with it on, the first call fills
   * inflateAttachFlagState and returns its value, and later calls return that same State's current
   * value.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-SettingsBottomSheet", offset = 1767)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SettingsBottomSheet`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `inflateAttachFlagDefault`
    }
    val tmp0 = `inflateAttachFlagState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-SettingsBottomSheet", `inflateAttachFlagDefault`)
      `inflateAttachFlagState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Returns an Int, not a Long; the conversion happens at the call site, so an edited value such
   * as 3_000 would be compared as 3000L.
   */
  @LiveLiteralInfo(key = "Int\$\$this\$call-toLong\$arg-1\$call-greater\$else\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpSecretLogs\$class-SettingsBottomSheet", offset = 13617)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$$this$call_toLong$arg_1$call_greater$else$cond$if$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpSecretLogs$class_SettingsBottomSheet`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `secretLogsDelayMsDefault`
    }
    val tmp0 = `secretLogsDelayMsState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$\$this\$call-toLong\$arg-1\$call-greater\$else\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpSecretLogs\$class-SettingsBottomSheet", `secretLogsDelayMsDefault`)
      `secretLogsDelayMsState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Supplies the count reset value, 1 by default, through the same off/on path as the other
   * accessors.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$set-count\$\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpSecretLogs\$class-SettingsBottomSheet", offset = 13699)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$arg_0$call_$set_count$$branch$if$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpSecretLogs$class_SettingsBottomSheet`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `secretLogsClickCountDefault`
    }
    val tmp0 = `secretLogsClickCountState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-0\$call-\$set-count\$\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpSecretLogs\$class-SettingsBottomSheet", `secretLogsClickCountDefault`)
      `secretLogsClickCountState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Returns 77 when live literals are off; when they are on, it returns whatever the cached State
   * holds, which starts at 77.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-argb\$val-trackColor\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setSwitchColor\$class-SettingsBottomSheet", offset = 11143)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$arg_0$call_argb$val_trackColor$fun_$anonymous$$arg_0$call_let$else$when$fun_setSwitchColor$class_SettingsBottomSheet`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `switchTrackAlphaDefault`
    }
    val tmp0 = `switchTrackAlphaState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-0\$call-argb\$val-trackColor\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setSwitchColor\$class-SettingsBottomSheet", `switchTrackAlphaDefault`)
      `switchTrackAlphaState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * With defaults, the listener's equality test compares against 6; a changed State value moves
   * the point where that branch runs.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpSecretLogs\$class-SettingsBottomSheet", offset = 13801)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$arg_1$call_EQEQ$cond$if_1$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpSecretLogs$class_SettingsBottomSheet`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `secretLogsClickTargetDefault`
    }
    val tmp0 = `secretLogsClickTargetState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$if-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpSecretLogs\$class-SettingsBottomSheet", `secretLogsClickTargetDefault`)
      `secretLogsClickTargetState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Same lookup as its siblings, except that the key identifies the class rather than one
   * expression.
   */
  @LiveLiteralInfo(key = "Int\$class-SettingsBottomSheet", offset = -1)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$class_SettingsBottomSheet`(): Int {
    // The default 8 is returned here without any State being created.
    if (!isLiveLiteralsEnabled) {
      return `settingsIntLiteralDefault`
    }
    val tmp0 = `settingsIntLiteralState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$class-SettingsBottomSheet", `settingsIntLiteralDefault`)
      `settingsIntLiteralState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Returns only the fixed start of the toast message; the rest of the template is appended by the
   * caller.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-makeText\$\$this\$call-show\$branch\$if-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpSecretLogs\$class-SettingsBottomSheet", offset = 13977)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `String$0$str$arg_1$call_makeText$$this$call_show$branch$if_1$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpSecretLogs$class_SettingsBottomSheet`(): String {
    if (!isLiveLiteralsEnabled) {
      return `secretLogsEnabledMessageDefault`
    }
    val tmp0 = `secretLogsEnabledMessageState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$0\$str\$arg-1\$call-makeText\$\$this\$call-show\$branch\$if-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpSecretLogs\$class-SettingsBottomSheet", `secretLogsEnabledMessageDefault`)
      `secretLogsEnabledMessageState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * The caller does the parsing, so any replacement value must still be a string that parseColor
   * accepts, or that call will throw.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-parseColor\$1\$vararg\$arg-0\$call-intArrayOf\$arg-1\$call-\$init\$\$arg-1\$call-setTintList-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setSwitchColor\$class-SettingsBottomSheet", offset = 11916)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `String$arg_0$call_parseColor$1$vararg$arg_0$call_intArrayOf$arg_1$call_$init$$arg_1$call_setTintList_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setSwitchColor$class_SettingsBottomSheet`(): String {
    if (!isLiveLiteralsEnabled) {
      return `switchTrackColorHexDefault`
    }
    val tmp0 = `switchTrackColorHexState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$arg-0\$call-parseColor\$1\$vararg\$arg-0\$call-intArrayOf\$arg-1\$call-\$init\$\$arg-1\$call-setTintList-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setSwitchColor\$class-SettingsBottomSheet", `switchTrackColorHexDefault`)
      `switchTrackColorHexState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * By the nesting in the keys, version is built as a + separator + c + prefix + e + suffix, where
   * a, c and e come from elsewhere; with defaults it reads like "a c (e)". This piece is the
   * argument of the innermost plus, five calls deep.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$val-version\$fun-loadHeaders\$class-SettingsBottomSheet", offset = 12278)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `String$arg_0$call_plus$$this$call_plus$$this$call_plus$$this$call_plus$$this$call_plus$val_version$fun_loadHeaders$class_SettingsBottomSheet`(): String {
    if (!isLiveLiteralsEnabled) {
      return `versionSeparatorDefault`
    }
    val tmp0 = `versionSeparatorState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$val-version\$fun-loadHeaders\$class-SettingsBottomSheet", `versionSeparatorDefault`)
      `versionSeparatorState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Argument of the plus nested three calls deep, so it comes after the separator and before the
   * last variable part.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$val-version\$fun-loadHeaders\$class-SettingsBottomSheet", offset = 12298)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `String$arg_0$call_plus$$this$call_plus$$this$call_plus$val_version$fun_loadHeaders$class_SettingsBottomSheet`(): String {
    if (!isLiveLiteralsEnabled) {
      return `versionPrefixDefault`
    }
    val tmp0 = `versionPrefixState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$val-version\$fun-loadHeaders\$class-SettingsBottomSheet", `versionPrefixDefault`)
      `versionPrefixState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Argument of the outermost plus, so it always ends the version string.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$val-version\$fun-loadHeaders\$class-SettingsBottomSheet", offset = 12319)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `String$arg_0$call_plus$val_version$fun_loadHeaders$class_SettingsBottomSheet`(): String {
    // Disabled path: the closing parenthesis comes straight from the default field.
    if (!isLiveLiteralsEnabled) {
      return `versionSuffixDefault`
    }
    val tmp0 = `versionSuffixState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$arg-0\$call-plus\$val-version\$fun-loadHeaders\$class-SettingsBottomSheet", `versionSuffixDefault`)
      `versionSuffixState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Fixed type for the browse intent, read fresh each time the listener builds that intent.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-setType\$fun-\$anonymous\$\$arg-0\$call-apply\$val-intent\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpBrowseListener\$class-SettingsBottomSheet", offset = 8895)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `String$arg_0$call_setType$fun_$anonymous$$arg_0$call_apply$val_intent$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpBrowseListener$class_SettingsBottomSheet`(): String {
    // Returns the wildcard default with no State lookup when live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `browseMimeTypeDefault`
    }
    val tmp0 = `browseMimeTypeState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$arg-0\$call-setType\$fun-\$anonymous\$\$arg-0\$call-apply\$val-intent\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpBrowseListener\$class-SettingsBottomSheet", `browseMimeTypeDefault`)
      `browseMimeTypeState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Message for the invalid-file case in checkFileSelected; makeText receives it as its second
   * argument.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-makeText\$\$this\$call-show\$branch\$if\$branch\$if-1\$fun-checkFileSelected\$class-SettingsBottomSheet", offset = 9460)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `String$arg_1$call_makeText$$this$call_show$branch$if$branch$if_1$fun_checkFileSelected$class_SettingsBottomSheet`(): String {
    if (!isLiveLiteralsEnabled) {
      return `invalidFileMessageDefault`
    }
    val tmp0 = `invalidFileMessageState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$arg-1\$call-makeText\$\$this\$call-show\$branch\$if\$branch\$if-1\$fun-checkFileSelected\$class-SettingsBottomSheet", `invalidFileMessageDefault`)
      `invalidFileMessageState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Screen name passed as the fourth log argument when analytics are set up.
   */
  @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-setUpAnalytics\$class-SettingsBottomSheet", offset = 3360)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `String$arg_3$call_log$fun_setUpAnalytics$class_SettingsBottomSheet`(): String {
    if (!isLiveLiteralsEnabled) {
      return `analyticsScreenNameDefault`
    }
    val tmp0 = `analyticsScreenNameState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$arg-3\$call-log\$fun-setUpAnalytics\$class-SettingsBottomSheet", `analyticsScreenNameDefault`)
      `analyticsScreenNameState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * Paired with the next accessor: analyticEvent chooses between the two strings with an if, so
   * with defaults it logs the text true or false rather than a Boolean.
   */
  @LiveLiteralInfo(key = "String\$branch\$if\$arg-3\$call-log\$fun-analyticEvent\$class-SettingsBottomSheet", offset = 10069)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `String$branch$if$arg_3$call_log$fun_analyticEvent$class_SettingsBottomSheet`(): String {
    if (!isLiveLiteralsEnabled) {
      return `analyticsTrueValueDefault`
    }
    val tmp0 = `analyticsTrueValueState`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$branch\$if\$arg-3\$call-log\$fun-analyticEvent\$class-SettingsBottomSheet", `analyticsTrueValueDefault`)
      `analyticsTrueValueState` = tmp1
      tmp1
    } else tmp0)
      .value
  }

  /**
   * The else-branch counterpart of the accessor above; each has its own cached State, so they can
   * be changed separately.
   */
  @LiveLiteralInfo(key = "String\$else\$if\$arg-3\$call-log\$fun-analyticEvent\$class-SettingsBottomSheet", offset = 10081)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `String$else$if$arg_3$call_log$fun_analyticEvent$class_SettingsBottomSheet`(): String {
    if (!isLiveLiteralsEnabled) {
      return `analyticsFalseValueDefault`
    }
    val tmp0 = `analyticsFalseValueState`
    return (if (tmp0 == null) {
      // Seeded with "false"; from here on this field holds the State that later calls read.
      val tmp1 = liveLiteral("String\$else\$if\$arg-3\$call-log\$fun-analyticEvent\$class-SettingsBottomSheet", `analyticsFalseValueDefault`)
      `analyticsFalseValueState` = tmp1
      tmp1
    } else tmp0)
      .value
  }
}
