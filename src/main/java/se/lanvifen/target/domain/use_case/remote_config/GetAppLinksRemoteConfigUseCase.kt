/*
 * Returns the repository's app links only when they exist and are enabled; otherwise the caller
 * gets null.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.repository.RemoteConfigRepository

class GetAppLinksRemoteConfigUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    operator fun invoke(): AppLinks? {
        // A null appLinks compares as false here.
        return if (remoteConfigRepository.appLinks?.enabled == true) {
            remoteConfigRepository.appLinks
        } else {
            null
        }
    }

}
