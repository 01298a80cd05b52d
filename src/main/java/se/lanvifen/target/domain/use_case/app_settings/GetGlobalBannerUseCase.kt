/*
 * Returns the repository's current global banner value, which is nullable, so callers must handle
 * a missing banner.
 */
package se.lanvifen.target.domain.use_case.app_settings

import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.repository.AppSettingsRepository

class GetGlobalBannerUseCase(private val appSettingsRepository: AppSettingsRepository) {

    operator fun invoke(): GlobalBanner? = appSettingsRepository.globalBanner.value
}
