package com.tortavik.lens.customviews.contentFragment

import android.app.Application
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.tortavik.lens.R
import com.tortavik.lens.customviews.helpers.AnimationsHelper

/**
 * An activity that shows one [ContentFragment] at a time in its holder view, with screen-change
 * animations, a progress indicator and back handled by the shown fragment first.
 */
abstract class BaseContentHolderActivity : AppCompatActivity() {
    private val literals = `LiveLiterals$BaseContentHolderActivityKt`

    abstract fun getApplicationFragment(): Application

    abstract fun getTabLayout(): TabLayout?

    abstract fun hasOngoingProcesses(): Boolean

    abstract fun showProgress()

    abstract fun showProgress(title: String)

    abstract fun showProgress(titleId: Int)

    abstract fun hideProgress()

    open fun getFragmentHolderViewId(): Int = R.id.tortavik_lens_lyt_content

    init {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragment = getCurrentFragment()
                if (fragment == null || !fragment.onBack(literals.`Boolean$arg_0$call_onBack$cond$if$branch$if$fun_onBackPressed$class_BaseContentHolderActivity`())) {
                    defaultBackLogic()
                }
            }
        })
    }

    fun getCurrentFragment(): ContentFragment? =
        supportFragmentManager.findFragmentById(getFragmentHolderViewId()) as? ContentFragment

    /** Replaces the shown fragment. */
    fun startFragment(fragment: ContentFragment, animation: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        applyAnimation(transaction, animation)
        transaction.replace(getFragmentHolderViewId(), fragment).commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        updateUI(fragment)
    }

    /** Shows the fragment over the current one; back returns to the one below. */
    fun startFragmentWithStacking(fragment: ContentFragment, animation: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        applyAnimation(transaction, animation)
        transaction.replace(getFragmentHolderViewId(), fragment).addToBackStack(null).commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        updateUI(fragment)
    }

    open fun updateUI(incomingFragment: ContentFragment?) {
        val titleId = incomingFragment?.getTitleStringId() ?: 0
        when {
            titleId != 0 -> title = getString(titleId)
            else -> title = literals.`String$arg_0$call_setTitle$else$when$fun_updateUI$class_BaseContentHolderActivity`()
        }
    }

    protected open fun defaultBackLogic() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
            updateUI(getCurrentFragment())
        } else {
            finish()
        }
    }

    private fun applyAnimation(transaction: FragmentTransaction, animation: Int) {
        when (animation) {
            AnimationsHelper.APPEAR_FROM_RIGHT, AnimationsHelper.APPEAR_FROM_BOTTOM -> transaction.setCustomAnimations(
                R.anim.tortavik_lens_enter, R.anim.tortavik_lens_exit, R.anim.tortavik_lens_pop_enter, R.anim.tortavik_lens_pop_exit,
            )
            AnimationsHelper.APPEAR_FROM_LEFT -> transaction.setCustomAnimations(
                R.anim.tortavik_lens_pop_enter, R.anim.tortavik_lens_pop_exit, R.anim.tortavik_lens_enter, R.anim.tortavik_lens_exit,
            )
            else -> transaction.setCustomAnimations(
                literals.`Int$arg_0$call_setCustomAnimations$else$if$fun_applyAnimation$class_BaseContentHolderActivity`(),
                literals.`Int$arg_1$call_setCustomAnimations$else$if$fun_applyAnimation$class_BaseContentHolderActivity`(),
                literals.`Int$arg_2$call_setCustomAnimations$else$if$fun_applyAnimation$class_BaseContentHolderActivity`(),
                literals.`Int$arg_3$call_setCustomAnimations$else$if$fun_applyAnimation$class_BaseContentHolderActivity`(),
            )
        }
    }
}
