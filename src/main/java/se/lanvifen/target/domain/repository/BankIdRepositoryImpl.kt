/*
 * Wraps the remote BankID service in RxJava Singles and tracks which BankID session the app is
 * waiting on. autoStartSign, collect and cancel each pass a service call to toSingle, with
 * toException as the error mapper. The session state lives in two StateFlows. createReturnUrl
 * records the pending session and builds the return URL. consumeReturnUrl later checks an incoming
 * URL against the same deep-link base and publishes its sessionId value. clearSession resets both
 * flows.
 */
package se.lanvifen.target.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.bankid.AutoStartSignRequest
import se.lanvifen.target.data.remote.models.bankid.BankIdServiceApi
import se.lanvifen.target.data.remote.models.bankid.CancelRequest
import se.lanvifen.target.data.remote.models.bankid.CollectRequest
import se.lanvifen.target.data.remote.models.bankid.CollectResponse
import se.lanvifen.target.data.remote.models.bankid.SignResponse
import se.lanvifen.target.data.repository.BankIdRepository
import se.lanvifen.target.data.repository.DeepLinkRepository
import io.reactivex.rxjava3.core.Single
class BankIdRepositoryImpl(
    private val bankIdServiceApi: BankIdServiceApi,
    private val deeplinkRepository: DeepLinkRepository
) : BankIdRepository {

    /**
     * This is rebuilt from deeplinkRepository on every call, so the URL that createReturnUrl
     * builds and the prefix that consumeReturnUrl checks come from the same source.
     */
    private fun getBankIdReturnUrl() = deeplinkRepository.buildDeepLink("bankid")

    private val _deepLinkSessionId = MutableStateFlow<String?>(null)
    /**
     * Set only by consumeReturnUrl; cleared by createReturnUrl and clearSession.
     */
    override val deepLinkSessionId: StateFlow<String?> = _deepLinkSessionId

    // Session ID we're currently waiting for a callback from BankID.
    private val _pendingSessionId = MutableStateFlow<String?>(null)
    override val pendingSessionId: StateFlow<String?> = _pendingSessionId

    override fun autoStartSign(request: AutoStartSignRequest): Single<SignResponse> {
        // Error responses reach the Single as the exception from toException.
        return toSingle({ bankIdServiceApi.autoStartSign(request) }) { it.toException() }
    }

    override fun collect(request: CollectRequest): Single<CollectResponse> {
        return toSingle({ bankIdServiceApi.collect(request) }) { it.toException() }
    }

    override fun cancel(request: CancelRequest): Single<Unit> {
        return toSingle({ bankIdServiceApi.cancel(request) }) { it.toException() }
    }

    override fun consumeReturnUrl(url: String): Boolean {
        if (url.startsWith(getBankIdReturnUrl())) {
            // Example: "<base>?x=1&sessionId=abc" becomes "x=1&sessionId=abc", then
            // "sessionId=abc", then "abc". With no sessionId parameter the result is null.
            val sessionId = url.substringAfter("?").split("&").find { it.startsWith("sessionId") }
                ?.substringAfter("=")
            // A null id is published too, and the URL still counts as handled.
            _deepLinkSessionId.update { sessionId }
            return true
        }

        return false
    }

    override fun createReturnUrl(sessionId: String): String {
        // Clearing first keeps a deep-link id from an earlier session from being read as the
        // answer for this one.
        _deepLinkSessionId.update { null }
        _pendingSessionId.update { sessionId }
        return "${getBankIdReturnUrl()}?sessionId=$sessionId"
    }

    override fun clearSession() {
        _deepLinkSessionId.update { null }
        _pendingSessionId.update { null }
    }
}
