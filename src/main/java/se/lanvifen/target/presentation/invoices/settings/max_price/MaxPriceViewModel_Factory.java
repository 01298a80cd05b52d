/*
 * Creates MaxPriceViewModel from four stored providers. create() only records them. get() resolves
 * all four, casts the results and hands them to newInstance, which calls the constructor with
 * those values in the same order.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.RemoveSpendingLimitUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.SetSpendingLimitUseCase;

public final class MaxPriceViewModel_Factory implements javax.inject.Provider {
  /**
   * Raw Provider fields, so each result is Object and must be cast; they are resolved on every
   * get() and never in the constructor.
   */
  private final javax.inject.Provider savedStateHandleProvider;

  private final javax.inject.Provider setSpendingLimitUseCaseProvider;

  private final javax.inject.Provider removeSpendingLimitUseCaseProvider;

  private final javax.inject.Provider trackFlowProvider;

  private MaxPriceViewModel_Factory(javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider setSpendingLimitUseCaseProvider,
      javax.inject.Provider removeSpendingLimitUseCaseProvider,
      javax.inject.Provider trackFlowProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.setSpendingLimitUseCaseProvider = setSpendingLimitUseCaseProvider;
    this.removeSpendingLimitUseCaseProvider = removeSpendingLimitUseCaseProvider;
    this.trackFlowProvider = trackFlowProvider;
  }

  @Override
  public MaxPriceViewModel get() {
    // Resolves the providers left to right and returns a fresh MaxPriceViewModel on each call; a
    // provider yielding the wrong class fails at its cast with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (SetSpendingLimitUseCase) setSpendingLimitUseCaseProvider.get(), (RemoveSpendingLimitUseCase) removeSpendingLimitUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get());
  }

  /**
   * All four parameters share the type javax.inject.Provider, so the compiler cannot catch an argument given out
   * of order.
   */
  public static MaxPriceViewModel_Factory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider setSpendingLimitUseCaseProvider,
      javax.inject.Provider removeSpendingLimitUseCaseProvider,
      javax.inject.Provider trackFlowProvider) {
    return new MaxPriceViewModel_Factory(savedStateHandleProvider, setSpendingLimitUseCaseProvider, removeSpendingLimitUseCaseProvider, trackFlowProvider);
  }

  /**
   * Bypasses the providers, so callers that already hold the use cases can build the view model
   * directly; argument order matches get().
   */
  public static MaxPriceViewModel newInstance(SavedStateHandle savedStateHandle,
      SetSpendingLimitUseCase setSpendingLimitUseCase,
      RemoveSpendingLimitUseCase removeSpendingLimitUseCase, TrackFlowUseCase trackFlowUseCase) {
    return new MaxPriceViewModel(savedStateHandle, setSpendingLimitUseCase, removeSpendingLimitUseCase, trackFlowUseCase);
  }
}
