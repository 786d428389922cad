/*
 * Mounts a card view into an existing Android view hierarchy, either next to a target view or in
 * place of it, using the form factor's position, size, alignment and margins. insert first tags
 * the card, detaches it and any wrapper from wherever it was, and re-shows views hidden by an
 * earlier replace. It then hands off to sibling or replace insertion. Vertical LinearLayouts get
 * extra handling: older tagged children are removed, and the card may be wrapped in a tagged
 * FrameLayout that holds the margins while the card keeps its size and gravity. A replace returns
 * the views it set to GONE, and the caller must pass them back into the next insert to make them
 * visible again.
 */
package com.amplitude.android.engagement.ui.cardembed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.amplitude.android.engagement.types.CardAlignment
import com.amplitude.android.engagement.types.CardDimensionType
import com.amplitude.android.engagement.types.CardFormFactor
import com.amplitude.android.engagement.types.CardMargin
import com.amplitude.android.engagement.types.CardPosition

/**
 * Both the card and any wrapper made for it carry this tag, so later passes can find them and
 * remove them.
 */
const val ENGAGEMENT_CONTROLLED_VIEW_TAG = "engagement_controlled_view"

internal object CardNudgeInsertion {
    /**
     * Holds the views a replace set to GONE. Sibling insertions return it empty.
     */
    data class InsertionState(
        val hiddenViewsForReplace: List<View> = emptyList(),
    )

    /**
     * Converts form-factor dp values to pixels by multiplying them by density. A missing margin
     * becomes CardMargin() and a missing alignment becomes CENTER.
     */
    private data class InsertionLayout(
        val formFactor: CardFormFactor,
        val density: Float,
    ) {
        val margin: CardMargin = formFactor.cardMargin ?: CardMargin()
        val alignment: CardAlignment = formFactor.alignment ?: CardAlignment.CENTER

        /**
         * Only a FIXED dimension with a value gives a pixel width, for example 120 dp at density
         * 2.5 gives 300. Null makes the width fall back to MATCH_PARENT.
         */
        val fixedWidthPx: Int?
            get() {
                val dim = formFactor.cardWidth
                return if (dim?.type == CardDimensionType.FIXED && dim.value != null) {
                    (dim.value * density).toInt()
                } else {
                    null
                }
            }

        /**
         * Clamped to at least 1, so a fixed height of 0 still gives 1 px. Null makes the height
         * fall back to WRAP_CONTENT.
         */
        val fixedHeightPx: Int?
            get() {
                val dim = formFactor.cardHeight
                return if (dim?.type == CardDimensionType.FIXED && dim.value != null) {
                    (dim.value * density).toInt().coerceAtLeast(1)
                } else {
                    null
                }
            }

        // A wrapping container is needed whenever the card can't simply fill the row with no insets.
        val needsLayoutContainer: Boolean
            get() = fixedWidthPx != null || alignment != CardAlignment.CENTER || margin.hasNonZeroInsets

        /**
         * toInt truncates, so 8.5 dp at density 1.5 gives 12.75 and then 12 px.
         */
        fun marginPx(side: Float): Int = (side * density).toInt()
    }

    /**
     * The tag, detach and restore steps run before layout. This means reinserting the same card
     * moves it rather than duplicating it, and views hidden by the previous replace become visible
     * before new ones are chosen.
     */
    fun insert(
        cardView: View,
        targetView: View,
        formFactor: CardFormFactor,
        hiddenViewsForReplace: List<View>,
    ): InsertionState {
        cardView.tag = ENGAGEMENT_CONTROLLED_VIEW_TAG
        // ViewGroup.addView throws if the child already has a parent, so the card must be detached
        // first.
        removeFromHierarchy(cardView)
        restoreReplaceHiddenViews(hiddenViewsForReplace)

        val layout = InsertionLayout(formFactor, cardView.resources.displayMetrics.density)
        return when (formFactor.position) {
            CardPosition.BEFORE, CardPosition.AFTER ->
                insertAsSibling(cardView, targetView, formFactor.position, layout)
            CardPosition.REPLACE ->
                insertReplacingTarget(cardView, targetView, layout)
        }
    }

    fun removeFromHierarchy(cardView: View) {
        // If the card sits in a tagged wrapper, the wrapper leaves its parent, and then the card
        // leaves the wrapper.
        val container = layoutContainer(cardView) ?: cardView
        (container.parent as? ViewGroup)?.removeView(container)
        (cardView.parent as? ViewGroup)?.removeView(cardView)
    }

    fun restoreReplaceHiddenViews(views: List<View>) {
        views.forEach { it.visibility = View.VISIBLE }
    }

    // Returns the tagged wrapper the card was mounted in, if any.
    private fun layoutContainer(cardView: View): View? {
        val parent = cardView.parent as? View ?: return null
        return if (parent.tag == ENGAGEMENT_CONTROLLED_VIEW_TAG && parent !== cardView) parent else null
    }

    private fun insertAsSibling(
        cardView: View,
        targetView: View,
        position: CardPosition,
        layout: InsertionLayout,
    ): InsertionState {
        // A target with no parent gets no card, and an empty state is returned.
        val parent = targetView.parent as? ViewGroup ?: return InsertionState()

        if (parent is LinearLayout && parent.orientation == LinearLayout.VERTICAL) {
            // Stale cards are removed before the index is read, so the index matches the children
            // that remain.
            removeStaleCardViews(parent, cardView)
            val targetIndex = parent.indexOfChild(targetView).coerceAtLeast(0)
            // With the target at index 2, BEFORE inserts at 2 and pushes the target to 3, while
            // AFTER inserts at 3.
            val index = if (position == CardPosition.BEFORE) targetIndex else targetIndex + 1
            mountInLinearLayout(cardView, parent, index, layout)
            return InsertionState()
        }

        // If the target is not found, targetIndex is -1. In that case both BEFORE and AFTER
        // resolve to index 0, and AFTER is also capped at childCount.
        val targetIndex = (0 until parent.childCount).firstOrNull { parent.getChildAt(it) === targetView } ?: -1
        val index = if (position == CardPosition.BEFORE) {
            targetIndex.coerceAtLeast(0)
        } else {
            (targetIndex + 1).coerceAtMost(parent.childCount)
        }

        applyCardLayoutParams(cardView, layout)
        parent.addView(cardView, index)
        return InsertionState()
    }

    private fun insertReplacingTarget(
        cardView: View,
        targetView: View,
        layout: InsertionLayout,
    ): InsertionState {
        // When the target is itself a vertical LinearLayout, every child except the card is hidden
        // and the card is added at the end inside it.
        if (targetView is LinearLayout && targetView.orientation == LinearLayout.VERTICAL) {
            removeStaleCardViews(targetView, cardView)
            val hiddenViews = targetView.children.filter { it !== cardView }.toList()
            hideViewsForReplace(hiddenViews)
            mountInLinearLayout(cardView, targetView, index = null, layout)
            return InsertionState(hiddenViews)
        }

        val parent = targetView.parent
        // When the target's parent is a LinearLayout of either orientation, only the target is
        // hidden, and the card is inserted at the target's index so it takes the target's slot.
        if (parent is LinearLayout) {
            removeStaleCardViews(parent, cardView)
            val hiddenViews = listOf(targetView)
            hideViewsForReplace(hiddenViews)
            mountInLinearLayout(cardView, parent, parent.indexOfChild(targetView).coerceAtLeast(0), layout)
            return InsertionState(hiddenViews)
        }

        // In every other case the target's children are hidden and the card is added into the
        // target. If the target is not a ViewGroup, nothing is hidden and the card stays detached.
        val hiddenViews = (targetView as? ViewGroup)?.children?.filter { it !== cardView }?.toList().orEmpty()
        hideViewsForReplace(hiddenViews)
        applyCardLayoutParams(cardView, layout)
        (targetView as? ViewGroup)?.addView(cardView)
        return InsertionState(hiddenViews)
    }

    private fun hideViewsForReplace(views: List<View>) {
        // GONE, unlike INVISIBLE, removes the views from layout, so the card fills their space.
        views.forEach { it.visibility = View.GONE }
    }

    private fun mountInLinearLayout(
        cardView: View,
        linearLayout: LinearLayout,
        index: Int?,
        layout: InsertionLayout,
    ) {
        // The wrapper spans the full row with WRAP_CONTENT height and holds the margins. The card
        // inside it gets FrameLayout params with its size and gravity, so START, CENTER or END
        // alignment takes effect within the row.
        if (layout.needsLayoutContainer) {
            val container = FrameLayout(linearLayout.context).apply {
                tag = ENGAGEMENT_CONTROLLED_VIEW_TAG
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    topMargin = layout.marginPx(layout.margin.top)
                    bottomMargin = layout.marginPx(layout.margin.bottom)
                    leftMargin = layout.marginPx(layout.margin.left)
                    rightMargin = layout.marginPx(layout.margin.right)
                }
            }
            applyCardLayoutParams(cardView, layout, insideContainer = true)
            container.addView(cardView)
            // A null index, as used by replace-inside-target, appends the view as the last child.
            if (index != null) {
                linearLayout.addView(container, index)
            } else {
                linearLayout.addView(container)
            }
        } else {
            applyCardLayoutParams(cardView, layout)
            if (index != null) {
                linearLayout.addView(cardView, index)
            } else {
                linearLayout.addView(cardView)
            }
        }
        linearLayout.requestLayout()
    }

    private fun applyCardLayoutParams(cardView: View, layout: InsertionLayout, insideContainer: Boolean = false) {
        val width = layout.fixedWidthPx ?: ViewGroup.LayoutParams.MATCH_PARENT
        val height = layout.fixedHeightPx ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // Every alignment is paired with TOP, so the card is positioned only horizontally.
        val gravity = when (layout.alignment) {
            CardAlignment.START -> Gravity.START or Gravity.TOP
            CardAlignment.CENTER -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
            CardAlignment.END -> Gravity.END or Gravity.TOP
        }

        if (insideContainer) {
            cardView.layoutParams = FrameLayout.LayoutParams(width, height, gravity)
        } else {
            val params = LinearLayout.LayoutParams(width, height).apply {
                this.gravity = gravity
            }
            // Margins live on the container when there is one.
            if (!insideContainer) {
                params.topMargin = layout.marginPx(layout.margin.top)
                params.bottomMargin = layout.marginPx(layout.margin.bottom)
                params.leftMargin = layout.marginPx(layout.margin.left)
                params.rightMargin = layout.marginPx(layout.margin.right)
            }
            cardView.layoutParams = params
        }
    }

    private fun removeStaleCardViews(parent: ViewGroup, except: View) {
        // The card's own wrapper is kept when it has one, and otherwise the card itself. Only
        // tagged children are removed, so the host's own views stay.
        val keep = layoutContainer(except) ?: except
        val stale = parent.children.filter { candidate ->
            candidate !== keep && candidate.tag == ENGAGEMENT_CONTROLLED_VIEW_TAG
        }.toList()
        stale.forEach { parent.removeView(it) }
    }
}
