/*
 * Returns whatever value the repository's appLinks holder has at the moment of the call, with no
 * caching.
 */
package se.lanvifen.target.domain.use_case.app_settings

import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.repository.AppSettingsRepository

class GetAppLinksUseCase(private val appSettingsRepository: AppSettingsRepository) {

    operator fun invoke(): AppLinks = appSettingsRepository.appLinks.value
}
