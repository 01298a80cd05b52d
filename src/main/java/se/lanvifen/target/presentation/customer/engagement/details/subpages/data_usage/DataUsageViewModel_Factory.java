package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase;
import se.lanvifen.target.domain.use_case.usages.GetUsageHistoryUsageCase;

/**
 * Creates a new DataUsageViewModel on each get() and reads all eight providers every time.
 */
public final class DataUsageViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  /**
   * Holds the monthly history source. It has the same type as the daily one below, so keep the two
   * distinct when wiring.
   */
  private final c_2 getMonthlyUsageHistoryUsageCaseProvider;

  private final c_2 getDailyUsageHistoryUsageCaseProvider;

  private final c_2 observeSimCardsProvider;

  private final c_2 dataUsageMapperProvider;

  private final c_2 getTopLevelScreenNameProvider;

  private final c_2 trackScreenProvider;

  private final c_2 trackFlowProvider;

  /**
   * Private, so use create(), which supplies all eight providers together.
   */
  private DataUsageViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 getMonthlyUsageHistoryUsageCaseProvider,
      c_2 getDailyUsageHistoryUsageCaseProvider,
      c_2 observeSimCardsProvider,
      c_2 dataUsageMapperProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 trackScreenProvider, c_2 trackFlowProvider) {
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
    // Argument order must match the constructor. The two GetUsageHistoryUsageCase arguments differ
    // only by position, monthly first and then daily.
    return newInstance((n0_2) savedStateHandleProvider.get(), (GetUsageHistoryUsageCase) getMonthlyUsageHistoryUsageCaseProvider.get(), (GetUsageHistoryUsageCase) getDailyUsageHistoryUsageCaseProvider.get(), (ObserveSimCardsUseCase) observeSimCardsProvider.get(), (DataUsageMapper) dataUsageMapperProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (TrackFlowUseCase) trackFlowProvider.get());
  }

  public static DataUsageViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 getMonthlyUsageHistoryUsageCaseProvider,
      c_2 getDailyUsageHistoryUsageCaseProvider,
      c_2 observeSimCardsProvider,
      c_2 dataUsageMapperProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 trackScreenProvider, c_2 trackFlowProvider) {
    // Passes the providers through in the same order as the parameters.
    return new DataUsageViewModel_Factory(savedStateHandleProvider, getMonthlyUsageHistoryUsageCaseProvider, getDailyUsageHistoryUsageCaseProvider, observeSimCardsProvider, dataUsageMapperProvider, getTopLevelScreenNameProvider, trackScreenProvider, trackFlowProvider);
  }

  /**
   * The same ordering rule applies here: a swapped monthly/daily pair still compiles.
   */
  public static DataUsageViewModel newInstance(n0_2 savedStateHandle,
      GetUsageHistoryUsageCase getMonthlyUsageHistoryUsageCase,
      GetUsageHistoryUsageCase getDailyUsageHistoryUsageCase,
      ObserveSimCardsUseCase observeSimCardsUseCase, DataUsageMapper dataUsageMapper,
      GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, TrackScreenUseCase trackScreenUseCase,
      TrackFlowUseCase trackFlowUseCase) {
    return new DataUsageViewModel(savedStateHandle, getMonthlyUsageHistoryUsageCase, getDailyUsageHistoryUsageCase, observeSimCardsUseCase, dataUsageMapper, getTopLevelScreenNameUseCase, trackScreenUseCase, trackFlowUseCase);
  }
}
