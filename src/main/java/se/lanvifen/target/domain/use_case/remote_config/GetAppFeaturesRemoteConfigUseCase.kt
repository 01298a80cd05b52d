/*
 * Returns the repository's app features only when they exist and are enabled; otherwise the caller
 * gets null.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.repository.RemoteConfigRepository

class GetAppFeaturesRemoteConfigUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    operator fun invoke(): AppFeatures? {
        // A null appFeatures compares as false here.
        return if (remoteConfigRepository.appFeatures?.enabled == true) {
            remoteConfigRepository.appFeatures
        } else {
            null
        }
    }

}
