/*
 * Returns the repository's refreshAppFeatures Completable unchanged, so callers get its completion
 * or error with no extra handling.
 */
package se.lanvifen.target.domain.use_case.app_settings

import se.lanvifen.target.data.repository.AppSettingsRepository
import io.reactivex.rxjava3.core.Completable
class RefreshAppFeaturesUseCase(private val appSettingsRepository: AppSettingsRepository) {
    operator fun invoke(): Completable {
        return appSettingsRepository.refreshAppFeatures()
    }
}
