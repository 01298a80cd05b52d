/*
 * Builds GetCoreBalancesUseCase objects for the javax.inject Provider contract. create stores a
 * repository provider. Each get asks that provider for a repository and hands it to newInstance,
 * which callers already holding a repository can also use directly.
 */
package se.lanvifen.target.domain.use_case.balances;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.CoreBalancesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCoreBalancesUseCase_Factory implements Provider<GetCoreBalancesUseCase> {
  private final Provider<CoreBalancesRepository> coreBalancesRepositoryProvider;

  private GetCoreBalancesUseCase_Factory(
      Provider<CoreBalancesRepository> coreBalancesRepositoryProvider) {
    this.coreBalancesRepositoryProvider = coreBalancesRepositoryProvider;
  }

  @Override
  public GetCoreBalancesUseCase get() {
    // Each call constructs a new use case, so nothing is cached here.
    return newInstance(coreBalancesRepositoryProvider.get());
  }

  public static GetCoreBalancesUseCase_Factory create(
      Provider<CoreBalancesRepository> coreBalancesRepositoryProvider) {
    return new GetCoreBalancesUseCase_Factory(coreBalancesRepositoryProvider);
  }

  public static GetCoreBalancesUseCase newInstance(CoreBalancesRepository coreBalancesRepository) {
    return new GetCoreBalancesUseCase(coreBalancesRepository);
  }
}
