package com.tortavik.lens.camera.views

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal accessors and their backing fields for the boolean values of ConfirmFragment.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
object `LiveLiterals$ConfirmFragmentKt` {
  /**
   * This value is returned whenever live literals are off, and it seeds the state the first time
   * they are on. Changing it changes both paths.
   */
  private val `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`: Boolean = true

  /**
   * This stays null until the first call made while live literals are enabled. After that it keeps
   * the State for the life of the object.
   */
  private var `State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-geometricCorrection\$class-ConfirmFragment", offset = 39378)
  fun `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`():
      Boolean {
    // The flag is checked before the cache, so while live literals are off no State is ever
    // created or read. Each call then only returns the constant field below.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`
    }
    // The field is copied to a local so the null check and the read below use the same reference.
    val cachedState = this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`
    return if (cachedState == null) {
      // The key escapes each $ as \$ because Kotlin would read an unescaped $ followed by a name
      // as a string template. It is kept identical, character for character, to the
      // @LiveLiteralInfo key on this accessor, so both name the same literal.
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-geometricCorrection\$class-ConfirmFragment", `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment`)
      // The lookup result is cached here. This field is assigned only in this branch and never
      // reset, so every later call skips liveLiteral and reads the same State.
      this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-geometricCorrection$class-ConfirmFragment` = newState
      // The value is read from the State rather than taken from the default field, so even the
      // first call returns whatever the state currently holds.
      newState.value
    } else cachedState.value
  }

  /**
   * This default is false, the opposite of the geometricCorrection accessor above, which defaults
   * to true. The redo path and the first-pass path therefore start from different values.
   */
  private val `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`: Boolean = false

  /**
   * This stays null until the first enabled call, and then it is cached for good, as above.
   */
  private var `State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-redoGeometricCorrection\$class-ConfirmFragment", offset = 39849)
  fun `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`():
      Boolean {
    // As above, the state is never touched while live literals are disabled.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-redoGeometricCorrection\$class-ConfirmFragment", `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-redoGeometricCorrection$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * The default is false, matching the redoGeometricCorrection accessor. Only the
   * geometricCorrection accessor defaults to true for this setter.
   */
  private val `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-setUpPreferences\$class-ConfirmFragment", offset = 17304)
  fun `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`():
      Boolean {
    // As above, the enabled flag is checked before any state lookup.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-geometricCorrectionApplied\$\$fun-setUpPreferences\$class-ConfirmFragment", `Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-geometricCorrectionApplied$$fun-setUpPreferences$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * The value is false when live literals are off, and it is also the initial state value.
   */
  private val `Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-glareDetection\$\$fun-onTryAgainGlareDetectionClicked\$class-ConfirmFragment", offset = 42226)
  fun `Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`():
      Boolean {
    // As above, only the constant is returned when live literals are disabled.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-glareDetection\$\$fun-onTryAgainGlareDetectionClicked\$class-ConfirmFragment", `Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-glareDetection$$fun-onTryAgainGlareDetectionClicked$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * This default is false, the opposite of the onCaptureBackCheck accessor for the same isBackSide
   * setter.
   */
  private val `Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isBackSide\$\$branch\$if\$branch\$if\$fun-setCheckDetected\$class-ConfirmFragment", offset = 20216)
  fun `Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`():
      Boolean {
    // As above, the disabled path creates no state.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-isBackSide\$\$branch\$if\$branch\$if\$fun-setCheckDetected\$class-ConfirmFragment", `Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-isBackSide$$branch$if$branch$if$fun-setCheckDetected$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * The default is false, and the onCaptureBackCheck accessor below defaults to true. Keep the two
   * in step if either one changes.
   */
  private val `Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isBackSide\$\$fun-onCancelBackCheck\$class-ConfirmFragment", offset = 47608)
  fun `Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`():
      Boolean {
    // As above, the disabled path skips the cache entirely.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-isBackSide\$\$fun-onCancelBackCheck\$class-ConfirmFragment", `Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-isBackSide$$fun-onCancelBackCheck$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * The default is true. This is the only isBackSide accessor here whose default is not false.
   */
  private val `Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`: Boolean = true

  private var `State$Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isBackSide\$\$fun-onCaptureBackCheck\$class-ConfirmFragment", offset = 47725)
  fun `Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`():
      Boolean {
    // As above, the disabled path skips the cache entirely.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-isBackSide\$\$fun-onCaptureBackCheck\$class-ConfirmFragment", `Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-isBackSide$$fun-onCaptureBackCheck$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * This accessor serves the if branch and defaults to false. The else branch accessor below
   * defaults to true, so each branch supplies the opposite value.
   */
  private val `Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isMenuOpen\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 32858)
  fun `Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`():
      Boolean {
    // As above, the disabled path returns the if branch default directly.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-isMenuOpen\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", `Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-isMenuOpen$$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * This accessor serves the else branch and defaults to true. It pairs with the false default of
   * the if branch accessor above.
   */
  private val `Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`: Boolean = true

  private var `State$Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isMenuOpen\$\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", offset = 34082)
  fun `Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`():
      Boolean {
    // As above, the disabled path returns the else branch default directly.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-isMenuOpen\$\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-setUpFloatMenu\$class-ConfirmFragment", `Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-isMenuOpen$$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * The default is false, which is the opposite of the refreshAdapterAndMenu accessor for the same
   * redoAvailable setter.
   */
  private val `Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-redoAvailable\$\$fun-redoGeometricCorrection\$class-ConfirmFragment", offset = 40189)
  fun `Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`():
      Boolean {
    // As above, the disabled path skips the cache entirely.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-redoAvailable\$\$fun-redoGeometricCorrection\$class-ConfirmFragment", `Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-redoAvailable$$fun-redoGeometricCorrection$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * The default is true, and it pairs with the false default of the redoGeometricCorrection
   * accessor above.
   */
  private val `Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`: Boolean = true

  private var `State$Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-redoAvailable\$\$fun-refreshAdapterAndMenu\$class-ConfirmFragment", offset = 44708)
  fun `Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`():
      Boolean {
    // As above, the disabled path skips the cache entirely.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-redoAvailable\$\$fun-refreshAdapterAndMenu\$class-ConfirmFragment", `Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-redoAvailable$$fun-refreshAdapterAndMenu$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * The default is false. Of the three resetCounterState accessors, only the submitOnClick one
   * defaults to true.
   */
  private val `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment", offset = 40812)
  fun `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`():
      Boolean {
    // As above, the disabled path skips the cache entirely.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$if\$fun-shouldClearCounterPreference\$class-ConfirmFragment", `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-shouldClearCounterPreference$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * The default is true. This is the only resetCounterState accessor here that does not default to
   * false.
   */
  private val `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`: Boolean = true

  private var `State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment", offset = 45318)
  fun `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`():
      Boolean {
    // As above, the disabled path skips the cache entirely.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment", `Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$if$fun-submitOnClick$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }

  /**
   * The default is false, the same as the shouldClearCounterPreference accessor and the opposite
   * of the submitOnClick one.
   */
  private val `Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`: Boolean = false

  private var `State$Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`: State<Boolean>? = null

  // Returns the live value when live literals are enabled (its state is created once and
  // cached), otherwise the default value.
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$when\$fun-onOptionsItemSelected\$class-ConfirmFragment", offset = 9426)
  fun `Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`():
      Boolean {
    // As above, the disabled path skips the cache entirely.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`
    }
    val cachedState = this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`
    return if (cachedState == null) {
      val newState = liveLiteral("Boolean\$arg-0\$call-\$set-resetCounterState\$\$branch\$when\$fun-onOptionsItemSelected\$class-ConfirmFragment", `Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment`)
      this.`State$Boolean$arg-0$call-$set-resetCounterState$$branch$when$fun-onOptionsItemSelected$class-ConfirmFragment` = newState
      newState.value
    } else cachedState.value
  }
}
