/*
 * Asks the repository to build a BankID return URL for the given session id.
 */
package se.lanvifen.target.domain.use_case.bankid

import se.lanvifen.target.data.repository.BankIdRepository

class CreateBankIdReturnUrlUseCase(private val bankIdRepository: BankIdRepository) {
    operator fun invoke(sessionId: String) =
        bankIdRepository.createReturnUrl(sessionId)
}
