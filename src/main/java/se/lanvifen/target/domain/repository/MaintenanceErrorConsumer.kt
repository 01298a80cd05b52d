package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.functions.Consumer
/**
 * Hands each error to Timber.e tagged "Maintenance"; nothing here rethrows it.
 */
object MaintenanceErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.e(e, "Maintenance")
    }
}
