/*
 * Second step of ExportLogsHelper.uploadLogs; it runs after the console log upload and ignores
 * that upload's result. Long receipts upload the video and then the stitched images, credit cards
 * report true, and other types upload originals and then cropped images, ending with the caller's
 * callback.
 */
package com.tortavik.lens.helpers

import android.content.Context

import com.tortavik.lens.helpers.ExportLogsHelper.uploadImageCropped
import com.tortavik.lens.helpers.ExportLogsHelper.uploadImageOriginal
import com.tortavik.lens.helpers.ExportLogsHelper.uploadImageStitched
import com.tortavik.lens.helpers.ExportLogsHelper.uploadLogVideo

internal class UploadLogsCallback(private val documentType: String,  private val context: Context, private val uploadId: String, private val callback: (Boolean) -> Unit): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (documentType == DocumentType.LONG_RECEIPT.value) {
            uploadLogVideo(context, uploadId) { uploadImageStitched(context, uploadId, callback) }
        } else if (documentType == DocumentType.CREDIT_CARD.value) {
            callback(true)
        } else {
            uploadImageOriginal(context, uploadId) { uploadImageCropped(context, uploadId, callback) }
        }
    }
}
