/*
 * Logs any throwable it receives through Timber at error level.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class PendingESimsErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) = Timber.e(t)
}
