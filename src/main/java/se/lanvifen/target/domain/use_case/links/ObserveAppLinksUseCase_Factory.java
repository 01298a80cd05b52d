package se.lanvifen.target.domain.use_case.links;

import se.lanvifen.target.data.repository.AppLinksRepository;

public final class ObserveAppLinksUseCase_Factory implements K8.d_2 {
    private final B9.a_2 appLinksRepositoryProvider;

    public ObserveAppLinksUseCase_Factory(B9.a_2 appLinksRepositoryProvider) {
        this.appLinksRepositoryProvider = appLinksRepositoryProvider;
    }

    @Override
    public ObserveAppLinksUseCase get() {
        // Makes a new use case per call, wrapping whatever repository the provider returns. The
        // cast throws if the provider yields another type.
        return newInstance((AppLinksRepository) appLinksRepositoryProvider.get());
    }

    public static ObserveAppLinksUseCase_Factory create(B9.a_2 appLinksRepositoryProvider) {
        return new ObserveAppLinksUseCase_Factory(appLinksRepositoryProvider);
    }

    public static ObserveAppLinksUseCase newInstance(AppLinksRepository appLinksRepository) {
        return new ObserveAppLinksUseCase(appLinksRepository);
    }
}
