/*
 * Provider that constructs a new GetUsageHistoryUsageCase per get(). It fills the single
 * UsagesRepository dependency from the provider stored by create.
 */
package se.lanvifen.target.domain.use_case.usages;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.UsagesRepository;

public final class GetUsageHistoryUsageCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetUsageHistoryUsageCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static GetUsageHistoryUsageCase_Factory create(Provider provider) {
        return new GetUsageHistoryUsageCase_Factory(provider);
    }

    /**
     * Callable directly to bypass the provider when a repository is already available.
     */
    public static GetUsageHistoryUsageCase newInstance(UsagesRepository usagesRepository) {
        return new GetUsageHistoryUsageCase(usagesRepository);
    }

    @Override
    public GetUsageHistoryUsageCase get() {
        // The repository is fetched on every call, never cached in this factory.
        return newInstance((UsagesRepository) this.repositoryProvider.get());
    }
}
