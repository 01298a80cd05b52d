/*
 * Adapts RxJava schedulers to androidx's TaskExecutor, and isMainThread compares the current
 * looper with the main looper.
 */
package app.injection

import android.os.Looper
import androidx.arch.core.executor.TaskExecutor
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class MainDispatcher(
    val mainScheduler: Scheduler
) : TaskExecutor() {

    override fun isMainThread(): Boolean =
        Looper.getMainLooper() == Looper.myLooper()

    override fun postToMainThread(runnable: Runnable) {
        // Reaches the main thread only if the injected scheduler does. The returned Disposable is
        // dropped, so posts cannot be cancelled.
        mainScheduler.scheduleDirect(runnable)
    }

    override fun executeOnDiskIO(runnable: Runnable) {
        Schedulers.io().scheduleDirect(runnable)
    }
}
