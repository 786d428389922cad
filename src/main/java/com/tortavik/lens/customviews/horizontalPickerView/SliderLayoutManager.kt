/*
 * A horizontal layout manager that works with a LinearSnapHelper so flings stop with an item in
 * the centre. After every layout and scroll step it restyles the visible rows. The row centred
 * within 4 pixels gets a tinted background and the theme text colour, and every other row gets no
 * background and white text. When scrolling goes idle, it reports the layout position of the child
 * closest to the centre through OnItemSelectedListener. After the first layout that has items, it
 * smooth-scrolls once to a default position. recyclerView is set in onAttachedToWindow, so that
 * must run before the later callbacks that read it.
 */
package com.tortavik.lens.customviews.horizontalPickerView

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.R
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences
import kotlin.math.abs

/**
 * The [LinearLayoutManager] of the slider custom view
 * responsible for highlighting and centering the chosen item.
 */
class SliderLayoutManager(private val context: Context) : LinearLayoutManager(context) {
    private lateinit var recyclerView: RecyclerView
    private val snapHelper = LinearSnapHelper()
    private var callback: OnItemSelectedListener? = null
    private var initialSelectionDone = false

    init {
        orientation = HORIZONTAL
    }

    private fun getRecyclerCenterX(): Int {
        // Half the RecyclerView's width, which lines up with child coordinates because those are
        // relative to the RecyclerView.
        return (recyclerView.right - recyclerView.left) / 2
    }

    private fun updateItemStyles() {
        val midpoint = width / 2f
        // The width is 0 before the first measure, and no row can be styled as centred yet.
        if (midpoint == 0f) return

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distanceToCenter = abs(midpoint - childMidpoint)
            if (child !is ViewGroup) continue

            // Example: midpoint 540 and a row spanning 480–600 give a row midpoint of 540 and a
            // distance of 0, so it is highlighted. A row still 20 pixels away keeps the plain
            // style.
            if (distanceToCenter < 4.0f) {
                val textView = child.getChildAt(0) as? TextView
                val background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.background_rect_light_tortavik_lens
                    )?.run {
                        DrawableCompat.wrap(this)
                    }

                if (background != null) {
                    DrawableCompat.setTint(
                        background,
                        ThemeColorHelper
                            .getSecondaryColorFromTortavikSettings(context)
                    )
                    textView?.background = background
                }
                (
                    if (TortavikLensHelper.settings.documentTypesTextColor != null) {
                        ThemeColorHelper
                            .getDocumentTypesTextColor(context)
                    } else {
                        ContextCompat.getColor(
                            context,
                            ThemeColorHelper
                                .getTextColor(context)
                        )
                    }
                )?.let { textView?.setTextColor(it) }
            } else {
                val textView = child.getChildAt(0) as? TextView
                textView?.background = null
                textView?.setTextColor(ContextCompat.getColor(context, R.color.tortavik_lens_white))
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        view?.let { this.recyclerView = it }
        // LinearSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so any existing one is cleared first.
        recyclerView.onFlingListener = null // disable other snap helpers
        snapHelper.attachToRecyclerView(recyclerView)
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State,
    ) {
        super.onLayoutChildren(recycler, state)
        updateItemStyles()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        // if programmatic scroll is active, do not select default position
        if (state?.targetScrollPosition?.let { it >= 0 } == true) {
            return
        }
        // The default position is selected once, after the first layout that has items.
        if (initialSelectionDone || (state?.itemCount ?: 0) == 0) return
        initialSelectionDone = true

        TortavikLensHelper.settings.defaultSelectedDocumentType?.let {
            var initialPosition =
                TortavikLensHelper.settings.documentTypes?.indexOf(
                    TortavikLensHelper.settings.defaultSelectedDocumentType,
                ) ?: -1
            // indexOf returns -1 when the default type is not in documentTypes, and the elvis
            // gives -1 when documentTypes is null. Both cases fall back to the first item.
            if (initialPosition == -1) initialPosition = 0
            recyclerView.smoothScrollToPosition(initialPosition)
        } ?: run {
            // With no default type in settings, the position saved in Preferences is restored
            // instead.
            val initialPosition = Preferences(context).lastSelectedDocumentType
            recyclerView.smoothScrollToPosition(initialPosition)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val recyclerCenterX = getRecyclerCenterX()
            var selectedPosition = -1
            // Starting at the full width means any visible child wins the first comparison. With
            // no children, selectedPosition stays -1 and -1 is reported.
            var closest = recyclerView.width

            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val childCenterX =
                    getDecoratedLeft(child) +
                        (
                            getDecoratedRight(
                                child,
                            ) - getDecoratedLeft(child)
                        ) / 2
                // Example: recycler centre 540 and child centres 300, 560 and 820 give distances
                // 240, 20 and 280, so the middle child's layout position is chosen.
                val distance = abs(childCenterX - recyclerCenterX)

                if (distance < closest) {
                    closest = distance
                    selectedPosition = recyclerView.getChildLayoutPosition(child)
                }
            }

            callback?.onItemSelected(selectedPosition)
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
    ): Int {
        // For a horizontal orientation the superclass does the scroll and the styles are refreshed
        // after every step. For any other orientation nothing scrolls and 0 is returned.
        if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            updateItemStyles()
            return scrolled
        }
        return 0
    }

    fun setCallback(callback: OnItemSelectedListener?) {
        this.callback = callback
    }

    /**
     * Interface to notify the host view
     * when slide has stopped with the index
     * of the selected item
     */
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
