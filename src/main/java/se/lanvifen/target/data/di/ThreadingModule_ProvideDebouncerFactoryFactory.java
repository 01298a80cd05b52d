/*
 * Provides a DebouncerFactory by calling provideDebouncerFactory on a ThreadingModule instance
 * rather than on the companion, so the module must be passed to create(). Each create() builds a
 * new factory bound to that module. Every get() asks the module again and checks the result for
 * null.
 */
package se.lanvifen.target.data.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ThreadingModule_ProvideDebouncerFactoryFactory implements Provider {

    public static ThreadingModule_ProvideDebouncerFactoryFactory create(ThreadingModule threadingModule) {
        return new ThreadingModule_ProvideDebouncerFactoryFactory(threadingModule);
    }

    public static DebouncerFactory provideDebouncerFactory(ThreadingModule threadingModule) {
        DebouncerFactory provideDebouncerFactory = threadingModule.provideDebouncerFactory();
        Preconditions.checkNotNullFromProvides(provideDebouncerFactory);
        return provideDebouncerFactory;
    }

    @Override
    public DebouncerFactory get() {
        return provideDebouncerFactory(module);
    }

    private final ThreadingModule module;

    private ThreadingModule_ProvideDebouncerFactoryFactory(ThreadingModule module) {
        this.module = module;
    }
}
