/*
 * Builds ObserveGenericRepresentationStepUseCase straight from a HaapiRepository provider, with no
 * intermediate use case in between.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ObserveGenericRepresentationStepUseCase_Factory implements Provider {
    private final Provider haapiRepositoryProvider;

    private ObserveGenericRepresentationStepUseCase_Factory(
            Provider haapiRepositoryProvider) {
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public ObserveGenericRepresentationStepUseCase get() {
        // The repository provider is queried on every call, and a new use case wraps its result.
        // Any other type throws ClassCastException at the cast.
        return newInstance((HaapiRepository) haapiRepositoryProvider.get());
    }

    public static ObserveGenericRepresentationStepUseCase_Factory create(
            Provider haapiRepositoryProvider) {
        // Stores the provider without resolving it.
        return new ObserveGenericRepresentationStepUseCase_Factory(haapiRepositoryProvider);
    }

    public static ObserveGenericRepresentationStepUseCase newInstance(
            HaapiRepository haapiRepository) {
        return new ObserveGenericRepresentationStepUseCase(haapiRepository);
    }
}
