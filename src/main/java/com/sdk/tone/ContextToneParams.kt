package com.sdk.tone

import android.app.Application

/** The tone parameters of the application that plays the tones. */
class ContextToneParams(val application: Application) : ToneParams
