/*
 * Wraps a BaseEvent callback so it can be invoked as a suspend function, passing each event
 * straight to the callback.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import se.lanvifen.target.presentation.base.events.BaseEvent

internal class EngagementEventHandler(
    private val onEvent: (BaseEvent) -> Unit
) {
    suspend operator fun invoke(event: BaseEvent) {
        onEvent.invoke(event)
    }
}
