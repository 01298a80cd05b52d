/*
 * Builds a deep link string from a path by delegating synchronously to the deep-link repository.
 */
package se.lanvifen.target.domain.use_case.deeplink

import se.lanvifen.target.data.repository.DeepLinkRepository

class BuildDeepLinkUseCase(
    private val deepLinkRepository: DeepLinkRepository
) {

    operator fun invoke(path: String): String {
        return deepLinkRepository.buildDeepLink(path)
    }
}
