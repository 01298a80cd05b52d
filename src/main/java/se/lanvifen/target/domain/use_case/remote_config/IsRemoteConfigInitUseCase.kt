/*
 * Reads the repository's isInitCompleted flag on each call, returning its current value without
 * waiting for setup to finish.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.repository.RemoteConfigRepository

class IsRemoteConfigInitUseCase(private val remoteConfigRepository: RemoteConfigRepository) {

    operator fun invoke(): Boolean {
        return remoteConfigRepository.isInitCompleted
    }

}
