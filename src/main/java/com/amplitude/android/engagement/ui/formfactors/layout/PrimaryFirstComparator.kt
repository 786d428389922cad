/*
 * Sorts button blocks so those with a PRIMARY button type come ahead of all others.
 */
package com.amplitude.android.engagement.ui.formfactors.layout

import com.amplitude.android.engagement.types.ButtonBlock
import com.amplitude.android.engagement.types.ButtonType

internal class PrimaryFirstComparator : Comparator<ButtonBlock> {

    override fun compare(
        first: ButtonBlock,
        second: ButtonBlock,
    ): Int {

        // Primary blocks key as 0 and others as 1, so two blocks in the same group compare equal
        // and a stable sort keeps their order.
        return compareValues(
            if (first.meta.buttonType == ButtonType.PRIMARY) 0 else 1,
            if (second.meta.buttonType == ButtonType.PRIMARY) 0 else 1,
        )
    }
}
