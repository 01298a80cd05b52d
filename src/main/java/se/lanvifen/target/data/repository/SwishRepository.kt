package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow

interface SwishRepository {

    /**
     * Both session ids are nullable, so readers must handle the absent case.
     */
    val pendingSessionId: StateFlow<String?>

    val deepLinkSessionId: StateFlow<String?>

    fun createReturnUrl(sessionId: String): String

    /**
     * Returns `true` if the deep link was valid and thus consumed, `false` otherwise.
     */
    fun consumeReturnUrl(url: String): Boolean

    fun clearSession()
}
