/*
 * Wraps a plain event callback as a suspend function and forwards each event to it unchanged.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import se.lanvifen.target.presentation.base.events.BaseEvent

internal class BlockHardwareScreenEventHandler(
    private val onEvent: (BaseEvent) -> Unit
) : suspend (BaseEvent) -> Unit {
    override suspend operator fun invoke(baseEvent: BaseEvent) {
        this.onEvent(baseEvent)
    }
}
