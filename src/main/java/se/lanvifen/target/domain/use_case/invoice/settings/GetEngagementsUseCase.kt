/*
 * Starts a network fetch of engagements and only signals completion; accountId defaults to null
 * and is passed on as it is.
 */
package se.lanvifen.target.domain.use_case.invoice.settings

import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Completable
class GetEngagementsUseCase(private val repository: InvoicesRepository) {

    operator fun invoke(accountId: String? = null) : Completable {
        return repository.fetchEngagementsFromNetwork(accountId)
    }
}
