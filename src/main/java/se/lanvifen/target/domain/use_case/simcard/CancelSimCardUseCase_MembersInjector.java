/*
 * Puts a SimCardRepository into the remoteRepository field of a CancelSimCardUseCase.
 * injectMembers takes it from a held provider, while the static injectRemoteRepository takes it
 * from the caller.
 */
package se.lanvifen.target.domain.use_case.simcard;

import dagger.MembersInjector;

import se.lanvifen.target.data.repository.SimCardRepository;

import javax.inject.Provider;

public final class CancelSimCardUseCase_MembersInjector implements MembersInjector<CancelSimCardUseCase> {
    private final Provider<SimCardRepository> remoteRepositoryProvider;

    public CancelSimCardUseCase_MembersInjector(Provider<SimCardRepository> remoteRepositoryProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
    }

    public static MembersInjector<CancelSimCardUseCase> create(
            Provider<SimCardRepository> remoteRepositoryProvider) {
        return new CancelSimCardUseCase_MembersInjector(remoteRepositoryProvider);
    }

    @Override
    public void injectMembers(CancelSimCardUseCase instance) {
        // Delegates to the static setter, so this path and the factory's get() write the field the
        // same way.
        injectRemoteRepository(instance, remoteRepositoryProvider.get());
    }

    public static void injectRemoteRepository(CancelSimCardUseCase instance, SimCardRepository remoteRepository) {
        instance.remoteRepository = remoteRepository;
    }
}
