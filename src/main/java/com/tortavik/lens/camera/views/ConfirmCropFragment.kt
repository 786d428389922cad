package com.tortavik.lens.camera.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.camera.adapter.PhotoAdapter
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.cpp.detectors.checks.CheckDetector
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper

class ConfirmCropFragment {

    class DeleteItemAction(private val fragment: ConfirmCropFragment) : () -> Unit {
        override fun invoke() {
            this.fragment.arguments?.let {
                val pos = it.getInt("pos")

                val itemToDelete = fragment.adapter?.getItemByPosition(pos)

                itemToDelete?.let { item ->
                    if (item.isNotEmpty()) fragment.photoListListener.onDelete(pos, item)
                }
            }
            // The activity finishes even when there are no arguments or no item at that position.
            fragment.activity?.finish()
        }
    }

    /**
     * Returns the string unchanged, for use wherever a CharSequence mapping is expected.
     */
    class IdentityCharSequenceMapper : (String) -> CharSequence {
        override fun invoke(it: String): CharSequence {
            return it
        }
    }

    class DeleteCallback(private val fragment: ConfirmCropFragment) : PhotoAdapter.Callback2 {
        override fun onDelete(pos: Int, uploadItem: String) {
            // Position 1 holds the selfie, so deleting it clears the flag on the first session
            // document and re-arms selfie capture.
            if (TortavikLensHelper.getSettings().identityVerificationIsOn && pos == 1) {
                SessionHelper.sessionDocuments?.first()?.hasSelfie = false
                IdentityVerificationHelper.setSelfie(true)
            }
            // In check sequence mode position 1 is the back side, so it is cleared and back-side
            // capture is re-enabled.
            if (fragment.isCheckSequenceMode() && pos == 1) {
              SessionHelper.sessionDocuments?.first()?.hasCheckBackSide = false
                CheckDetector.setBackSide(true)
            }
            // Once imagesCount is above zero and undetected documents may not be submitted,
            // deleting any page discards every image and the whole session.
            if (fragment.preferences.imagesCount > 0 && !TortavikLensHelper.getSettings().allowSubmitUndetectedDocsIsOn) {
                fragment.adapter?.deleteImages()
                SessionHelper.dropSession()
            } else {
                fragment.adapter?.delete(pos)
                SessionHelper.removeFromSession(pos)
            }
            fragment.updateStitchLabel()
            // An empty list leaves nothing to confirm, so the session is reset and the screen
            // closes.
            if (fragment.adapter?.itemCount == 0) fragment.resetSessionAndClose()
        }
    }

    class StitchMoreClickHandler(private val group: ViewGroup, private val fragment: ConfirmCropFragment) : (View) -> Unit {
        override fun invoke(view: View) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_ADD_DOCUMENT, group.context, AnalyticsParams.SOURCE, "buttonStitchMore")
            ExportLogsHelper.appendLog("showCamera()", fragment.application?.applicationContext)
            fragment.activity?.finish()
        }
    }

    class CloseClickHandler(private val group: ViewGroup, private val fragment: ConfirmCropFragment) : (View) -> Unit {
        override fun invoke(view: View) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_CLOSE, group.context, AnalyticsParams.SOURCE, "close")
            fragment.binding.snackbar.visibility = View.GONE
        }
    }

    class PhotoListScrollListener(private val context: Context, private val fragment: ConfirmCropFragment, private val adapter: PhotoAdapter) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_DOCUMENT_SCROLLED, context)
            val offset = fragment.binding.listPhotos.computeVerticalScrollOffset()
            val extent = fragment.binding.listPhotos.computeVerticalScrollExtent()
            val range = fragment.binding.listPhotos.computeVerticalScrollRange()
            // Map the scroll percentage to the index of the photo currently shown
            val percentage = (offset * 100.0 / (range - extent).toFloat()).toInt().toFloat()
            // Each photo owns an equal share of 100 percent. With 4 items a share is 25, so 60
            // percent gives floor(60 / 25) = 2.
            var position = Math.floor(percentage.toDouble() / (100 / adapter.itemCount.toFloat())).toInt()
            // At exactly 100 percent the division yields itemCount, one past the last index, so it
            // is pulled back to the last photo.
            if (position.toFloat() == adapter.itemCount.toFloat()) position -= 1
            // The options menu is rebuilt only when the index changes, not on every scroll event.
            if (fragment.currentPosition != position) {
                fragment.currentPosition = position
                fragment.requireActivity().invalidateOptionsMenu()
            }
        }
    }
}
