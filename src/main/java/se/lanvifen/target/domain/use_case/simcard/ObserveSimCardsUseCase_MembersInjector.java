/*
 * Sets the repository field of an ObserveSimCardsUseCase. injectMembers serves existing objects,
 * and the factory calls the static injectRepository after construction.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

import dagger.MembersInjector;

public final class ObserveSimCardsUseCase_MembersInjector implements MembersInjector {
  private final Provider repositoryProvider;

  private ObserveSimCardsUseCase_MembersInjector(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts and then forwards, throwing ClassCastException for any other
    // type.
    injectMembers((ObserveSimCardsUseCase) instance);
  }

  public void injectMembers(ObserveSimCardsUseCase instance) {
    injectRepository(instance, (SimCardRepository) repositoryProvider.get());
  }

  public static MembersInjector create(
      Provider repositoryProvider) {
    return new ObserveSimCardsUseCase_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(ObserveSimCardsUseCase instance,
      SimCardRepository repository) {
    // This class writes the field directly, so the field must stay visible within the package.
    instance.repository = repository;
  }
}
