/*
 * Produces GetAvailableReplacementProductsUseCase instances for dependency injection. create wraps
 * a provider of SubscriptionRepository. Each get() call fetches a repository from that provider
 * and passes it to the constructor, so every call builds a new use case.
 */
package se.lanvifen.target.domain.use_case.subscription;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SubscriptionRepository;

public final class GetAvailableReplacementProductsUseCase_Factory implements Provider {
    private final Provider subscriptionRepositoryProvider;

    private GetAvailableReplacementProductsUseCase_Factory(Provider provider) {
        this.subscriptionRepositoryProvider = provider;
    }

    public static GetAvailableReplacementProductsUseCase_Factory create(Provider provider) {
        return new GetAvailableReplacementProductsUseCase_Factory(provider);
    }

    /**
     * Static path for callers that already hold a repository; no provider is involved.
     */
    public static GetAvailableReplacementProductsUseCase newInstance(SubscriptionRepository subscriptionRepository) {
        return new GetAvailableReplacementProductsUseCase(subscriptionRepository);
    }

    @Override
    public GetAvailableReplacementProductsUseCase get() {
        // The raw provider result is cast, so a value that is not a SubscriptionRepository throws
        // ClassCastException here.
        return newInstance((SubscriptionRepository) this.subscriptionRepositoryProvider.get());
    }
}
