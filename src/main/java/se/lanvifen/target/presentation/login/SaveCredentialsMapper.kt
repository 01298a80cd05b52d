package se.lanvifen.target.presentation.login

import rx.operators.c_2
import java.util.Optional
import se.braveto.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase
import si.h0_2
import io.reactivex.rxjava3.functions.Function as o_2
import xa.a_2
import yj.j_2

class SaveCredentialsMapper(
    val saveCredentials: SaveClientCredentialsUseCase,
    val response: SuccessfulTokenResponse,
) : o_2<j_2<Optional<String>, Optional<String>>, h0_2> {
    override fun apply(credentials: j_2<Optional<String>, Optional<String>>): h0_2 {
        // If a_2.r yields null, the String cast throws before anything is saved.
        val username = a_2.r(credentials.c) as String
        val password = a_2.r(credentials.m) as String
        // The response comes from the constructor, not from the credentials pair.
        return c_2(saveCredentials(username, password), 9).o(response)
    }
}
