package se.lanvifen.target.presentation.first_login

import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Drops errors without any logging; use only where a failure needs no handling.
 */
object IgnoredErrorConsumer : g_2<Throwable> {

    override fun accept(t: Throwable) {
        //Ignored
    }

}
