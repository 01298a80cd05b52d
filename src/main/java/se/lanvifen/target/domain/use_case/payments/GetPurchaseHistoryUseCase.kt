/*
 * Fetches a page of purchase history, with an optional page token.
 */
package se.lanvifen.target.domain.use_case.payments

import se.lanvifen.target.data.repository.PaymentsRepository

class GetPurchaseHistoryUseCase {

    /**
     * Must be assigned before invoke, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var paymentsRepository: PaymentsRepository

    operator fun invoke(pageToken: String? = null) =
        paymentsRepository.getPurchaseHistory(pageToken)
}
