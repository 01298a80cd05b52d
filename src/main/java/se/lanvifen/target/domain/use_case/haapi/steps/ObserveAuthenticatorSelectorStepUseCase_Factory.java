/*
 * Builds ObserveAuthenticatorSelectorStepUseCase from a HaapiRepository provider. Both the
 * authenticator-options and identity-picker factories depend on the use case made here.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ObserveAuthenticatorSelectorStepUseCase_Factory implements Provider {
    private final Provider haapiRepositoryProvider;

    private ObserveAuthenticatorSelectorStepUseCase_Factory(
            Provider haapiRepositoryProvider) {
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public ObserveAuthenticatorSelectorStepUseCase get() {
        // The provider is asked again on every get, and a new use case is made each time. A value
        // that is not a HaapiRepository fails the cast.
        return newInstance((HaapiRepository) haapiRepositoryProvider.get());
    }

    public static ObserveAuthenticatorSelectorStepUseCase_Factory create(
            Provider haapiRepositoryProvider) {
        return new ObserveAuthenticatorSelectorStepUseCase_Factory(haapiRepositoryProvider);
    }

    public static ObserveAuthenticatorSelectorStepUseCase newInstance(
            HaapiRepository haapiRepository) {
        return new ObserveAuthenticatorSelectorStepUseCase(haapiRepository);
    }
}
