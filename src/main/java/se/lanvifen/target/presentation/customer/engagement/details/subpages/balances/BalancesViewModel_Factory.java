/*
 * Builds BalancesViewModel objects from five injected Providers: a SavedStateHandle, the
 * engagement-details and core-balances use cases, a BalanceMapper and a BalancesMapper. create
 * stores the providers without calling them. Each get call asks every provider for a value, casts
 * it, and hands the five values to newInstance, which calls the constructor. Nothing is cached, so
 * every get yields a new view model.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper;
import se.lanvifen.target.domain.use_case.balances.GetCoreBalancesUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;

public final class BalancesViewModel_Factory implements Provider {
  /**
   * The five provider fields are set once in the constructor and only read in get, in the same
   * order as the view model's constructor parameters.
   */
  private final Provider savedStateHandleProvider;

  private final Provider getEngagementDetailsProvider;

  private final Provider getCoreBalancesUseCaseProvider;

  private final Provider balanceMapperProvider;

  private final Provider balancesMapperProvider;

  private BalancesViewModel_Factory(Provider savedStateHandleProvider,
      Provider getEngagementDetailsProvider, Provider getCoreBalancesUseCaseProvider,
      Provider balanceMapperProvider, Provider balancesMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEngagementDetailsProvider = getEngagementDetailsProvider;
    this.getCoreBalancesUseCaseProvider = getCoreBalancesUseCaseProvider;
    this.balanceMapperProvider = balanceMapperProvider;
    this.balancesMapperProvider = balancesMapperProvider;
  }

  @Override
  public BalancesViewModel get() {
    // The fields are raw Providers, so a provider returning the wrong type fails here with
    // ClassCastException rather than when the factory is created.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetEngagementDetailsUseCase) getEngagementDetailsProvider.get(), (GetCoreBalancesUseCase) getCoreBalancesUseCaseProvider.get(), (BalanceMapper) balanceMapperProvider.get(), (BalancesMapper) balancesMapperProvider.get());
  }

  public static BalancesViewModel_Factory create(Provider savedStateHandleProvider,
      Provider getEngagementDetailsProvider, Provider getCoreBalancesUseCaseProvider,
      Provider balanceMapperProvider, Provider balancesMapperProvider) {
    return new BalancesViewModel_Factory(savedStateHandleProvider, getEngagementDetailsProvider, getCoreBalancesUseCaseProvider, balanceMapperProvider, balancesMapperProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the view model without providers;
   * get goes through here too.
   */
  public static BalancesViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEngagementDetailsUseCase getEngagementDetailsUseCase,
      GetCoreBalancesUseCase getCoreBalancesUseCase, BalanceMapper balanceMapper,
      BalancesMapper balancesMapper) {
    return new BalancesViewModel(savedStateHandle, getEngagementDetailsUseCase, getCoreBalancesUseCase, balanceMapper, balancesMapper);
  }
}
