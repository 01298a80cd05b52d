/*
 * Fetches the list of banks from the invoices repository and returns the response as it is, with
 * no filtering or error mapping.
 */
package se.lanvifen.target.domain.use_case.invoice.settings
import se.lanvifen.target.data.remote.models.invoices.GetBanksResponse

import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Single
class GetBanksUseCase(private val repository: InvoicesRepository) {

    operator fun invoke(): Single<GetBanksResponse> {
        return repository.getBanks()
    }
}
