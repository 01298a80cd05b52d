/*
 * Switches an account's invoice delivery to email by passing the given request to the repository,
 * and turns a T2ApiSuccessResponseException into a normal Unit result.
 */
package se.lanvifen.target.domain.use_case.invoice.settings

import se.lanvifen.target.data.remote.common.exceptions.T2ApiSuccessResponseException
import se.lanvifen.target.data.remote.models.invoices.EmailDeliveryMethodRequest
import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Single

class EnableEmailDeliveryMethodUseCase(private val invoicesRepository: InvoicesRepository) {

    operator fun invoke(
        accountId: String,
        request: EmailDeliveryMethodRequest,
    ): Single<Unit> {
        return invoicesRepository.enableEmailDeliveryMethod(accountId, request)
            .onErrorResumeNext { exception: Throwable ->
                // A success response reported as an error counts as success
                if (exception !is T2ApiSuccessResponseException) {
                    // Other errors are rethrown from the resume function, so the returned Single
                    // fails with them unchanged.
                    throw exception
                }
                Single.just(Unit)
            }
    }
}
