package se.lanvifen.target.domain.use_case.links;

import se.lanvifen.target.data.repository.AppLinksRepository;

public final class ObserveLinksUseCase_Factory implements K8.d_2 {
    private final B9.a_2 appLinksRepositoryProvider;

    public ObserveLinksUseCase_Factory(B9.a_2 appLinksRepositoryProvider) {
        this.appLinksRepositoryProvider = appLinksRepositoryProvider;
    }

    @Override
    public ObserveLinksUseCase get() {
        // Each call constructs a new use case around the repository the provider returns. A
        // provider of any other type fails at the cast.
        return newInstance((AppLinksRepository) appLinksRepositoryProvider.get());
    }

    public static ObserveLinksUseCase_Factory create(B9.a_2 appLinksRepositoryProvider) {
        return new ObserveLinksUseCase_Factory(appLinksRepositoryProvider);
    }

    public static ObserveLinksUseCase newInstance(AppLinksRepository appLinksRepository) {
        return new ObserveLinksUseCase(appLinksRepository);
    }
}
