package se.lanvifen.target.domain.use_case.haapi.steps;

import hh.c_2;

import se.lanvifen.target.data.repository.HaapiRepository;

/**
 * Builds a new ObserveInteractiveFormStepUseCase on every get() call. Nothing is cached.
 */
public final class ObserveInteractiveFormStepUseCase_Factory implements c_2 {
    private final c_2 haapiRepositoryProvider;

    private ObserveInteractiveFormStepUseCase_Factory(
            c_2 haapiRepositoryProvider) {
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public ObserveInteractiveFormStepUseCase get() {
        // The repository is fetched on every call. A wrongly typed provider throws
        // ClassCastException here.
        return newInstance((HaapiRepository) haapiRepositoryProvider.get());
    }

    public static ObserveInteractiveFormStepUseCase_Factory create(
            c_2 haapiRepositoryProvider) {
        return new ObserveInteractiveFormStepUseCase_Factory(haapiRepositoryProvider);
    }

    public static ObserveInteractiveFormStepUseCase newInstance(
            HaapiRepository haapiRepository) {
        return new ObserveInteractiveFormStepUseCase(haapiRepository);
    }
}
