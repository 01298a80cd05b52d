/*
 * Writes the first-login preference flag, but skips every write for the brand matched in
 * shouldAlwaysSeeFirstLogin, so IsFirstLoginUseCase keeps returning true there.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login

import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.repository.BrandRepository

class UpdateIsFirstLoginUseCase(
    private val targetPreferences: TargetPreferences,
    private val brandRepository: BrandRepository
) {

    private fun shouldAlwaysSeeFirstLogin(): Boolean =
        when (brandRepository.brand.value) {
            BrandRepository.Brand.TELE2 -> true
            else -> false
        }

    operator fun invoke(isFirstLogin: Boolean) {
        // Do not change value if we should always see first login
        if (shouldAlwaysSeeFirstLogin()) return

        targetPreferences.isFirstLogin = isFirstLogin
    }

    /**
     * seen() stores false and reset() stores true, and both obey the brand skip.
     */
    fun seen() = invoke(false)

    fun reset() = invoke(true)
}
