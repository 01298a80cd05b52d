/*
 * Yields the RxJava I/O Scheduler from ThreadingModule.Companion, checked for null, whenever get()
 * is called. The factory has no fields, so one object held in InstanceHolder is what every
 * create() call returns.
 */
package se.lanvifen.target.data.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class ThreadingModule_Companion_ProvideIOThreadSchedulerFactory implements Provider {

    public static ThreadingModule_Companion_ProvideIOThreadSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Usable without a factory instance; get() is only a call to this method.
     */
    public static Scheduler provideIOThreadScheduler() {
        Scheduler provideIOThreadScheduler = ThreadingModule.Companion.provideIOThreadScheduler();
        Preconditions.checkNotNullFromProvides(provideIOThreadScheduler);
        return provideIOThreadScheduler;
    }

    @Override
    public Scheduler get() {
        return provideIOThreadScheduler();
    }

    public static final class InstanceHolder {
        static final ThreadingModule_Companion_ProvideIOThreadSchedulerFactory INSTANCE = new ThreadingModule_Companion_ProvideIOThreadSchedulerFactory();

        private InstanceHolder() {}
    }
}
