/*
 * Returns the force-update config held by the remote config repository, unchanged; its declared
 * type is non-null.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.repository.RemoteConfigRepository

class GetForceUpdateRemoteConfig(private val remoteConfigRepository: RemoteConfigRepository) {
    operator fun invoke(): ForceUpdate {
        return remoteConfigRepository.forceUpdate
    }
}
