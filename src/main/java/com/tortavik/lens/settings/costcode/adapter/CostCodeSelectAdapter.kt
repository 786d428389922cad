package com.tortavik.lens.settings.costcode.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.databinding.ListItemCurrentCostCodeLensBinding
import com.tortavik.lens.helpers.models.Job
import com.tortavik.lens.settings.costcode.adapter.CostCodeSorter.Sort
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

/** Adapter for choosing a cost code before scanning.
 *
 * @param mApplication The application.
 * @param mOnCostCodeSelectAction The on select listener. */
class CostCodeSelectAdapter(
    private val mApplication: Application,
    private val mOnCostCodeSelectAction: OnCostCodeSelectAction
) : RecyclerView.Adapter<CostCodeSelectViewHolder>(),
        CostCodeSelectViewHolder.OnSelectCostCode {

    /** Cost code on select a cost code. */
    fun interface OnCostCodeSelectAction {
        /** On select costCode.
         *
         * @param job The costCode to select, or null when the selection is cleared. */
        fun onSelect(job: Job?)
    }

     /** The current costCode. */
    private var currentCostCode: Job? = null

    /** All the data for cost codes. */
    private val costCodes: MutableList<Job> = ArrayList()
    /** All the cost codes that are being used. */
    private val filteredCostCodes: MutableList<Job> = LinkedList()
    /** The text for the filter for matching cost codes. */
    private var filterText = ""
    /** The sort for ordering the cost codes. */
    private var sort = Sort.NAME

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CostCodeSelectViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemCurrentCostCodeLensBinding.inflate(inflater, parent, false)

        return CostCodeSelectViewHolder(binding, mApplication, this)
    }

    override fun onBindViewHolder(holder: CostCodeSelectViewHolder, position: Int) {
        val costCode = filteredCostCodes[position]
        holder.setCostCode(costCode, currentCostCode)
    }

    /** Updates the data.
     *
     * @param costCodes The data. */
    fun setData(costCodes: Array<Job>) {
        this.costCodes.clear()
        // Copied into the adapter's own list, so later changes to the caller's array are not seen.
        this.costCodes.addAll(listOf(*costCodes))

        filter()
    }

    override fun getItemCount(): Int {
        return filteredCostCodes.size
    }

    /** Sets the current cost code.
     *
     * @param currentJob The cost code that is currently select. */
    fun setCurrent(currentJob: Job?) {
        currentCostCode = currentJob
    }

    /** Filters cost codes based on the current filter. */
    @Synchronized
    private fun filter() {
        // Rebuilt from scratch each time, so costCodes stays the master list and filtering never
        // loses entries.
        filteredCostCodes.clear()
        when (sort) {
            // Sorting happens in place on costCodes, so the stored order changes too; a stable
            // sort keeps equal counts in their previous relative order.
            Sort.RECEIPTS_COUNT -> Collections.sort(costCodes, CostCodeSorter.COUNT_SORTER)
            Sort.NAME -> Collections.sort(costCodes, CostCodeSorter.NAME_SORTER)
            else -> {}
        }

        // An empty filterText matches every name, so clearing the filter shows all cost codes; a
        // null name throws.
        for (costCode in costCodes) {
            if (costCode.name!!.lowercase(Locale.getDefault())
                            .contains(filterText)
            ) {
                filteredCostCodes.add(costCode)
            }
        }

        // A full refresh is needed because both membership and order may change.
        notifyDataSetChanged()
    }

    /** Sets the filter text on cost codes.
     *
     * @param text The filter on cost codes. */
    fun setFilter(text: CharSequence) {
        // Lowercased with the same locale as the names in filter(), so matching ignores case.
        filterText = text.toString().lowercase(Locale.getDefault())

        filter()
    }

    override fun onSelect(costCode: Job?, position: Int) {
        // Tapping the already selected cost code clears the selection and reports null; any other
        // tap replaces it.
        if (currentCostCode != null) {
            // The costCode argument must be non-null here; the view holder only ever passes a
            // bound cost code.
            if (currentCostCode!!.id == costCode!!.id) {
                currentCostCode = null
                mOnCostCodeSelectAction.onSelect(null)
            } else {
                currentCostCode = costCode
                mOnCostCodeSelectAction.onSelect(costCode)
            }
        } else {
            currentCostCode = costCode
            mOnCostCodeSelectAction.onSelect(costCode)
        }

        // Refreshes every row so the previous selection's check mark is hidden as well as the new
        // one shown.
        notifyDataSetChanged()
    }
}
