package se.lanvifen.target.presentation.login

import io.e_2
import functional.g_2

object AuthorizationStepErrorLogger : g_2<Throwable> {
    override fun accept(e: Throwable) = e_2.a.e(e, "OAuthAuthorizationResponse Step failed")
}
