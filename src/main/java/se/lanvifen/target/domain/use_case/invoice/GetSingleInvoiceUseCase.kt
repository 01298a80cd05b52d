package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.repository.InvoicesRepository

import io.reactivex.rxjava3.core.Single as d0_2
class GetSingleInvoiceUseCase(private val repository: InvoicesRepository) {

    /**
     * skipCache defaults to false, so cached data is used unless the caller asks otherwise.
     */
    operator fun invoke(invoiceNumber: String, skipCache: Boolean = false): d0_2<se.lanvifen.target.data.remote.models.invoices.Invoice> {
        return repository.fetchSingleInvoice(invoiceNumber, skipCache)
    }
}
