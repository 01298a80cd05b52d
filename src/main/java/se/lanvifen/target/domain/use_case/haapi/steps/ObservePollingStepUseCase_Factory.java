/*
 * Builds ObservePollingStepUseCase directly from a HaapiRepository provider.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ObservePollingStepUseCase_Factory implements Provider {
    private final Provider haapiRepositoryProvider;

    private ObservePollingStepUseCase_Factory(Provider haapiRepositoryProvider) {
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public ObservePollingStepUseCase get() {
        // The provider is called anew each time, so every call gives a new polling step use case.
        // A value of another type makes the cast throw ClassCastException.
        return newInstance((HaapiRepository) haapiRepositoryProvider.get());
    }

    public static ObservePollingStepUseCase_Factory create(
            Provider haapiRepositoryProvider) {
        // Stores the provider unresolved.
        return new ObservePollingStepUseCase_Factory(haapiRepositoryProvider);
    }

    public static ObservePollingStepUseCase newInstance(HaapiRepository haapiRepository) {
        return new ObservePollingStepUseCase(haapiRepository);
    }
}
