/*
 * Decodes an image file into a bitmap, shrinking it only when scaling is on, and shows it in an
 * ImageView. decodeFile reads the file twice: first for its size, then for its pixels. loadImage
 * runs decodeFile on a new thread and hands the bitmap back to the UI thread. The scale flag and
 * size limits are shared by every caller, and enableScale changes them.
 */
package com.tortavik.lens.helpers

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.File
import java.io.FileInputStream

object ImageViewHelper {
  private const val LOG_IMAGE_HELPER = "ImageHelper"
  private const val LOG_ERROR = "Error"

  /**
   * Off by default, so decodes keep full size until enableScale(true) is called.
   */
  private var scaleEnable = false
  private var IMAGE_MAX_WIDTH = 1024
  private var IMAGE_MAX_HEIGHT = 768

  @Throws(Exception::class)
  fun decodeFile(file: File): Bitmap? {
    val options = BitmapFactory.Options()
    // Reads only the image size; no pixels are decoded in this pass.
    options.inJustDecodeBounds = true

    var stream = FileInputStream(file)
    BitmapFactory.decodeStream(stream, null, options)
    stream.close()

    val maxSize = Math.max(IMAGE_MAX_HEIGHT, IMAGE_MAX_WIDTH)
    val size = if (scaleEnable && (options.outHeight > IMAGE_MAX_HEIGHT || options.outWidth > IMAGE_MAX_WIDTH)) {
      // Power-of-two sample size that brings the larger side down to the max size
      val imageSize = Math.max(options.outHeight, options.outWidth).toDouble()
      // Example: a larger side of 4000 px against a max of 1024 gives log2(4000/1024) ≈ 1.97,
      // rounded up to 2, so the sample size is 4 and the image decodes at 1000 px. A 900x900 image
      // passes the check through its height but gets exponent 0 and size 1.
      val exponent = Math.ceil(Math.log(maxSize.toDouble() / imageSize) / Math.log(0.5)).toInt()
      Math.pow(2.0, exponent.toDouble()).toInt()
    } else {
      1
    }

    val decodeOptions = BitmapFactory.Options()
    decodeOptions.inSampleSize = size

    // A new stream is needed because the size pass consumed the first one.
    stream = FileInputStream(file)
    val bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions)
    stream.close()
    return bitmap
  }

  fun loadImage(context: Context, imageView: ImageView, file: File) {
    Thread {
      try {
        val bitmap = decodeFile(file)
        bitmap?.let {
          (context as? Activity)?.runOnUiThread {
            imageView.setImageBitmap(it)
          }
        } ?: run {
          LogHelper.d(LOG_IMAGE_HELPER, LOG_ERROR)
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }.start()
  }

  fun enableScale(enabled: Boolean) {
    scaleEnable = enabled
  }
}
