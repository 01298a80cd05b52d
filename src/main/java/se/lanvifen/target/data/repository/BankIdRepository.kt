package se.lanvifen.target.data.repository

import fl.c1_2
import se.lanvifen.target.data.remote.models.bankid.AutoStartSignRequest
import se.lanvifen.target.data.remote.models.bankid.CancelRequest
import se.lanvifen.target.data.remote.models.bankid.CollectRequest
import si.d0_2

interface BankIdRepository {

    /**
     * Pending and deep-link session ids are held separately, and either may be null.
     */
    val pendingSessionId: c1_2<String?>

    val deepLinkSessionId: c1_2<String?>

    fun autoStartSign(request: AutoStartSignRequest) : d0_2<AutoStartSignResponse>

    fun collect(request: CollectRequest): d0_2<CollectResponse>

    fun cancel(request: CancelRequest): d0_2<CancelResponse>

    /**
     * Returns String?, so callers must handle no URL for a session id.
     */
    fun createReturnUrl(sessionId: String): String?

    fun consumeReturnUrl(url: String): Boolean

    fun clearSession()
}
