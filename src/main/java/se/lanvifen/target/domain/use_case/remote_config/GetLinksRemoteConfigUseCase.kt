/*
 * Returns the repository's links only while its linksEnabled flag is true; otherwise null.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.local.entities.config.Links
import se.lanvifen.target.data.repository.RemoteConfigRepository

class GetLinksRemoteConfigUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    operator fun invoke(): Links? {
        // Gated by a repository flag, not a Links field.
        return if (remoteConfigRepository.linksEnabled) {
            remoteConfigRepository.links
        } else {
            null
        }
    }

}
