package se.lanvifen.target.domain.use_case.app_settings

import cj.l0_2
import pm.b_2
import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.repository.AppSettingsRepository
import se.lanvifen.target.data.repository.RemoteConfigRepository
import io.reactivex.rxjava3.core.Flowable as i_2
import util.functions.e_2
import java.util.Optional

/**
 * Emits maintenance as an Optional stream. An empty Optional stands for a null maintenance entry.
 */
class ObserveMaintenanceUseCase(private val appSettingsRepository: AppSettingsRepository, private val remoteConfigRepository: RemoteConfigRepository) {
    operator fun invoke(): i_2<Optional<Maintenance>> {
        val maintenance = appSettingsRepository.observeMaintenance()
        // The remote config stream is created here but its result is not used
        return l0_2(maintenance, e_2 { _: b_2 -> fromRemoteConfig() }, 1)
    }

    /**
     * Passes only when the config is both set and initialised. Each pass reads getMaintenance()
     * afresh and wraps null as an empty Optional.
     */
    private fun fromRemoteConfig(): i_2<Optional<Maintenance>> {
        return i_2.d(
            remoteConfigRepository.observeConfigSet(),
            remoteConfigRepository.observeInitCompleted(),
            { configSet: Boolean, initCompleted: Boolean -> configSet && initCompleted }
        )
            .j { it }
            .o { Optional.ofNullable(remoteConfigRepository.maintenance) }
    }
}
