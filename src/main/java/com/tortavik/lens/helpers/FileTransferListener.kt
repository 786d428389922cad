/*
 * Relays upload transfer callbacks to an UploadDocumentListener and logs progress and throughput
 * along the way. onStateChanged records the start time at the first IN_PROGRESS state and reports
 * the file and path on COMPLETED. onProgressChanged divides bytes sent by the time since that
 * start to log upload speed. Errors from onError, or from the progress logging, reach the listener
 * as an "error:" message.
 */
package com.tortavik.lens.helpers

import android.os.SystemClock
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import java.io.File
import java.util.concurrent.atomic.AtomicLong

class FileTransferListener(
    val file: File,
    val path: String,
    private val documentListener: UploadDocumentListener,
) : TransferListener {
    /**
     * Stays 0 until the first IN_PROGRESS state; compareAndSet only sets it while it is still 0,
     * so a later IN_PROGRESS does not reset it.
     */
    private val startTime = AtomicLong()
    private val bytesTransferred = AtomicLong()

    override fun onError(id: Int, e: Exception) {
        LogHelper.e(TAG,"$LOG_ERROR_DURING_UPLOAD $id", e)
        val error = "$LOG_ERROR ${e.message}"
        LogHelper.d(TAG, error)
        documentListener.onErrorUploading(error)
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        bytesTransferred.set(bytesCurrent)
        val elapsedMillis: Long = SystemClock.elapsedRealtime() - startTime.get()
        if (elapsedMillis > 0) {
            // Converts to bytes per second, e.g. 2,000,000 bytes after 4000 ms gives 1000 *
            // 2000000 / 4000 = 500,000.
            val bytesPerSec = 1000 * bytesCurrent / elapsedMillis
            ExportLogsHelper.appendLog("$LOG_NETWORK_UPLOAD_SPEED ${AWSHelper.speedToString(bytesPerSec)}")
        }
        LogHelper.d(TAG,
            String.format("$LOG_ON_PROGRESS_CHANGED $LOG_FORMAT, $LOG_TOTAL $LOG_FORMAT, $LOG_CURRENT $LOG_FORMAT",
                id, bytesTotal, bytesCurrent))
        try {
            // When set, forces the catch branch so the listener's error path runs.
            if (testEnable) {
                throw Exception(EXCEPTION_UNIT_TEST)
            }
            // If bytesTotal is 0, float division yields NaN or Infinity rather than throwing.
            LogHelper.d(TAG,
                "$LOG_ON_PERCENT ${bytesCurrent.toFloat() / bytesTotal.toFloat() * 100f}")
        } catch (e: Exception) {
            val error = "$LOG_ERROR ${e.message}"
            LogHelper.d(TAG, error)
            LogHelper.d(TAG, "$LOG_ON_PROGRESS_CHANGED $id", e)
            documentListener.onErrorUploading(error)
        }
    }

    override fun onStateChanged(id: Int, newState: TransferState) {
        LogHelper.d(TAG, "$LOG_ON_STATE_CHANGED $id, $newState")
        if (newState == TransferState.COMPLETED) {
            documentListener.onSuccessUploaded(file, path)
        }
        if (newState == TransferState.IN_PROGRESS) {
            // The first IN_PROGRESS state starts the speed clock.
            startTime.compareAndSet(0, SystemClock.elapsedRealtime())
        }
    }

    var testEnable = false

    companion object {
        const val TAG = "AddTransferListener"
        private const val LOG_ERROR_DURING_UPLOAD = "Error during upload:"
        private const val LOG_NETWORK_UPLOAD_SPEED = "Network uploading speed:"
        private const val LOG_ON_PROGRESS_CHANGED = "Amazon SDk onProgressChanged:"
        private const val LOG_ON_STATE_CHANGED = "onStateChanged:"
        private const val LOG_ERROR = "error:"
        private const val LOG_ON_PERCENT = "Percent:"
        private const val LOG_TOTAL = "total:"
        private const val LOG_CURRENT = "current:"
        private const val EXCEPTION_UNIT_TEST = "unit test"
        private const val LOG_FORMAT = "%d"
    }
}
