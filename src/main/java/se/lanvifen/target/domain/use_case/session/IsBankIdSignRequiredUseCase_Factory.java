/*
 * Supplies IsBankIdSignRequiredUseCase instances that depend on an ObserveSessionStateUseCase
 * rather than on a repository; get resolves that use case from the stored provider on every call.
 */
package se.lanvifen.target.domain.use_case.session;

import javax.inject.Provider;

public final class IsBankIdSignRequiredUseCase_Factory implements Provider {
    /**
     * Any provider that returns an ObserveSessionStateUseCase fits here, including an
     * ObserveSessionStateUseCase_Factory.
     */
    private final Provider observeSessionStateUseCaseProvider;

    private IsBankIdSignRequiredUseCase_Factory(Provider provider) {
        this.observeSessionStateUseCaseProvider = provider;
    }

    public static IsBankIdSignRequiredUseCase_Factory create(Provider provider) {
        return new IsBankIdSignRequiredUseCase_Factory(provider);
    }

    public static IsBankIdSignRequiredUseCase newInstance(ObserveSessionStateUseCase observeSessionStateUseCase) {
        return new IsBankIdSignRequiredUseCase(observeSessionStateUseCase);
    }

    @Override
    public IsBankIdSignRequiredUseCase get() {
        return newInstance((ObserveSessionStateUseCase) this.observeSessionStateUseCaseProvider.get());
    }
}
