package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.functions.Consumer
/**
 * Hands each error to Timber.e tagged "Brand Settings"; nothing here rethrows it.
 */
object BrandSettingsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.e(e, "Brand Settings")
    }
}
