/*
 * Yields the URL as a Single, either from the deep-link repository's nonce builder or as the input
 * itself.
 */
package se.lanvifen.target.domain.use_case.deeplink

import se.lanvifen.target.data.repository.DeepLinkRepository
import io.reactivex.rxjava3.core.Single
class BuildUrlWithNonceUseCase(
    private val deepLinkRepository: DeepLinkRepository
) {

    operator fun invoke(
        initialUrl: String,
        skipNonce: Boolean = false,
        useRelativePath: Boolean = false
    ) = if (skipNonce) {
        // When skipNonce is set, the repository is never called and useRelativePath has no effect.
        Single.just(initialUrl)
    } else {
        deepLinkRepository.buildUrlWithNonce(initialUrl, useRelativePath)
    }
}
