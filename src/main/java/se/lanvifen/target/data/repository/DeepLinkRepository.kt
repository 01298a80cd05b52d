package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow as c1_2
import io.reactivex.rxjava3.core.Single as d0_2

interface DeepLinkRepository {

    data class Settings(
        val scheme: String,
        val host: String,
        val pathPrefix: String
    )

    val settings: c1_2<DeepLinkRepository.Settings>

    /**
     * The result is nullable, so no URL may be produced.
     */
    fun buildUrlWithNonce(initialUrl: String, useRelativePath: Boolean): d0_2<String>

    fun buildDeepLink(path: String): String
}
