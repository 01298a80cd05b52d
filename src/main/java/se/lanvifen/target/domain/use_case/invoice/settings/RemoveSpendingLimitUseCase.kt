/*
 * Removes the spending limit for the given msisdn through the repository, and treats a
 * T2ApiSuccessResponseException as success so only other failures reach the caller.
 */
package se.lanvifen.target.domain.use_case.invoice.settings

import se.lanvifen.target.data.remote.common.exceptions.T2ApiSuccessResponseException
import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Single

class RemoveSpendingLimitUseCase(
    private val invoicesRepository: InvoicesRepository,
) {
    operator fun invoke(msisdn: String): Single<Unit> {
        return invoicesRepository.removeSpendingLimit(msisdn)
            .onErrorResumeNext { exception: Throwable ->
                // A success response reported as an error counts as success
                if (exception !is T2ApiSuccessResponseException) {
                    // Rethrowing here keeps every other error as the failure signal of the Single.
                    throw exception
                }
                Single.just(Unit)
            }
    }
}
