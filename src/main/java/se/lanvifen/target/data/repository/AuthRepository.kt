/*
 * Contract for the token lifecycle: refreshToken yields an OAuth token for a given session action
 * as a Single, and revokeToken reports only completion or error.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.local.entities.session.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.local.entities.curity.OAuthToken

interface AuthRepository {

    fun refreshToken(action: Session.Action): Single<OAuthToken.Token>

    fun revokeToken(): Completable
}
