/*
 * Reports whether the first-login flow applies: always true for the brand matched in
 * shouldAlwaysSeeFirstLogin, otherwise the stored preference flag.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login

import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.repository.BrandRepository

class IsFirstLoginUseCase(
    private val targetPreferences: TargetPreferences,
    private val brandRepository: BrandRepository
) {

    /**
     * UpdateIsFirstLoginUseCase repeats this brand rule, so keep the two in step.
     */
    private fun shouldAlwaysSeeFirstLogin(): Boolean =
        when (brandRepository.brand.value) {
            BrandRepository.Brand.TELE2 -> true
            else -> false
        }

    operator fun invoke(): Boolean = shouldAlwaysSeeFirstLogin() || targetPreferences.isFirstLogin

}
