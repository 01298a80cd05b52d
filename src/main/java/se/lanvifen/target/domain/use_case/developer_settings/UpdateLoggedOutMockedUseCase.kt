/*
 * Sets or flips the mockedLoggedOut flag kept in DeveloperSettingsRepository, either to a given
 * value or to the opposite of its current one.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class UpdateLoggedOutMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedLoggedOut = mocked
    }

    /**
     * Inverts the stored value, so toggling twice leaves the flag as it was.
     */
    fun toggle() {
        developerSettingsRepository.mockedLoggedOut = !developerSettingsRepository.mockedLoggedOut
    }
}
