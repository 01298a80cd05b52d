/*
 * Returns the shortcuts nested in the repository's links without checking linksEnabled; null when
 * either links or shortcuts is absent.
 */
package se.lanvifen.target.domain.use_case.remote_config

import se.lanvifen.target.data.local.entities.config.Links
import se.lanvifen.target.data.repository.RemoteConfigRepository

class GetShortcutsRemoteConfigUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    operator fun invoke(): Links.Shortcuts? {
        return remoteConfigRepository.links?.shortcuts
    }

}
