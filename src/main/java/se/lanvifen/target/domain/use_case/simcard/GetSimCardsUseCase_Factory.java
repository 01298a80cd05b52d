/*
 * Builds GetSimCardsUseCase objects by field injection. The no-argument constructor runs first,
 * then the repository field is set from the stored provider through the members injector before
 * get() returns.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

public final class GetSimCardsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetSimCardsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSimCardsUseCase get() {
    GetSimCardsUseCase instance = newInstance();
    // Each call asks the provider anew, so repository sharing depends on that provider.
    GetSimCardsUseCase_MembersInjector.injectRepository(instance, (SimCardRepository) repositoryProvider.get());
    return instance;
  }

  public static GetSimCardsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetSimCardsUseCase_Factory(repositoryProvider);
  }

  public static GetSimCardsUseCase newInstance() {
    return new GetSimCardsUseCase();
  }
}
