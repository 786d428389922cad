/*
 * Builds and shows Material alert dialogs whose background, button text and message text take
 * their colors from TortavikLensHelper.settings, picking light or dark values from the current
 * night-mode bit. Most public methods assemble a MaterialAlertDialogBuilder with the tinted
 * background from getCustomDrawable and show it. Only then do they recolor its buttons and apply
 * FontHelper's font, since AlertDialog.getButton finds buttons only after the dialog is shown.
 * Titles and messages mostly pass through getMessage, which wraps them in a full-length color span
 * when the current mode has a message color. Colors are hex strings parsed by Color.parseColor,
 * and a color missing for the current mode resolves to 0.
 */
package com.tortavik.lens.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tortavik.lens.helpers.databinding.DialogCustomLayoutBinding
import unnamed.FontHelper

object DialogsHelper {
  /**
   * Callback that receives the text of showEnterValue's input when OK is pressed.
   */
  interface OnNewValue {
    fun onValue(value: String)
  }

  /**
   * Callback that receives the key chosen in showSelect.
   */
  interface OnSelect<T> {
    fun onSelect(value: T)
  }

  /**
   * Shows the map's descriptions as a single-choice list and reports the key of the tapped row;
   * tapping a row closes the dialog at once, with no confirm step.
   */
  fun <T> showSelect(context: Context, title: String, values: Map<T, String>, current: T, callback: OnSelect<T>) {
    // Keys and descriptions are read from the same map, so a row index maps back to its key by
    // position.
    val keys = values.keys.toList()
    val descriptions = values.values.toTypedArray<CharSequence>()
    // indexOf gives -1 when current is not a key, so no row starts checked.
    val selected = keys.indexOf(current)
    val alertDialog = MaterialAlertDialogBuilder(context)
      .setSingleChoiceItems(descriptions, selected) { dlg: DialogInterface, which: Int ->
        dlg.dismiss()
        // The bounds check keeps an out-of-range index from throwing on keys[which].
        if (which >= 0 && which < keys.size) {
          callback.onSelect(keys[which])
        }
      }
      .setBackground(DialogsHelper.getCustomDrawable(context))
      .setTitle(title)
      .setNegativeButton(android.R.string.cancel) { dlg: DialogInterface, i: Int -> dlg.dismiss() }
      .setCancelable(true)
      .show()

    // Both buttons use the primary color here, not the left and right button colors the other
    // dialogs use.
    val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
    negativeButton.setTextColor(getPrimaryColorFromTortavikSettings(context));
    positiveButton.setTextColor(getPrimaryColorFromTortavikSettings(context));
    FontHelper.applyCustomFont(null, alertDialog)
  }

  /**
   * Tests the night bit of uiMode, returning false when resources or configuration are null;
   * isNightModeActive makes the same test without those null checks.
   */
  private fun isNightMode(context: Context): Boolean {
    val res: Resources? = context.resources
    val config: Configuration? = res?.configuration
    return config != null && config.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
  }

  /**
   * Takes primaryDarkColor at night and primaryColor otherwise; only the current mode's value
   * counts, so at night with only primaryColor set the result is 0.
   */
  private fun getPrimaryColorFromTortavikSettings(context: Context): Int {
    val settings = TortavikLensHelper.settings
    val isNightMode = this.isNightMode(context)
    if (isNightMode) {
      val primaryDarkColor = settings.primaryDarkColor
      if (primaryDarkColor != null) {
        return Color.parseColor(primaryDarkColor)
      }
    } else {
      val primaryColor = settings.primaryColor
      if (primaryColor != null) {
        return Color.parseColor(primaryColor)
      }
    }
    return 0
  }

  /**
   * Same mode choice as the primary color, over secondaryDarkColor and secondaryColor, giving 0
   * when the current mode's value is null.
   */
  private fun getSecondaryColorFromTortavikSettings(context: Context): Int {
    val settings = TortavikLensHelper.settings
    val isNightMode = this.isNightMode(context)
    if (isNightMode) {
      val secondaryDarkColor = settings.secondaryDarkColor
      if (secondaryDarkColor != null) {
        return Color.parseColor(secondaryDarkColor)
      }
    } else {
      val secondaryColor = settings.secondaryColor
      if (secondaryColor != null) {
        return Color.parseColor(secondaryColor)
      }
    }
    return 0
  }

  /**
   * Loads the dialog background and tints it with the secondary color, wrapping it with
   * DrawableCompat first so the tint applies on older API levels; null if the resource does not
   * load.
   */
  @SuppressLint("ResourceType")
  private fun getCustomDrawable(context: Context): Drawable? {
    val drawableCustom =
      ContextCompat.getDrawable(context, R.drawable.background_alerts_view_tortavik_lens)
    if (drawableCustom != null) {
      val drawable: Drawable = DrawableCompat.wrap(drawableCustom)
      DrawableCompat.setTint(drawable, DialogsHelper.getSecondaryColorFromTortavikSettings(context))
      return drawable
    } else {
      return null
    }
  }

  /**
   * Shows one EditText prefilled with value and passes its text to newValue on OK; cancel closes
   * without any callback.
   */
  fun showEnterValue(context: Context, title: String,
                     value: String,
                     inputType: Int?,
                     newValue: OnNewValue) {
    val input = EditText(context)
    input.setText(value)
    // A null inputType leaves the EditText's default input type in place.
    if (inputType != null) {
      input.setRawInputType(inputType)
    }

    val lp = ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // MarginLayoutParams margins are in pixels, not dp.
    lp.leftMargin = 8
    lp.rightMargin = 8
    input.layoutParams = lp

    val dialog = MaterialAlertDialogBuilder(context)
      .setTitle(title)
      .setView(input)
      .setBackground(DialogsHelper.getCustomDrawable(context))
      .setNegativeButton(android.R.string.cancel) { dlg: DialogInterface, _: Int -> dlg.dismiss() }
      .setPositiveButton(android.R.string.ok) { dlg: DialogInterface, _: Int ->
        dlg.dismiss()
        // The text is read at click time, so it holds whatever the user typed.
        newValue.onValue(input.text.toString())
      }
      .show()
    setNegativeButtonTextColor(context, dialog)
    setPositiveButtonTextColor(context, dialog)
    FontHelper.applyCustomFont(null, dialog)

    // The keyboard request is posted to the main looper with a 500 ms delay, so it runs well after
    // show() has returned.
    Handler(Looper.getMainLooper()).postDelayed({ KeyboardHelper.showKeyboard(context, input) }, 500)
  }

  /**
   * Every parameter but context is optional; a null title or message is simply not set, and onOk
   * runs after OK dismisses the dialog.
   */
  fun showAlert(context: Context, title: String? = null, message: String? = null, onOk: Runnable? = null) {
    val builder = MaterialAlertDialogBuilder(context)
      .setBackground(DialogsHelper.getCustomDrawable(context))
      .setPositiveButton(android.R.string.ok) { dlg: DialogInterface, _: Int ->
        dlg.dismiss()
        onOk?.run()
      }
    if (title != null) {
      builder.setTitle(this.getMessage(context, title))
    }
    if (message != null) {
      builder.setMessage(this.getMessage(context, message))
    }
    val dialog = builder.show()
    setNegativeButtonTextColor(context, dialog)
    setPositiveButtonTextColor(context, dialog)
    FontHelper.applyCustomFont(null, dialog)
  }

  /**
   * Cancelling by back press or an outside touch runs onOk just like the positive button, so the
   * caller sees one outcome either way.
   */
  fun showInfo(context: Context, title: String, message: String, positiveString: String, onOk: Runnable?): AlertDialog {
    val dialog = MaterialAlertDialogBuilder(context)
      .setTitle(this.getMessage(context, title))
      .setBackground(DialogsHelper.getCustomDrawable(context))
      .setMessage(this.getMessage(context, message))
      .setOnCancelListener { dlg: DialogInterface ->
        dlg.dismiss()
        onOk?.run()
      }
      .setPositiveButton(positiveString) { dlg: DialogInterface, _: Int ->
        dlg.dismiss()
        onOk?.run()
      }
      .show()
    setNegativeButtonTextColor(context, dialog)
    setPositiveButtonTextColor(context, dialog)
    FontHelper.applyCustomFont(null, dialog)
    return dialog
  }

  /**
   * Same as the five-argument form, with the system OK label as the button text.
   */
  fun showInfo(context: Context, title: String, message: String, onOk: Runnable?): AlertDialog? {
    return this.showInfo(context, title, message, context.getString(android.R.string.ok), onOk)
  }

  /**
   * Unlike the other overloads, title and message are set as given, without getMessage's color
   * span; cancelling runs onCancel, not onNegative.
   */
  fun showInfo(context: Context, title: String, message: String, positiveString: String, onOk: Runnable?, negativeString: String,
               onNegative: Runnable?, onCancel: Runnable?): AlertDialog {
    val dialog = MaterialAlertDialogBuilder(context)
      .setTitle(title)
      .setBackground(DialogsHelper.getCustomDrawable(context))
      .setMessage(message)
      .setNegativeButton(negativeString) { dlg: DialogInterface, _: Int ->
        dlg.dismiss()
        onNegative?.run()
      }
      .setPositiveButton(positiveString) { dlg: DialogInterface, _: Int ->
        dlg.dismiss()
        onOk?.run()
      }
      .setOnCancelListener { dlg: DialogInterface ->
        dlg.dismiss()
        onCancel?.run()
      }
      .show()
    setNegativeButtonTextColor(context, dialog)
    setPositiveButtonTextColor(context, dialog)
    FontHelper.applyCustomFont(null, dialog)
    return dialog
  }

  /**
   * Shows an Info Camera Denied AlertDialogWithCustomFonts.
   */
  fun showInfoCameraDeniedDialog(
    context: Context,
    title: String,
    message: String,
    buttonText: String,
    cornerRadiusSettings: Float,
    backgroundDialogColor: String,
    onOk: Runnable?
  ): AlertDialog? {
    // Uses an inflated custom layout instead of the builder's title, message and buttons, so no
    // getButton recoloring applies here.
    val layoutInflater = LayoutInflater.from(context)
    val binding = DialogCustomLayoutBinding.inflate(layoutInflater)
    binding.dialogTitle.text = getMessage(context, title)
    binding.dialogMessage.text = getMessage(context, message)
    // backgroundDialogColor must be a string Color.parseColor accepts, or it throws
    // IllegalArgumentException.
    binding.dialogBackground.setBackgroundColor(Color.parseColor(backgroundDialogColor))

    val primaryColorFromTortavikSettings = getPrimaryColorFromTortavikSettings(context)

    // The button background is a rectangle filled with the primary color and rounded by
    // cornerRadiusSettings.
    val buttonPositiveStyle = GradientDrawable()
    buttonPositiveStyle.shape = GradientDrawable.RECTANGLE
    buttonPositiveStyle.setColor(primaryColorFromTortavikSettings)
    buttonPositiveStyle.cornerRadius = cornerRadiusSettings

    val buttonPositive = binding.dialogButton
    buttonPositive.setAllCaps(false)
    buttonPositive.text = buttonText
    buttonPositive.setBackground(buttonPositiveStyle)
    buttonPositive.setTextColor(Color.parseColor("#1A1C19"))
    // The click runs onOk but does not dismiss; the dialog is returned so the caller can close it.
    buttonPositive.setOnClickListener {
      onOk?.run()
    }
    val dialog = MaterialAlertDialogBuilder(context)
      .setBackground(DialogsHelper.getCustomDrawable(context))
      .setView(binding.getRoot())
      .create()
    dialog.show()
    FontHelper.applyCustomFont(null, dialog)
    return dialog
  }

  /**
   * Not cancelable, so only a button closes it; each button is added only when its label resource
   * id is given, and its callback runs after dismissal.
   */
  fun askConfirm(
    context: Context,
    title: String,
    message: String? = null,
    okLabel: Int? = null,
    onOk: Runnable? = null,
    noLabel: Int? = null,
    onNO: Runnable? = null
  ) {
    val builder = MaterialAlertDialogBuilder(context)
      .setTitle(this.getMessage(context, title))
      .setBackground(DialogsHelper.getCustomDrawable(context))
      .setCancelable(false)
    if (message != null) {
      builder.setMessage(this.getMessage(context, message))
    }
    if (okLabel != null) {
      builder.setPositiveButton(okLabel) { dlg: DialogInterface, _: Int ->
        dlg.dismiss()
        onOk?.run()
      }
    }
    if (noLabel != null) {
      builder.setNegativeButton(noLabel) { dlg: DialogInterface, _: Int ->
        dlg.dismiss()
        onNO?.run()
      }
    }
    val dialog = builder.show()
    // Colors are set only on the buttons that were added.
    if (okLabel != null) {
      setPositiveButtonTextColor(context, dialog)
    }
    if (noLabel != null) {
      setNegativeButtonTextColor(context, dialog)
    }
    FontHelper.applyCustomFont(null, dialog)
  }

  /**
   * Shows a non-cancelable notice whose message ends with the connectivity state; its OK button
   * finishes the activity. Returns at once for a null or destroyed activity.
   */
  fun showAlertMessage(activity: Activity?, isConnected: Boolean? = null) {
    if (activity == null || activity.isDestroyed) return
    // With no state passed in, connectivity is read from ConnectivityHelper at display time.
    var isConnected = isConnected
    if (isConnected == null) {
      isConnected = ConnectivityHelper.isConnected(activity)
    }
    val partnerBody = activity.getString(R.string.tortavik_lens_partner_body)
    // A connected device, for example, gets the partner body followed by " (connectivity=online)".
    val message = if (isConnected)
      "$partnerBody (connectivity=online)"
    else
      "$partnerBody (connectivity=offline)"

    val dialog = MaterialAlertDialogBuilder(activity)
      .setBackground(DialogsHelper.getCustomDrawable(activity))
      .setTitle(getMessage(activity, R.string.tortavik_lens_partner_title))
      .setMessage(message)
      .setCancelable(false)
      .setPositiveButton(R.string.tortavik_lens_partner_ok) { dialog1: DialogInterface, _: Int ->
        activity.finish()
        dialog1.dismiss()
      }
      .show()
    setNegativeButtonTextColor(activity, dialog)
    setPositiveButtonTextColor(activity, dialog)
    FontHelper.applyCustomFont(null, dialog)
  }

  /**
   * Resolves a string resource, then styles it like a plain string.
   */
  private fun getMessage(context: Context, message: Int): CharSequence {
    return this.getMessage(context, context.getString(message))
  }

  /**
   * Returns message unchanged unless the current mode has a message color; then it returns a
   * SpannableString with one ForegroundColorSpan from 0 to its length.
   */
  private fun getMessage(context: Context, message: String): CharSequence {
    var ssMessage: CharSequence = message
    val nightModeActive = this.isNightModeActive(context)
    val settings = TortavikLensHelper.settings
    // Only the current mode's color counts: at night with dialogMessageColorDark null, the result
    // is null even when dialogMessageColor is set.
    val customMessageColorStr =
      if (nightModeActive && settings.dialogMessageColorDark != null)
        settings.dialogMessageColorDark
      else if (!nightModeActive && settings.dialogMessageColor != null)
        settings.dialogMessageColor
      else
        null
    val customMessageColor = customMessageColorStr?.let { Color.parseColor(it) }
    if (customMessageColor != null) {
      ssMessage = SpannableString(message)
      ssMessage.setSpan(ForegroundColorSpan(customMessageColor), 0, ssMessage.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return ssMessage
  }

  /**
   * Uses dialogRightButtonTextColorDark at night or dialogRightButtonTextColor by day when the one
   * for the current mode is set.
   */
  private fun getPositiveButtonTextColor(context: Context): Int {
    val nightModeActive = this.isNightModeActive(context)
    val settings = TortavikLensHelper.settings
    if (nightModeActive && settings.dialogRightButtonTextColorDark != null) {
      return Color.parseColor(settings.dialogRightButtonTextColorDark)
    } else if (!nightModeActive && settings.dialogRightButtonTextColor != null) {
      return Color.parseColor(settings.dialogRightButtonTextColor)
    }
    // With no right button color set for the mode, this falls back to that mode's primary color
    // (primaryDarkColor at night), or 0 when that is not set either.
    return getPrimaryColorFromTortavikSettings(context)
  }

  /**
   * Left-button color for the current mode, with the same primary-color fallback as the positive
   * button.
   */
  private fun getNegativeButtonTextColor(context: Context): Int {
    val nightModeActive = this.isNightModeActive(context)
    val settings = TortavikLensHelper.settings
    if (nightModeActive && settings.dialogLeftButtonTextColorDark != null) {
      return Color.parseColor(settings.dialogLeftButtonTextColorDark)
    } else if (!nightModeActive && settings.dialogLeftButtonTextColor != null) {
      return Color.parseColor(settings.dialogLeftButtonTextColor)
    }
    return getPrimaryColorFromTortavikSettings(context)
  }

  private fun setPositiveButtonTextColor(context: Context, dialog: AlertDialog) {
    val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    positiveButton.setTextColor(getPositiveButtonTextColor(context))
  }

  /**
   * The neutral button gets the same left-button color as the negative one.
   */
  private fun setNegativeButtonTextColor(context: Context, dialog: AlertDialog) {
    val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    negativeButton.setTextColor(getNegativeButtonTextColor(context))
    val neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
    neutralButton.setTextColor(getNegativeButtonTextColor(context))
  }

  /**
   * Night only when the masked uiMode equals UI_MODE_NIGHT_YES; undefined and any other value
   * count as day.
   */
  fun isNightModeActive(context: Context): Boolean {
    val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return when (currentNightMode) {
      Configuration.UI_MODE_NIGHT_UNDEFINED -> false // Night mode is not active
      Configuration.UI_MODE_NIGHT_NO        -> false // Night mode is not active, we're using the light theme
      Configuration.UI_MODE_NIGHT_YES       -> true  // Night mode is active, we're using dark theme
      else                                           -> false
    }
  }
}
