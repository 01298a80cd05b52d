/*
 * Fills the repository field of an ObserveSimCardOrdersUseCase with a SimCardRepository.
 * injectMembers serves existing objects, and the factory calls the static injectRepository for new
 * ones.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

import dagger.MembersInjector;

public final class ObserveSimCardOrdersUseCase_MembersInjector implements MembersInjector {
  private final Provider repositoryProvider;

  private ObserveSimCardOrdersUseCase_MembersInjector(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public void injectMembers(Object instance) {
    // Casts and forwards for the untyped interface; objects of other types throw
    // ClassCastException.
    injectMembers((ObserveSimCardOrdersUseCase) instance);
  }

  public void injectMembers(ObserveSimCardOrdersUseCase instance) {
    injectRepository(instance, (SimCardRepository) repositoryProvider.get());
  }

  public static MembersInjector create(
      Provider repositoryProvider) {
    return new ObserveSimCardOrdersUseCase_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(ObserveSimCardOrdersUseCase instance,
      SimCardRepository repository) {
    // A repeated injection overwrites the earlier repository.
    instance.repository = repository;
  }
}
