/*
 * Builds GetSubscriptionInformationUseCase objects on demand. It holds a provider of
 * SubscriptionRepository, and each get() takes one repository from that provider and constructs a
 * new use case around it.
 */
package se.lanvifen.target.domain.use_case.subscription;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SubscriptionRepository;

public final class GetSubscriptionInformationUseCase_Factory implements Provider {
    private final Provider subscriptionRepositoryProvider;

    private GetSubscriptionInformationUseCase_Factory(Provider provider) {
        this.subscriptionRepositoryProvider = provider;
    }

    public static GetSubscriptionInformationUseCase_Factory create(Provider provider) {
        return new GetSubscriptionInformationUseCase_Factory(provider);
    }

    /**
     * Used by get(), and usable on its own when the repository is already at hand.
     */
    public static GetSubscriptionInformationUseCase newInstance(SubscriptionRepository subscriptionRepository) {
        return new GetSubscriptionInformationUseCase(subscriptionRepository);
    }

    @Override
    public GetSubscriptionInformationUseCase get() {
        // Fails with ClassCastException if the provider yields anything other than a
        // SubscriptionRepository.
        return newInstance((SubscriptionRepository) this.subscriptionRepositoryProvider.get());
    }
}
