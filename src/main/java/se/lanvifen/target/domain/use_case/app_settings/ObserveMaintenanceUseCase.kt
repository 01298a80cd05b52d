/*
 * Streams the maintenance setting as an Optional, which is empty when the setting is absent. App
 * settings are the primary source. If that stream errors, the stream switches to remote config and
 * emits once both of its readiness flags are true.
 */
package se.lanvifen.target.domain.use_case.app_settings

import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.repository.AppSettingsRepository
import se.lanvifen.target.data.repository.RemoteConfigRepository
import io.reactivex.rxjava3.core.Flowable
import java.util.Optional

class ObserveMaintenanceUseCase(private val appSettingsRepository: AppSettingsRepository, private val remoteConfigRepository: RemoteConfigRepository) {
    operator fun invoke(): Flowable<Optional<Maintenance>> {
        val maintenance = appSettingsRepository.observeMaintenance().map { Optional.ofNullable(it) }
        // Should the app settings stream fail, the remote config's value is used instead
        return maintenance.onErrorResumeNext { _: Throwable -> fromRemoteConfig() }
    }

    /**
     * Emits on every combined flag update where both flags are true. Each time it reads the
     * maintenance property as it is at that moment, so the same value can be emitted more than
     * once.
     */
    private fun fromRemoteConfig(): Flowable<Optional<Maintenance>> {
        return Flowable.combineLatest(
            remoteConfigRepository.observeConfigSet(),
            remoteConfigRepository.observeInitCompleted(),
            { configSet: Boolean, initCompleted: Boolean -> configSet && initCompleted }
        )
            .filter { it }
            .map { Optional.ofNullable(remoteConfigRepository.maintenance) }
    }
}
