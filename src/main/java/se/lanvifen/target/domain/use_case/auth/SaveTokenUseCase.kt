/*
 * Stores a session through the session repository in one of three ways: built from a HAAPI token
 * response, from a ready OAuthToken.Token, or with no token. The response overload copies its
 * fields into a Token, converting expiresIn with toMilliseconds, and delegates to the Token
 * overload.
 */
package se.lanvifen.target.domain.use_case.auth

import io.reactivex.rxjava3.core.Completable
import se.curity.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.data.local.entities.curity.OAuthToken
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.data.util.extensions.toMilliseconds

class SaveTokenUseCase(
    private val sessionRepository: SessionRepository
) {

    operator fun invoke(
        response: SuccessfulTokenResponse,
        action: Session.Action,
        state: Session.State = Session.State.AUTHORIZED_USER
    ): Completable =
        invoke(
            OAuthToken.Token(
                response.accessToken,
                response.expiresIn.toMilliseconds(),
                response.idToken,
                response.scope,
                response.tokenType,
                response.refreshToken
            ),
            action,
            state
        )

    operator fun invoke(token: OAuthToken.Token, action: Session.Action, state: Session.State): Completable =
        sessionRepository.saveSession(token, action, state)

    /**
     * Saves a session with a null token, so only the action and state are recorded.
     */
    operator fun invoke(action: Session.Action, state: Session.State): Completable =
        sessionRepository.saveSession(null, action, state)
}
