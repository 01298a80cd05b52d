/*
 * Builds ObserveOAuthAuthorizationResponseStepUseCase directly from a provider of HaapiRepository.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ObserveOAuthAuthorizationResponseStepUseCase_Factory implements Provider {
    private final Provider haapiRepositoryProvider;

    private ObserveOAuthAuthorizationResponseStepUseCase_Factory(
            Provider haapiRepositoryProvider) {
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public ObserveOAuthAuthorizationResponseStepUseCase get() {
        // On each call the provider is queried again, and a new use case is created from whatever
        // it returns. If that value is not a HaapiRepository, the cast throws ClassCastException.
        return newInstance((HaapiRepository) haapiRepositoryProvider.get());
    }

    public static ObserveOAuthAuthorizationResponseStepUseCase_Factory create(
            Provider haapiRepositoryProvider) {
        // Only stores the provider. Nothing is resolved until get.
        return new ObserveOAuthAuthorizationResponseStepUseCase_Factory(haapiRepositoryProvider);
    }

    public static ObserveOAuthAuthorizationResponseStepUseCase newInstance(
            HaapiRepository haapiRepository) {
        return new ObserveOAuthAuthorizationResponseStepUseCase(haapiRepository);
    }
}
