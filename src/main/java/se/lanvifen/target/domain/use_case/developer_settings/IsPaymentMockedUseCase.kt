/*
 * Reports whether payments are mocked by reading the repository's mockedPayments flag on every
 * invoke.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class IsPaymentMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {

    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedPayments
    }
}
