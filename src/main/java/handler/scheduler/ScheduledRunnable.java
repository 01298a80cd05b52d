package handler.scheduler;

import android.os.Handler;

import reflect.EnumEntriesKt;
import disposables.Disposable;

/**
 * Handler task that can remove itself while it is still queued.
 */
public final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable runnable;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override public final void dispose() {
        handler.removeCallbacks(this);
    }

    @Override public final void run() {
        try {
            runnable.run();
        } catch (Throwable t) {
            // Exceptions from the task go to EnumEntriesKt.onError instead of propagating into the
            // looper.
            EnumEntriesKt.onError(t);
        }
    }

}
