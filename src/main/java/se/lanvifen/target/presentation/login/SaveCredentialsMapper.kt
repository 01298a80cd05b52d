package se.lanvifen.target.presentation.login

import java.util.Optional
import se.braveto.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase
import io.reactivex.rxjava3.core.SingleSource as h0_2
import io.reactivex.rxjava3.functions.Function as o_2

class SaveCredentialsMapper(
    val saveCredentials: SaveClientCredentialsUseCase,
    val response: SuccessfulTokenResponse,
) : o_2<Pair<Optional<String>, Optional<String>>, h0_2<SuccessfulTokenResponse>> {
    override fun apply(credentials: Pair<Optional<String>, Optional<String>>): h0_2<SuccessfulTokenResponse> {
        val username = credentials.first.orElse(null) as String?
        val password = credentials.second.orElse(null) as String?
        // The response comes from the constructor, not from the credentials pair.
        return saveCredentials(username, password).toSingleDefault(response)
    }
}
