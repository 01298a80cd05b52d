/*
 * Clears the BankID session held by the repository; it takes no input.
 */
package se.lanvifen.target.domain.use_case.bankid

import se.lanvifen.target.data.repository.BankIdRepository

class ClearBankIdSessionUseCase(private val bankIdRepository: BankIdRepository) {
    operator fun invoke() = bankIdRepository.clearSession()
}
