/*
 * Hands back the Completable from the repository's refreshBrandSettings unchanged, so subscribers
 * see exactly its completion or failure signal.
 */
package se.lanvifen.target.domain.use_case.app_settings

import se.lanvifen.target.data.repository.AppSettingsRepository
import io.reactivex.rxjava3.core.Completable
class RefreshBrandSettingsUseCase(private val appSettingsRepository: AppSettingsRepository) {
    operator fun invoke(): Completable {
        return appSettingsRepository.refreshBrandSettings()
    }
}
