package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.functions.Consumer
/**
 * Hands each error to Timber.e tagged "Force Update"; nothing here rethrows it.
 */
object ForceUpdateErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.e(e, "Force Update")
    }
}
