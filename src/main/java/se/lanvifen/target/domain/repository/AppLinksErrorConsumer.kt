package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.functions.Consumer as g_2
/**
 * Hands each error to io.e_2.a.e tagged "App Links"; nothing here rethrows it.
 */
object AppLinksErrorConsumer : g_2<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.e(e, "App Links")
    }
}
