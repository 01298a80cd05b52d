/*
 * Builds GetCallHistoryUsageCase objects. get() draws a UsagesRepository from the provider given
 * to create and passes it to the constructor, so every call returns a new instance.
 */
package se.lanvifen.target.domain.use_case.usages;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.UsagesRepository;

public final class GetCallHistoryUsageCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetCallHistoryUsageCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static GetCallHistoryUsageCase_Factory create(Provider provider) {
        return new GetCallHistoryUsageCase_Factory(provider);
    }

    /**
     * Shared by get() and by code that already holds a repository.
     */
    public static GetCallHistoryUsageCase newInstance(UsagesRepository usagesRepository) {
        return new GetCallHistoryUsageCase(usagesRepository);
    }

    @Override
    public GetCallHistoryUsageCase get() {
        // Throws ClassCastException if the provider returns a non-UsagesRepository.
        return newInstance((UsagesRepository) this.repositoryProvider.get());
    }
}
