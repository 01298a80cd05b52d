/*
 * Saves one pair of optional client credentials and, once the save completes, emits the token
 * response that was given at construction.
 */
package se.lanvifen.target.presentation.first_login

import java.util.Optional
import se.curity.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class SaveCredentialsFunction(
    private val saveCredentials: SaveClientCredentialsUseCase,
    private val response: SuccessfulTokenResponse
) : Function<Pair<Optional<String>, Optional<String>>, SingleSource<SuccessfulTokenResponse>> {

    override fun apply(credentials: Pair<Optional<String>, Optional<String>>): SingleSource<SuccessfulTokenResponse> {
        // orElse(null) turns an empty Optional into null, so an absent value reaches the use case
        // as null. toSingleDefault emits response only on completion, and a save error propagates
        // instead.
        return saveCredentials(credentials.first.orElse(null), credentials.second.orElse(null))
            .toSingleDefault(response)
    }

}
