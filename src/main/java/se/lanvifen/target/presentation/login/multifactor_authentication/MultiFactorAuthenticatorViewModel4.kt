package se.lanvifen.target.presentation.login.multifactor_authentication

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumer: every Throwable it accepts is handed unchanged to Timber.e.
 */
private object MultiFactorAuthenticatorViewModel4 : Consumer<Throwable> {
    override fun accept(error: Throwable) = Timber.e(error)
}
