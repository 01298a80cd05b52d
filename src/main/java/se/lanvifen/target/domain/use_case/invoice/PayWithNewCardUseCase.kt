/*
 * Forwards a card payment request for an invoice to InvoicesRepository, with amount, checkout URL
 * and store flag, and exposes the result as an Observable.
 */
package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.repository.InvoicesRepository
import se.lanvifen.target.data.remote.models.invoices.PayWithCardResponse

import io.reactivex.rxjava3.core.Observable
class PayWithNewCardUseCase(private val repository: InvoicesRepository) {

    /**
     * storePaymentMethod and checkoutUrl go to the repository unchanged, and each result is
     * wrapped again with Observable.just.
     */
    operator fun invoke(
        invoiceNumber: String,
        amount: T2Money,
        checkoutUrl: String,
        storePaymentMethod: Boolean
    ): Observable<PayWithCardResponse> {
        // Because Observable.just emits each value as it is, the stream carries the same values as
        // toObservable would alone.
        return repository.payWithNewCard(
            invoiceNumber,
            amount,
            checkoutUrl,
            storePaymentMethod
        )
            .toObservable()
            .flatMap { Observable.just(it) }
    }
}
