package com.tortavik.lens.settings.settings

/**
 * The screen that opens SettingsBottomSheetDialog; the newer name of SettingsContract.
 */
interface SettingsChangeListener : SettingsContract
