package com.tortavik.lens.settings.costcode.adapter

import android.app.Application
import android.content.Context
import android.view.View
import com.tortavik.lens.databinding.ListItemCurrentCostCodeLensBinding
import com.tortavik.lens.helpers.models.Job
import androidx.recyclerview.widget.RecyclerView

/** See [CostCodeSelectAdapter].
 *
 * @param binding The UI binding.
 * @param application The application.
 * @param onSelectCostCode The listener for when a user selects the cost code. */
class CostCodeSelectViewHolder(
    private val binding: ListItemCurrentCostCodeLensBinding,
    application: Application,
    private val onSelectCostCode: OnSelectCostCode
) : RecyclerView.ViewHolder(binding.root) {

    /** On selection on a cost codes. See [CostCodeSelectViewHolder]. */
    fun interface OnSelectCostCode {
        /** On select a cost code.
         *
         * @param costCode The cost code that was clicked.
         * @param position The position of the cost code clicked on it's adapter. */
        fun onSelect(costCode: Job?, position: Int)
    }

    /** The cost code being bound to the UI. */
    private var costCode: Job? = null
    /** The application. */
    private val application: Context = application

    /** Sets the cost code to be used in the UI
     *
     * @param costCode     The costCode to set.
     * @param currentCostCode The current cost code. */
    fun setCostCode(
        costCode: Job?,
        currentCostCode: Job?
    ) {
        this.costCode = costCode

        // A null cost code leaves the image and name as the recycled view last showed them.
        if (costCode != null) {
            if (currentCostCode == null) {
                binding.selectedCostCodeImage.setVisibility(View.GONE)
            } else {
                // Selection is matched by id, not identity, so an equal cost code from fresh data
                // still shows as selected.
                if (costCode.id == currentCostCode.id) {
                    binding.selectedCostCodeImage.setVisibility(View.VISIBLE)
                } else {
                    binding.selectedCostCodeImage.setVisibility(View.GONE)
                }
            }

            binding.txtName.text = costCode.jobFormat
        }

        // The listener keeps the cost code bound at this moment
        this.costCode?.apply {
            // Registered on every bind, replacing the listener from the row's previous use.
            binding.btnItem.setOnClickListener {
                onSelectCostCode.onSelect(
                        this,
                        adapterPosition
                )
            }
        }
    }

}
