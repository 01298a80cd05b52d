/*
 * Returns the repository's purchase history stream as is, through an invoke that takes no
 * arguments.
 */
package se.lanvifen.target.domain.use_case.payments

import se.lanvifen.target.data.repository.PaymentsRepository

class ObservePurchaseHistoryUseCase(
    private val repository: PaymentsRepository
) {

    operator fun invoke() =
        repository.observePurchaseHistory()
}
