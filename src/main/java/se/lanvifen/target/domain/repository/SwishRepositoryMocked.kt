/*
 * Stubs SwishRepository with no state. The return URL is built from a fixed string, and incoming
 * URLs are matched against a fixed prefix. clearSession does nothing.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.repository.SwishRepository

class SwishRepositoryMocked(val context: Context) : SwishRepository {

    override fun createReturnUrl(sessionId: String): String {
        return "brand://deeplink/app/payment/swish?session=$sessionId"
    }

    override fun consumeReturnUrl(url: String): Boolean {
        // Returns true only for URLs with this prefix, and no session id is recorded.
        return url.startsWith("app://deeplink/session")
    }

    override fun clearSession() {
        // No-op for mock
    }

    /**
     * The getter makes a new flow on every access, and it always holds null.
     */
    override val deepLinkSessionId: StateFlow<String?>
        get() = MutableStateFlow<String?>(null)

    override val pendingSessionId: StateFlow<String?>
        get() = MutableStateFlow<String?>(null)
}
