/*
 * Returns the repository's refresh Completable unchanged; unlike the change observer, it adds no
 * retry or logging.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.repository.RemoteConfigRepository
import io.reactivex.rxjava3.core.Completable
class RefreshRemoteConfigUseCase(private val remoteConfigRepository: RemoteConfigRepository) {

    operator fun invoke(): Completable {
        return remoteConfigRepository.refresh()
    }
}
