package se.lanvifen.target.domain.repository;

import E9.a_2;

import se.lanvifen.target.data.remote.models.rewards.CustomerRewardsApi;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Builds RewardRepositoryImpl from the rewards API and the session repository. Both are fetched
 * from their providers only when get runs.
 */
public final class RewardRepositoryImpl_Factory implements a_2 {
    private final a_2<CustomerRewardsApi> apiProvider;

    private final a_2<SessionRepository> sessionRepositoryProvider;

    public RewardRepositoryImpl_Factory(a_2<CustomerRewardsApi> apiProvider,
            a_2<SessionRepository> sessionRepositoryProvider) {
        this.apiProvider = apiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    public static RewardRepositoryImpl_Factory create(a_2<CustomerRewardsApi> apiProvider,
            a_2<SessionRepository> sessionRepositoryProvider) {
        return new RewardRepositoryImpl_Factory(apiProvider, sessionRepositoryProvider);
    }

    public static RewardRepositoryImpl newInstance(CustomerRewardsApi api,
            SessionRepository sessionRepository) {
        // The order is the API first, then the session repository, matching the constructor.
        return new RewardRepositoryImpl(api, sessionRepository);
    }

    @Override
    public RewardRepositoryImpl get() {
        // Each call asks both providers again and returns a fresh repository.
        return newInstance(apiProvider.get(), sessionRepositoryProvider.get());
    }
}
