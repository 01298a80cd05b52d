package se.lanvifen.target.domain.use_case.balances;

import hh.c_2;

import se.lanvifen.target.data.repository.CoreBalancesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetCoreBalancesCacheUseCase_Factory implements c_2<ResetCoreBalancesCacheUseCase> {
  private final c_2<CoreBalancesRepository> coreBalancesRepositoryProvider;

  private ResetCoreBalancesCacheUseCase_Factory(
      c_2<CoreBalancesRepository> coreBalancesRepositoryProvider) {
    this.coreBalancesRepositoryProvider = coreBalancesRepositoryProvider;
  }

  @Override
  public ResetCoreBalancesCacheUseCase get() {
    return newInstance(coreBalancesRepositoryProvider.get());
  }

  public static ResetCoreBalancesCacheUseCase_Factory create(
      c_2<CoreBalancesRepository> coreBalancesRepositoryProvider) {
    return new ResetCoreBalancesCacheUseCase_Factory(coreBalancesRepositoryProvider);
  }

  // Lets callers pass the repository in directly, bypassing the provider.
  public static ResetCoreBalancesCacheUseCase newInstance(
      CoreBalancesRepository coreBalancesRepository) {
    return new ResetCoreBalancesCacheUseCase(coreBalancesRepository);
  }
}
