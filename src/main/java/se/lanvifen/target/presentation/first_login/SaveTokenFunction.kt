/*
 * Stores a successful token response through SaveTokenUseCase, using the USER session action and
 * the view model's toState() snapshot. It then calls o with the same response to build the h0_2
 * result.
 */
package se.lanvifen.target.presentation.first_login

import se.curity.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase
import si.h0_2
import io.reactivex.rxjava3.functions.Function

class SaveTokenFunction(
    private val saveToken: SaveTokenUseCase,
    private val viewModel: FirstLoginViewModel
) : Function<SuccessfulTokenResponse, h0_2<SuccessfulTokenResponse>?> {

    override fun apply(response: SuccessfulTokenResponse): h0_2<SuccessfulTokenResponse> {
        return saveToken(response, Session.Action.USER, viewModel.toState())
            .o(response)
    }

}
