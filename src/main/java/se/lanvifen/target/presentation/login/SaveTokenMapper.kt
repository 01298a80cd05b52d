package se.lanvifen.target.presentation.login

import se.braveto.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase
import io.reactivex.rxjava3.core.SingleSource as h0_2
import io.reactivex.rxjava3.functions.Function as o_2

class SaveTokenMapper(
    private val saveTokenUseCase: SaveTokenUseCase,
) : o_2<SuccessfulTokenResponse, h0_2<SuccessfulTokenResponse>> {
    override fun apply(response: SuccessfulTokenResponse): h0_2<SuccessfulTokenResponse> {
        // Always records a USER action and AUTHORIZED_USER state, whatever the response carries.
        return saveTokenUseCase(response, Session.Action.USER, Session.State.AUTHORIZED_USER).toSingleDefault(response)
    }
}
