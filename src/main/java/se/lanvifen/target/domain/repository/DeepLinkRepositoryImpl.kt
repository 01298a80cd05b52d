/*
 * Builds deep links from settings held in a state flow, which starts from the constructor value.
 * It also wraps target URLs in a nonce handler URL: buildUrlWithNonce first fetches a nonce. Only
 * then does it read the handler URL from the brand repository's current curity value and append
 * the nonce and the encoded target.
 */
package se.lanvifen.target.domain.repository

import java.net.URLEncoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.DeepLinkRepository
import se.lanvifen.target.data.util.extensions.getRelativePath
import se.lanvifen.target.domain.use_case.auth.GetNonceUseCase
import io.reactivex.rxjava3.core.Single
class DeepLinkRepositoryImpl(
    private val brandRepository: BrandRepository,
    private val getNonce: GetNonceUseCase,
    settings: DeepLinkRepository.Settings
) : DeepLinkRepository {

    private val _settings = MutableStateFlow(settings)
    override val settings: StateFlow<DeepLinkRepository.Settings>
        get() = _settings.asStateFlow()

    override fun buildDeepLink(path: String): String {
        val (scheme, authority, channelPath) = settings.value

        return "$scheme://$authority/$channelPath/$path"
    }

    override fun buildUrlWithNonce(initialUrl: String, useRelativePath: Boolean): Single<String> {
        return getNonce()
            .map { nonce ->
                val nonceHandlerUrl = nonceHandlerUrl
                // The relative path is used only when useRelativePath is true; otherwise the full
                // initial URL is the target.
                val targetUrl = initialUrl.getRelativePath().takeIf { useRelativePath }
                    ?: initialUrl

                buildNonceUrl(nonceHandlerUrl, targetUrl, nonce)
            }
    }

    /**
     * Builds the nonce handler URL carrying the nonce and the URL-encoded target.
     */
    private fun buildNonceUrl(nonceHandlerUrl: String, targetUrl: String, nonce: String): String {
        return "$nonceHandlerUrl?nonce=$nonce&target=" + URLEncoder.encode(targetUrl, "UTF-8")
    }


    /**
     * This is read on each call, after the nonce arrives. If the value is null, !! throws and the
     * returned Single fails.
     */
    private val nonceHandlerUrl: String
        get() = brandRepository.curity.value.nonceHandlerUrl!!
}
