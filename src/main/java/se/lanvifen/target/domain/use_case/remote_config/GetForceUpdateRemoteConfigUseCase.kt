/*
 * Passes the repository's force-update config straight through with no enabled check, so callers
 * must handle null themselves.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.repository.RemoteConfigRepository

class GetForceUpdateRemoteConfigUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    operator fun invoke(): ForceUpdate? {
        return remoteConfigRepository.forceUpdate
    }

}
