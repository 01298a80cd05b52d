package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.repository.InvoicesRepository

import io.reactivex.rxjava3.core.Single
class GetPaymentOptionsUseCase(private val repository: InvoicesRepository) {

    /**
     * Takes no arguments and returns the repository's Single as is.
     */
    operator fun invoke(): Single<List<se.lanvifen.target.data.remote.models.invoices.PaymentOption>> {
        return repository.getPaymentOptions()
    }
}
