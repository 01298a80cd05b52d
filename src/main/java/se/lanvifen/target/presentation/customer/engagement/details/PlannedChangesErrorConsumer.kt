/*
 * Sends each error it receives to Timber.e at error level; because it is stateless, the single
 * INSTANCE is shared.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal class PlannedChangesErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
    }

    companion object {
        @JvmField
        val INSTANCE = PlannedChangesErrorConsumer()
    }
}
