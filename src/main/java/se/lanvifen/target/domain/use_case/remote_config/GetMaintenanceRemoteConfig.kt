/*
 * Returns the maintenance config from remote config as the repository gives it, which may be null.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.repository.RemoteConfigRepository

class GetMaintenanceRemoteConfig(private val remoteConfigRepository: RemoteConfigRepository) {
    operator fun invoke(): Maintenance? {
        return remoteConfigRepository.maintenance
    }
}
