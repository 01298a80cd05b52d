/*
 * Wraps a plain event callback as a suspending function, forwarding each event to it unchanged and
 * without ever suspending.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import se.lanvifen.target.presentation.base.events.BaseEvent

internal class EngagementDetailsEventHandler(
    val onEvent: (BaseEvent) -> Unit,
) : suspend (BaseEvent) -> Unit {
    override suspend fun invoke(
        event: BaseEvent,
    ) {
        onEvent(event)
    }
}
