/*
 * Builds InvoiceSettingsViewModel from six javax.inject.Provider sources. create wraps the
 * providers in a factory instance. Each get() then pulls one value from every provider, casts it
 * to the parameter type, and hands the six values to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready values, bypassing the providers.
 */
package se.lanvifen.target.presentation.invoices.settings;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;

public final class InvoiceSettingsViewModel_Factory implements Provider {
  /**
   * The fields are raw Provider, so nothing checks what each provider yields until get() casts it.
   */
  private final Provider savedStateHandleProvider;

  private final Provider getEngagementsUseCaseProvider;

  private final Provider observeEngagementsUseCaseProvider;

  private final Provider trackScreenProvider;

  private final Provider getTopLevelScreenNameProvider;

  private final Provider trackFlowProvider;

  /**
   * Private, so instances come only from create.
   */
  private InvoiceSettingsViewModel_Factory(Provider savedStateHandleProvider,
      Provider getEngagementsUseCaseProvider,
      Provider observeEngagementsUseCaseProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider trackFlowProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
    this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.trackFlowProvider = trackFlowProvider;
  }

  @Override
  public InvoiceSettingsViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetEngagementsUseCase) getEngagementsUseCaseProvider.get(), (ObserveEngagementsUseCase) observeEngagementsUseCaseProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (TrackFlowUseCase) trackFlowProvider.get());
  }

  /**
   * Every provider has the same type Provider, so the compiler accepts arguments in any order. A swap
   * compiles and only fails later, as a ClassCastException in get().
   */
  public static InvoiceSettingsViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getEngagementsUseCaseProvider,
      Provider observeEngagementsUseCaseProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider trackFlowProvider) {
    return new InvoiceSettingsViewModel_Factory(savedStateHandleProvider, getEngagementsUseCaseProvider, observeEngagementsUseCaseProvider, trackScreenProvider, getTopLevelScreenNameProvider, trackFlowProvider);
  }

  /**
   * The parameters here carry their concrete types rather than Provider, so the compiler checks
   * each argument's type, unlike in create.
   */
  public static InvoiceSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEngagementsUseCase getEngagementsUseCase,
      ObserveEngagementsUseCase observeEngagementsUseCase, TrackScreenUseCase trackScreen,
      GetTopLevelScreenNameUseCase getTopLevelScreenName, TrackFlowUseCase trackFlow) {
    return new InvoiceSettingsViewModel(savedStateHandle, getEngagementsUseCase, observeEngagementsUseCase, trackScreen, getTopLevelScreenName, trackFlow);
  }
}
