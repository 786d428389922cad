package com.tortavik.lens.customviews.contentFragment

/**
 * The [ContentFragment] kind used by the lens's review, crop and picker screens.
 */
abstract class VisibilityAwareFragment : ContentFragment()
