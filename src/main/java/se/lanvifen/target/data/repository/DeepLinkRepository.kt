/*
 * Contract for building deep links from the scheme, host and path prefix held in settings. Of the
 * two builders, only buildUrlWithNonce returns an asynchronous Single; buildDeepLink returns a
 * plain String.
 */
package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow
import io.reactivex.rxjava3.core.Single

interface DeepLinkRepository {

    data class Settings(
        val scheme: String,
        val host: String,
        val pathPrefix: String
    )

    val settings: StateFlow<DeepLinkRepository.Settings>

    fun buildUrlWithNonce(initialUrl: String, useRelativePath: Boolean): Single<String>

    fun buildDeepLink(path: String): String
}
