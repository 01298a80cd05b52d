package se.lanvifen.target.data.repository

import se.lanvifen.target.data.local.entities.session.Session
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as d0_2
import se.lanvifen.target.data.local.entities.braveto.OAuthToken

interface AuthRepository {

    /**
     * Every refresh passes a Session.Action; revokeToken takes no argument.
     */
    fun refreshToken(action: Session.Action): d0_2<OAuthToken.Token>

    fun revokeToken(): b_2
}
