/*
 * Stores a successful token response through SaveTokenUseCase as a USER session in the
 * AUTHORIZED_USER state, then passes the same response downstream.
 */
package se.lanvifen.target.presentation.login

import se.curity.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class SaveTokenMapper(
    private val saveTokenUseCase: SaveTokenUseCase,
) : Function<SuccessfulTokenResponse, SingleSource<SuccessfulTokenResponse>> {
    override fun apply(response: SuccessfulTokenResponse): SingleSource<SuccessfulTokenResponse> {
        // The response is emitted only once the save completes; a save error propagates instead.
        return saveTokenUseCase(response, Session.Action.USER, Session.State.AUTHORIZED_USER).toSingleDefault(response)
    }
}
