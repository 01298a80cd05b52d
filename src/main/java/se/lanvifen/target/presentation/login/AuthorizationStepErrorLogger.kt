/*
 * RxJava error consumer that logs an authorization response step failure through Timber at error
 * level.
 */
package se.lanvifen.target.presentation.login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

object AuthorizationStepErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) = Timber.e(e, "OAuthAuthorizationResponse Step failed")
}
