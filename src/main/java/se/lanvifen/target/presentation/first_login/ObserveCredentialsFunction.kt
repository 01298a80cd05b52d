package se.lanvifen.target.presentation.first_login

import se.braveto.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveCredentialsUseCase
import io.reactivex.rxjava3.core.ObservableSource as w_2
import io.reactivex.rxjava3.functions.Function as o_2

/**
 * Runs after a token response arrives and ties it to the credentials stream.
 */
class ObserveCredentialsFunction(
    private val observeCredentialsUseCase: ObserveCredentialsUseCase,
    private val saveCredentials: SaveClientCredentialsUseCase
) : o_2<SuccessfulTokenResponse, w_2<SuccessfulTokenResponse>> {

    override fun apply(response: SuccessfulTokenResponse): w_2<SuccessfulTokenResponse> {
        // A new SaveCredentialsFunction is built per response, so each credentials save continues
        // with the response that started it.
        return observeCredentialsUseCase()
            .flatMapSingle(SaveCredentialsFunction(saveCredentials, response))
    }

}
