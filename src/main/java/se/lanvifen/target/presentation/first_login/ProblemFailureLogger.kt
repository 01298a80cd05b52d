package se.lanvifen.target.presentation.first_login

import io.e_2
import functional.g_2

/**
 * Fixed message for failures raised while handling a problem response.
 */
object ProblemFailureLogger : g_2<Throwable> {

    override fun accept(t: Throwable) {
        e_2.a.e(t, "problem failed")
    }

}
