/*
 * A single callable that routes each sheet event to one of several update functions, chosen by the
 * kind fixed at construction, and passes both states to whichever runs.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import androidx.compose.runtime.MutableState

class CallHistorySheetCallback<A, B>(
    private val kind: Int,
    private val firstState: MutableState<A?>,
    private val secondState: MutableState<B?>,
) : (Any?) -> Any {
    override fun invoke(event: Any?): Any {
        return when (kind) {
            // Kinds 0, 1 and 4 need a String event and kind 2 a Boolean. Any other type, or null,
            // throws ClassCastException at these casts.
            0 -> updateSearch(firstState, secondState, event as String)
            1 -> updateSelection(firstState, secondState, event as String)
            2 -> updateToggle(firstState, secondState, event as Boolean)
            3 -> updateRange(firstState, secondState, event)
            4 -> updateMenu(firstState, secondState, event as String)
            else -> {
                firstState.value = event as A
                secondState.value = true as B
                Unit
            }
        }
    }
}
