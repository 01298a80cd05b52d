/*
 * Hands the given event to the onEvent callback unchanged, on the caller's coroutine.
 */
package se.lanvifen.target.presentation.more.contact

import se.lanvifen.target.presentation.base.events.BaseEvent

suspend fun forwardEvent(onEvent: (BaseEvent) -> Unit, event: BaseEvent) {
    onEvent(event)
}
