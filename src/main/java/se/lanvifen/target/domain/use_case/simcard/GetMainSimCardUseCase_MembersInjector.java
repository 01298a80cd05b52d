/*
 * Sets the repository field of a GetMainSimCardUseCase. injectMembers does this for an existing
 * object, and the factory calls the static injectRepository directly.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

import dagger.MembersInjector;

public final class GetMainSimCardUseCase_MembersInjector implements MembersInjector {
  private final Provider repositoryProvider;

  private GetMainSimCardUseCase_MembersInjector(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public void injectMembers(Object instance) {
    // The Object overload casts and forwards, so passing any other type throws ClassCastException.
    injectMembers((GetMainSimCardUseCase) instance);
  }

  public void injectMembers(GetMainSimCardUseCase instance) {
    injectRepository(instance, (SimCardRepository) repositoryProvider.get());
  }

  public static MembersInjector create(
      Provider repositoryProvider) {
    return new GetMainSimCardUseCase_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(GetMainSimCardUseCase instance,
      SimCardRepository repository) {
    // This class assigns the field directly, so the field must stay visible within the package.
    instance.repository = repository;
  }
}
