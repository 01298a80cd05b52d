/*
 * Sends a caller-built CancelRequest to the repository to cancel a BankID order and returns its
 * result unchanged.
 */
package se.lanvifen.target.domain.use_case.bankid

import se.lanvifen.target.data.remote.models.bankid.CancelRequest
import se.lanvifen.target.data.repository.BankIdRepository

class CancelBankIdUseCase(private val bankIdRepository: BankIdRepository) {
    operator fun invoke(cancelRequest: CancelRequest) = bankIdRepository.cancel(cancelRequest)
}
