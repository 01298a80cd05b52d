/*
 * Returns the repository's observeInitCompleted stream unchanged, adding no threading, filtering
 * or error handling.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.repository.RemoteConfigRepository

class ObserveRemoteConfigInitCompletedUseCase(private val remoteConfigRepository: RemoteConfigRepository) {

    operator fun invoke() = remoteConfigRepository.observeInitCompleted()
}
