/*
 * Turns a nudge's trigger config and a simulation context into a debug status, a readable trigger
 * description and an optional message. getStatus ranks problems: failed screen targeting, a
 * missing pinned element or temporary hiding give WARNING, ahead of an unmatched trigger, which
 * gives INFO. getMessage explains WARNING by the first failing check and reuses
 * getReadableTrigger's waiting text for INFO. eventPropertyFilters separately renders an event
 * trigger's property conditions as text. matchTypeLabels maps screen match type keys to display
 * labels.
 */
package com.amplitude.android.engagement.ui.debug

import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.types.EvaluationCondition
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.SimpleNudgeTriggerType
import com.amplitude.android.engagement.types.SimulationContext
import com.amplitude.android.engagement.types.TriggerConfig
import com.amplitude.android.engagement.types.TriggerConfigSerializer

internal object TriggerView {
    val matchTypeLabels =
        mapOf(
            "CONTAINS" to "Screen contains",
            "ENDS_WITH" to "Screen ends with",
            "EXACT" to "Screen matches exactly",
            "PATTERN" to "Screen matches pattern",
            "REGEX" to "Screen matches regex",
            "SIMPLE" to "Screen matches",
            "STARTS_WITH" to "Screen starts with",
        )

    /**
     * A null context is ERROR, the same rule ThrottleView uses.
     */
    fun getStatus(simulationContext: SimulationContext?): DebugStatus {
        if (simulationContext == null) return DebugStatus.ERROR
        val passesPageTargeting = simulationContext.passesPageTargeting
        val passesPinnedElement = simulationContext.passesPinnedElement
        val shouldTemporarilyHide = simulationContext.shouldTemporarilyHide

        // These failures outrank the trigger check, so a nudge that also misses its trigger still
        // reports WARNING.
        if (!passesPageTargeting || !passesPinnedElement || shouldTemporarilyHide) {
            return DebugStatus.WARNING
        }
        // This is reached only when the checks above pass; an unmatched trigger is INFO, which
        // getMessage pairs with the trigger's waiting text.
        if (!simulationContext.passesTriggerMatch) {
            return DebugStatus.INFO
        }
        return DebugStatus.SUCCESS
    }

    fun eventPropertyFilters(nudge: Nudge?): String? {
        // Only event triggers carry property filters, so any other trigger, or missing conditions,
        // gives null.
        val triggerConfig = nudge?.triggerConfig as? TriggerConfig.Event ?: return null
        val rawConditions = triggerConfig.config?.conditions ?: return null
        val evaluationConditions =
            rawConditions.flatten().mapNotNull {
                try {
                    TriggerConfigSerializer.triggerConfigJson.decodeFromJsonElement(EvaluationCondition.serializer(), it)
                } catch (e: Throwable) {
                    null
                }
            }

        val textParts = mutableListOf<String>()
        // Only selectors starting with context, data, properties are kept. For example, the
        // selector [context, data, properties, plan] with values [pro, team] gives "plan", the
        // op's string form, then "pro, team".
        evaluationConditions.forEach { condition ->
            if (condition.selector.take(3) == listOf("context", "data", "properties")) {
                // The prefix check guarantees at least three elements, so the last one is the
                // property key.
                val key = condition.selector.lastOrNull() ?: ""
                val conditions = condition.values.joinToString(", ")
                val formattedString = "$key ${condition.op} $conditions"
                textParts.add(formattedString)
            }
        }

        // Several filters are joined with " and ", and none kept gives null rather than an empty
        // string.
        return if (textParts.isNotEmpty()) textParts.joinToString(" and ") else null
    }

    /**
     * Returns a label, a detail and a waiting text; a null nudge or config counts as Immediately.
     * The detail is the event name, selector or short duration, and is null for simple triggers.
     */
    fun getReadableTrigger(nudge: Nudge?): Triple<String, String?, String?> {
        val triggerConfig = nudge?.triggerConfig ?: return Triple("Immediately", null, null)

        return when (triggerConfig) {
            is TriggerConfig.Simple -> {
                when (triggerConfig.type) {
                    SimpleNudgeTriggerType.IMMEDIATELY -> Triple("Immediately", null, null)
                    SimpleNudgeTriggerType.SMART_DELAY -> Triple("Smart delay", null, "Waiting for user activity...")
                    SimpleNudgeTriggerType.NONE -> Triple("None", null, "No proactive trigger specified.")
                    SimpleNudgeTriggerType.RAGE_CLICK -> Triple("On rage click", null, "Waiting for user rage click...")
                    SimpleNudgeTriggerType.USER_CONFUSION -> Triple("On user confusion", null, "Waiting for user confusion...")
                }
            }

            is TriggerConfig.Event -> {
                Triple("On event tracked", triggerConfig.data.event, "Waiting for event...")
            }

            is TriggerConfig.ElementAppeared -> {
                Triple("When element is visible", triggerConfig.data.selector, "Waiting for element to become visible...")
            }

            is TriggerConfig.ElementClicked -> {
                Triple("When element is tapped", triggerConfig.data.selector, "Waiting for element to be tapped...")
            }

            is TriggerConfig.AfterTime -> {
                val value = triggerConfig.data.value
                val unit = triggerConfig.data.unit
                // Any unit other than "minute" is shortened to "sec"; for example, value 5 with
                // unit minute gives "5 min" and "Triggering after 5 minutes on screen".
                val shortenedUnit = if (unit == "minute") "min" else "sec"
                // The plural "s" is added only above 1, so 1 and 0 both read without it.
                val plural = if (value > 1) "s" else ""

                Triple(
                    "After time on screen",
                    "$value $shortenedUnit",
                    "Triggering after $value $unit$plural on screen",
                )
            }
        }
    }

    fun getMessage(
        status: DebugStatus,
        simulationContext: SimulationContext?,
        nudge: Nudge?,
    ): Pair<String?, Boolean>? =
        when (status) {
            DebugStatus.PENDING -> null
            DebugStatus.SUCCESS -> null
            DebugStatus.WARNING -> {
                // The checks follow getStatus's order, so only the first failing reason is
                // reported.
                if (simulationContext?.passesPageTargeting == false) {
                    Pair("Screen targeting failed", false)
                } else if (simulationContext?.passesPinnedElement == false) {
                    Pair("Pin target element not visible on this screen", false)
                } else if (simulationContext?.shouldTemporarilyHide == true) {
                    Pair("Temporarily hidden", false)
                } else {
                    // A WARNING with no matching failure, or with a null context, gives no
                    // message.
                    null
                }
            }
            DebugStatus.INFO -> {
                val trigger = getReadableTrigger(nudge)
                // The flag is true exactly when a waiting text exists; for example, Immediately
                // gives (null, false), while an event trigger gives "Waiting for event..." and
                // true.
                Pair(trigger.third, trigger.third != null)
            }
            DebugStatus.ERROR -> null
        }
}
