package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update the phone number that is used for call-history mocking.
 */
class UpdateMockedCallHistoryPhoneNumberUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {
    /**
     * A null phone number is handed to the repository as it is, with no check here.
     */
    operator fun invoke(phoneNumber: String?) {
        developerSettingsRepository.mockedCallHistoryPhoneNumber = phoneNumber
    }
}
