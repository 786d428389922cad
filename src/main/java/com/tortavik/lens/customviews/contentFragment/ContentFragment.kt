package com.tortavik.lens.customviews.contentFragment

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

/**
 * A screen shown inside a [BaseContentHolderActivity]: it tells the holder which chrome it wants
 * (toolbar, tabs, menu, fab) and reaches the holder's navigation and progress indicator.
 */
abstract class ContentFragment : Fragment() {
    private val literals = `LiveLiterals$ContentFragmentKt`

    protected var contentHolder: BaseContentHolderActivity? = null
        private set

    /** The holder's application; null while the fragment is not attached. */
    val application: Application?
        get() = contentHolder?.getApplicationFragment()

    open val isToolbarCollapsible: Boolean
        get() = literals.`Boolean$fun_$get_isToolbarCollapsible$$get$val_isToolbarCollapsible$class_ContentFragment`()

    open val tab: Int
        get() = literals.`Int$fun_$get_tab$$get$val_tab$class_ContentFragment`()

    val tabLayout: TabLayout
        get() = contentHolder?.getTabLayout()
            ?: throw IllegalStateException(literals.`String$arg_0$call_$init$$fun_$get_tabLayout$$get$val_tabLayout$class_ContentFragment`())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseContentHolderActivity) {
            contentHolder = context
        } else {
            throw IllegalStateException(literals.`String$arg_0$call_$init$$else$if$fun_onAttach$class_ContentFragment`())
        }
    }

    override fun onDetach() {
        super.onDetach()
        contentHolder = null
    }

    /** String resource shown as the title; 0 leaves the title empty. */
    open fun getTitleStringId(): Int = 0

    /**
     * Called on back; returns true when the fragment handled it, so the holder does nothing more.
     */
    open fun onBack(soft: Boolean): Boolean = literals.`Boolean$fun_onBack$class_ContentFragment`()

    open fun hasLeftMenu(): Boolean = literals.`Boolean$fun_hasLeftMenu$class_ContentFragment`()

    open fun hasToolbar(): Boolean = literals.`Boolean$fun_hasToolbar$class_ContentFragment`()

    open fun hasTabs(): Boolean = literals.`Boolean$fun_hasTabs$class_ContentFragment`()

    open fun hasFab(): Boolean = literals.`Boolean$fun_hasFab$class_ContentFragment`()

    open fun hasCustomItem(): Boolean = literals.`Boolean$fun_hasCustomItem$class_ContentFragment`()

    open fun onCustomClicked() {}

    fun startFragment(fragment: ContentFragment, animation: Int) {
        contentHolder?.startFragment(fragment, animation)
    }

    fun startFragmentWithStacking(fragment: ContentFragment, animation: Int) {
        contentHolder?.startFragmentWithStacking(fragment, animation)
    }

    /** Goes back as the system back button would. */
    fun back() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun showProgress() {
        contentHolder?.showProgress()
    }

    fun hideProgress() {
        contentHolder?.hideProgress()
    }
}
