package se.lanvifen.target.presentation.login.multifactor_authentication

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Error consumer: every Throwable it accepts is handed unchanged to e_2.a.e.
 */
private object MultiFactorAuthenticatorViewModel4 : g_2<Throwable> {
    override fun accept(error: Throwable) = e_2.e(error)
}
