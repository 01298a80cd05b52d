/*
 * Switches the client type to anonymous, then saves the session token with the
 * AUTHORIZED_ANONYMOUSLY state, all as one Completable.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator

import io.reactivex.rxjava3.core.Completable
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase

class LoginAnonymouslyUseCase(
    private val saveToken: SaveTokenUseCase,
    private val updateClientType: UpdateClientTypeUseCase
) {

    /**
     * defer holds back building the save until the client-type update completes, so if that update
     * fails, nothing is saved.
     */
    operator fun invoke(action: Session.Action) = updateClientType.toAnonymously()
        .andThen(Completable.defer { saveToken(action, Session.State.AUTHORIZED_ANONYMOUSLY) })

}
