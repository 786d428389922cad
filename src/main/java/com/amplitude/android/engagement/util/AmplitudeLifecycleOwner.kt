/*
 * Gives a plugin view group the lifecycle, ViewModel store, saved-state and back-press owners that
 * Compose needs inside it. attach first drives this object's own registry to resumed, restoring
 * saved state once, and then fills in each view-tree owner the view lacks. For each owner it
 * prefers the one found on the activity's decor view and uses itself only when the decor view has
 * none. Owners already set on the view are left as they are.
 */
package com.amplitude.android.engagement.util

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.amplitude.android.engagement.AmplitudeEngagementImpl

/**
 * Provides the lifecycle for the plugin's View Hierarchy.
 *
 * Creates the required Owners required to use ComposeView within the plugin.
 *
 * View lifecycle is dependent on the Activity it is attached to.
 * View ViewModel is dependent on the Activity ViewModelStoreOwner.
 * SavedState is dependent on the Activity SavedStateRegistry.
 * OnBackPressDispatcher is dependent on the Activity BackpressedDispatcher
 */
class AmplitudeLifecycleOwner(private val view: ViewGroup, private val activity: Activity) :
    LifecycleOwner,
    ViewModelStoreOwner,
    SavedStateRegistryOwner,
    OnBackPressedDispatcherOwner {
    // Lifecycle Owner
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Exposed as the read-only Lifecycle type, while initRegistry moves state through the mutable
     * lifecycleRegistry.
     */
    override val lifecycle: Lifecycle = lifecycleRegistry

    // ViewModel
    override val viewModelStore = ViewModelStore()

    // Saved State
    private val savedStateRegistryController = SavedStateRegistryController.create(this)
    /**
     * Empty bundle used only as the restore input in initRegistry, so the registry starts with no
     * restored entries.
     */
    private val savedState = Bundle()
    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    // Back Pressed Dispatcher
    override val onBackPressedDispatcher: OnBackPressedDispatcher = OnBackPressedDispatcher {}

    // Simple view to get view tree owners
    private val decorView: View = activity.window.decorView

    /**
     * Registry setup runs first so that, if this object becomes a view-tree owner, it is already
     * resumed with its saved state restored when Compose looks it up.
     */
    fun attach() {
        initRegistry()
        attachToViewHierarchy()
    }

    private fun attachToViewHierarchy() {
        AmplitudeEngagementImpl.logger.debug { "AmplitudeLifecycleOwner#attachToViewHierarchy()" }

        // Example: if the decor view has a lifecycle owner, the view shares the activity lifecycle
        // and this object's registry goes unused for it.
        if (view.findViewTreeLifecycleOwner() == null) {
            AmplitudeEngagementImpl.logger.debug { "-- setViewTreeLifecycleOwner" }
            view.setViewTreeLifecycleOwner(decorView.findViewTreeLifecycleOwner() ?: this@AmplitudeLifecycleOwner)
        }
        if (view.findViewTreeViewModelStoreOwner() == null) {
            AmplitudeEngagementImpl.logger.debug { "-- setViewTreeViewModelStoreOwner" }
            view.setViewTreeViewModelStoreOwner(
                decorView.findViewTreeViewModelStoreOwner() ?: this@AmplitudeLifecycleOwner,
            )
        }
        if (view.findViewTreeSavedStateRegistryOwner() == null) {
            AmplitudeEngagementImpl.logger.debug { "-- setViewTreeSavedStateRegistryOwner" }
            view.setViewTreeSavedStateRegistryOwner(
                decorView.findViewTreeSavedStateRegistryOwner() ?: this@AmplitudeLifecycleOwner,
            )
        }
        if (view.findViewTreeOnBackPressedDispatcherOwner() == null) {
            AmplitudeEngagementImpl.logger.debug { "-- setViewTreeOnBackPressedDispatcherOwner" }
            view.setViewTreeOnBackPressedDispatcherOwner(
                decorView.findViewTreeOnBackPressedDispatcherOwner() ?: this@AmplitudeLifecycleOwner,
            )
        }
    }

    private fun initRegistry() {
        AmplitudeEngagementImpl.logger.debug { "AmplitudeLifecycleOwner#initRegistry()" }
        // The isRestored guard makes repeat attach calls skip both restore and lifecycle events,
        // since the controller allows only one restore.
        if (!savedStateRegistry.isRestored) {
            AmplitudeEngagementImpl.logger.debug { "-- restoring saved state registry" }
            // Restore comes before ON_CREATE because the controller expects it while the lifecycle
            // is still INITIALIZED.
            savedStateRegistryController.performRestore(savedState)
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            // LifecycleRegistry steps from CREATED through STARTED to RESUMED, so observers also
            // receive ON_START.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }
}
