/*
 * Produces ObserveAppLinksUseCase objects that depend only on an AppLinksRepository. The
 * repository provider is stored at construction and consulted on each get, which passes its result
 * to newInstance. create is a static shorthand for the constructor.
 */
package se.lanvifen.target.domain.use_case.links;

import se.lanvifen.target.data.repository.AppLinksRepository;

public final class ObserveAppLinksUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider appLinksRepositoryProvider;

    public ObserveAppLinksUseCase_Factory(javax.inject.Provider appLinksRepositoryProvider) {
        this.appLinksRepositoryProvider = appLinksRepositoryProvider;
    }

    @Override
    public ObserveAppLinksUseCase get() {
        // A provider that returns anything other than an AppLinksRepository fails the cast here.
        return newInstance((AppLinksRepository) appLinksRepositoryProvider.get());
    }

    public static ObserveAppLinksUseCase_Factory create(javax.inject.Provider appLinksRepositoryProvider) {
        return new ObserveAppLinksUseCase_Factory(appLinksRepositoryProvider);
    }

    public static ObserveAppLinksUseCase newInstance(AppLinksRepository appLinksRepository) {
        return new ObserveAppLinksUseCase(appLinksRepository);
    }
}
