/*
 * Creates CancelSimCardUseCase objects for Dagger by calling the no-argument constructor and then
 * setting remoteRepository with a SimCardRepository from the stored provider.
 */
package se.lanvifen.target.domain.use_case.simcard;

import dagger.internal.Factory;

import se.lanvifen.target.data.repository.SimCardRepository;

import javax.inject.Provider;

public final class CancelSimCardUseCase_Factory implements Factory<CancelSimCardUseCase> {
    private final Provider<SimCardRepository> remoteRepositoryProvider;

    public CancelSimCardUseCase_Factory(Provider<SimCardRepository> remoteRepositoryProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
    }

    @Override
    public CancelSimCardUseCase get() {
        CancelSimCardUseCase instance = newInstance();
        // A value from newInstance() alone has remoteRepository unset, so the use case is only
        // complete after this step. Every get() produces a new use case and makes a fresh provider
        // call.
        CancelSimCardUseCase_MembersInjector.injectRemoteRepository(instance, remoteRepositoryProvider.get());
        return instance;
    }

    public static CancelSimCardUseCase_Factory create(Provider<SimCardRepository> remoteRepositoryProvider) {
        return new CancelSimCardUseCase_Factory(remoteRepositoryProvider);
    }

    public static CancelSimCardUseCase newInstance() {
        return new CancelSimCardUseCase();
    }
}
