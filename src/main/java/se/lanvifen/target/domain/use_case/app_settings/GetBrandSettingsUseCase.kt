/*
 * Reads the repository's brandSettings holder and returns its present value; nothing is stored in
 * this class.
 */
package se.lanvifen.target.domain.use_case.app_settings

import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.repository.AppSettingsRepository

class GetBrandSettingsUseCase(private val appSettingsRepository: AppSettingsRepository) {

    operator fun invoke(): BrandSettings = appSettingsRepository.brandSettings.value
}
