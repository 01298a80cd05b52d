/*
 * Turns one successful token response into a stream that saves each credentials pair emitted by
 * ObserveCredentialsUseCase, emitting that same response after every save.
 */
package se.lanvifen.target.presentation.login

import se.curity.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveCredentialsUseCase
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ObserveCredentialsMapper(
    private val observeCredentialsUseCase: ObserveCredentialsUseCase,
    private val saveCredentials: SaveClientCredentialsUseCase,
) : Function<SuccessfulTokenResponse, ObservableSource<SuccessfulTokenResponse>> {
    override fun apply(response: SuccessfulTokenResponse): ObservableSource<SuccessfulTokenResponse> {
        // Each emission triggers its own save; a failed save errors the returned stream.
        return observeCredentialsUseCase().flatMapSingle(SaveCredentialsMapper(saveCredentials, response))
    }
}
