/*
 * A single shared instance that logs each throwable through Timber at error level.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object ObserveDuoErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) = Timber.e(t)
}
