package se.lanvifen.target.domain.use_case.shared_preferences

import javax.inject.Inject

import se.lanvifen.target.data.local.TargetPreferences

class HasUseMockApiUseCase {
    @Inject
    lateinit var targetPreferences: TargetPreferences

    /**
     * Same flag GetMsisdnUseCase reads before picking a random SIM msisdn.
     */
    operator fun invoke(): Boolean {
        return targetPreferences.getUseMock()
    }
}
