package se.lanvifen.target.presentation.login.multifactor_authentication

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

/**
 * Same behaviour as MultiFactorAuthenticatorViewModel4; each Throwable goes unchanged to Timber.e.
 */
private object MultiFactorAuthenticatorViewModel6 : Consumer<Throwable> {
    override fun accept(it: Throwable) = Timber.e(it)
}
