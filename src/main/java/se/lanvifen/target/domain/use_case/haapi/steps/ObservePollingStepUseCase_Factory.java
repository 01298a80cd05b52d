package se.lanvifen.target.domain.use_case.haapi.steps;

import hh.c_2;

import se.lanvifen.target.data.repository.HaapiRepository;

/**
 * Builds a new ObservePollingStepUseCase on every get() call. Nothing is cached.
 */
public final class ObservePollingStepUseCase_Factory implements c_2 {
    private final c_2 haapiRepositoryProvider;

    private ObservePollingStepUseCase_Factory(c_2 haapiRepositoryProvider) {
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public ObservePollingStepUseCase get() {
        // The repository is fetched on every call. A wrongly typed provider throws
        // ClassCastException here.
        return newInstance((HaapiRepository) haapiRepositoryProvider.get());
    }

    public static ObservePollingStepUseCase_Factory create(
            c_2 haapiRepositoryProvider) {
        return new ObservePollingStepUseCase_Factory(haapiRepositoryProvider);
    }

    public static ObservePollingStepUseCase newInstance(HaapiRepository haapiRepository) {
        return new ObservePollingStepUseCase(haapiRepository);
    }
}
