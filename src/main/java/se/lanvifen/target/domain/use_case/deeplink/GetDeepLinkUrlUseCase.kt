package se.lanvifen.target.domain.use_case.deeplink

import se.lanvifen.target.data.repository.DeepLinkRepository

import io.reactivex.rxjava3.core.Single as E_2

class GetDeepLinkUrlUseCase(
    private val deepLinkRepository: DeepLinkRepository
) {

    operator fun invoke(
        deepLinkUrl: String,
        skipNonce: Boolean = false,
        useRelativePath: Boolean = false
    ): E_2<String> {
        // With skipNonce the URL comes back unchanged through E_2.g, and useRelativePath is
        // ignored.
        return if (skipNonce) {
            E_2.just(deepLinkUrl)
        } else {
            deepLinkRepository.buildUrlWithNonce(deepLinkUrl, useRelativePath)
        }
    }
}
