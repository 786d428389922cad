package com.amplitude.android.engagement.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.staticCompositionLocalOf
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import com.amplitude.android.engagement.ActivityMonitor
import com.amplitude.android.engagement.ActivityMonitorListener
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.ui.anchoring.findViewsWithSelector
import com.amplitude.android.engagement.ui.formfactors.AnimationCoordinator
import com.amplitude.android.engagement.ui.formfactors.LocalAnimationCoordinator
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.Theme
import com.amplitude.android.engagement.util.AmplitudeLifecycleOwner
import java.lang.ref.WeakReference

/**
 * Reading these locals without a provider throws, so every nudge composable must run under
 * providers for all three.
 */
internal val LocalEngagement =
    staticCompositionLocalOf<AmplitudeEngagementImpl> {
        error("No AmplitudeEngagement instance provided")
    }

internal val LocalNudgeViewManager =
    staticCompositionLocalOf<NudgeViewManager> {
        error("No NudgeViewManager instance provided")
    }

internal val LocalNudgePresentationHost =
    staticCompositionLocalOf<NudgePresentationHost> {
        error("No NudgePresentationHost instance provided")
    }

internal val LocalKeyboardRestoreHost =
    staticCompositionLocalOf<KeyboardRestoreHost> {
        // Falls back to a no-op host when none is provided.
        NoOpKeyboardRestoreHost.value
    }

/**
 * Walks up from the content view to the topmost ViewGroup ancestor, so the result sits above the
 * content view. Stops at the first parent that is not a ViewGroup.
 */
internal fun Activity.findRootViewForActivity(): ViewGroup {
    var view: ViewGroup = findViewById(android.R.id.content)
    var parent = view.parent
    while (parent is ViewGroup) {
        view = parent
        parent = parent.parent
    }
    return view
}

@Suppress("detekt:TooManyFunctions")
internal class NudgeViewManager(
    private val activityMonitor: ActivityMonitor,
    private val engagement: AmplitudeEngagementImpl,
    private val nudge: Nudge,
    var stepIndex: Int = 0,
    private val nudgeTheme: Theme?,
    private val carouselNavigationController: CarouselNavigationController? = null,
    surveyResponses: Map<String, SurveyResponse> = emptyMap(),
) : NudgePresentationHost {
    // ComposeView that will be added to rootView
    private var nudgeView: ComposeView? = null

    // Root view that the nudgeView will be added to
    private var rootView: ViewGroup? = null

    // Weak reference to the current activity
    private var activityWeakReference: WeakReference<Activity>? = null

    // Flag to check if the view has been disposed so it can't be mounted
    private var disposed = false

    private var removeOnAttachStateChangeListener: (() -> Unit)? = null

    // Main-thread handler and the add posted on it that has not run yet
    private val mainHandler = Handler(Looper.getMainLooper())
    private var pendingAddNudgeView: Runnable? = null

    private val repositionSubscribers = mutableListOf<() -> Unit>()

    override val surveyResponses: MutableMap<String, SurveyResponse> = surveyResponses.toMutableMap()

    // Animation Coordinator for managing animations
    internal val animationCoordinator = AnimationCoordinator()

    private var hostContentImportantForAccessibility: Int? = null

    private val activityMonitorListener: ActivityMonitorListener =
        object : ActivityMonitorListener {
            // The view belongs to one activity's window, so it is removed and rebuilt against the
            // new activity.
            override fun onActivityChanged(activity: Activity) {
                AmplitudeEngagementImpl.logger.debug { "NudgeViewManager#onActivityChanged() $activity" }
                unmount()
                activityWeakReference = WeakReference(activity)
                mount()
            }
        }

    init {
        val currentActivity = activityMonitor.activity
        // Only a weak reference is held so the manager does not keep a destroyed activity alive.
        activityWeakReference = if (currentActivity != null) WeakReference(currentActivity) else null
        activityMonitor.subscribe(activityMonitorListener)
    }

    internal val editingState = NudgeEditingState()

    /**
     * Null once the activity is collected or after dispose; mount and selector lookups then do
     * nothing.
     */
    private val currentActivity: Activity?
        get() = activityWeakReference?.get()

    // Set when a text input gains focus, so the keyboard can be restored on the next mount.
    private var textInputHadFocusBeforeRecreate = false

    internal val restoreKeyboardTrigger = mutableStateOf(0)
    internal val focusedTextBlockId = mutableStateOf<String?>(null)

    /**
     * Records the focused block so the keyboard can be restored to it after an activity change
     * remounts the view.
     */
    internal fun onTextInputFocusGained(blockId: String) {
        focusedTextBlockId.value = blockId
        textInputHadFocusBeforeRecreate = true
    }

    internal fun clearRestoreTrigger() {
        restoreKeyboardTrigger.value = 0
    }

    private val keyboardRestoreHost: KeyboardRestoreHost
        get() =
            KeyboardRestoreHost(
                onTextInputFocusGained = ::onTextInputFocusGained,
                restoreTrigger = restoreKeyboardTrigger,
                focusedTextBlockId = focusedTextBlockId,
                clearRestoreTrigger = ::clearRestoreTrigger,
            )

    /**
     * Updates the accessibility state for TalkBack when showing/hiding the nudge mask.
     *
     * When showing the mask, the host content view is set to `IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS`
     * so TalkBack cannot focus or navigate into it while the nudge is visible. The previous value is
     * captured and restored when the mask is hidden.
     *
     * @param isShowingMask true to enable accessibility isolation, false to restore accessibility
     */
    internal fun updateTalkBackStateForNudgeMask(isShowingMask: Boolean) {
        val activity = currentActivity
        // When the content view cannot be found, hiding still forgets the captured value so a
        // later show captures afresh; showing simply does nothing.
        val hostRoot = activity?.findViewById<View>(android.R.id.content)
            ?: if (!isShowingMask) {
                hostContentImportantForAccessibility = null
                return
            } else {
                return
            }

        if (isShowingMask) {
            // Only the first value is captured, so repeated calls while the mask stays up do not
            // overwrite the original host setting with NO_HIDE_DESCENDANTS.
            if (hostContentImportantForAccessibility == null) {
                hostContentImportantForAccessibility =
                    hostRoot.importantForAccessibility
            }
            // Block screen readers from accessing background host app content behind
            // nudge mask (dialogs, tooltips, any non-standard views etc.)
            hostRoot.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            val composePane = nudgeView
            if (composePane != null) {
                // Reset pane title and emit pane-appeared events so TalkBack announces the
                // new/updated nudge when it renders.
                ViewCompat.setAccessibilityPaneTitle(composePane, "")
                // TYPE_WINDOW_STATE_CHANGED prompts TalkBack to treat the pane as newly shown and
                // announce it.
                composePane.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
            }
            return
        }

        // Unmount: restore the content view to the accessibility value captured when the mask was shown,
        // so our change does not persist after the nudge is dismissed.
        hostContentImportantForAccessibility?.let { hostRoot.importantForAccessibility = it }
        // Cleared so the next show captures the host value current at that time.
        hostContentImportantForAccessibility = null
    }

    // Trigger location changes for selectors registered on nudges
    fun repositionNudges() {
        AmplitudeEngagementImpl.logger.debug("Repositioning Nudges")
        // Subscribers run synchronously in registration order.
        repositionSubscribers.forEach { it() }
    }

    fun onRepositionNudges(block: () -> Unit): () -> Unit {
        repositionSubscribers.add(block)
        // The returned function unregisters this exact block; call it when the subscriber goes
        // away so dispose is not the only cleanup.
        return { repositionSubscribers.remove(block) }
    }

    suspend fun findViewsWithSelector(selector: String): List<Rect> {
        // With no live activity no anchors can be resolved, so an empty list is returned rather
        // than failing.
        val activity = currentActivity ?: return emptyList()

        return activity.findViewsWithSelector(selector)
    }

    fun mount() {
        // A disposed manager has unsubscribed from the activity monitor, so mounting again would
        // leave a view nothing would ever remove.
        if (disposed) {
            AmplitudeEngagementImpl.logger.warn("NudgeViewManager used after being disposed")
            return
        }
        val activity = currentActivity ?: return
        val rootView: ViewGroup = activity.findRootViewForActivity()

        // A text input focused before the activity was recreated bumps the trigger once; the
        // composable observes the changed value to reopen the keyboard, then clears it back to 0.
        if (textInputHadFocusBeforeRecreate) {
            restoreKeyboardTrigger.value = restoreKeyboardTrigger.value + 1
            textInputHadFocusBeforeRecreate = false
        }

        val nudgeView =
            ComposeView(activity).apply {
                setContent {
                    CompositionLocalProvider(LocalEngagement provides engagement) {
                        CompositionLocalProvider(LocalNudgeViewManager provides this@NudgeViewManager) {
                            CompositionLocalProvider(LocalNudgePresentationHost provides this@NudgeViewManager) {
                                CompositionLocalProvider(LocalKeyboardRestoreHost provides keyboardRestoreHost) {
                                    CompositionLocalProvider(LocalNudgeEditingState provides editingState) {
                                        CompositionLocalProvider(LocalAnimationCoordinator provides animationCoordinator) {
                                            NudgeTheme(theme = nudgeTheme) {
                                                // Carousel nudges get the navigation controller;
                                                // both paths dismiss through the engagement
                                                // instance.
                                                if (nudge.isCarousel) {
                                                    CarouselNudgeView(nudge, stepIndex, carouselNavigationController) { engagement.dismissNudge(nudge) }
                                                } else {
                                                    NudgeView(nudge, stepIndex) { engagement.dismissNudge(nudge) }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // Any previously mounted view and pending attach listener are dropped first, so at most
        // one nudge view per manager is attached at a time.
        this@NudgeViewManager.unmount()
        // Attaches a lifecycle owner to the root, which ComposeView needs to compose inside a host
        // view tree.
        AmplitudeLifecycleOwner(rootView, activity).attach()

        // A root that is not yet attached (for example during activity creation) defers the add
        // until attachment; the listener is removed once the view is added or on unmount.
        if (!rootView.isAttachedToWindow) {
            val listener =
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        AmplitudeEngagementImpl.logger.debug {
                            "NudgeViewManager#mount() Root View attached to window $v"
                        }
                        addNudgeViewToRootView(rootView, nudgeView)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        AmplitudeEngagementImpl.logger.debug {
                            "NudgeViewManager#mount() Root View detached from window $v"
                        }
                    }
                }
            // Kept so unmount and dispose can detach the listener even if the root never attaches.
            removeOnAttachStateChangeListener = { rootView.removeOnAttachStateChangeListener(listener) }

            AmplitudeEngagementImpl.logger.debug {
                "NudgeViewManager#mount() Root view not attached to window, registering listener"
            }
            rootView.addOnAttachStateChangeListener(listener)
        } else {
            addNudgeViewToRootView(rootView, nudgeView)
        }
    }

    private fun addNudgeViewToRootView(
        rootView: ViewGroup,
        nudgeView: ComposeView,
    ) {
        // The add is posted to the main looper, so it runs after the current frame; rootView and
        // nudgeView are only recorded once the view is actually added, so an unmount before this
        // runs cancels the pending add instead.
        val addRunnable = Runnable {
            AmplitudeEngagementImpl.logger.debug {
                "NudgeViewManager#mount() adding compose view to rootView ${rootView.isAttachedToWindow}"
            }
            // MATCH_PARENT lets the nudge cover the whole root so the mask and anchored content
            // can be drawn anywhere.
            nudgeView.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
            rootView.addView(nudgeView)
            this.rootView = rootView
            this.nudgeView = nudgeView
            removeOnAttachStateChangeListener?.invoke()
            removeOnAttachStateChangeListener = null
            pendingAddNudgeView = null
        }
        pendingAddNudgeView = addRunnable
        mainHandler.post(addRunnable)
    }

    /**
     * Disposes of the NudgeViewManager. This removes the nudgeView from the rootView
     * and cleans up any listeners. Once disposed, the NudgeViewManager cannot be used.
     */
    fun dispose() {
        // A second dispose is logged and ignored rather than repeating cleanup.
        if (disposed) {
            AmplitudeEngagementImpl.logger.warn(
                "NudgeViewManager#dispose -- already disposed! variantId=${nudge.variantId}",
            )
            return
        }

        AmplitudeEngagementImpl.logger.debug {
            "NudgeViewManager#dispose -- cleaning up nudge resources for variantId=${nudge.variantId}"
        }

        // 1. Unmount - removes from UI, restores accessibility, resets in-flight animations
        unmount()

        // 2. Clear animation coordinator completely
        animationCoordinator.clearAnimations()

        // 3. Clear activity's reference
        activityWeakReference?.clear()
        // Nulled as well as cleared, so currentActivity stays null and mount returns early even
        // before disposed is set.
        activityWeakReference = null

        // 4. Clear main views references
        rootView = null
        nudgeView = null

        // 5. Clear reposition subscribers
        repositionSubscribers.clear()

        // Prevents a stale keyboard restore from leaking into any later view.
        textInputHadFocusBeforeRecreate = false
        focusedTextBlockId.value = null

        // 6. Unsubscribe from activity monitor
        activityMonitor.unsubscribe(activityMonitorListener)
        // Unmount already does this; repeated here so no attach listener survives disposal.
        removeOnAttachStateChangeListener?.invoke()
        removeOnAttachStateChangeListener = null

        // Mark as disposed - this instance cannot be used anymore
        disposed = true
    }

    /**
     * Unmounts the NudgeViewManager. Removes the nudgeView from the rootView and cleans up
     * any listeners. A new nudgeView is created and added to the rootView when mount is called again.
     * This also restores the accessibility state of the host content view and resets in-flight
     * animations of [animationCoordinator].
     */
    internal fun unmount() {
        pendingAddNudgeView?.let { mainHandler.removeCallbacks(it) }
        pendingAddNudgeView = null
        removeOnAttachStateChangeListener?.invoke()
        removeOnAttachStateChangeListener = null

        nudgeView?.let { composePane ->
            AmplitudeEngagementImpl.logger.debug {
                "NudgeViewManager#unmounting -- variantId=${nudge.variantId} nudgeView.isAttachedToWindow=${composePane.isAttachedToWindow} rootView.isAttachedToWindow=${rootView?.isAttachedToWindow ?: false}"
            }
            // The restore of accessibility and animation reset below still run when nothing is
            // mounted.
            rootView?.removeView(composePane)
            nudgeView = null
            rootView = null
        }

        // Restore accessibility when unmounting (including when nudge is dismissed)
        // Also resets in-flight animations
        updateTalkBackStateForNudgeMask(isShowingMask = false)
        // Only in-flight animations are reset so a remount can continue; dispose clears
        // everything.
        animationCoordinator.resetInFlightOnly()
    }
}
