/*
 * Wraps a task posted to a Handler so it can be cancelled as a Disposable. Dispose removes it from
 * the handler's queue and marks it disposed. Running it reports any exception from the task to
 * RxJavaPlugins.
 */
package handler.scheduler;

import android.os.Handler;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;

public final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable runnable;
    public volatile boolean disposed;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override public final void dispose() {
        // removeCallbacks has no effect if the task has already run or was never posted.
        handler.removeCallbacks(this);
        disposed = true;
    }

    @Override public final boolean isDisposed() {
        return disposed;
    }

    @Override public final void run() {
        try {
            runnable.run();
        } catch (Throwable t) {
            // Exceptions from the task go to RxJavaPlugins.onError instead of propagating into the
            // looper.
            RxJavaPlugins.onError(t);
        }
    }

}
