/*
 * Carries a successful token response on by observing client credentials. Each credential pair
 * that the use case emits is saved through SaveCredentialsFunction, and the same token response is
 * emitted again after each save completes. Because flatMapSingle is used, one token response can
 * yield several emissions, one for each credential pair.
 */
package se.lanvifen.target.presentation.first_login

import se.curity.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveCredentialsUseCase
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ObserveCredentialsFunction(
    private val observeCredentialsUseCase: ObserveCredentialsUseCase,
    private val saveCredentials: SaveClientCredentialsUseCase
) : Function<SuccessfulTokenResponse, ObservableSource<SuccessfulTokenResponse>> {

    override fun apply(response: SuccessfulTokenResponse): ObservableSource<SuccessfulTokenResponse> {
        return observeCredentialsUseCase()
            .flatMapSingle(SaveCredentialsFunction(saveCredentials, response))
    }

}
