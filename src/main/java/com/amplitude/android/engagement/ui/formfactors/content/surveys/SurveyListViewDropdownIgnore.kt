/*
 * A string callback that discards its argument and does nothing.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

internal object SurveyListViewDropdownIgnore : (String) -> Unit {
    override fun invoke(it: String) {}
}
