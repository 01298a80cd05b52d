/*
 * Returns the repository's refreshAll Completable unchanged, so callers see its completion and
 * errors directly.
 */
package se.lanvifen.target.domain.use_case.app_settings

import se.lanvifen.target.data.repository.AppSettingsRepository
import io.reactivex.rxjava3.core.Completable
class RefreshAllAppSettingsUseCase(private val appSettingsRepository: AppSettingsRepository) {
    operator fun invoke(): Completable {
        return appSettingsRepository.refreshAll()
    }
}
