package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.repository.RemoteConfigRepository
import io.reactivex.rxjava3.core.Completable as b_2
/**
 * Fetches fresh remote config through the repository.
 */
class RefreshRemoteConfigUseCase(private val remoteConfigRepository: RemoteConfigRepository) {

    operator fun invoke(): b_2 {
        return remoteConfigRepository.refresh()
    }
}
