/*
 * Exposes the repository's engagements stream as a Flowable, so subscribers keep receiving each
 * GetEngagementsResponse it emits rather than a single result.
 */
package se.lanvifen.target.domain.use_case.invoice.settings
import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse

import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Flowable
class ObserveEngagementsUseCase(private val repository: InvoicesRepository) {

    operator fun invoke(): Flowable<GetEngagementsResponse> {
        return repository.observeEngagements()
    }
}
