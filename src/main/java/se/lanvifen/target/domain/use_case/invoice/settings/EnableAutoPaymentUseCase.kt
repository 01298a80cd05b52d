/*
 * Turns on automatic payment for an account with the chosen payment method id, passing both ids
 * unchanged to the invoices repository.
 */
package se.lanvifen.target.domain.use_case.invoice.settings

import se.lanvifen.target.data.repository.InvoicesRepository
import io.reactivex.rxjava3.core.Single
class EnableAutoPaymentUseCase(private val invoicesRepository: InvoicesRepository) {

    operator fun invoke(
        accountId: String,
        paymentMethodId: String,
    ): Single<Unit> {
        return invoicesRepository.enableAutoPayment(accountId, paymentMethodId)
    }
}
