package se.lanvifen.target.presentation.invoices.settings.max_price;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;

/**
 * This holds one provider per constructor dependency. Nothing is resolved until get(), and each
 * get() call builds a new MaxPriceProductsViewModel from fresh provider lookups.
 */
public final class MaxPriceProductsViewModel_Factory implements hh.c_2 {
  private final hh.c_2 savedStateHandleProvider;

  private final hh.c_2 observeEngagementsUseCaseProvider;

  private final hh.c_2 getEngagementsUseCaseProvider;

  private final hh.c_2 trackScreenProvider;

  private final hh.c_2 trackFlowProvider;

  private final hh.c_2 getTopLevelScreenNameProvider;

  private MaxPriceProductsViewModel_Factory(hh.c_2 savedStateHandleProvider,
      hh.c_2 observeEngagementsUseCaseProvider,
      hh.c_2 getEngagementsUseCaseProvider,
      hh.c_2 trackScreenProvider,
      hh.c_2 trackFlowProvider,
      hh.c_2 getTopLevelScreenNameProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
    this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
  }

  @Override
  public MaxPriceProductsViewModel get() {
    // The casts follow the newInstance parameter order. If providers were swapped in create, this
    // line throws a ClassCastException, since all six dependency types differ.
    return newInstance((n0_2) savedStateHandleProvider.get(), (ObserveEngagementsUseCase) observeEngagementsUseCaseProvider.get(), (GetEngagementsUseCase) getEngagementsUseCaseProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get());
  }

  /**
   * This only stores providers. Every parameter has the same type, hh.c_2, so a positional swap
   * compiles and is caught only when get() runs.
   */
  public static MaxPriceProductsViewModel_Factory create(
      hh.c_2 savedStateHandleProvider,
      hh.c_2 observeEngagementsUseCaseProvider,
      hh.c_2 getEngagementsUseCaseProvider,
      hh.c_2 trackScreenProvider,
      hh.c_2 trackFlowProvider,
      hh.c_2 getTopLevelScreenNameProvider) {
    return new MaxPriceProductsViewModel_Factory(savedStateHandleProvider, observeEngagementsUseCaseProvider, getEngagementsUseCaseProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider);
  }

  /**
   * This builds the view model directly from resolved dependencies and skips the providers
   * entirely.
   */
  public static MaxPriceProductsViewModel newInstance(n0_2 savedStateHandle,
      ObserveEngagementsUseCase observeEngagementsUseCase,
      GetEngagementsUseCase getEngagementsUseCase, TrackScreenUseCase trackScreenUseCase,
      TrackFlowUseCase trackFlowUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
    return new MaxPriceProductsViewModel(savedStateHandle, observeEngagementsUseCase, getEngagementsUseCase, trackScreenUseCase, trackFlowUseCase, getTopLevelScreenNameUseCase);
  }
}
