/*
 * Switches an account's invoice delivery to paper through the repository, and turns a
 * T2ApiSuccessResponseException into Unit instead of an error.
 */
package se.lanvifen.target.domain.use_case.invoice.settings

import se.lanvifen.target.data.remote.common.exceptions.T2ApiSuccessResponseException
import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Single

class EnablePaperInvoiceDeliveryMethodUseCase(private val invoicesRepository: InvoicesRepository) {

    operator fun invoke(accountId: String): Single<Unit> {
        return invoicesRepository.enablePaperInvoiceDeliveryMethod(accountId)
            .onErrorResumeNext { exception: Throwable ->
                // A success response reported as an error counts as success
                if (exception !is T2ApiSuccessResponseException) {
                    throw exception
                }
                // Replaces the error with a Single that emits Unit, so subscribers get onSuccess
                // instead of onError.
                Single.just(Unit)
            }
    }
}
