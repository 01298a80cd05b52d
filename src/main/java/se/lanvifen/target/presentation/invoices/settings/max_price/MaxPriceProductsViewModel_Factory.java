/*
 * Builds MaxPriceProductsViewModel instances from six stored javax.inject providers. create() only
 * records the providers. Each get() asks every provider for a value, casts it to the matching
 * parameter type and passes the six values to newInstance, which calls the view model constructor
 * in the same order. newInstance also lets callers build the view model directly from objects they
 * already hold.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;

public final class MaxPriceProductsViewModel_Factory implements javax.inject.Provider {
  /**
   * Held as raw Provider, so each get() result arrives as Object and needs a cast; nothing is
   * fetched until get() runs.
   */
  private final javax.inject.Provider savedStateHandleProvider;

  private final javax.inject.Provider observeEngagementsUseCaseProvider;

  private final javax.inject.Provider getEngagementsUseCaseProvider;

  private final javax.inject.Provider trackScreenProvider;

  private final javax.inject.Provider trackFlowProvider;

  private final javax.inject.Provider getTopLevelScreenNameProvider;

  /**
   * Private, so create() is the only way to obtain a factory from outside the class.
   */
  private MaxPriceProductsViewModel_Factory(javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider observeEngagementsUseCaseProvider,
      javax.inject.Provider getEngagementsUseCaseProvider,
      javax.inject.Provider trackScreenProvider,
      javax.inject.Provider trackFlowProvider,
      javax.inject.Provider getTopLevelScreenNameProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
    this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
  }

  @Override
  public MaxPriceProductsViewModel get() {
    // Providers are called left to right on every invocation, and newInstance uses new, so each
    // get() returns a fresh view model; a provider returning a value of the wrong class throws
    // ClassCastException before the constructor runs.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveEngagementsUseCase) observeEngagementsUseCaseProvider.get(), (GetEngagementsUseCase) getEngagementsUseCaseProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get());
  }

  /**
   * This only stores providers. Every parameter has the same type, javax.inject.Provider, so a positional swap
   * compiles and is caught only when get() runs.
   */
  public static MaxPriceProductsViewModel_Factory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider observeEngagementsUseCaseProvider,
      javax.inject.Provider getEngagementsUseCaseProvider,
      javax.inject.Provider trackScreenProvider,
      javax.inject.Provider trackFlowProvider,
      javax.inject.Provider getTopLevelScreenNameProvider) {
    return new MaxPriceProductsViewModel_Factory(savedStateHandleProvider, observeEngagementsUseCaseProvider, getEngagementsUseCaseProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider);
  }

  /**
   * Passes its arguments unchanged to the constructor, in the same order that get() fetches them,
   * without touching any provider.
   */
  public static MaxPriceProductsViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveEngagementsUseCase observeEngagementsUseCase,
      GetEngagementsUseCase getEngagementsUseCase, TrackScreenUseCase trackScreenUseCase,
      TrackFlowUseCase trackFlowUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
    return new MaxPriceProductsViewModel(savedStateHandle, observeEngagementsUseCase, getEngagementsUseCase, trackScreenUseCase, trackFlowUseCase, getTopLevelScreenNameUseCase);
  }
}
