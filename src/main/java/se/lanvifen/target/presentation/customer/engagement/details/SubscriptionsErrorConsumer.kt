/*
 * Logs every error handed to it with Timber.e and keeps no state, so its shared INSTANCE fits any
 * subscription.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal class SubscriptionsErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
    }

    companion object {
        @JvmField
        val INSTANCE = SubscriptionsErrorConsumer()
    }
}
