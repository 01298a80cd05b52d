/*
 * Contract for a BankID signing flow: autoStartSign, collect and cancel each make one request and
 * return a Single. pendingSessionId and deepLinkSessionId are nullable StateFlows, so callers can
 * tell when no session id is held. clearSession takes no input and returns nothing.
 */
package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.bankid.AutoStartSignRequest
import se.lanvifen.target.data.remote.models.bankid.CancelRequest
import se.lanvifen.target.data.remote.models.bankid.CollectRequest
import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.bankid.CollectResponse
import se.lanvifen.target.data.remote.models.bankid.SignResponse

interface BankIdRepository {

    val pendingSessionId: StateFlow<String?>

    val deepLinkSessionId: StateFlow<String?>

    fun autoStartSign(request: AutoStartSignRequest) : Single<SignResponse>

    fun collect(request: CollectRequest): Single<CollectResponse>

    fun cancel(request: CancelRequest): Single<Unit>

    /**
     * createReturnUrl and consumeReturnUrl form a pair: one turns a session id into a URL string,
     * and the other takes a URL back and answers with a Boolean.
     */
    fun createReturnUrl(sessionId: String): String

    fun consumeReturnUrl(url: String): Boolean

    fun clearSession()
}
