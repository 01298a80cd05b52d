/*
 * Exchanges an authorization code for tokens at the token endpoint and stores them as an
 * authorized user session. The outcome is a Completable that completes only after the session is
 * saved.
 */
package se.lanvifen.target.domain.use_case.auth

import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.models.auth.AuthApiService
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.SessionRepository

class LoginAsCustomerUseCase(
    private val sessionRepository: SessionRepository,
    private val brandRepository: BrandRepository,
    private val authApiService: AuthApiService,
) {
    private val scope = CoroutineScope(Dispatchers.IO)

    operator fun invoke(
        redirectUri: String,
        code: String,
        codeVerifier: String,
        clientId: String,
        clientSecret: String,
    ): Completable {
        // The endpoint is read and cast when invoke is called, not on subscription, so a curity
        // value of another type throws to the caller.
        val endpoint = (brandRepository.curity.value as BrandRepository.Curity).tokenEndpointUrl

        return Completable.create { emitter ->
            scope.launch {
                try {
                    // Sends the authorization_code grant with the PKCE code verifier and the
                    // client id and secret.
                    val fast = authApiService.auth(
                        endpoint,
                        "authorization_code",
                        redirectUri,
                        code,
                        codeVerifier,
                        clientId,
                        clientSecret,
                    )

                    val tokens = fast.body()

                    if (fast.isSuccessful && tokens != null) {
                        sessionRepository.saveSession(
                            token = tokens,
                            action = Session.Action.SYSTEM,
                            state = Session.State.AUTHORIZED_USER,
                        )
                            .blockingAwait()

                        emitter.onComplete()
                    } else {
                        emitter.onError(Exception("Failed to authorize"))
                    }
                } catch (e: Exception) {
                    emitter.onError(Exception("Failed to authorize"))
                }
            }
        }
    }
}
