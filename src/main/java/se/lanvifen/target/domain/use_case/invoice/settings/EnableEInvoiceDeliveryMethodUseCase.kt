/*
 * Switches an account's invoice delivery to e-invoice at the given bank through the repository,
 * and treats a T2ApiSuccessResponseException from that call as success so callers only see real
 * failures.
 */
package se.lanvifen.target.domain.use_case.invoice.settings

import se.lanvifen.target.data.remote.common.exceptions.T2ApiSuccessResponseException
import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Single

class EnableEInvoiceDeliveryMethodUseCase(private val invoicesRepository: InvoicesRepository) {

    operator fun invoke(accountId: String, bankId: String): Single<Unit> {
        return invoicesRepository.enableEInvoiceDeliveryMethod(accountId, bankId)
            .onErrorResumeNext { exception: Throwable ->
                // A success response reported as an error counts as success
                if (exception !is T2ApiSuccessResponseException) {
                    // Any other error is rethrown, so it reaches the subscriber unchanged.
                    throw exception
                }
                Single.just(Unit)
            }
    }
}
