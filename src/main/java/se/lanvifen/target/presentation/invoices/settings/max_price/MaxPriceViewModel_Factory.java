package se.lanvifen.target.presentation.invoices.settings.max_price;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.RemoveSpendingLimitUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.SetSpendingLimitUseCase;

/**
 * This holds one provider per dependency. Each get() resolves all four and returns a new
 * MaxPriceViewModel.
 */
public final class MaxPriceViewModel_Factory implements hh.c_2 {
  private final hh.c_2 savedStateHandleProvider;

  private final hh.c_2 setSpendingLimitUseCaseProvider;

  private final hh.c_2 removeSpendingLimitUseCaseProvider;

  private final hh.c_2 trackFlowProvider;

  private MaxPriceViewModel_Factory(hh.c_2 savedStateHandleProvider,
      hh.c_2 setSpendingLimitUseCaseProvider,
      hh.c_2 removeSpendingLimitUseCaseProvider,
      hh.c_2 trackFlowProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.setSpendingLimitUseCaseProvider = setSpendingLimitUseCaseProvider;
    this.removeSpendingLimitUseCaseProvider = removeSpendingLimitUseCaseProvider;
    this.trackFlowProvider = trackFlowProvider;
  }

  @Override
  public MaxPriceViewModel get() {
    // The cast order must match newInstance. A provider swapped in create fails here with a
    // ClassCastException.
    return newInstance((n0_2) savedStateHandleProvider.get(), (SetSpendingLimitUseCase) setSpendingLimitUseCaseProvider.get(), (RemoveSpendingLimitUseCase) removeSpendingLimitUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get());
  }

  /**
   * All four parameters share the type hh.c_2, so the compiler cannot catch an argument given out
   * of order.
   */
  public static MaxPriceViewModel_Factory create(
      hh.c_2 savedStateHandleProvider,
      hh.c_2 setSpendingLimitUseCaseProvider,
      hh.c_2 removeSpendingLimitUseCaseProvider,
      hh.c_2 trackFlowProvider) {
    return new MaxPriceViewModel_Factory(savedStateHandleProvider, setSpendingLimitUseCaseProvider, removeSpendingLimitUseCaseProvider, trackFlowProvider);
  }

  public static MaxPriceViewModel newInstance(n0_2 savedStateHandle,
      SetSpendingLimitUseCase setSpendingLimitUseCase,
      RemoveSpendingLimitUseCase removeSpendingLimitUseCase, TrackFlowUseCase trackFlowUseCase) {
    return new MaxPriceViewModel(savedStateHandle, setSpendingLimitUseCase, removeSpendingLimitUseCase, trackFlowUseCase);
  }
}
