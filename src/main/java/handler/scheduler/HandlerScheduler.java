/*
 * RxJava scheduler that runs work on the thread of an Android Handler. Workers from createWorker
 * share the same handler, and scheduleDirect posts a task to it directly.
 */
package handler.scheduler;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        if (unit == null) throw new NullPointerException("unit == null");
        // The wrapper returned here is the Disposable, so the caller can remove the task from the
        // handler queue before it runs.
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable);

        // The delay is always zero, so postDelayed queues the task to run when the looper next
        // reaches it.
        handler.postDelayed(scheduled, unit.toMillis(0L));
        return scheduled;
    }

}
