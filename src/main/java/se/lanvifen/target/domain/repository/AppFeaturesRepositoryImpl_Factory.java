/*
 * Builds AppFeaturesRepositoryImpl objects from a Context provider and a BrandRepository provider.
 * The constructor and create only store the providers. Each get call asks both providers for a
 * value and passes them to newInstance, so every call yields a new repository.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import se.lanvifen.target.data.repository.BrandRepository;

public final class AppFeaturesRepositoryImpl_Factory implements javax.inject.Provider {
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider brandRepositoryProvider;

    public AppFeaturesRepositoryImpl_Factory(javax.inject.Provider contextProvider, javax.inject.Provider brandRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.brandRepositoryProvider = brandRepositoryProvider;
    }

    @Override
    public AppFeaturesRepositoryImpl get() {
        // The casts are not checked when the factory is built, so a provider that returns the
        // wrong type fails here with ClassCastException.
        return newInstance((Context) contextProvider.get(), (BrandRepository) brandRepositoryProvider.get());
    }

    public static AppFeaturesRepositoryImpl_Factory create(javax.inject.Provider contextProvider, javax.inject.Provider brandRepositoryProvider) {
        return new AppFeaturesRepositoryImpl_Factory(contextProvider, brandRepositoryProvider);
    }

    public static AppFeaturesRepositoryImpl newInstance(Context context, BrandRepository brandRepository) {
        return new AppFeaturesRepositoryImpl(context, brandRepository);
    }
}
