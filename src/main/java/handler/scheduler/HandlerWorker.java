/*
 * Scheduler worker that posts each task to a Handler as a Message tagged with the worker itself.
 * Because of the tag, dispose can drop every pending task of this worker in one call. After
 * dispose, schedule queues nothing and returns an empty disposable.
 */
package handler.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;

    /**
     * Volatile because schedule may read it on any thread while dispose writes it.
     */
    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // Each task is queued to run once the requested delay has elapsed and the looper reaches
        // it.
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        if (unit == null) throw new NullPointerException("unit == null");

        if (disposed) {
            return emptyDisposable;
        }

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        // Setting the worker as the message object is the token that
        // removeCallbacksAndMessages(this) matches in dispose.
        message.obj = this;

        // The delay is converted to milliseconds with truncation. For example, 500 microseconds
        // becomes 0 ms and the task runs as soon as the looper reaches it.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Re-check disposable state for removing in case we raced with dispose().
        if (disposed) {
            handler.removeCallbacks(scheduled);
            return emptyDisposable;
        }

        // Returning the wrapper lets the caller cancel this single task without disposing the
        // whole worker.
        return scheduled;
    }

    @Override
    public final void dispose() {
        disposed = true;
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
