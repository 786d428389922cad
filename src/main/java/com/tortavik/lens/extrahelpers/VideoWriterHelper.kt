/*
 * Records debug video of frames to an MJPG AVI file when log saving and the video-log preference
 * are both on. initVideoWriter opens one shared writer, saveVideoWriter appends frames while it is
 * open, and closeVideWriter releases it. The writer and the cached preference live in this object,
 * so the calls are meant to come in that order across a session.
 */
package com.tortavik.lens.extrahelpers

import android.content.Context
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.videoio.VideoWriter

object VideoWriterHelper {

    /**
     * At most one writer exists at a time; initVideoWriter skips creation while this is non-null.
     */
    private var videoWriter: VideoWriter? = null

    private var logVideoOn = false
    private var unitTestMode = false

    /**
     * Releases the writer and clears the reference, so a later initVideoWriter call can create
     * a new one.
     */
    fun closeVideWriter() {
        videoWriter?.release()
        videoWriter = null
    }

    fun initVideoWriter(width: Double, height: Double, frameRate: Double, context: Context) {
        // Reread on every init call, even when a writer already exists, and saveVideoWriter checks
        // this cached value.
        logVideoOn = Preferences(context).isLogVideoOn
        if (TortavikLensHelper.settings.saveLogsIsOn && logVideoOn && videoWriter == null) {
            LogHelper.d("VideoWriterHelper", "frame rate $frameRate")
            val filename = FilesHelper.getFileByName(context, "tortavik_logs_video.avi")
            // The file's frame rate is fixed at 10 fps, whatever frameRate is passed in.
            videoWriter = VideoWriter(
                filename.path,
                VideoWriter.fourcc('M', 'J', 'P', 'G'),
                10.0,
                Size(width, height)
            )
        }
    }

    fun saveVideoWriter(mat: Mat) {
        if (logVideoOn && videoWriter?.isOpened == true) {
            try {
                if (unitTestMode) {
                    throw Exception("Unit Test")
                }
                // The clone is released right after writing, so the caller keeps sole ownership of
                // mat.
                val frame = mat.clone()
                videoWriter?.write(frame)
                frame.release()
                LogHelper.d("VideoWriterHelper", "saveVideoWriter frame saved")
            } catch (e: Exception) {
                LogHelper.e("VideoWriterHelper", "Error on saveVideoWriter: ${e.message}")
            }
        }
    }
}
