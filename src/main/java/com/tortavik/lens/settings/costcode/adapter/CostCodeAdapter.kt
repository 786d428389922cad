package com.tortavik.lens.settings.costcode.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.databinding.ListItemCurrentCostCodeLensBinding
import com.tortavik.lens.helpers.models.Job
import java.util.LinkedList
import java.util.Locale

/**
 * Custom RecyclerView adapter to manage the creation, deletion and update of items on a
 * RecyclerView.  This implementation is specialized to handle a list of cost codes.  Items are sorted
 * according to the current sort mode.
 *
 */
internal class CostCodeAdapter(private val application: Application, private val listener: OnCostCodeSelectListener) : RecyclerView.Adapter<CostCodeViewHolder>(), CostCodeViewHolder.OnSelectCostCodeListener {
    interface OnCostCodeSelectListener {
        /**
         * Selected cost code.
         *
         * @param selected The cost code which has been selected
         */
        fun onSelect(selected: Job?)
    }

    private val allCostCodes = mutableListOf<Job>()
    private val filteredCostCodes = LinkedList<Job>()
    private var filter = ""
    private var selectedCostCode: Job? = null
    private var sortMode: CostCodeComparators.SortMode = CostCodeComparators.SortMode.NAME

    /**
     * Sorts all cost codes and rebuilds the displayed list from the ones whose name contains the
     * current filter text.
     */
    @Synchronized
    private fun filter() {
        // The list is rebuilt from scratch on every call. allCostCodes itself is re-sorted in
        // place, so its order follows the sort mode.
        filteredCostCodes.clear()
        when (sortMode) {
            CostCodeComparators.SortMode.RECEIPTS_COUNT -> allCostCodes.sortWith(CostCodeComparators.COUNT_SORTER)
            CostCodeComparators.SortMode.NAME -> allCostCodes.sortWith(CostCodeComparators.NAME_SORTER)
        }
        for (item in allCostCodes) {
            // Every cost code must have a non-null name. The name is lowercased with the same
            // locale as the filter, so matching ignores case.
            val currentLowerName = item.name!!.lowercase(Locale.getDefault())
            // An empty filter is contained in every name, so all cost codes are shown.
            if (currentLowerName.contains(filter)) {
                filteredCostCodes.add(item)
            }
        }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return filteredCostCodes.size
    }

    override fun onBindViewHolder(holder: CostCodeViewHolder, position: Int) {
        holder.setCostCode(filteredCostCodes[position], selectedCostCode)
    }

    override fun onSelect(costCode: Job?, position: Int) {
        // Tapping the currently selected code clears the selection; tapping any other code
        // replaces it. Codes are compared by id, not by identity.
        if (selectedCostCode != null) {
            if (selectedCostCode!!.id == costCode!!.id) {
                selectedCostCode = null
                listener.onSelect(null)
            } else {
                selectedCostCode = costCode
                listener.onSelect(costCode)
            }
        } else {
            selectedCostCode = costCode
            listener.onSelect(costCode)
        }
        // A full refresh is needed because both the old and the new selected rows change their
        // marker.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): CostCodeViewHolder {
        val itemBinding = ListItemCurrentCostCodeLensBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return CostCodeViewHolder(itemBinding, application, this)
    }

    /**
     * Set the current cost code.
     *
     * @param current The current cost code
     */
    fun setCurrent(current: Job?) {
        // This does not notify the list. Callers rely on a later setData or setFilter to redraw
        // the rows.
        selectedCostCode = current
    }

    /**
     * Sets the list of cost codes from which records can be selected.
     *
     * @param costCodes The array of all available cost codes
     */
    fun setData(costCodes: Array<Job>) {
        allCostCodes.clear()
        allCostCodes.addAll(costCodes.toList())
        filter()
    }

    /**
     * Sets a filter, filtering the list of cost codes by name.
     *
     * @param textCharSequence Filter text
     */
    fun setFilter(textCharSequence: CharSequence) {
        // The filter is lowercased once here so that filter() can compare it directly against
        // lowercased names.
        filter = textCharSequence.toString().lowercase(Locale.getDefault())
        filter()
    }
}
