/*
 * Hands a returned BankID URL to the repository to consume and returns whatever it yields.
 */
package se.lanvifen.target.domain.use_case.bankid

import se.lanvifen.target.data.repository.BankIdRepository

class BankIdReturnUrlConsumerUseCase(private val bankIdRepository: BankIdRepository) {
    operator fun invoke(url: String) = bankIdRepository.consumeReturnUrl(url)
}
