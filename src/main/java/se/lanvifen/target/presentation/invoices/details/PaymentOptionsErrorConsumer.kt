/*
 * Forwards an error from the payment options chain to the CompletableEmitter, so the enclosing
 * Completable ends with that error.
 */
package se.lanvifen.target.presentation.invoices.details

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.functions.Consumer

internal class PaymentOptionsErrorConsumer(
    private val emitter: CompletableEmitter
) : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        emitter.onError(exception)
    }
}
