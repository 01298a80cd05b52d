/*
 * Passes the repository's brand settings straight through with no enabled check, so callers must
 * handle null themselves.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.repository.RemoteConfigRepository

class GetBrandSettingsRemoteConfigUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    operator fun invoke(): BrandSettings? {
        return remoteConfigRepository.brandSettings
    }

}
