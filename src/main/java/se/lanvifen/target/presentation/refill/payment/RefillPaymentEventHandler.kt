/*
 * Hands each refill-payment event, unchanged, to the given onEvent callback on the caller's
 * coroutine.
 */
package se.lanvifen.target.presentation.refill.payment

import se.lanvifen.target.presentation.base.events.BaseEvent

suspend fun handleRefillPaymentEvent(
    onEvent: (BaseEvent) -> Unit,
    event: BaseEvent
) {
    onEvent.invoke(event)
}
