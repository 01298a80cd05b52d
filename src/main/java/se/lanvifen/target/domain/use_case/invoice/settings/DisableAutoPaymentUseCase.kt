/*
 * Turns off automatic payment for one account through the repository; the returned Single emits
 * Unit when the call succeeds.
 */
package se.lanvifen.target.domain.use_case.invoice.settings

import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Single
class DisableAutoPaymentUseCase(private val invoicesRepository: InvoicesRepository) {

    operator fun invoke(accountId: String): Single<Unit> {
        return invoicesRepository.disableAutoPayment(accountId)
    }
}
