package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.functions.Consumer
/**
 * Hands each error to Timber.e tagged "Global Banner"; nothing here rethrows it.
 */
object GlobalBannerErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.e(e, "Global Banner")
    }
}
