/*
 * Sets a spending limit for the given msisdn by sending the request through the repository, using
 * the same success-as-error handling as the other settings use cases.
 */
package se.lanvifen.target.domain.use_case.invoice.settings

import se.lanvifen.target.data.remote.common.exceptions.T2ApiSuccessResponseException
import se.lanvifen.target.data.remote.models.invoices.SpendingLimitRequest
import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Single

class SetSpendingLimitUseCase(
    private val invoicesRepository: InvoicesRepository,
) {
    operator fun invoke(
        msisdn: String,
        request: SpendingLimitRequest,
    ): Single<Unit> {
        return invoicesRepository.setSpendingLimit(msisdn, request)
            .onErrorResumeNext { exception: Throwable ->
                // A success response reported as an error counts as success
                if (exception !is T2ApiSuccessResponseException) {
                    // Only this exception type is converted; a network or server error still fails
                    // the returned Single.
                    throw exception
                }
                Single.just(Unit)
            }
    }
}
