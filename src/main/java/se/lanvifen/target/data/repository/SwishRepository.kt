package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow as c1_2

interface SwishRepository {

    /**
     * Both session ids are nullable, so readers must handle the absent case.
     */
    val pendingSessionId: c1_2<String?>

    val deepLinkSessionId: c1_2<String?>

    fun createReturnUrl(sessionId: String): String

    /**
     * Returns `true` if the deep link was valid and thus consumed, `false` otherwise.
     */
    fun consumeReturnUrl(url: String): Boolean

    fun clearSession()
}
