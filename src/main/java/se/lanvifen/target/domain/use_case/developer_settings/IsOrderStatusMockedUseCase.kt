/*
 * Reports whether order status is mocked by reading the repository's mockedOrderStatus flag on
 * every invoke.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class IsOrderStatusMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedOrderStatus
    }
}
