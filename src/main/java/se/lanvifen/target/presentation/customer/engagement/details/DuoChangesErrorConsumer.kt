package se.lanvifen.target.presentation.customer.engagement.details

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

/**
 * Every error goes to Timber.e; the class holds no state, so one INSTANCE can serve all
 * subscriptions.
 */
internal class DuoChangesErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
    }

    companion object {
        @JvmField
        val INSTANCE = DuoChangesErrorConsumer()
    }
}
