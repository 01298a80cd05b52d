/*
 * Declares session state as properties and session changes as Completable calls. sessionObservable
 * streams Session values as an Observable rather than a Flowable.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.local.entities.curity.OAuthToken
import se.lanvifen.target.data.local.entities.session.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface SessionRepository {
    /**
     * state defaults to UNAUTHORIZED, so clear(action) alone passes that state.
     */
    fun clear(action: Session.Action, state: Session.State = Session.State.UNAUTHORIZED): Completable
    val accessToken: String?
    val clientId: String?
    val idToken: String?
    val isAccessTokenExpired: Boolean?
    val isIdTokenExpired: Boolean?
    val isLoggedIn: Boolean
    val isTimeToRefreshToken: Boolean?
    val refreshToken: String?
    fun refresh(): Completable
    fun saveClientCredentials(clientId: String?, secret: String?): Completable
    fun saveSession(token: OAuthToken.Token?, action: Session.Action, state: Session.State): Completable
    val secret: String?
    val session: Session
    val sessionObservable: Observable<Session>
    val token: OAuthToken.Token?
}
