package se.lanvifen.target.domain.use_case.shared_preferences

import javax.inject.Inject

import se.lanvifen.target.data.local.TargetPreferences

class UpdateUseMockApiUseCase {
    @Inject
    lateinit var targetPreferences: TargetPreferences

    /**
     * Changes the flag GetMsisdnUseCase checks on every invoke, affecting later calls.
     */
    operator fun invoke(useMock: Boolean) {
        return targetPreferences.setUseMock(useMock)
    }
}
