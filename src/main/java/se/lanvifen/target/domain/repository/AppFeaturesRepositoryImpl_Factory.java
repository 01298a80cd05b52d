package se.lanvifen.target.domain.repository;

import android.content.Context;

import se.lanvifen.target.data.repository.BrandRepository;

public final class AppFeaturesRepositoryImpl_Factory implements K8.d_2 {
    private final B9.a_2 contextProvider;
    private final B9.a_2 brandRepositoryProvider;

    /**
     * Providers are stored without null checks, so a null provider only fails later, when get
     * runs.
     */
    public AppFeaturesRepositoryImpl_Factory(B9.a_2 contextProvider, B9.a_2 brandRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.brandRepositoryProvider = brandRepositoryProvider;
    }

    @Override
    public AppFeaturesRepositoryImpl get() {
        // Each call builds a new instance. The providers are read in argument order, and a
        // provider of another type throws ClassCastException here.
        return newInstance((Context) contextProvider.get(), (BrandRepository) brandRepositoryProvider.get());
    }

    public static AppFeaturesRepositoryImpl_Factory create(B9.a_2 contextProvider, B9.a_2 brandRepositoryProvider) {
        return new AppFeaturesRepositoryImpl_Factory(contextProvider, brandRepositoryProvider);
    }

    public static AppFeaturesRepositoryImpl newInstance(Context context, BrandRepository brandRepository) {
        return new AppFeaturesRepositoryImpl(context, brandRepository);
    }
}
