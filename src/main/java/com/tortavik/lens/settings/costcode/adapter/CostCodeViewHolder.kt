package com.tortavik.lens.settings.costcode.adapter

import android.app.Application
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.databinding.ListItemCurrentCostCodeLensBinding
import com.tortavik.lens.helpers.models.Job

/**
 * ViewHolder for handling the selection, unselection and display of items on an adapter, specific
 * to cost code objects.
 *
 */
internal class CostCodeViewHolder(
    private val binding: ListItemCurrentCostCodeLensBinding,
    application: Application,
    private val listener: OnSelectCostCodeListener
) : RecyclerView.ViewHolder(binding.root) {

    interface OnSelectCostCodeListener {
        /**
         * Called when a cost code is selected.
         *
         * @param codeCodeSelected The cost code selected for this holder
         * @param position         The position of the element in the array
         */
        fun onSelect(codeCodeSelected: Job?, position: Int)
    }

    private var currentCostCode: Job? = null
    private val context: Context = application

    /**
     * Sets a cost code into the view holder to be displayed.
     *
     * @param costCode         The current cost code
     * @param selectedCostCode The currently selected cost code, if any
     */
    fun setCostCode(costCode: Job?, selectedCostCode: Job?) {
        /**
         * Set cost code
         */
        currentCostCode = costCode
        if (costCode != null) {
            /**
             * Selection indicator
             */
            if (selectedCostCode == null) {
                // Visibility is set in every branch because holders are recycled and may still
                // show a previous row's marker.
                binding.selectedCostCodeImage.visibility = View.GONE
            } else {
                // Rows are matched by id, so a separate Job instance with the same id still shows
                // as selected.
                if (costCode.id == selectedCostCode.id) {
                    binding.selectedCostCodeImage.visibility = View.VISIBLE
                } else {
                    binding.selectedCostCodeImage.visibility = View.GONE
                }
            }
            /**
             * Name
             */
            binding.txtName.text = costCode.jobFormat
        }
        /**
         * OnClick listener creation
         */
        currentCostCode?.apply {
            // The listener is replaced on each bind so a recycled holder reports its current cost
            // code. The position is read at click time.
            binding.btnItem.setOnClickListener {
                listener.onSelect(
                    this,
                    adapterPosition
                )
            }
        }
    }
}
