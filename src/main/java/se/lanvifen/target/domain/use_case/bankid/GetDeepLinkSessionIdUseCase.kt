/*
 * Reads the repository's deep link session id on each call, caching nothing here.
 */
package se.lanvifen.target.domain.use_case.bankid

import se.lanvifen.target.data.repository.BankIdRepository

class GetDeepLinkSessionIdUseCase(private val bankIdRepository: BankIdRepository) {
    operator fun invoke() =
        bankIdRepository.deepLinkSessionId
}
