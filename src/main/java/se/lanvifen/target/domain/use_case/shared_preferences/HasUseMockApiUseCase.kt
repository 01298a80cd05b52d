package se.lanvifen.target.domain.use_case.shared_preferences

import javax.inject.Inject

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class HasUseMockApiUseCase {
    @Inject
    lateinit var developerSettingsRepository: DeveloperSettingsRepository

    /**
     * The developer setting that puts the SIM card API on mocked data (eSIM).
     */
    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedESim
    }
}
