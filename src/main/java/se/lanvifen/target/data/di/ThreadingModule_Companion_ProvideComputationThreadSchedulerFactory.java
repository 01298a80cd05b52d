/*
 * Supplies the RxJava computation Scheduler for injection, taken from ThreadingModule.Companion on
 * every call and checked for null. The factory carries no state, so create() returns a single
 * holder-owned instance, and get() just forwards to the static method.
 */
package se.lanvifen.target.data.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class ThreadingModule_Companion_ProvideComputationThreadSchedulerFactory implements Provider {

    public static ThreadingModule_Companion_ProvideComputationThreadSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Scheduler provideComputationThreadScheduler() {
        Scheduler provideComputationThreadScheduler = ThreadingModule.Companion.provideComputationThreadScheduler();
        Preconditions.checkNotNullFromProvides(provideComputationThreadScheduler);
        return provideComputationThreadScheduler;
    }

    @Override
    public Scheduler get() {
        return provideComputationThreadScheduler();
    }

    public static final class InstanceHolder {
        /**
         * Built the first time InstanceHolder is used; the JVM initializes the holder once, so
         * every create() call shares this object.
         */
        static final ThreadingModule_Companion_ProvideComputationThreadSchedulerFactory INSTANCE = new ThreadingModule_Companion_ProvideComputationThreadSchedulerFactory();

        private InstanceHolder() {}
    }
}
