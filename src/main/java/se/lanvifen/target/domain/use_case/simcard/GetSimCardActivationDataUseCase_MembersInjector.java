/*
 * Assigns a SimCardRepository to the repository field of a GetSimCardActivationDataUseCase.
 * injectMembers serves objects built elsewhere, and the factory calls the static injectRepository
 * directly.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

import dagger.MembersInjector;

public final class GetSimCardActivationDataUseCase_MembersInjector implements MembersInjector {
  private final Provider repositoryProvider;

  private GetSimCardActivationDataUseCase_MembersInjector(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public void injectMembers(Object instance) {
    // Casts and forwards from the untyped interface method; any other object type throws
    // ClassCastException.
    injectMembers((GetSimCardActivationDataUseCase) instance);
  }

  public void injectMembers(GetSimCardActivationDataUseCase instance) {
    injectRepository(instance, (SimCardRepository) repositoryProvider.get());
  }

  public static MembersInjector create(
      Provider repositoryProvider) {
    return new GetSimCardActivationDataUseCase_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(GetSimCardActivationDataUseCase instance,
      SimCardRepository repository) {
    // Overwrites whatever the field held, so a second injection replaces the earlier repository.
    instance.repository = repository;
  }
}
