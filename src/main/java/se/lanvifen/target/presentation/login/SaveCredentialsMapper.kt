/*
 * Saves a username and password pair via SaveClientCredentialsUseCase, then emits the token
 * response given at construction; ObserveCredentialsMapper builds one per response.
 */
package se.lanvifen.target.presentation.login

import java.util.Optional
import se.curity.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class SaveCredentialsMapper(
    val saveCredentials: SaveClientCredentialsUseCase,
    val response: SuccessfulTokenResponse,
) : Function<Pair<Optional<String>, Optional<String>>, SingleSource<SuccessfulTokenResponse>> {
    override fun apply(credentials: Pair<Optional<String>, Optional<String>>): SingleSource<SuccessfulTokenResponse> {
        // Empty Optionals become null, so an absent username or password reaches the save call as
        // null.
        val username = credentials.first.orElse(null)
        val password = credentials.second.orElse(null)
        return saveCredentials(username, password).toSingleDefault(response)
    }
}
