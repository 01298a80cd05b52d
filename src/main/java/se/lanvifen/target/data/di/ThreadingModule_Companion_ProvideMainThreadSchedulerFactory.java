/*
 * Supplies the main-thread RxJava Scheduler by passing every request to ThreadingModule.Companion
 * and rejecting null. Each create() call returns one stateless factory instance, held in
 * InstanceHolder and created on first use.
 */
package se.lanvifen.target.data.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class ThreadingModule_Companion_ProvideMainThreadSchedulerFactory implements Provider {

    public static ThreadingModule_Companion_ProvideMainThreadSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Scheduler provideMainThreadScheduler() {
        Scheduler provideMainThreadScheduler = ThreadingModule.Companion.provideMainThreadScheduler();
        // Any null returned by the companion is reported here instead of reaching callers.
        Preconditions.checkNotNullFromProvides(provideMainThreadScheduler);
        return provideMainThreadScheduler;
    }

    @Override
    public Scheduler get() {
        return provideMainThreadScheduler();
    }

    public static final class InstanceHolder {
        static final ThreadingModule_Companion_ProvideMainThreadSchedulerFactory INSTANCE = new ThreadingModule_Companion_ProvideMainThreadSchedulerFactory();

        private InstanceHolder() {}
    }
}
