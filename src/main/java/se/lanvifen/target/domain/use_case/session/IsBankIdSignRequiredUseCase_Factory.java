package se.lanvifen.target.domain.use_case.session;

import hh.c_2;

/**
 * Depends on another use case, not a repository; each get() call builds a new
 * IsBankIdSignRequiredUseCase.
 */
public final class IsBankIdSignRequiredUseCase_Factory implements c_2 {
    private final c_2 observeSessionStateUseCaseProvider;

    private IsBankIdSignRequiredUseCase_Factory(c_2 provider) {
        this.observeSessionStateUseCaseProvider = provider;
    }

    public static IsBankIdSignRequiredUseCase_Factory create(c_2 provider) {
        return new IsBankIdSignRequiredUseCase_Factory(provider);
    }

    public static IsBankIdSignRequiredUseCase newInstance(ObserveSessionStateUseCase observeSessionStateUseCase) {
        return new IsBankIdSignRequiredUseCase(observeSessionStateUseCase);
    }

    @Override
    public IsBankIdSignRequiredUseCase get() {
        // Throws ClassCastException unless the stored dependency yields an
        // ObserveSessionStateUseCase.
        return newInstance((ObserveSessionStateUseCase) this.observeSessionStateUseCaseProvider.get());
    }
}
