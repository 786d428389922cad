/*
 * Opens a chooser to share several file URIs at once under a fixed subject. A null activity does
 * nothing.
 */
package com.tortavik.lens.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Hands files to the user's mail (or any share) app.
 */
object EmailHelper {
    @JvmStatic
    fun sendMultipleFile(activity: Activity?, uris: ArrayList<Uri>) {
        activity ?: return
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "*/*"
            putExtra(Intent.EXTRA_SUBJECT, "Tortavik Lens logs")
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, "Tortavik Lens logs"))
    }
}
