/*
 * Returns the repository's current maintenance value; the result is nullable, so callers must
 * handle its absence.
 */
package se.lanvifen.target.domain.use_case.app_settings

import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.repository.AppSettingsRepository

class GetMaintenanceUseCase(private val appSettingsRepository: AppSettingsRepository) {

    operator fun invoke(): Maintenance? = appSettingsRepository.maintenance.value
}
