package se.lanvifen.target.presentation.login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

object AuthorizationStepErrorLogger : g_2<Throwable> {
    override fun accept(e: Throwable) = e_2.e(e, "OAuthAuthorizationResponse Step failed")
}
