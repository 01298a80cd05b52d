/*
 * Takes any Throwable and discards it; accept has no effect.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.Consumer

internal object RefreshErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        //ignore
    }
}
