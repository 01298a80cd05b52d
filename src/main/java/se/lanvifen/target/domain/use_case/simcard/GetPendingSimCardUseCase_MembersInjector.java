/*
 * Sets the repository field of a GetPendingSimCardUseCase to a SimCardRepository. The value is
 * either drawn from the stored provider in injectMembers or passed straight to the static
 * injectRepository.
 */
package se.lanvifen.target.domain.use_case.simcard;

import dagger.MembersInjector;

import se.lanvifen.target.data.repository.SimCardRepository;

import javax.inject.Provider;

public final class GetPendingSimCardUseCase_MembersInjector implements MembersInjector<GetPendingSimCardUseCase> {
    private final Provider<SimCardRepository> repositoryProvider;

    public GetPendingSimCardUseCase_MembersInjector(Provider<SimCardRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<GetPendingSimCardUseCase> create(
            Provider<SimCardRepository> repositoryProvider) {
        return new GetPendingSimCardUseCase_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(GetPendingSimCardUseCase instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(GetPendingSimCardUseCase instance,
                                        SimCardRepository repository) {
        // Overwrites any earlier value; a null argument is stored as is, leaving the use case with
        // no repository.
        instance.repository = repository;
    }
}
