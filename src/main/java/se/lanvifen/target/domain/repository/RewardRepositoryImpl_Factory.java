/*
 * Supplies RewardRepositoryImpl objects that combine a CustomerRewardsApi with a
 * SessionRepository. The constructor and create only store the two providers, which are read only
 * inside get(). That method asks each provider for a value and passes both to newInstance, which
 * calls the constructor directly. newInstance can also be used wherever both dependencies are
 * already at hand.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import se.lanvifen.target.data.remote.models.rewards.CustomerRewardsApi;
import se.lanvifen.target.data.repository.SessionRepository;

public final class RewardRepositoryImpl_Factory implements Provider {
    private final Provider<CustomerRewardsApi> apiProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    public RewardRepositoryImpl_Factory(Provider<CustomerRewardsApi> apiProvider,
            Provider<SessionRepository> sessionRepositoryProvider) {
        this.apiProvider = apiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    public static RewardRepositoryImpl_Factory create(Provider<CustomerRewardsApi> apiProvider,
            Provider<SessionRepository> sessionRepositoryProvider) {
        return new RewardRepositoryImpl_Factory(apiProvider, sessionRepositoryProvider);
    }

    public static RewardRepositoryImpl newInstance(CustomerRewardsApi api,
            SessionRepository sessionRepository) {
        return new RewardRepositoryImpl(api, sessionRepository);
    }

    @Override
    public RewardRepositoryImpl get() {
        return newInstance(apiProvider.get(), sessionRepositoryProvider.get());
    }
}
