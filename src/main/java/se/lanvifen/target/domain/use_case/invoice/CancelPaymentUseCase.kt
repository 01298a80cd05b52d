/*
 * Forwards the cancellation of one payment on an invoice to InvoicesRepository, adding no checks,
 * mapping or scheduling of its own.
 */
package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.repository.InvoicesRepository

import io.reactivex.rxjava3.core.Completable
class CancelPaymentUseCase(private val repository: InvoicesRepository) {

    /**
     * Returns the repository's Completable unchanged.
     */
    operator fun invoke(invoiceNumber: String, paymentId: String): Completable {
        return repository.cancelPayment(invoiceNumber, paymentId)
    }
}
