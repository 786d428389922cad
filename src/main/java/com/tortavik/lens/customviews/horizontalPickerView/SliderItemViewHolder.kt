package com.tortavik.lens.customviews.horizontalPickerView

/** The older picker's name for [DocumentTypeViewHolder]. */
typealias SliderItemViewHolder = DocumentTypeViewHolder
