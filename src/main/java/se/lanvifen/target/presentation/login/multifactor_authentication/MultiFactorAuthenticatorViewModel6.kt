package se.lanvifen.target.presentation.login.multifactor_authentication

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

/**
 * Same behaviour as MultiFactorAuthenticatorViewModel4; each Throwable goes unchanged to e_2.a.e.
 */
private object MultiFactorAuthenticatorViewModel6 : Consumer<Throwable> {
    override fun accept(it: Throwable) = Timber.e(it)
}
