/*
 * Builds ResetCoreBalancesCacheUseCase objects behind the javax.inject Provider interface. The
 * constructor is private, so create is the only way to make the factory; it keeps the repository
 * provider. Every get pulls a repository from that provider and passes it through newInstance.
 */
package se.lanvifen.target.domain.use_case.balances;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.CoreBalancesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetCoreBalancesCacheUseCase_Factory implements Provider<ResetCoreBalancesCacheUseCase> {
  private final Provider<CoreBalancesRepository> coreBalancesRepositoryProvider;

  private ResetCoreBalancesCacheUseCase_Factory(
      Provider<CoreBalancesRepository> coreBalancesRepositoryProvider) {
    this.coreBalancesRepositoryProvider = coreBalancesRepositoryProvider;
  }

  @Override
  public ResetCoreBalancesCacheUseCase get() {
    // A null provider passed to create surfaces only here, as a NullPointerException on the first
    // get.
    return newInstance(coreBalancesRepositoryProvider.get());
  }

  public static ResetCoreBalancesCacheUseCase_Factory create(
      Provider<CoreBalancesRepository> coreBalancesRepositoryProvider) {
    return new ResetCoreBalancesCacheUseCase_Factory(coreBalancesRepositoryProvider);
  }

  public static ResetCoreBalancesCacheUseCase newInstance(
      CoreBalancesRepository coreBalancesRepository) {
    return new ResetCoreBalancesCacheUseCase(coreBalancesRepository);
  }
}
