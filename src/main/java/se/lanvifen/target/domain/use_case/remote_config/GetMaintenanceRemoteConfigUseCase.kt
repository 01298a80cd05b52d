/*
 * Passes the repository's maintenance config straight through with no enabled check, so callers
 * must handle null themselves.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.repository.RemoteConfigRepository

class GetMaintenanceRemoteConfigUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    operator fun invoke(): Maintenance? {
        return remoteConfigRepository.maintenance
    }

}
