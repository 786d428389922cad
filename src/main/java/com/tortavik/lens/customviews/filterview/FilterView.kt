package com.tortavik.lens.customviews.filterview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A search field: each change of its text goes to the listener as the new filter. */
class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {
    interface FilterListener {
        fun onFilterChanged(filter: CharSequence)
    }

    /** The pickers' name for [FilterListener]. */
    interface OnFilterListener : FilterListener

    private var listener: FilterListener? = null

    init {
        isSingleLine = true
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.onFilterChanged(
                    when (s) {
                        null -> `LiveLiterals$FilterViewKt`.`String$branch$when$arg_0$call_onTextChanged$fun_onTextChanged$class_$no_name_provided$$arg_0$call_addTextChangedListener$fun_init$class_FilterView`()
                        else -> s
                    },
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setListener(listener: FilterListener) {
        this.listener = listener
    }
}
