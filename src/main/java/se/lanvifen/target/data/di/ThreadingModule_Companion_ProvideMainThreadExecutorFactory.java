/*
 * Provides the main-thread Executor from ThreadingModule.Companion, with a null check, each time
 * it is requested. Nothing differs between callers, so create() hands out one shared instance that
 * InstanceHolder builds lazily.
 */
package se.lanvifen.target.data.di;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import dagger.internal.Preconditions;

public final class ThreadingModule_Companion_ProvideMainThreadExecutorFactory implements Provider {

    public static ThreadingModule_Companion_ProvideMainThreadExecutorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Executor provideMainThreadExecutor() {
        Executor provideMainThreadExecutor = ThreadingModule.Companion.provideMainThreadExecutor();
        // Fails fast when the companion yields null, so a missing main-thread Executor surfaces
        // here.
        Preconditions.checkNotNullFromProvides(provideMainThreadExecutor);
        return provideMainThreadExecutor;
    }

    @Override
    public Executor get() {
        return provideMainThreadExecutor();
    }

    public static final class InstanceHolder {
        static final ThreadingModule_Companion_ProvideMainThreadExecutorFactory INSTANCE = new ThreadingModule_Companion_ProvideMainThreadExecutorFactory();

        private InstanceHolder() {}
    }
}
