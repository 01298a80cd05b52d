/*
 * Reads the mocked call history phone number from the developer settings repository on each call,
 * passing a null result straight through.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class GetMockedCallHistoryPhoneNumberUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {

    operator fun invoke(): String? {
        return developerSettingsRepository.mockedCallHistoryPhoneNumber
    }
}
