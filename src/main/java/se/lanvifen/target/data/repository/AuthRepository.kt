package se.lanvifen.target.data.repository

import se.lanvifen.target.data.local.entities.session.Session
import si.b_2
import si.d0_2

interface AuthRepository {

    /**
     * Every refresh passes a Session.Action; revokeToken takes no argument.
     */
    fun refreshToken(action: Session.Action): d0_2<Any>

    fun revokeToken(): b_2
}
