/*
 * Callback that receives the chosen cost code Job, or null when none is chosen.
 */
package com.tortavik.lens.settings.costcode

import com.tortavik.lens.helpers.models.Job

interface SelectCostCodeListener {
    fun onCostCodeResult(costCode: Job?)
}
