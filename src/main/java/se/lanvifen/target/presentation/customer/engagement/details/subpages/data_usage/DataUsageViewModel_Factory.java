/*
 * Builds DataUsageViewModel objects from eight providers covering saved state, two usage-history
 * use cases, SIM card observation, a mapper, screen-name lookup, and screen and flow tracking.
 * create stores the providers in fields, and each get resolves all eight and passes them to
 * newInstance, which calls the constructor, so every get produces a new view model. The argument
 * order must match the constructor exactly, because two parameters share the
 * GetUsageHistoryUsageCase type and type checking cannot catch a swap between them.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase;
import se.lanvifen.target.domain.use_case.usages.GetUsageHistoryUsageCase;

public final class DataUsageViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  /**
   * The monthly and daily providers both supply GetUsageHistoryUsageCase, so only their position
   * tells them apart. Keep monthly before daily in every signature below.
   */
  private final Provider getMonthlyUsageHistoryUsageCaseProvider;

  private final Provider getDailyUsageHistoryUsageCaseProvider;

  private final Provider observeSimCardsProvider;

  private final Provider dataUsageMapperProvider;

  private final Provider getTopLevelScreenNameProvider;

  private final Provider trackScreenProvider;

  private final Provider trackFlowProvider;

  private DataUsageViewModel_Factory(Provider savedStateHandleProvider,
      Provider getMonthlyUsageHistoryUsageCaseProvider,
      Provider getDailyUsageHistoryUsageCaseProvider,
      Provider observeSimCardsProvider,
      Provider dataUsageMapperProvider,
      Provider getTopLevelScreenNameProvider,
      Provider trackScreenProvider, Provider trackFlowProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMonthlyUsageHistoryUsageCaseProvider = getMonthlyUsageHistoryUsageCaseProvider;
    this.getDailyUsageHistoryUsageCaseProvider = getDailyUsageHistoryUsageCaseProvider;
    this.observeSimCardsProvider = observeSimCardsProvider;
    this.dataUsageMapperProvider = dataUsageMapperProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.trackFlowProvider = trackFlowProvider;
  }

  @Override
  public DataUsageViewModel get() {
    // Providers are resolved in argument order, left to right, and each Object result is cast. A
    // misbound provider fails here with ClassCastException, and an exception from one get stops
    // the remaining providers from being resolved.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetUsageHistoryUsageCase) getMonthlyUsageHistoryUsageCaseProvider.get(), (GetUsageHistoryUsageCase) getDailyUsageHistoryUsageCaseProvider.get(), (ObserveSimCardsUseCase) observeSimCardsProvider.get(), (DataUsageMapper) dataUsageMapperProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (TrackFlowUseCase) trackFlowProvider.get());
  }

  public static DataUsageViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getMonthlyUsageHistoryUsageCaseProvider,
      Provider getDailyUsageHistoryUsageCaseProvider,
      Provider observeSimCardsProvider,
      Provider dataUsageMapperProvider,
      Provider getTopLevelScreenNameProvider,
      Provider trackScreenProvider, Provider trackFlowProvider) {
    // This only stores references; no provider is resolved until get is called.
    return new DataUsageViewModel_Factory(savedStateHandleProvider, getMonthlyUsageHistoryUsageCaseProvider, getDailyUsageHistoryUsageCaseProvider, observeSimCardsProvider, dataUsageMapperProvider, getTopLevelScreenNameProvider, trackScreenProvider, trackFlowProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without going
   * through providers. The monthly use case comes before the daily one.
   */
  public static DataUsageViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUsageHistoryUsageCase getMonthlyUsageHistoryUsageCase,
      GetUsageHistoryUsageCase getDailyUsageHistoryUsageCase,
      ObserveSimCardsUseCase observeSimCardsUseCase, DataUsageMapper dataUsageMapper,
      GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, TrackScreenUseCase trackScreenUseCase,
      TrackFlowUseCase trackFlowUseCase) {
    return new DataUsageViewModel(savedStateHandle, getMonthlyUsageHistoryUsageCase, getDailyUsageHistoryUsageCase, observeSimCardsUseCase, dataUsageMapper, getTopLevelScreenNameUseCase, trackScreenUseCase, trackFlowUseCase);
  }
}
