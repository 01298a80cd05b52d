/*
 * Creates GetDeepLinkSessionIdUseCase instances for injection. get() pulls a SwishRepository from
 * the wrapped provider and hands it to newInstance, which calls the constructor.
 */
package se.lanvifen.target.domain.use_case.swish;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SwishRepository;

public final class GetDeepLinkSessionIdUseCase_Factory implements Provider {
    private final Provider swishRepositoryProvider;

    private GetDeepLinkSessionIdUseCase_Factory(Provider provider) {
        this.swishRepositoryProvider = provider;
    }

    public static GetDeepLinkSessionIdUseCase_Factory create(Provider provider) {
        return new GetDeepLinkSessionIdUseCase_Factory(provider);
    }

    /**
     * Lets callers holding a SwishRepository skip the provider.
     */
    public static GetDeepLinkSessionIdUseCase newInstance(SwishRepository swishRepository) {
        return new GetDeepLinkSessionIdUseCase(swishRepository);
    }

    @Override
    public GetDeepLinkSessionIdUseCase get() {
        // A wrong provider type surfaces here as ClassCastException rather than at create time.
        return newInstance((SwishRepository) this.swishRepositoryProvider.get());
    }
}
