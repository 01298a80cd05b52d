package se.lanvifen.target.presentation.invoices.settings;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;

/**
 * Each get() builds a new InvoiceSettingsViewModel and pulls every dependency from its provider at
 * that moment. Nothing is cached.
 */
public final class InvoiceSettingsViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 getEngagementsUseCaseProvider;

  private final c_2 observeEngagementsUseCaseProvider;

  private final c_2 trackScreenProvider;

  private final c_2 getTopLevelScreenNameProvider;

  private final c_2 trackFlowProvider;

  private InvoiceSettingsViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 getEngagementsUseCaseProvider,
      c_2 observeEngagementsUseCaseProvider,
      c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 trackFlowProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
    this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.trackFlowProvider = trackFlowProvider;
  }

  @Override
  public InvoiceSettingsViewModel get() {
    // The casts follow the constructor order: savedStateHandle, getEngagements,
    // observeEngagements, trackScreen, getTopLevelScreenName, trackFlow.
    return newInstance((n0_2) savedStateHandleProvider.get(), (GetEngagementsUseCase) getEngagementsUseCaseProvider.get(), (ObserveEngagementsUseCase) observeEngagementsUseCaseProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (TrackFlowUseCase) trackFlowProvider.get());
  }

  /**
   * Every provider has the same type c_2, so the compiler accepts arguments in any order. A swap
   * compiles and only fails later, as a ClassCastException in get().
   */
  public static InvoiceSettingsViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 getEngagementsUseCaseProvider,
      c_2 observeEngagementsUseCaseProvider,
      c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 trackFlowProvider) {
    return new InvoiceSettingsViewModel_Factory(savedStateHandleProvider, getEngagementsUseCaseProvider, observeEngagementsUseCaseProvider, trackScreenProvider, getTopLevelScreenNameProvider, trackFlowProvider);
  }

  /**
   * Builds the view model directly from explicit dependencies, without going through the
   * providers.
   */
  public static InvoiceSettingsViewModel newInstance(n0_2 savedStateHandle,
      GetEngagementsUseCase getEngagementsUseCase,
      ObserveEngagementsUseCase observeEngagementsUseCase, TrackScreenUseCase trackScreen,
      GetTopLevelScreenNameUseCase getTopLevelScreenName, TrackFlowUseCase trackFlow) {
    return new InvoiceSettingsViewModel(savedStateHandle, getEngagementsUseCase, observeEngagementsUseCase, trackScreen, getTopLevelScreenName, trackFlow);
  }
}
