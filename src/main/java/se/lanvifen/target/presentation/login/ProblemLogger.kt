package se.lanvifen.target.presentation.login

import io.e_2
import functional.g_2

/**
 * Every throwable gets the same message, so only the throwable tells failures apart.
 */
object ProblemLogger : g_2<Throwable> {
    override fun accept(e: Throwable) = e_2.a.e(e, "problem failed")
}
