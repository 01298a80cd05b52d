/*
 * Keeps the current Session and client credentials in TargetPreferences and republishes the
 * session to observers through a BehaviorSubject. Property reads go straight to preferences, while
 * the subject gets a new value only at construction and when a Completable from refresh or
 * saveSession is subscribed. saveSession writes the new session first and then chains the
 * emission, so observers receive what was just stored; clear is saveSession with a null token.
 */
package se.lanvifen.target.domain.repository

import timber.log.Timber
import java.util.UUID
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.local.entities.curity.OAuthToken
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.repository.SessionRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
class SessionRepositoryImpl(private val targetPreferences: TargetPreferences) : SessionRepository {

    /**
     * As a BehaviorSubject it hands the latest session to each new subscriber; the init block
     * seeds it so a subscriber gets a value at once.
     */
    private val _sessionSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Session> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    init {
        _sessionSubject.onNext(session)
    }

    private fun updateLoggedIn(): Completable {
        return Completable.fromAction(Action {
            // session is read from preferences when the action runs on subscription, so the
            // emitted value is whatever is stored at that time.
            _sessionSubject.onNext(session)
        })
    }

    override var clientId: String?
        get() = targetPreferences.clientId
        set(value) {
            targetPreferences.clientId = value
        }

    override var secret: String?
        get() = targetPreferences.secret
        set(value) {
            targetPreferences.secret = value
        }

    override val token: OAuthToken.Token?
        get() = session.oAuthToken

    override val accessToken: String?
        get() = session.oAuthToken?.accessToken

    override val isLoggedIn: Boolean
        get() = session.isLoggedIn

    /**
     * These nullable flags are null when no token is stored, which is distinct from false.
     */
    override val isIdTokenExpired: Boolean?
        get() = session.oAuthToken?.isIdTokenExpired()

    override val isAccessTokenExpired: Boolean?
        get() = session.oAuthToken?.isAccessTokenExpired()

    override val isTimeToRefreshToken: Boolean?
        get() = session.oAuthToken?.isTimeToRefreshToken()

    override val refreshToken: String?
        get() = session.oAuthToken?.refreshToken

    override val idToken: String?
        get() = session.oAuthToken?.idToken

    override val session: Session
        get() = targetPreferences.session

    override val sessionObservable: Observable<Session>
        get() = _sessionSubject

    override fun refresh() = updateLoggedIn()

    override fun saveClientCredentials(clientId: String?, secret: String?): Completable {
        return Completable.fromAction(Action {
            this.clientId = clientId
            this.secret = secret
        })
    }

    override fun saveSession(token: OAuthToken.Token?, action: Session.Action, state: Session.State): Completable {
        // This log line runs when saveSession is called, but the write happens only once the
        // returned Completable is subscribed.
        Timber.d("saveSession(state = $state)")
        // Example: the stored token has id token A and the new token has none, so the saved copy
        // carries A; the old session is read before the assignment because constructor arguments
        // are evaluated first.
        return Completable.fromAction(Action {
                    // Keep the previous id token when the new token has none
                    targetPreferences.session = Session(
                            token?.copy(idToken = token.idToken ?: session.oAuthToken?.idToken),
                            state,
                            action,
                            UUID.randomUUID().toString()
                    )
                })
                .andThen(updateLoggedIn())
    }

    override fun clear(action: Session.Action, state: Session.State): Completable {
        // With a null token, token?.copy yields null, so no previous id token is kept.
        return saveSession(token = null, action = action, state = state)
    }
}
