/*
 * Supplies the repository field of a HasPendingSimCardUseCase. injectMembers serves existing
 * objects, and the factory calls the static injectRepository for newly built ones.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

import dagger.MembersInjector;

public final class HasPendingSimCardUseCase_MembersInjector implements MembersInjector {
  private final Provider repositoryProvider;

  private HasPendingSimCardUseCase_MembersInjector(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public void injectMembers(Object instance) {
    // Forwards from the untyped interface method after a cast, which throws ClassCastException for
    // other types.
    injectMembers((HasPendingSimCardUseCase) instance);
  }

  public void injectMembers(HasPendingSimCardUseCase instance) {
    injectRepository(instance, (SimCardRepository) repositoryProvider.get());
  }

  public static MembersInjector create(
      Provider repositoryProvider) {
    return new HasPendingSimCardUseCase_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(HasPendingSimCardUseCase instance,
      SimCardRepository repository) {
    // Writing the field from this class needs the field to be visible within the package.
    instance.repository = repository;
  }
}
