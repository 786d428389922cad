package com.amplitude.android.engagement.ui.anchoring

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.semantics
import androidx.core.view.children
import com.amplitude.android.engagement.AmplitudeEngagement
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.util.withDensity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val AmplitudeViewTagKey = SemanticsPropertyKey<String>("AmplitudeViewTagKey")

internal var SemanticsPropertyReceiver.amplitudeViewTagProperty by AmplitudeViewTagKey

/**
 * Walks the Compose semantics tree and returns all element rects that match [selector].
 */
private fun findViewsWithSelector(
	node: SemanticsNode,
	context: Context,
	screenBounds: Rect,
	selector: String,
): List<Rect> {
	val results = mutableListOf<Rect>()

	// Add children
	node.children.forEach { child ->
		results.addAll(findViewsWithSelector(child, context, screenBounds, selector))
	}

	// Check current node
	val isMatch = evaluateMatch(node, selector)

	// Children are collected before the current node, so descendants come before their ancestor in
	// the result list.
	if (isMatch) {
		// Built from window position and size without clipping, so a partly off-screen node keeps
		// its full size. Only nodes with no overlap at all with screenBounds are dropped.
		val pos = node.positionInWindow
		val rect =
			Rect(
				pos.x.toInt(),
				pos.y.toInt(),
				pos.x.toInt() + node.size.width,
				pos.y.toInt() + node.size.height,
			)

		// Only add if visible on screen
		if (Rect.intersects(rect, screenBounds)) {
			// Rects are converted to dp before returning. Example: at density 2.0, a 200px-wide
			// node becomes 100dp.
			results.add(context.withDensity { rect.toDp() })
		}
	}

	return results
}

private fun getAmplitudeId(node: SemanticsNode): String? = node.config.getOrNull(AmplitudeViewTagKey)

private fun evaluateMatch(
	view: View,
	selector: String,
): Boolean =
	(view.tag != null && view.tag == selector) ||
		(
			view.contentDescription != null &&
				view.contentDescription == selector
		)

private fun evaluateMatch(
	node: SemanticsNode,
	selector: String,
): Boolean = (getAmplitudeId(node) != null && getAmplitudeId(node) == selector)

private const val ANDROID_COMPOSE_VIEW_CLASS_NAME = "androidx.compose.ui.platform.AndroidComposeView"

/**
 * Recursively walks the View hierarchy, descending into Compose semantics trees
 * hosted by AndroidComposeView, and returns all rects that match [selector].
 */
private fun findViewsWithSelector(
	view: View,
	context: Context,
	screenBounds: Rect,
	selector: String,
): List<Rect> {
	val results = mutableListOf<Rect>()

	val rect = Rect()
	val isGloballyVisible = view.getGlobalVisibleRect(rect)

	// An invisible or off-window view prunes its whole subtree, including any Compose content it
	// hosts.
	if (isGloballyVisible && Rect.intersects(rect, screenBounds)) {
		val isMatch = evaluateMatch(view, selector)
		if (isMatch) {
			results.add(view.withDensity { rect.toDp() })
		}

		if (view is ViewGroup) {
			for (child in view.children) {
				if (child.isShown) {
					results.addAll(findViewsWithSelector(child, context, screenBounds, selector))
				}
			}
		}

		// Matched by fully qualified class name, so a subclass of AndroidComposeView is not
		// entered. Views inside a compose host are still walked first by the ViewGroup branch
		// above.
		if (view.javaClass.name == ANDROID_COMPOSE_VIEW_CLASS_NAME) {
			// Enter the Compose view hierarchy
			AmplitudeEngagementImpl.logger.debug("Entering Compose view hierarchy for ${view.javaClass.simpleName}")
			try {
				val composeViewClass = Class.forName(ANDROID_COMPOSE_VIEW_CLASS_NAME)
				// Reads the private field "semanticsOwner" by reflection. If it is absent or of
				// another type, the exception is logged and only the View matches found so far are
				// returned.
				val semanticsOwnerField = composeViewClass.getDeclaredField("semanticsOwner")
				semanticsOwnerField.isAccessible = true
				val owner = semanticsOwnerField.get(view) as SemanticsOwner
				results.addAll(findViewsWithSelector(owner.rootSemanticsNode, context, screenBounds, selector))
			} catch (e: Exception) {
				AmplitudeEngagementImpl.logger.error("Error finding target component in Compose layout ${e.message}", e)
			}
		}
	}

	return results
}

/**
 * Finds all targets (Views in legacy screens or Semantics nodes in Compose)
 * matching a given selector ID across the entire Activity view hierarchy.
 */
internal suspend fun Activity.findViewsWithSelector(selector: String): List<Rect> {
	return withContext(Dispatchers.Main) {
		// A Flutter match takes priority and short-circuits the walk. With no match, the native
		// and Compose walk still runs.
		if (FlutterElementStore.isActive) {
			val flutterRect = FlutterElementStore.find(selector)
			if (flutterRect != null) return@withContext listOf(flutterRect)
		}

		// Assumes the activity has a content view. A null result would fail here.
		val contentView = findViewById<ViewGroup>(android.R.id.content)
		val windowBounds = Rect()
		// The visible bounds of the content view limit which matches count as on screen.
		contentView.getGlobalVisibleRect(windowBounds)

		var rects = findViewsWithSelector(contentView, applicationContext, windowBounds, selector)
		// The fallback only runs when the walk found nothing. It searches from the decor view, so
		// it can also find tagged views outside android.R.id.content, provided they are VISIBLE
		// and have a visible rect.
		if (rects.isEmpty()) {
			// Fallback: look up a visible view tagged with the selector from the decor view.
			val rootDecor = window.decorView
			val tagView = rootDecor.findViewWithTag<View>(selector)
			if (tagView != null && tagView.visibility == View.VISIBLE) {
				val rect = Rect()
				if (tagView.getGlobalVisibleRect(rect)) {
					rects = listOf(withDensity { rect.toDp() })
				}
			}
		}
		rects
	}
}

/**
 * Registers an Amplitude trigger action callback for the given content.
 */
@Composable
fun AmplitudeView(
	engagement: AmplitudeEngagement,
	tag: String,
	modifier: Modifier = Modifier,
	onTrigger: (() -> Unit)? = null,
	content: @Composable () -> Unit,
) {
	// Resolve any card-embed content keyed to this tag. The card is rendered
	// permanently (not overlaid) so it pushes the anchor content down.
	@Suppress("UNUSED_VARIABLE")
	val revisionForRecompose = com.amplitude.android.engagement.ui.cardembed.CardEmbedRegistry.revision
	val cardContent = com.amplitude.android.engagement.ui.cardembed.CardEmbedRegistry.cachedContent(tag)

	val deferredUnregisterGeneration =
		androidx.compose.runtime
			.remember { java.util.concurrent.atomic.AtomicInteger(0) }
	val mainHandler = androidx.compose.runtime.remember { android.os.Handler(android.os.Looper.getMainLooper()) }

	DisposableEffect(tag) {
		if (onTrigger != null) {
			// Registered here and again by amplitudeViewSemantics when the box receives onTrigger.
			// Either dispose removes the tag.
			AnchorActionRegistry.register(tag, onTrigger)
		}
		// Bumping here also cancels any unregister still pending from an earlier dispose of this
		// composable.
		deferredUnregisterGeneration.incrementAndGet()
		com.amplitude.android.engagement.ui.cardembed.CardEmbedRegistry
			.registerAnchoredView(tag)
		onDispose {
			AnchorActionRegistry.remove(tag)

			// Unregister later, unless the effect has been re-run in the meantime.
			val myGen = deferredUnregisterGeneration.incrementAndGet()
			// Each dispose bumps the generation and captures it. If the effect re-runs for this
			// tag within 150 ms, the counter moves past myGen and the card registration is kept.
			// Example: dispose sets gen 3, the re-run sets 4, the callback sees 3 != 4 and skips.
			mainHandler.postDelayed({
				if (myGen == deferredUnregisterGeneration.get()) {
					com.amplitude.android.engagement.ui.cardembed.CardEmbedRegistry
						.unregisterAnchoredView(tag)
				}
			}, 150)
		}
	}

	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// BEFORE: card sits above the anchor content and pushes it down.
		if (cardContent != null && cardContent.position == com.amplitude.android.engagement.types.CardPosition.BEFORE) {
			com.amplitude.android.engagement.ui.cardembed.CardEmbedContentView(cardContent)
		}

		// REPLACE hides the original anchor; the view still registers via a
		// semantics-only Box so the anchor can still be located.
		if (cardContent != null && cardContent.position == com.amplitude.android.engagement.types.CardPosition.REPLACE) {
			com.amplitude.android.engagement.ui.cardembed.CardEmbedContentView(cardContent)
			// The empty Box carries the tag with no tap handler, so the anchor can still be
			// located while its content is replaced.
			Box(modifier = Modifier.amplitudeViewSemantics(engagement, tag, onTrigger, includeTapHandler = false))
		} else {
			Box(
				modifier = Modifier.amplitudeViewSemantics(engagement, tag, onTrigger),
			) {
				content()
			}
		}

		// AFTER: card is appended after the anchor content.
		if (cardContent != null && cardContent.position == com.amplitude.android.engagement.types.CardPosition.AFTER) {
			com.amplitude.android.engagement.ui.cardembed.CardEmbedContentView(cardContent)
		}
	}
}

private fun Modifier.amplitudeViewSemantics(
	engagement: AmplitudeEngagement,
	tag: String?,
	onTrigger: (() -> Unit)? = null,
	includeTapHandler: Boolean = true,
): Modifier =
	composed {
		// Register the trigger action lifecycle
		if (tag != null && onTrigger != null) {
			DisposableEffect(tag) {
				AnchorActionRegistry.register(tag, onTrigger)
				onDispose {
					AnchorActionRegistry.remove(tag)
				}
			}
		}

		// Stamp the tag into the semantics tree so the Compose walker can match it.
		val semanticsModifier =
			semantics {
				if (tag != null) {
					amplitudeViewTagProperty = tag
				}
			}.onGloballyPositioned {
				// Re-publish hierarchy on layout so the pin overlay re-anchors.
				engagement.publishViewHierarchyMutation()
				engagement.repositionPinNudges()
			}

		// Reports taps on the tagged element, listening on the Initial pass so
		// touch-ups are seen whether or not they were consumed.
		val tapModifier =
			if (includeTapHandler && tag != null) {
				// Keyed on tag, so a tag change restarts the gesture loop with the new value.
				Modifier.pointerInput(tag) {
					awaitEachGesture {
						// The Initial pass sees events before children consume them. Taps on
						// nested clickables are still reported, and nothing is consumed here.
						awaitFirstDown(pass = PointerEventPass.Initial)
						while (true) {
							val event = awaitPointerEvent(pass = PointerEventPass.Initial)
							// Trigger on the first changed event where a finger is lifted, consumed or not!
							val isUp = event.changes.any { it.changedToUpIgnoreConsumed() }
							if (isUp) {
								AmplitudeEngagementImpl.elementTapDetector
									.elementTapCallback
									?.invoke(tag)
								// Stop after the first up, so each gesture reports at most one
								// tap.
								break
							}
						}
					}
				}
			} else {
				Modifier
			}

		semanticsModifier.then(tapModifier)
	}

fun Modifier.amplitudeView(
	engagement: AmplitudeEngagement,
	tag: String?,
	onTrigger: (() -> Unit)? = null,
): Modifier = amplitudeViewSemantics(engagement, tag, onTrigger)
