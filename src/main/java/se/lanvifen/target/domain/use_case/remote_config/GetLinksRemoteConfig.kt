/*
 * Returns the links from remote config only while the repository's linksEnabled flag is true, and
 * null whenever that flag is false.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.local.entities.config.Links
import se.lanvifen.target.data.repository.RemoteConfigRepository

class GetLinksRemoteConfig(private val remoteConfigRepository: RemoteConfigRepository) {
    operator fun invoke(): Links? {
        // The flag is read first, and links is not read at all when it is false.
        if (remoteConfigRepository.linksEnabled) {
            return remoteConfigRepository.links
        } else {
            return null
        }
    }
}
