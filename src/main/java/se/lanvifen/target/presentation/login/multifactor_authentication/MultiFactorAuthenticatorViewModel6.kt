package se.lanvifen.target.presentation.login.multifactor_authentication

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Same behaviour as MultiFactorAuthenticatorViewModel4; each Throwable goes unchanged to e_2.a.e.
 */
private object MultiFactorAuthenticatorViewModel6 : g_2<Throwable> {
    override fun accept(it: Throwable) = e_2.e(it)
}
