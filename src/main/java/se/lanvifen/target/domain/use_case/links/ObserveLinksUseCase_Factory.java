/*
 * Produces ObserveLinksUseCase objects, each wrapping one AppLinksRepository. get reads the stored
 * repository provider every time it runs and constructs a new use case through newInstance.
 * Callers that already have a repository can call newInstance directly.
 */
package se.lanvifen.target.domain.use_case.links;

import se.lanvifen.target.data.repository.AppLinksRepository;

public final class ObserveLinksUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider appLinksRepositoryProvider;

    public ObserveLinksUseCase_Factory(javax.inject.Provider appLinksRepositoryProvider) {
        this.appLinksRepositoryProvider = appLinksRepositoryProvider;
    }

    @Override
    public ObserveLinksUseCase get() {
        return newInstance((AppLinksRepository) appLinksRepositoryProvider.get());
    }

    public static ObserveLinksUseCase_Factory create(javax.inject.Provider appLinksRepositoryProvider) {
        return new ObserveLinksUseCase_Factory(appLinksRepositoryProvider);
    }

    public static ObserveLinksUseCase newInstance(AppLinksRepository appLinksRepository) {
        return new ObserveLinksUseCase(appLinksRepository);
    }
}
