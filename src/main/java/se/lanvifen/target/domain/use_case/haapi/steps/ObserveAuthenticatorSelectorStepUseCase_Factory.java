package se.lanvifen.target.domain.use_case.haapi.steps;

import hh.c_2;

import se.lanvifen.target.data.repository.HaapiRepository;

/**
 * Builds a new ObserveAuthenticatorSelectorStepUseCase on every get() call. Nothing is cached.
 */
public final class ObserveAuthenticatorSelectorStepUseCase_Factory implements c_2 {
    private final c_2 haapiRepositoryProvider;

    private ObserveAuthenticatorSelectorStepUseCase_Factory(
            c_2 haapiRepositoryProvider) {
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public ObserveAuthenticatorSelectorStepUseCase get() {
        // The repository is fetched on every call. A wrongly typed provider throws
        // ClassCastException here, not in create.
        return newInstance((HaapiRepository) haapiRepositoryProvider.get());
    }

    public static ObserveAuthenticatorSelectorStepUseCase_Factory create(
            c_2 haapiRepositoryProvider) {
        return new ObserveAuthenticatorSelectorStepUseCase_Factory(haapiRepositoryProvider);
    }

    public static ObserveAuthenticatorSelectorStepUseCase newInstance(
            HaapiRepository haapiRepository) {
        return new ObserveAuthenticatorSelectorStepUseCase(haapiRepository);
    }
}
