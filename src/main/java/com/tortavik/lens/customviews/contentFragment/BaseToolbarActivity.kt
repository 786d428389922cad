/*
 * Keeps the toolbar area in step with the fragment being shown. After the superclass update,
 * updateUI shows the toolbar holder only for a non-null fragment whose hasToolbar() equals a
 * literal Boolean. It sets the optional custom item's visibility from hasCustomItem(), then
 * recolours the status bar and action bar for the current night mode. mToolbarHolder must be
 * assigned before updateUI runs, or the lateinit read throws.
 */
package com.tortavik.lens.customviews.contentFragment

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar
import com.tortavik.lens.R

abstract class BaseToolbarActivity : BaseContentHolderActivity() {
    lateinit var toolbar: MaterialToolbar
    protected lateinit var mToolbarHolder: View
    private var mCustomItem: ImageView? = null
    /**
     * Forwards a click to whatever fragment getCurrentFragment() returns at click time; a null
     * fragment makes the click do nothing.
     */
    private val mOnCustomClicked = View.OnClickListener { getCurrentFragment()?.onCustomClicked() }

    override fun updateUI(incomingFragment: ContentFragment?) {
        super.updateUI(incomingFragment)
        if (incomingFragment != null && incomingFragment.hasToolbar() == `LiveLiterals$BaseToolbarActivityKt`.`Boolean$arg_1$call_EQEQ$cond$if$fun_updateUI$class_BaseToolbarActivity`()) {
            mToolbarHolder.visibility = View.VISIBLE
            mCustomItem?.visibility = when (incomingFragment.hasCustomItem()) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        } else {
            mToolbarHolder.visibility = View.GONE
        }
        initStatusBar()
    }

    private fun initStatusBar() {
        // The light colour is the fallback: it stays when resources or the configuration is null,
        // or when the night mode is undefined.
        var color = R.color.tortavik_lens_md_theme_light_secondaryContainer
        val conf = resources?.configuration
        val currentNightMode: Int? = conf?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_YES -> color = R.color.tortavik_lens_md_theme_dark_secondaryContainer
            Configuration.UI_MODE_NIGHT_NO -> color = R.color.tortavik_lens_md_theme_light_secondaryContainer
        }
        window.statusBarColor = ContextCompat.getColor(application, color)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, color)))
    }
}
