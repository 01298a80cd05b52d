/*
 * Sets the repository field of a GetSimCardsUseCase from the stored provider. injectMembers does
 * this for existing objects, and the factory calls the static injectRepository directly.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

import dagger.MembersInjector;

public final class GetSimCardsUseCase_MembersInjector implements MembersInjector {
  private final Provider repositoryProvider;

  private GetSimCardsUseCase_MembersInjector(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts and forwards; passing an object of a different type throws
    // ClassCastException.
    injectMembers((GetSimCardsUseCase) instance);
  }

  public void injectMembers(GetSimCardsUseCase instance) {
    injectRepository(instance, (SimCardRepository) repositoryProvider.get());
  }

  public static MembersInjector create(
      Provider repositoryProvider) {
    return new GetSimCardsUseCase_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(GetSimCardsUseCase instance, SimCardRepository repository) {
    // A plain field write, so a second injection replaces the earlier repository.
    instance.repository = repository;
  }
}
