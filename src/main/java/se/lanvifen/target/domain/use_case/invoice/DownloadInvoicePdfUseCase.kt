/*
 * Fetches an invoice as a PDF File through InvoicesRepository, keyed by invoice number and account
 * id, adding no checks or mapping.
 */
package se.lanvifen.target.domain.use_case.invoice

import se.lanvifen.target.data.repository.InvoicesRepository

import io.reactivex.rxjava3.core.Single
class DownloadInvoicePdfUseCase(private val repository: InvoicesRepository) {

    /**
     * Returns the repository's Single unchanged.
     */
    operator fun invoke(invoiceNumber: String, accountId: String): Single<java.io.File> {
        return repository.downloadInvoicePdf(invoiceNumber, accountId)
    }
}
