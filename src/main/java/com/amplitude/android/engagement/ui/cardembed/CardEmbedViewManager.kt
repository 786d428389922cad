package com.amplitude.android.engagement.ui.cardembed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.amplitude.android.engagement.ActivityMonitor
import com.amplitude.android.engagement.ActivityMonitorListener
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.Action
import com.amplitude.android.engagement.types.ActionSequence
import com.amplitude.android.engagement.types.CardFormFactor
import com.amplitude.android.engagement.types.CardPosition
import com.amplitude.android.engagement.types.CompleteAction
import com.amplitude.android.engagement.types.DismissAction
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.SnoozeAction
import com.amplitude.android.engagement.types.StepForwardAction
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.ui.CardEmbedPresentationHost
import com.amplitude.android.engagement.ui.anchoring.findAnchorView
import com.amplitude.android.engagement.ui.theme.Theme
import com.amplitude.android.engagement.util.AmplitudeLifecycleOwner

/**
 * Manages card visibility across step transitions and activity changes.
 *
 * Subscribes to [ActivityMonitor] and routes the active card into one of two mount lifecycles:
 * - **Frame-routed** (the [CardEmbredRegistryPlaceholder] path, i.e. [CardEmbedRegistry] has an
 *   active frame for the anchor): the content is published to the registry, so there is no
 *   inline view parented to the activity decor.
 * - **Inline** (no frame for the anchor): a `ComposeView` inserted directly into the decor
 *   hierarchy via [CardNudgeInsertion].
 *
 * When a frame registers for an anchor whose card is currently mounted inline,
 * [onFrameRegistered] unmounts the inline view and publishes the content to the frame instead.
 * The renderer is the same [CardEmbedNudgeView] in both paths.
 *
 * Deferred work is posted to the main thread.
 */
internal class CardEmbedViewManager(
    private val activityMonitor: ActivityMonitor,
    private val engagement: AmplitudeEngagementImpl,
    private val nudge: Nudge,
    var stepIndex: Int = 0,
    private val nudgeTheme: Theme?,
    surveyResponses: Map<String, SurveyResponse> = emptyMap(),
) {
    val presentationHost = CardEmbedPresentationHost(
        engagement,
        surveyResponses.toMutableMap(),
    )

    private var cardView: ComposeView? = null
    private var insertionState = CardNudgeInsertion.InsertionState()
    private var disposed: Boolean = false
    /** The anchor currently being routed (has published, or will publish, card content). */
    private var activeAnchor: String? = null
    /** Set when the card was routed to a frame (registry path). Null when inline. */
    private var frameViewAnchor: String? = null
    /** Monotonic timestamp of the first frame-routed publish, for the close-step grace. */
    private var frameCardFirstPublishedAtMs: Long? = null
    /** Content waiting to be published once a frame registers for the anchor. */
    private var pendingFrameContent: CardNudgeContent? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private val activityMonitorListener: ActivityMonitorListener = object : ActivityMonitorListener {
        override fun onActivityChanged(activity: Activity) {
            // Checked before posting and again inside the post because disposal or a switch to a
            // frame can happen between the two. A frame-routed card has no inline view to move
            // with the activity.
            if (disposed || isFrameRouted) return
            mainHandler.post {
                if (disposed || isFrameRouted) return@post
                // Any inline view belongs to the previous activity's decor, so it is removed
                // before the new activity gets its own view.
                unmountInlineView()
                val formFactor = currentCardFormFactor() ?: return@post
                activeAnchor = formFactor.anchor
                mountInlineView(activity, formFactor.anchor, formFactor)
            }
        }
    }

    init {
        activityMonitor.subscribe(activityMonitorListener)
    }

    /** Whether this manager routes card content to [anchor], as its frame anchor or active anchor. */
    fun isRouting(anchor: String): Boolean =
        frameViewAnchor == anchor || activeAnchor == anchor

    /** True when content for this step has been routed to a frame (not an inline view). */
    val isFrameRouted: Boolean
        get() = frameViewAnchor != null && cardView == null

    /**
     * Called when an anchor's frame becomes available. Publishes any content that was waiting
     * for the frame, or re-routes a card already mounted inline to the newly available frame.
     */
    fun onFrameRegistered(anchor: String) {
        if (disposed) return
        val formFactor = currentCardFormFactor() ?: return
        if (formFactor.anchor != anchor) return

        if (flushPendingFrameContent(anchor, formFactor)) return

        // A frame just became available for a card that already mounted inline: switch
        // lifecycles rather than leaving the inline view in the hierarchy.
        if (cardView != null && CardEmbedRegistry.hasActiveFrame(anchor)) {
            rerouteViewCardToCompose(anchor, formFactor)
        }
    }

    /**
     * Attempts to handle a close step (close button). Returns false if the card should remain
     * visible: a frame-routed card ignores a close that arrives within the grace window after
     * its first publish. A frame-routed card whose registry content has already been cleared
     * only drops its route state and activity subscription; otherwise the manager is disposed.
     */
    fun handleCloseStep(): Boolean {
        if (disposed) return true
        val frameAnchor = frameViewAnchor
        if (frameAnchor != null && cardView == null) {
            // The grace window runs only from the first frame publish. Later step publishes never
            // move this timestamp.
            val initialTime = frameCardFirstPublishedAtMs
            if (initialTime != null &&
                SystemClock.elapsedRealtime() - initialTime < FRAME_CARD_CLOSE_STEP_GRACE_MS
            ) {
                AmplitudeEngagementImpl.logger.log(
                    "Ignoring premature closeStep for frame-routed card ${nudge.variantId} (anchor: $frameAnchor)",
                )
                // Returning false tells the caller the card stays visible. The manager is not
                // disposed and all route state is kept.
                return false
            }
            // When the registry no longer holds content for the anchor, nothing needs clearing
            // there. Dropping the route state and the activity subscription is enough.
            if (CardEmbedRegistry.cachedContent(frameAnchor) == null) {
                clearFrameRouteState()
                activityMonitor.unsubscribe(activityMonitorListener)
                return true
            }
        }
        dispose()
        return true
    }

    /**
     * Returns true if the current step is the last one in the nudge. Used to determine if a
     * "forward" action should trigger completion.
     */
    fun isLastStep(): Boolean = stepIndex >= nudge.steps.lastIndex

    /**
     * Returns true when this card should be cleared after [action]: [CompleteAction],
     * [DismissAction], or [SnoozeAction] always clear; a pure forward step or no navigation
     * only clears on the last step.
     */
    fun shouldClearCardForAction(action: Action?): Boolean {
        if (disposed) return false
        // For an ActionSequence only its navigation part decides. So a sequence with no navigation
        // counts as "no navigation" and clears only on the last step.
        val navigation = if (action is ActionSequence) action.navigation else action
        return when (navigation) {
            is CompleteAction, is DismissAction, is SnoozeAction -> true
            is StepForwardAction, null -> isLastStep()
            else -> false
        }
    }

    /**
     * Updates the in-flight step for a card nudge whose content is currently routed to a frame.
     * Returns false when it can't be handled in place (inline insertion, or a step that isn't a
     * card step) so the caller falls back to a full re-mount.
     */
    fun updateFrameRoutedStep(
        stepIndex: Int,
        theme: Theme?,
        surveyResponses: Map<String, SurveyResponse>,
    ): Boolean {
        if (disposed || !isFrameRouted) return false
        // Only the step's form factor is checked, not whether its anchor matches the current frame
        // anchor. A card step on another anchor is published to that anchor.
        val formFactor = nudge.steps.getOrNull(stepIndex)?.formFactor as? CardFormFactor ?: return false

        // The step index is set before publishing so that isLastStep and later re-mounts see the
        // new step.
        this.stepIndex = stepIndex

        // The map is updated in place, not replaced, because earlier published content and the
        // inline view hold this same map instance.
        presentationHost.surveyResponses.clear()
        presentationHost.surveyResponses.putAll(surveyResponses)

        val previousAnchor = frameViewAnchor
        if (previousAnchor != null && previousAnchor != formFactor.anchor) {
            CardEmbedRegistry.publish(previousAnchor, null)
        }
        frameViewAnchor = formFactor.anchor
        activeAnchor = formFactor.anchor

        CardEmbedRegistry.publish(
            formFactor.anchor,
            CardNudgeContent(
                engagement = engagement,
                nudge = nudge,
                stepIndex = stepIndex,
                theme = theme ?: nudgeTheme,
                surveyResponses = presentationHost.surveyResponses,
                position = formFactor.position,
                presentationHost = presentationHost,
            ),
        )
        return true
    }

    /**
     * Routes the card content to the anchor's frame, mounts it inline, or defers it until a
     * frame for the anchor registers.
     */
    fun mount(activity: Activity) {
        if (disposed) return
        val formFactor = currentCardFormFactor() ?: return
        val anchor = formFactor.anchor
        activeAnchor = anchor

        // Frame path: the frame renders the card content.
        if (CardEmbedRegistry.hasActiveFrame(anchor)) {
            pendingFrameContent = null
            publishFrameRoutedCard(anchor, formFactor)
            return
        }

        // Inline path: decor insertion when the target is in the activity's hierarchy.
        if (activity.findAnchorView(anchor) != null) {
            mountInlineView(activity, anchor, formFactor)
            return
        }

        // No frame and no inline target yet: wait for a frame to register.
        AmplitudeEngagementImpl.logger.debug {
            "CardEmbedViewManager#mount: deferring for AmplitudeView (anchor=$anchor)"
        }
        // Setting frameViewAnchor while cardView is null makes isFrameRouted true during the wait.
        // This blocks activity-change remounts and lets dispose clear the anchor.
        frameViewAnchor = anchor
        pendingFrameContent = makeContent(formFactor)
        // The frame can register between the hasActiveFrame check above and this line, so one
        // flush is tried at once. After that, onFrameRegistered takes over.
        if (!flushPendingFrameContent(anchor, formFactor)) {
            // Retry once on the next main-loop pass; a later registration is handled by
            // [onFrameRegistered].
            mainHandler.post {
                if (!disposed) {
                    flushPendingFrameContent(anchor, formFactor)
                }
            }
        }
    }

    /** Clears published content and animations and unsubscribes from the activity monitor. */
    fun dispose() {
        if (disposed) return

        disposed = true
        // The manager unsubscribes before clearing anything, so a listener callback that is
        // already posted sees disposed and does nothing.
        activityMonitor.unsubscribe(activityMonitorListener)
        pendingFrameContent = null

        // Clear content on every anchor this card addressed.
        frameViewAnchor?.let { CardEmbedRegistry.publish(it, null) }
        activeAnchor?.let { anchor ->
            if (anchor != frameViewAnchor) CardEmbedRegistry.publish(anchor, null)
        }

        unmountInlineView()

        presentationHost.animationCoordinator.clearAnimations()
        // This runs last because the publish calls above read frameViewAnchor and activeAnchor.
        clearFrameRouteState()
    }

    /** Removes the inline ComposeView from the hierarchy, if any, and resets insertion state. */
    private fun unmountInlineView() {
        val view = cardView
        if (view != null) {
            // Hidden views are restored before the card is removed, so views that a REPLACE card
            // hid become visible again.
            CardNudgeInsertion.restoreReplaceHiddenViews(insertionState.hiddenViewsForReplace)
            CardNudgeInsertion.removeFromHierarchy(view)
        }
        cardView = null
        // A fresh InsertionState stops a later insertion from restoring views it never hid.
        insertionState = CardNudgeInsertion.InsertionState()
        // Reset in-flight animation state for the next view.
        presentationHost.animationCoordinator.resetInFlightOnly()
    }

    /**
     * This returns null when stepIndex is out of range or the step is not a card. Every caller
     * treats that as "nothing to show".
     */
    private fun currentCardFormFactor(): CardFormFactor? =
        nudge.steps.getOrNull(stepIndex)?.formFactor as? CardFormFactor

    private fun makeContent(formFactor: CardFormFactor): CardNudgeContent =
        CardNudgeContent(
            engagement = engagement,
            nudge = nudge,
            stepIndex = stepIndex,
            theme = nudgeTheme,
            surveyResponses = presentationHost.surveyResponses,
            position = formFactor.position,
            presentationHost = presentationHost,
        )

    /** Records the first frame-routed publish timestamp for the close-step grace window. */
    private fun markFramePublished() {
        if (frameCardFirstPublishedAtMs == null) {
            // The first publish time is recorded only once. Repeated publishes, such as a reroute
            // or a step update, do not extend the grace window.
            frameCardFirstPublishedAtMs = SystemClock.elapsedRealtime()
        }
    }

    private fun clearFrameRouteState() {
        activeAnchor = null
        frameViewAnchor = null
        frameCardFirstPublishedAtMs = null
        pendingFrameContent = null
    }

    /** Publishes [pendingFrameContent] once its anchor has a frame. Returns true if flushed. */
    private fun flushPendingFrameContent(anchor: String, formFactor: CardFormFactor): Boolean {
        // This does nothing unless content is actually pending. So a frame registering for an
        // anchor that is already routed does not republish.
        if (pendingFrameContent == null || !CardEmbedRegistry.hasActiveFrame(anchor)) return false
        pendingFrameContent = null
        publishFrameRoutedCard(anchor, formFactor)
        return true
    }

    /** Routes the current step's card content to [anchor]'s frame via the registry. */
    private fun publishFrameRoutedCard(anchor: String, formFactor: CardFormFactor) {
        // The anchor is recorded before publishing, so isRouting and dispose cover it even if the
        // manager is disposed in between.
        frameViewAnchor = anchor
        markFramePublished()
        CardEmbedRegistry.publish(anchor, makeContent(formFactor))
    }

    /**
     * The card had been mounted inline but a frame for the same anchor has now become
     * available (see [onFrameRegistered]): tear down the inline view and route to the registry
     * instead.
     */
    private fun rerouteViewCardToCompose(anchor: String, formFactor: CardFormFactor) {
        AmplitudeEngagementImpl.logger.log(
            "Re-routing View card nudge ${nudge.variantId} to Compose anchor (anchor: $anchor)",
        )
        // The inline view is unmounted first, so cardView becomes null and isFrameRouted turns
        // true for the new route.
        unmountInlineView()
        publishFrameRoutedCard(anchor, formFactor)
    }

    /** Mounts a ComposeView with card content next to the anchor's target view. */
    private fun mountInlineView(activity: Activity, anchor: String, formFactor: CardFormFactor) {
        val target = activity.findAnchorView(anchor)
        if (target == null) {
            AmplitudeEngagementImpl.logger.debug {
                "CardEmbedViewManager#mountInlineView: target not found for anchor=$anchor"
            }
            return
        }

        // The decor view is used as the lifecycle owner's root so the ComposeView has a lifecycle
        // wherever it is inserted.
        val contentView = activity.window.decorView as ViewGroup
        val lifecycleOwner = AmplitudeLifecycleOwner(contentView, activity)
        lifecycleOwner.attach()

        val view = ComposeView(activity).apply {
            setContent {
                // The step index is read when the composition runs, not when the view is created.
                CardEmbedNudgeView(
                    engagement = engagement,
                    nudge = nudge,
                    stepIndex = stepIndex,
                    presentationHost = presentationHost,
                    theme = nudgeTheme,
                )
            }
        }
        // cardView is set before insertion so that unmountInlineView can remove the view even if
        // insertion leaves it half done.
        cardView = view
        insertOrReposition(view, target, formFactor)
    }

    private fun insertOrReposition(view: ComposeView, anchorView: View, formFactor: CardFormFactor) {
        // Only a REPLACE position keeps its hidden views. Every other position first restores
        // anything an earlier REPLACE hid.
        if (formFactor.position != CardPosition.REPLACE) {
            CardNudgeInsertion.restoreReplaceHiddenViews(insertionState.hiddenViewsForReplace)
            insertionState = insertionState.copy(hiddenViewsForReplace = emptyList())
        }
        // The state is replaced with the one that insert returns, which tracks the views hidden
        // for REPLACE so they can be restored later.
        insertionState = CardNudgeInsertion.insert(
            cardView = view,
            targetView = anchorView,
            formFactor = formFactor,
            hiddenViewsForReplace = insertionState.hiddenViewsForReplace,
        )
    }

    companion object {
        /**
         * A close step for a frame-routed card arriving before this window has elapsed since
         * its first publish is ignored as premature.
         */
        private const val FRAME_CARD_CLOSE_STEP_GRACE_MS = 1000L
    }
}
