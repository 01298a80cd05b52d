/*
 * Swallows the error: it does no logging, no rethrowing and no state change.
 */
package se.lanvifen.target.presentation.first_login

import io.reactivex.rxjava3.functions.Consumer

object IgnoredErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        //Ignored
    }

}
