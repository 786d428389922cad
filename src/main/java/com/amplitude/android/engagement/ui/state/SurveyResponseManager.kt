package com.amplitude.android.engagement.ui.state

import androidx.compose.runtime.mutableStateOf
import com.amplitude.android.engagement.types.SurveyResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Mutable state container for survey responses within a running survey session.
 *
 * Exposes its values through Compose [androidx.compose.runtime.State].
 *
 * @param initial Pre-existing responses. Defaults to empty.
 */
class SurveyResponseManager(
    initial: Map<String, SurveyResponse> = emptyMap(),
) {
    /**
     * The initial map is held as given, not copied.
     */
    private val _responses = mutableStateOf(initial)
    private val _lastUpdatedResponse = mutableStateOf<SurveyResponse?>(null)
    private val _highlightedBlockIds = mutableStateOf<Set<String>>(emptySet())

    val responses: Map<String, SurveyResponse> get() = _responses.value
    val lastUpdatedResponse: SurveyResponse? get() = _lastUpdatedResponse.value
    val highlightedBlockIds: Set<String> get() = _highlightedBlockIds.value

    /**
     * Events emitted when a response is recorded.
     */
    private val _responseEvents = MutableSharedFlow<SurveyResponse>(extraBufferCapacity = 64)
    val responseEvents: SharedFlow<SurveyResponse> = _responseEvents.asSharedFlow()

    /**
     * Records a user response, clears the highlight of its block and emits a response event.
     * A null response is ignored.
     */
    fun onUserResponse(response: SurveyResponse?) {
        if (response == null) return

        // A new map is built rather than mutated so the state object sees a changed value and
        // recomposes; a second answer for the same blockId replaces the first.
        _responses.value = _responses.value + (response.blockId to response)
        _lastUpdatedResponse.value = response

        // Clear highlight for the answered block
        _highlightedBlockIds.value = _highlightedBlockIds.value - response.blockId

        // tryEmit never suspends; with no subscribers the event is dropped, and once 64 buffered
        // events wait on a slow collector further events are dropped rather than blocking the
        // caller.
        _responseEvents.tryEmit(response)
    }

    /**
     * Sets the highlighted block IDs. Pass empty set to clear.
     */
    fun highlightBlocks(blockIds: Set<String>) {
        _highlightedBlockIds.value = blockIds
    }

    /**
     * Replaces all responses at once without emitting events and clears all highlights.
     */
    fun replaceAll(responses: Map<String, SurveyResponse>) {
        // lastUpdatedResponse is left as it was, so it may name a response no longer in the map.
        _responses.value = responses
        _highlightedBlockIds.value = emptySet()
    }
}
