/*
 * Returns the repository's observeAppLinks stream directly, with no mapping, filtering or error
 * handling added.
 */
package se.lanvifen.target.domain.use_case.app_settings

import se.lanvifen.target.data.repository.AppSettingsRepository

class ObserveAppLinksUseCase(private val appSettingsRepository: AppSettingsRepository) {

    operator fun invoke() = appSettingsRepository.observeAppLinks()
}
