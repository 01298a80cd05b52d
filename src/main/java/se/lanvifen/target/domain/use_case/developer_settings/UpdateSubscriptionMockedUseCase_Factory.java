/*
 * Produces UpdateSubscriptionMockedUseCase objects: a factory made by create keeps a provider of
 * the repository, and get asks that provider for a repository and wraps it in a new use case.
 */
package se.lanvifen.target.domain.use_case.developer_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

public final class UpdateSubscriptionMockedUseCase_Factory implements Provider {
    private final Provider developerSettingsRepositoryProvider;

    private UpdateSubscriptionMockedUseCase_Factory(Provider developerSettingsRepositoryProvider) {
        this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
    }

    public static UpdateSubscriptionMockedUseCase_Factory create(Provider developerSettingsRepositoryProvider) {
        return new UpdateSubscriptionMockedUseCase_Factory(developerSettingsRepositoryProvider);
    }

    /**
     * Builds a use case directly from an existing repository, with no provider involved; get goes
     * through this method too, so both paths construct objects the same way.
     */
    public static UpdateSubscriptionMockedUseCase newInstance(DeveloperSettingsRepository developerSettingsRepository) {
        return new UpdateSubscriptionMockedUseCase(developerSettingsRepository);
    }

    @Override // g8.c_2
    public UpdateSubscriptionMockedUseCase get() {
        return newInstance((DeveloperSettingsRepository) this.developerSettingsRepositoryProvider.get());
    }
}
