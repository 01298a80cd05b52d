package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.repository.InvoicesRepository

import io.reactivex.rxjava3.core.Completable as b_2
class CancelPaymentUseCase(private val repository: InvoicesRepository) {

    /**
     * Returns the repository's b_2 unchanged.
     */
    operator fun invoke(invoiceNumber: String, paymentId: String): b_2 {
        return repository.cancelPayment(invoiceNumber, paymentId)
    }
}
