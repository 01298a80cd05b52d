/*
 * Forwards a payment of an invoice amount, using the payment method named by paymentMethodId, to
 * InvoicesRepository and exposes the result as an Observable.
 */
package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.repository.InvoicesRepository
import se.lanvifen.target.data.remote.models.invoices.PayWithCardResponse

import io.reactivex.rxjava3.core.Observable
class PayWithStoredCardUseCase(private val repository: InvoicesRepository) {

    /**
     * paymentMethodId goes to the repository unchanged, and each result is wrapped again with
     * Observable.just.
     */
    operator fun invoke(invoiceNumber: String, amount: T2Money, paymentMethodId: String): Observable<PayWithCardResponse> {
        // The flatMap changes no values, so subscribers get exactly what the repository emits, in
        // the same order.
        return repository.payWithStoredCard(invoiceNumber, amount, paymentMethodId)
            .toObservable()
            .flatMap { Observable.just(it) }
    }
}
