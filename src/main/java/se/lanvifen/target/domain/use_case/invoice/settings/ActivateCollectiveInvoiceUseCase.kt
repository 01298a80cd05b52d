/*
 * Activates collective invoicing for a main account by passing its id straight to the invoices
 * repository and returning the repository's response as a Single.
 */
package se.lanvifen.target.domain.use_case.invoice.settings
import se.lanvifen.target.data.remote.models.invoices.ActivateCollectiveInvoiceResponse

import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Single
class ActivateCollectiveInvoiceUseCase(private val repository: InvoicesRepository) {

    operator fun invoke(mainAccountId: String): Single<ActivateCollectiveInvoiceResponse> {
        return repository.activateCollectiveInvoice(mainAccountId)
    }
}
