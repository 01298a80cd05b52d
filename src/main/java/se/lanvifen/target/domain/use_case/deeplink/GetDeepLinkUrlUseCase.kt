package se.lanvifen.target.domain.use_case.deeplink

import se.lanvifen.target.data.repository.DeepLinkRepository

import io.reactivex.rxjava3.core.Single

class GetDeepLinkUrlUseCase(
    private val deepLinkRepository: DeepLinkRepository
) {

    operator fun invoke(
        deepLinkUrl: String,
        skipNonce: Boolean = false,
        useRelativePath: Boolean = false
    ): Single<String> {
        // With skipNonce the URL comes back unchanged through Single.just, and useRelativePath is
        // ignored.
        return if (skipNonce) {
            Single.just(deepLinkUrl)
        } else {
            deepLinkRepository.buildUrlWithNonce(deepLinkUrl, useRelativePath)
        }
    }
}
