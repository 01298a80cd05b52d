package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow as c1_2
import se.lanvifen.target.data.remote.models.bankid.AutoStartSignRequest
import se.lanvifen.target.data.remote.models.bankid.CancelRequest
import se.lanvifen.target.data.remote.models.bankid.CollectRequest
import io.reactivex.rxjava3.core.Single as d0_2
import se.lanvifen.target.data.remote.models.bankid.CollectResponse
import se.lanvifen.target.data.remote.models.bankid.SignResponse

interface BankIdRepository {

    /**
     * Pending and deep-link session ids are held separately, and either may be null.
     */
    val pendingSessionId: c1_2<String?>

    val deepLinkSessionId: c1_2<String?>

    fun autoStartSign(request: AutoStartSignRequest) : d0_2<SignResponse>

    fun collect(request: CollectRequest): d0_2<CollectResponse>

    fun cancel(request: CancelRequest): d0_2<Unit>

    /**
     * Returns String?, so callers must handle no URL for a session id.
     */
    fun createReturnUrl(sessionId: String): String

    fun consumeReturnUrl(url: String): Boolean

    fun clearSession()
}
