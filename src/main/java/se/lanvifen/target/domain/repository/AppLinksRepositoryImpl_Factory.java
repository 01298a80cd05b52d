/*
 * Supplies AppLinksRepositoryImpl instances built from a Context and a BrandRepository, each taken
 * from its own provider. The providers are held from construction onward and read only inside get,
 * which passes both values to newInstance to make a fresh object on each call.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import se.lanvifen.target.data.repository.BrandRepository;

public final class AppLinksRepositoryImpl_Factory implements javax.inject.Provider {
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider brandRepositoryProvider;

    public AppLinksRepositoryImpl_Factory(javax.inject.Provider contextProvider, javax.inject.Provider brandRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.brandRepositoryProvider = brandRepositoryProvider;
    }

    @Override
    public AppLinksRepositoryImpl get() {
        // The context provider is read before the brand repository provider, because Java
        // evaluates arguments left to right.
        return newInstance((Context) contextProvider.get(), (BrandRepository) brandRepositoryProvider.get());
    }

    public static AppLinksRepositoryImpl_Factory create(javax.inject.Provider contextProvider, javax.inject.Provider brandRepositoryProvider) {
        return new AppLinksRepositoryImpl_Factory(contextProvider, brandRepositoryProvider);
    }

    public static AppLinksRepositoryImpl newInstance(Context context, BrandRepository brandRepository) {
        return new AppLinksRepositoryImpl(context, brandRepository);
    }
}
