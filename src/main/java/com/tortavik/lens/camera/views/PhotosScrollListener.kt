/*
 * Turns the vertical scroll position of the confirm screen's photo list into a photo index and
 * stores it on the fragment. On each scroll callback it logs an analytics event and reads the
 * offset, range and extent from the fragment's own listPhotos view rather than the recyclerView
 * argument. It scales these into a percentage and divides that by the share each adapter item
 * takes. It then writes the index to fragment.position and asks the activity to rebuild its
 * options menu.
 */
package com.tortavik.lens.camera.views

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.tortavik.lens.camera.adapter.PhotosAdapter
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper

import kotlin.math.floor

/**
 * RecyclerView scroll listener for the photos list.
 *
 * @property context The [Context].
 * @property fragment The [ConfirmFragment].
 * @property adapter The [PhotosAdapter].
 */
class PhotosScrollListener internal constructor(
    private val context: Context,
    private val fragment: ConfirmFragment,
    private val adapter: PhotosAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_DOCUMENT_SCROLLED, context)

        val offset: Float = fragment.binding.listPhotos.computeVerticalScrollOffset().toFloat()
        val range: Float = fragment.binding.listPhotos.computeVerticalScrollRange().toFloat()
        val extent: Float = fragment.binding.listPhotos.computeVerticalScrollExtent().toFloat()

        val literals = `LiveLiterals$ConfirmFragmentKt`

        // Fraction of the scrollable distance covered, offset / (range - extent), multiplied by a
        // scale constant S and truncated toward zero.
        val percentage = (literals.`Double$$this$call_times$$this$call_div$$this$call_toInt$$this$call_toFloat$val_percentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`() * offset / (range - extent)).toInt().toFloat()

        val documentsTotalAmountPercentage = adapter.itemCount.toFloat()

        // Share of the scale each item spans, an integer constant divided by the item count as a
        // Float; with 4 items each photo covers a quarter.
        val documentsAccumulatedPercentage = literals.`Int$$this$call_div$val_rangePercentage$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`() / documentsTotalAmountPercentage

        // Picks the share that holds the current percentage: with 4 items and scale S, a
        // percentage of 0.6S gives 0.6S / (S/4) = 2.4, so index 2.
        var position = floor(percentage / documentsAccumulatedPercentage).toInt()

        // At the very bottom the percentage reaches the full scale and the index equals the item
        // count, one past the last photo, so a constant is subtracted.
        if (position.toFloat() == documentsTotalAmountPercentage) {
            position -= literals.`Int$arg_0$call_minus$set_rounded$branch$if$fun_onScrolled$class_$no_name_provided$$arg_0$call_addOnScrollListener$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`()
        }

        fragment.position = position

        // Makes the activity rebuild its options menu after the position has changed.
        fragment.requireActivity().invalidateOptionsMenu()
    }
}
