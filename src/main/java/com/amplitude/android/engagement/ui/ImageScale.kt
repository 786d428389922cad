package com.amplitude.android.engagement.ui

import com.amplitude.android.engagement.types.ImageMeta

/** Share of the available width an image of the given size takes ("small", "medium", else full). */
internal fun getImageScale(meta: ImageMeta): Float =
    when (meta.size?.lowercase()) {
        "small" -> 0.5f
        "medium" -> 0.75f
        else -> 1f
    }
