/*
 * Two callbacks: one signals a settings update, the other delivers a Uri that may be null.
 */
package com.tortavik.lens.settings.settings

import android.net.Uri

interface TortavikLensSettingsListener {

    fun onSettingsUpdate()
    fun onFileSelectedFromExplorer(uri: Uri?)
}
