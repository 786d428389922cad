/*
 * Carries the Fragment passed in when the event is created.
 */
package com.tortavik.lens.helpers.events

import androidx.fragment.app.Fragment

internal class LensHelpEvent(val parentFragment: Fragment)
