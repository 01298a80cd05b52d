package app.injection

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** Handlers the app installs at start. */
object AppHandlers {
    /** RxJava's global error handler: an error that no subscriber could take is logged. */
    val handler: Consumer<Throwable> = Consumer { error -> Timber.e(error) }
}
