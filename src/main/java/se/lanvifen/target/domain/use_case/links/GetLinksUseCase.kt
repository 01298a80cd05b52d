/*
 * Supplies the older Links model the same way, trying remote config first, then the repository's
 * links value, and keeping the first non-null result in memory.
 */
package se.lanvifen.target.domain.use_case.links

import se.lanvifen.target.data.local.entities.config.Links
import se.lanvifen.target.data.repository.AppLinksRepository
import se.lanvifen.target.domain.use_case.remote_config.GetLinksRemoteConfigUseCase

@Deprecated("Use GetAppLinksUseCase")
class GetLinksUseCase(
    private val getLinksRemoteConfig: GetLinksRemoteConfigUseCase,
    private val appLinksRepository: AppLinksRepository
) {

    /**
     * Stays null until a source yields a value, so each call until then queries both sources.
     */
    private var cachedLinks: Links? = null

    operator fun invoke(): Links? =
        cachedLinks ?: getLinksRemoteConfig().also { cachedLinks = it } ?: appLinksRepository.links.value.also {
            cachedLinks = it
        }
}
