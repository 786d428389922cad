package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import java.io.File
import org.json.JSONArray

/**
 * Joins a document's pages into one PDF, lists their paths, and reads pages of a PDF the user
 * picked.
 */
object PDFHelper {
    private const val STITCHED_PDF = "stitched_%d.pdf"

    /**
     * Writes one PDF page per image (each the size of its image) and returns the PDF's path, or ""
     * when no image could be read.
     */
    fun stitchFiles(files: List<String>?, context: Context): String {
        // The document is closed in the finally below, also when decoding or writing throws or
        // when no page was made.
        val document = PdfDocument()
        try {
            // A null list counts as empty, and an image that can't be decoded is skipped.
            files.orEmpty().forEachIndexed { index, name ->
                val bitmap = BitmapFactory.decodeFile(FilesHelper.getFileByName(context, name).absolutePath)
                    ?: return@forEachIndexed
                // The page has the image's size, one point per pixel, and its number follows the
                // list position, so skipping image 1 of 3 gives pages 1 and 3.
                val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1).create())
                page.canvas.drawBitmap(bitmap, 0f, 0f, null)
                document.finishPage(page)
            }
            if (document.pages.isEmpty()) return ""
            // The name carries the current time in milliseconds, so two stitches in the same
            // millisecond write the same file.
            val file = FilesHelper.getFileByName(context, String.format(STITCHED_PDF, System.currentTimeMillis()))
            file.outputStream().use { document.writeTo(it) }
            return file.absolutePath
        } finally {
            document.close()
        }
    }

    fun getJsonImagePaths(files: List<String>, context: Context): JSONArray {
        val paths = JSONArray()
        files.forEach { paths.put(FilesHelper.getFileByName(context, it).absolutePath) }
        return paths
    }

    /**
     * Renders each page of the PDF on white at its own size.
     */
    fun getBitmapsFromPdf(context: Context, uri: Uri): List<Bitmap> {
        val bitmaps = mutableListOf<Bitmap>()
        // A null descriptor gives an empty list.
        context.contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                for (index in 0 until renderer.pageCount) {
                    // The renderer holds one open page at a time, so each page is closed before
                    // the next one opens.
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        // The new bitmap starts transparent, so white gives pages with no
                        // background of their own a paper colour.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmaps.add(bitmap)
                    }
                }
            }
        }
        return bitmaps
    }

    /**
     * A PDF that needs a password can't be opened by the renderer.
     */
    fun isPdfEncrypted(uri: Uri, context: Context): Boolean = try {
        // The renderer throws SecurityException for a password-protected file. Other failures to
        // open still throw, and a null descriptor gives false.
        context.contentResolver.openFileDescriptor(uri, "r")?.use { PdfRenderer(it).close() }
        false
    } catch (e: SecurityException) {
        true
    }
}
