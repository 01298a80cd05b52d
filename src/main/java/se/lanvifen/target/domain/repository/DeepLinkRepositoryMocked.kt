/*
 * Builds deep links from fixed settings and returns URLs unchanged, without fetching a nonce or
 * using the relative-path flag.
 */
package se.lanvifen.target.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.repository.DeepLinkRepository
import io.reactivex.rxjava3.core.Single
class DeepLinkRepositoryMocked : DeepLinkRepository {

    override fun buildDeepLink(path: String): String {
        val (scheme, authority, channelPath) = settings.value

        return "$scheme://$authority/$channelPath/$path"
    }

    override fun buildUrlWithNonce(initialUrl: String, useRelativePath: Boolean): Single<String> {
        return Single.just(initialUrl)
    }

    override val settings: StateFlow<DeepLinkRepository.Settings>
        get() = MutableStateFlow(
            DeepLinkRepository.Settings("brand", "deeplink", "app")
        )
}
