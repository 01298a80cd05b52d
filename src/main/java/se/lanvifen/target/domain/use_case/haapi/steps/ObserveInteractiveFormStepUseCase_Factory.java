/*
 * Builds ObserveInteractiveFormStepUseCase from a HaapiRepository provider. The email, SMS,
 * forgot-password and reset-password step factories build on the use case made here.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ObserveInteractiveFormStepUseCase_Factory implements Provider {
    private final Provider haapiRepositoryProvider;

    private ObserveInteractiveFormStepUseCase_Factory(
            Provider haapiRepositoryProvider) {
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public ObserveInteractiveFormStepUseCase get() {
        // Asks the provider for a repository on each call and builds a new use case around it. A
        // non-repository value fails the cast.
        return newInstance((HaapiRepository) haapiRepositoryProvider.get());
    }

    public static ObserveInteractiveFormStepUseCase_Factory create(
            Provider haapiRepositoryProvider) {
        // Stores the provider without calling it.
        return new ObserveInteractiveFormStepUseCase_Factory(haapiRepositoryProvider);
    }

    public static ObserveInteractiveFormStepUseCase newInstance(
            HaapiRepository haapiRepository) {
        return new ObserveInteractiveFormStepUseCase(haapiRepository);
    }
}
