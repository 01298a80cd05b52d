/*
 * Hands the computation-thread Executor to the dependency graph by calling
 * ThreadingModule.Companion and refusing a null result. create() always returns the one shared
 * factory. get() routes through the static provide method, so each request goes back to the
 * companion, and the factory stores no Executor itself.
 */
package se.lanvifen.target.data.di;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import dagger.internal.Preconditions;

public final class ThreadingModule_Companion_ProvideComputationThreadExecutorFactory implements Provider {

    public static ThreadingModule_Companion_ProvideComputationThreadExecutorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Executor provideComputationThreadExecutor() {
        Executor provideComputationThreadExecutor = ThreadingModule.Companion.provideComputationThreadExecutor();
        // Throws at once if the companion returns null, instead of passing a null Executor on.
        Preconditions.checkNotNullFromProvides(provideComputationThreadExecutor);
        return provideComputationThreadExecutor;
    }

    @Override
    public Executor get() {
        return provideComputationThreadExecutor();
    }

    public static final class InstanceHolder {
        static final ThreadingModule_Companion_ProvideComputationThreadExecutorFactory INSTANCE = new ThreadingModule_Companion_ProvideComputationThreadExecutorFactory();

        private InstanceHolder() {}
    }
}
