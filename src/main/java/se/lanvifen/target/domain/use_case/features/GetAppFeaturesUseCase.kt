/*
 * Supplies the app's feature configuration by asking the remote-config use case first, falling
 * back to the repository, and keeping the result in memory.
 */
package se.lanvifen.target.domain.use_case.features

import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.repository.AppFeaturesRepository
import se.lanvifen.target.domain.use_case.remote_config.GetAppFeaturesRemoteConfigUseCase

class GetAppFeaturesUseCase(
    private val getFromRemoteConfig: GetAppFeaturesRemoteConfigUseCase,
    private val repository: AppFeaturesRepository
) {

    /**
     * Once this is non-null, later calls return it without asking either source again; while it is
     * null, each call tries both sources.
     */
    private var cachedLinks: AppFeatures? = null

    // Remote config first, then the repository's current value; the first non-null result is cached.
    operator fun invoke(): AppFeatures? {
        return cachedLinks ?: getFromRemoteConfig().also { cachedLinks = it } ?: repository.features.value.also {
            cachedLinks = it
        }
    }
}
