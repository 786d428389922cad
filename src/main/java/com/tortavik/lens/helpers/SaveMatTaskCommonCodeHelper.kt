/*
 * Rewrites a Bitmap as a JPEG file, lowering the quality and then downscaling until the file falls
 * below a byte limit. The limit is the default 2.5 MB or a configured size.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import java.io.FileOutputStream

object SaveMatTaskCommonCodeHelper {

    const val TAG = "SaveMatTask"
    private const val MIN_SIZE_MB = 0.2F
    private const val MAX_SIZE_MB = 2.5F
    /**
     * 2.5 MB expressed in bytes: 2,621,440.
     */
    private const val MAX_FILE_SIZE = (1024 * 1024 * 2.5).toLong()

    @Throws(Exception::class)
    fun compressBitmapToSize(context: Context, bitmap: Bitmap?, fileName: String?) {
        if ((NetworkStatus.isWifi(context) && TortavikLensHelper.settings.noCompressOnWifi) ||
            bitmap == null || fileName == null
        ) {
            return
        }

        var bytesQuality = MAX_FILE_SIZE
        // This setting must be non-null. It only applies when strictly between 0.2 and 2.5 MB: 1.0
        // gives 1,048,576 bytes, while 3.0 keeps the default.
        val originalImageMaxSizeInMB = TortavikLensHelper.settings.originalImageMaxSizeInMB!!
        if (originalImageMaxSizeInMB < MAX_SIZE_MB &&
            originalImageMaxSizeInMB > MIN_SIZE_MB) {
            bytesQuality = ((1024 * 1024) * TortavikLensHelper.settings
                .originalImageMaxSizeInMB!!).toLong()
        }
        val initialTime = System.currentTimeMillis()
        var bmp: Bitmap = bitmap
        var outPutStream: FileOutputStream
        var quality = 100
        val file = FilesHelper.getFileByName(context, fileName)

        // Lower the JPEG quality step by step; once it runs out, downscale and start again at full quality.
        do {
            // Each pass compresses and then recycles a copy, so bmp stays usable for the next
            // pass. If bmp has no config, no copy is made and nothing is written; the deleted file
            // then has length 0, which ends the loop.
            val bmpClone = bmp.config?.let { bmp.copy(it, true) }
            file.delete()
            outPutStream = FileOutputStream(FilesHelper.getFileByName(context, fileName))

            outPutStream.use {
                bmpClone?.compress(Bitmap.CompressFormat.JPEG, quality, it)
                bmpClone?.recycle()
            }
            quality -= 10
            // Qualities 100 down to 10 are tried in turn. After the pass at 10, quality drops to
            // 0, and if the file is still too large, each side is scaled to 75% and quality resets
            // to 100. When noCompress is set, only the single pass at 100 runs.
            if (file.length() >= bytesQuality && quality < 10) {
                quality = 100
                bmp = Bitmap.createScaledBitmap(
                    bmp,
                    (bmp.width * 0.75).toInt(),
                    (bmp.height * 0.75).toInt(),
                    false
                )
            }
        } while (file.length() >= bytesQuality && !TortavikLensHelper.settings.noCompress)

        // If no scaling happened, this recycles the caller's own bitmap.
        bmp.recycle()

        val finalTime = System.currentTimeMillis()

        ExportLogsHelper.appendLog("Compression finished for file: $fileName," +
                " final size: ${file.length()} bytes - " +
                "Time: ${((finalTime - initialTime) / 1000.0)}",
            context
        )

    }
}
