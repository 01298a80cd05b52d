/*
 * Implements BankIdRepository without any service call. autoStartSign and collect each emit a
 * fixed successful response after a three-second delay, and collect reports a completed signing.
 * cancel succeeds at once. The session flows never change, and clearSession does nothing. The
 * return-URL methods use their own fixed prefix, not the deep-link repository.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiError
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.bankid.AutoStartSignRequest
import se.lanvifen.target.data.remote.models.bankid.CancelRequest
import se.lanvifen.target.data.remote.models.bankid.CollectRequest
import se.lanvifen.target.data.remote.models.bankid.CollectResponse
import se.lanvifen.target.data.remote.models.bankid.CompletionDataResponse
import se.lanvifen.target.data.remote.models.bankid.HintCode
import se.lanvifen.target.data.remote.models.bankid.SignResponse
import se.lanvifen.target.data.remote.models.bankid.Status
import se.lanvifen.target.data.repository.BankIdRepository
import io.reactivex.rxjava3.core.Single
class BankIdRepositoryMocked(val context: Context) : BankIdRepository {

    // A fresh flow is returned on every access.
    override val deepLinkSessionId: StateFlow<String?>
        get() = MutableStateFlow(null)
    override val pendingSessionId: StateFlow<String?>
        get() = MutableStateFlow(null)

    override fun autoStartSign(request: AutoStartSignRequest): Single<SignResponse> {
        // The error branch converts to an exception and also passes it to Timber.d. The stub itself
        // never returns an error.
        return toSingle({ testAutoStartBankIdSigning(request) }) { error ->
            val exception = error.toException()
            Timber.d(exception)
            exception
        }
            .delay(3L, TimeUnit.SECONDS)
    }

    /**
     * The request is ignored, so every call gets the same identifiers.
     */
    private fun testAutoStartBankIdSigning(request: AutoStartSignRequest): NetworkResponse<SignResponse, T2ApiError> {
        return NetworkResponse.Success(
            SignResponse(
                "2222222222",
                "111111111",
                null
            )
        )
    }

    override fun cancel(request: CancelRequest): Single<Unit> {
        // Unlike sign and collect, cancel has no delay.
        return toSingle({ testCancelIdSigning(request) }) {
            it.toException()
        }
    }

    private fun testCancelIdSigning(request: CancelRequest): NetworkResponse<Unit, T2ApiError> {
        return NetworkResponse.Success(
            Unit
        )
    }

    override fun collect(request: CollectRequest): Single<CollectResponse> {
        return toSingle({ testCollectBankIdStatus(request) }) { error ->
            val exception = error.toException()
            Timber.d(exception)
            exception
        }
            .delay(3L, TimeUnit.SECONDS)
    }

    private fun testCollectBankIdStatus(request: CollectRequest): NetworkResponse<CollectResponse, T2ApiError> {
        // COMPLETE on the first response means any polling of collect finishes after one call,
        // once its delay has passed.
        return NetworkResponse.Success(
            CollectResponse(
                "3333333333",
                Status.COMPLETE,
                HintCode.UNKNOWN,
                null,
                CompletionDataResponse(
                    "3333333333",
                    "191212121212",
                    "Nisse",
                    "Hult"
                )
            )
        )
    }

    override fun clearSession() {
        // The mock keeps no session state.
    }

    override fun createReturnUrl(sessionId: String): String {
        // The session id is part of the path, not a query parameter as in BankIdRepositoryImpl.
        return "app://deeplink/session=${sessionId}"
    }

    override fun consumeReturnUrl(url: String): Boolean {
        // Only the prefix is matched, so any URL from createReturnUrl is accepted. No session id
        // is read or published.
        return url.startsWith("app://deeplink/session")
    }
}
