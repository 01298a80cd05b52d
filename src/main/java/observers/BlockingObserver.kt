package observers

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CountDownLatch

/**
 * Lets a thread wait until the Completable it subscribed this to ends: [getCount] drops to 0 on
 * completion or error, [error] then holds the error, if any. Setting [disposed] before the
 * subscription comes disposes it as it comes.
 */
class BlockingObserver : CountDownLatch(1), CompletableObserver {
    @Volatile
    var error: Throwable? = null

    @Volatile
    var disposed = false

    @Volatile
    var upstream: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        upstream = d
        if (disposed) d.dispose()
    }

    override fun onComplete() = countDown()

    override fun onError(e: Throwable) {
        error = e
        countDown()
    }
}
