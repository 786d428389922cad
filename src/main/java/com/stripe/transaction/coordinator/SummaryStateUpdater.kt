/*
 * Keeps the latest transaction state summary and passes it to updateState, optionally holding
 * later changes back. Each update stores the summary and applies it at once unless a pause job is
 * active; in that case the pause coroutine applies whatever is stored when its delay ends. Force
 * calls the subclass's cancelPause first, and a delay starts a new pause after the summary is
 * stored.
 */
package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.transaction.TransactionStateSummary
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class SummaryStateUpdater(
    private val updateState: (TransactionStateSummary) -> Unit,
    private val scope: CoroutineScope,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) {
    protected var statePause: Job? = null
    private var nextState: TransactionStateSummary = TransactionStateSummary.Empty

    private fun setNextState(
        value: TransactionStateSummary
    ) {
        nextState = value

        val statePause = statePause
        val isActive = statePause?.isActive ?: false

        // While a pause is running, the stored state is applied once it ends.
        if (isActive) return

        applyState()
    }

    private fun pauseState(
        duration: Duration
    ) {
        statePause = scope.launch {
            delay(duration)

            // A pause that was cancelled, as after a forced update, pushes nothing.
            if (isActive) {
                applyState()
            }
        }
    }

    internal fun applyState() {
        updateState(nextState)
    }

    fun isPendingTransitionToEmpty(): Boolean {
        return (statePause?.isActive ?: false) && nextState == TransactionStateSummary.Empty
    }

    fun update(
        summary: TransactionStateSummary,
        force: Boolean = false,
        delay: Duration? = null
    ) {
        logger.d("update", "summary" to summary, "force" to force, "delay" to delay)

        if (force) {
            cancelPause()
        }

        setNextState(summary)

        // The pause starts only after storing, so this summary shows now while later ones wait:
        // update(A, delay = 2s) shows A at once, and an update(B) within those 2s shows B when the
        // pause ends.
        if (delay != null) {
            pauseState(delay)
        }
    }

    abstract fun cancelPause()
}
