/*
 * Logs a received throwable through Timber at error level with a fixed message.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class NextEngagementIdErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) = Timber.e(t, "Failed to observe open recent refilled msisdn")
}
