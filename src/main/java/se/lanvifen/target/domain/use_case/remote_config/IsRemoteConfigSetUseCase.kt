/*
 * Reads the repository's isConfigSet flag on each call and returns it as is, with no caching here.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.repository.RemoteConfigRepository

class IsRemoteConfigSetUseCase(private val remoteConfigRepository: RemoteConfigRepository) {

    operator fun invoke(): Boolean {
        return remoteConfigRepository.isConfigSet
    }
}
