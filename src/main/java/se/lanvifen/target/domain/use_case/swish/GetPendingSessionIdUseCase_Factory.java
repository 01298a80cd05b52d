/*
 * Supplies a new GetPendingSessionIdUseCase on each get(). The only dependency is a
 * SwishRepository taken from the provider passed to create.
 */
package se.lanvifen.target.domain.use_case.swish;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SwishRepository;

public final class GetPendingSessionIdUseCase_Factory implements Provider {
    private final Provider swishRepositoryProvider;

    private GetPendingSessionIdUseCase_Factory(Provider provider) {
        this.swishRepositoryProvider = provider;
    }

    /**
     * No validation happens here; a null provider only fails when get() is first called.
     */
    public static GetPendingSessionIdUseCase_Factory create(Provider provider) {
        return new GetPendingSessionIdUseCase_Factory(provider);
    }

    public static GetPendingSessionIdUseCase newInstance(SwishRepository swishRepository) {
        return new GetPendingSessionIdUseCase(swishRepository);
    }

    @Override
    public GetPendingSessionIdUseCase get() {
        // The provider result is cast to SwishRepository before construction.
        return newInstance((SwishRepository) this.swishRepositoryProvider.get());
    }
}
