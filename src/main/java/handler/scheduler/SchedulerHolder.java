/*
 * Exposes the main-thread scheduler through a static field that is checked for null when the class
 * initializes.
 */
package handler.scheduler;

import io.reactivex.internal.util.ExceptionHelper;

public abstract class SchedulerHolder {
    public static final HandlerScheduler mainScheduler;

    static {
        HandlerScheduler scheduler;
        try {
            scheduler = MainThreadSchedulers.mainScheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            // Any failure goes through ExceptionHelper.wrapOrThrow, which rethrows Errors and
            // passes runtime exceptions through. Either way the failure escapes class
            // initialization.
            throw ExceptionHelper.wrapOrThrow(e);
        }
        mainScheduler = scheduler;
    }
}
