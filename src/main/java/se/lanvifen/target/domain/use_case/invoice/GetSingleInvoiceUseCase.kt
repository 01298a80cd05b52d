/*
 * Loads one invoice by its number through InvoicesRepository.
 */
package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.repository.InvoicesRepository

import io.reactivex.rxjava3.core.Single
class GetSingleInvoiceUseCase(private val repository: InvoicesRepository) {

    /**
     * skipCache defaults to false and goes to fetchSingleInvoice as given.
     */
    operator fun invoke(invoiceNumber: String, skipCache: Boolean = false): Single<se.lanvifen.target.data.remote.models.invoices.Invoice> {
        return repository.fetchSingleInvoice(invoiceNumber, skipCache)
    }
}
