/*
 * Lays a DrawView out at 200x100 by hand, feeds it one down, move, move, up gesture, and calls
 * saveSignature with two file names. It then decodes both PNGs from AppPaths.signatureDir. The
 * full image must keep the view's size. The trimmed image's size must equal the bounding box of
 * every non-zero pixel in the full image.
 */
package com.dormevo.woinvoice.view

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dormevo.woinvoice.util.AppPaths
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The signature pad: a finger's stroke is inked, and saving writes the full and the trimmed PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawViewTest {

    @Test
    fun drawsAStrokeAndSavesItTrimmed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pad = DrawView(activity)
        // A view that is not attached gets no size of its own, so measure and layout give it the
        // 200x100 that the full PNG is expected to keep.
        pad.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        pad.layout(0, 0, 200, 100)
        val t = SystemClock.uptimeMillis()
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 20f, 30f), Triple(MotionEvent.ACTION_MOVE, 90f, 60f),
                Triple(MotionEvent.ACTION_MOVE, 150f, 70f), Triple(MotionEvent.ACTION_UP, 150f, 70f))) {
            pad.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }

        pad.saveSignature(activity, "full.png", "trim.png")

        val full = File(AppPaths.signatureDir, "full.png").inputStream().use { BitmapFactory.decodeStream(it) }
        val trim = File(AppPaths.signatureDir, "trim.png").inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(200 to 100, full.width to full.height)
        // A pixel counts as inked when its ARGB value is not 0. The stroke runs from (20,30) to
        // (150,70), so the box is at least 131 wide and 41 tall, plus whatever the stroke's width
        // adds on each side.
        val inked = (0 until 200).flatMap { x -> (0 until 100).map { y -> x to y } }.filter { (x, y) -> full.getPixel(x, y) != 0 }
        val width = inked.maxOf { it.first } - inked.minOf { it.first } + 1
        val height = inked.maxOf { it.second } - inked.minOf { it.second } + 1
        assertEquals(width to height, trim.width to trim.height)
    }
}
