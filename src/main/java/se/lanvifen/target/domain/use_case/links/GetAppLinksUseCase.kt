/*
 * Supplies the app links from remote config or, failing that, the repository's current value, and
 * keeps the first non-null result for later calls.
 */
package se.lanvifen.target.domain.use_case.links

import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.repository.AppLinksRepository
import se.lanvifen.target.domain.use_case.remote_config.GetAppLinksRemoteConfigUseCase

class GetAppLinksUseCase(
    private val getLinksRemoteConfig: GetAppLinksRemoteConfigUseCase,
    private val appLinksRepository: AppLinksRepository
) {

    private var cachedLinks: AppLinks? = null

    operator fun invoke(): AppLinks? =
        cachedLinks ?: getLinksRemoteConfig().also { cachedLinks = it } ?: appLinksRepository.appLinks.value.also {
            cachedLinks = it
        }
}
