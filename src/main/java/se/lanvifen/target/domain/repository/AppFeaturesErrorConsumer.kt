package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.functions.Consumer
/**
 * Hands each error to Timber.e tagged "App Features"; nothing here rethrows it.
 */
object AppFeaturesErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.e(e, "App Features")
    }
}
