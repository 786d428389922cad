package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.View

/**
 * Overlay that draws the outlines of the detected documents and barcodes: each shape filled with
 * one paint and stroked with the other.
 */
class BoxCanvasView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Shapes stay until clear(). addShape does not redraw, so the caller must invalidate.
     */
    private val shapes = mutableListOf<Triple<Shape, Paint, Paint>>()

    fun addShape(shape: Shape, fillPaint: Paint, strokePaint: Paint) {
        shapes.add(Triple(shape, fillPaint, strokePaint))
    }

    fun clear() {
        shapes.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for ((shape, fillPaint, strokePaint) in shapes) {
            // Each shape is scaled to the current view size on every draw.
            shape.resize(width.toFloat(), height.toFloat())
            // The styles are set on the caller's paints before each draw. One Paint can serve as
            // both fill and stroke.
            fillPaint.style = Paint.Style.FILL
            shape.draw(canvas, fillPaint)
            strokePaint.style = Paint.Style.STROKE
            shape.draw(canvas, strokePaint)
        }
    }
}
