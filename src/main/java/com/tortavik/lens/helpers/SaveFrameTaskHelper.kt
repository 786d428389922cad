/*
 * Writes one frame's raw bytes to a new file and returns that file's name; saveFrame builds a
 * helper and runs doInBackground on the calling thread.
 */
package com.tortavik.lens.helpers

import android.content.Context
import java.util.UUID

class SaveFrameTaskHelper(
    private val context: Context,
    private var frame: Frame
) {
    fun doInBackground(): String {
        // The name is the first 16 characters of a random UUID plus .jpeg, for example
        // 1b4e28ba-2fa1-11.jpeg.
        val filename = UUID.randomUUID().toString().substring(0..15) + ".jpeg"
        val startMillis = System.currentTimeMillis()
        FilesHelper.getFileByName(context, filename).writeBytes(frame.data)
        ExportLogsHelper.appendLog("SaveFrameTaskHelper.doInBackground(): " +
                "width=${frame.width} " +
                "height=${frame.height} " +
                "(${System.currentTimeMillis() - startMillis}ms)",
            context
        )
        return filename
    }

    companion object {
        fun saveFrame(context: Context, frame: Frame): String {
            return SaveFrameTaskHelper(context, frame).doInBackground()
        }
    }
}
