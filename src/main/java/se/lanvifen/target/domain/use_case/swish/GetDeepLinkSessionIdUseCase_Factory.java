package se.lanvifen.target.domain.use_case.swish;

import hh.c_2;

import se.lanvifen.target.data.repository.SwishRepository;

/**
 * Builds a GetDeepLinkSessionIdUseCase around the SwishRepository taken from the provider.
 */
public final class GetDeepLinkSessionIdUseCase_Factory implements c_2 {
    private final c_2 swishRepositoryProvider;

    private GetDeepLinkSessionIdUseCase_Factory(c_2 provider) {
        this.swishRepositoryProvider = provider;
    }

    public static GetDeepLinkSessionIdUseCase_Factory create(c_2 provider) {
        return new GetDeepLinkSessionIdUseCase_Factory(provider);
    }

    public static GetDeepLinkSessionIdUseCase newInstance(SwishRepository swishRepository) {
        return new GetDeepLinkSessionIdUseCase(swishRepository);
    }

    @Override
    public GetDeepLinkSessionIdUseCase get() {
        // Each get() builds a new instance. A non-SwishRepository provider value throws
        // ClassCastException.
        return newInstance((SwishRepository) this.swishRepositoryProvider.get());
    }
}
