/*
 * Exposes remote config setup as a use case by returning the repository's initialize Completable
 * unchanged, with no retry, scheduling or error handling added.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.repository.RemoteConfigRepository
import io.reactivex.rxjava3.core.Completable
class InitializeRemoteConfigUseCase(private val remoteConfigRepository: RemoteConfigRepository) {

    operator fun invoke(): Completable {
        return remoteConfigRepository.initialize()
    }
}
