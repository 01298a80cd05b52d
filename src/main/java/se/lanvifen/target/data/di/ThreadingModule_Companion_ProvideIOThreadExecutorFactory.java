/*
 * Provides the I/O-thread Executor by asking ThreadingModule.Companion each time get() or the
 * static method runs, and fails if the answer is null. The factory is stateless, so create()
 * returns one shared instance.
 */
package se.lanvifen.target.data.di;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import dagger.internal.Preconditions;

public final class ThreadingModule_Companion_ProvideIOThreadExecutorFactory implements Provider {

    public static ThreadingModule_Companion_ProvideIOThreadExecutorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Executor provideIOThreadExecutor() {
        Executor provideIOThreadExecutor = ThreadingModule.Companion.provideIOThreadExecutor();
        // A null from the companion raises an error here rather than reaching the class that
        // receives the Executor.
        Preconditions.checkNotNullFromProvides(provideIOThreadExecutor);
        return provideIOThreadExecutor;
    }

    @Override
    public Executor get() {
        return provideIOThreadExecutor();
    }

    public static final class InstanceHolder {
        static final ThreadingModule_Companion_ProvideIOThreadExecutorFactory INSTANCE = new ThreadingModule_Companion_ProvideIOThreadExecutorFactory();

        private InstanceHolder() {}
    }
}
