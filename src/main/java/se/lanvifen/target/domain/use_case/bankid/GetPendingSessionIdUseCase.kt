/*
 * Reads the repository's pending session id on each call, caching nothing here.
 */
package se.lanvifen.target.domain.use_case.bankid

import se.lanvifen.target.data.repository.BankIdRepository

class GetPendingSessionIdUseCase(private val bankIdRepository: BankIdRepository) {
    operator fun invoke() =
        bankIdRepository.pendingSessionId
}
