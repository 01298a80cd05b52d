package se.lanvifen.target.domain.use_case.shared_preferences

import javax.inject.Inject

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class UpdateUseMockApiUseCase {
    @Inject
    lateinit var developerSettingsRepository: DeveloperSettingsRepository

    /**
     * Changes the flag HasUseMockApiUseCase reads on every invoke, affecting later calls.
     */
    operator fun invoke(useMock: Boolean) {
        developerSettingsRepository.mockedESim = useMock
    }
}
