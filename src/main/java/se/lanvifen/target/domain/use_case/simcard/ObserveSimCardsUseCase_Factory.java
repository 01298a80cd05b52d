/*
 * Builds ObserveSimCardsUseCase objects by field injection. The no-argument constructor runs, then
 * the repository field is set from the stored provider through the members injector before get()
 * returns.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

public final class ObserveSimCardsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private ObserveSimCardsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveSimCardsUseCase get() {
    ObserveSimCardsUseCase instance = newInstance();
    // The provider is asked once per built instance, so whether instances share a repository
    // depends on that provider.
    ObserveSimCardsUseCase_MembersInjector.injectRepository(instance, (SimCardRepository) repositoryProvider.get());
    return instance;
  }

  public static ObserveSimCardsUseCase_Factory create(
      Provider repositoryProvider) {
    return new ObserveSimCardsUseCase_Factory(repositoryProvider);
  }

  public static ObserveSimCardsUseCase newInstance() {
    return new ObserveSimCardsUseCase();
  }
}
