package se.lanvifen.target.presentation.first_login

import rx.operators.c_2
import java.util.Optional
import se.braveto.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase
import si.h0_2
import io.reactivex.rxjava3.functions.Function as o_2
import xa.a_2

/**
 * Saves the emitted client credentials, then continues with the token response captured here
 * rather than the save result.
 */
class SaveCredentialsFunction(
    private val saveCredentials: SaveClientCredentialsUseCase,
    private val response: SuccessfulTokenResponse
) : o_2<Pair<Optional<String>, Optional<String>>, h0_2<SuccessfulTokenResponse>?> {

    /**
     * The incoming pair carries only credentials, so the token response has to come from the
     * constructor.
     */
    override fun apply(credentials: Pair<Optional<String>, Optional<String>>): h0_2<SuccessfulTokenResponse> {
        return c_2(saveCredentials(a_2.r(credentials.first), a_2.r(credentials.second)), 9)
            .o(response)
    }

}
