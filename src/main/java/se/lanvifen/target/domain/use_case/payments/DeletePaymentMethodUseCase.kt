/*
 * Deletes a payment method by passing its id unchanged to the repository's deletedPaymentMethod
 * call.
 */
package se.lanvifen.target.domain.use_case.payments

import se.lanvifen.target.data.repository.PaymentsRepository

class DeletePaymentMethodUseCase(
    private val paymentsRepository: PaymentsRepository
) {

    operator fun invoke(paymentMethodId: String) =
        paymentsRepository.deletedPaymentMethod(paymentMethodId)
}
