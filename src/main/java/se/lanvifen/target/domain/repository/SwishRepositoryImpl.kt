/*
 * Tracks the session id across a Swish payment round-trip. createReturnUrl records the id as
 * pending and builds a return URL from the app's deep link. consumeReturnUrl checks an incoming
 * URL against that deep link and publishes the sessionId it carries. clearSession resets both
 * flows.
 */
package se.lanvifen.target.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.repository.DeepLinkRepository
import se.lanvifen.target.data.repository.SwishRepository

class SwishRepositoryImpl(
    private val deepLinkRepository: DeepLinkRepository
) : SwishRepository {

    private val _deepLinkSessionId = MutableStateFlow<String?>(null)
    override val deepLinkSessionId: StateFlow<String?> = _deepLinkSessionId

    private val _pendingSessionId = MutableStateFlow<String?>(null)
    override val pendingSessionId: StateFlow<String?> = _pendingSessionId

    /**
     * This is a getter, so the deep link is rebuilt by deepLinkRepository on every access.
     */
    private val swishReturnUrl: String
        get() = deepLinkRepository.buildDeepLink("payment/swish")

    override fun createReturnUrl(sessionId: String): String {
        // Clearing the returned id first stops a value from an earlier round-trip from being read
        // as the result of this one.
        _deepLinkSessionId.update { null }
        _pendingSessionId.update { sessionId }
        return "$swishReturnUrl?sessionId=$sessionId"
    }

    override fun consumeReturnUrl(url: String): Boolean {
        if (!url.startsWith(swishReturnUrl)) return false

        // For "…payment/swish?sessionId=abc&x=1" this yields "abc". If the URL has no sessionId
        // pair, the result is null, but the URL still counts as consumed.
        val sessionId = url.substringAfter("?").split("&")
            .firstOrNull { it.startsWith("sessionId") }
            ?.substringAfter("=")

        _deepLinkSessionId.update { sessionId }
        return true
    }

    override fun clearSession() {
        _deepLinkSessionId.update { null }
        _pendingSessionId.update { null }
    }
}
