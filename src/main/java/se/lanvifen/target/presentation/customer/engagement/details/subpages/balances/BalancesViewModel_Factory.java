package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper;
import se.lanvifen.target.domain.use_case.balances.GetCoreBalancesUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;

/**
 * Builds a new BalancesViewModel on every get(), fetching each of the five dependencies again.
 */
public final class BalancesViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 getEngagementDetailsProvider;

  private final c_2 getCoreBalancesUseCaseProvider;

  private final c_2 balanceMapperProvider;

  private final c_2 balancesMapperProvider;

  private BalancesViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 getEngagementDetailsProvider, c_2 getCoreBalancesUseCaseProvider,
      c_2 balanceMapperProvider, c_2 balancesMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEngagementDetailsProvider = getEngagementDetailsProvider;
    this.getCoreBalancesUseCaseProvider = getCoreBalancesUseCaseProvider;
    this.balanceMapperProvider = balanceMapperProvider;
    this.balancesMapperProvider = balancesMapperProvider;
  }

  @Override
  public BalancesViewModel get() {
    // The arguments are positional and must follow the newInstance order. All fields share one
    // type, so swapping two in create still compiles. The mistake then shows up here as a
    // ClassCastException. BalanceMapper and BalancesMapper differ by one letter and are the
    // easiest pair to mix up.
    return newInstance((n0_2) savedStateHandleProvider.get(), (GetEngagementDetailsUseCase) getEngagementDetailsProvider.get(), (GetCoreBalancesUseCase) getCoreBalancesUseCaseProvider.get(), (BalanceMapper) balanceMapperProvider.get(), (BalancesMapper) balancesMapperProvider.get());
  }

  public static BalancesViewModel_Factory create(c_2 savedStateHandleProvider,
      c_2 getEngagementDetailsProvider, c_2 getCoreBalancesUseCaseProvider,
      c_2 balanceMapperProvider, c_2 balancesMapperProvider) {
    return new BalancesViewModel_Factory(savedStateHandleProvider, getEngagementDetailsProvider, getCoreBalancesUseCaseProvider, balanceMapperProvider, balancesMapperProvider);
  }

  public static BalancesViewModel newInstance(n0_2 savedStateHandle,
      GetEngagementDetailsUseCase getEngagementDetailsUseCase,
      GetCoreBalancesUseCase getCoreBalancesUseCase, BalanceMapper balanceMapper,
      BalancesMapper balancesMapper) {
    return new BalancesViewModel(savedStateHandle, getEngagementDetailsUseCase, getCoreBalancesUseCase, balanceMapper, balancesMapper);
  }
}
