/*
 * Builds SelectSimTypeViewModel instances from six Provider objects, one for each constructor
 * argument. create stores the providers through the private constructor. Each call to get asks
 * every provider for a value, casts it to the parameter type and passes all six to newInstance,
 * which calls the view model constructor. The providers are raw, so a provider that returns the
 * wrong type fails with a ClassCastException only when get runs, not when create runs.
 */
package se.lanvifen.target.presentation.simcard.order.select;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetProductTypeUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardUseCase;
import se.lanvifen.target.domain.use_case.simcard.HasPendingSimCardUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectSimTypeViewModel_Factory implements Provider {
  // The six providers are stored as given, and get reads them left to right,
  // savedStateHandleProvider first and getTopLevelScreenNameProvider last.
  private final Provider savedStateHandleProvider;

  private final Provider getMainSimCardUseCaseProvider;

  private final Provider hasPendingSimCardUseCaseProvider;

  private final Provider getProductTypeProvider;

  private final Provider trackScreenProvider;

  private final Provider getTopLevelScreenNameProvider;

  // Private, so create is the only way to obtain a factory.
  private SelectSimTypeViewModel_Factory(Provider savedStateHandleProvider,
      Provider getMainSimCardUseCaseProvider,
      Provider hasPendingSimCardUseCaseProvider,
      Provider getProductTypeProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMainSimCardUseCaseProvider = getMainSimCardUseCaseProvider;
    this.hasPendingSimCardUseCaseProvider = hasPendingSimCardUseCaseProvider;
    this.getProductTypeProvider = getProductTypeProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
  }

  // Every call queries all six providers again and the factory caches nothing, so whether two view
  // models share a dependency depends only on what the providers return.
  @Override
  public SelectSimTypeViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetMainSimCardUseCase) getMainSimCardUseCaseProvider.get(), (HasPendingSimCardUseCase) hasPendingSimCardUseCaseProvider.get(), (GetProductTypeUseCase) getProductTypeProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get());
  }

  public static SelectSimTypeViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getMainSimCardUseCaseProvider,
      Provider hasPendingSimCardUseCaseProvider,
      Provider getProductTypeProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider) {
    return new SelectSimTypeViewModel_Factory(savedStateHandleProvider, getMainSimCardUseCaseProvider, hasPendingSimCardUseCaseProvider, getProductTypeProvider, trackScreenProvider, getTopLevelScreenNameProvider);
  }

  // Works without any providers when the six dependencies are already at hand, and get also goes
  // through it, so both paths build the view model the same way.
  public static SelectSimTypeViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMainSimCardUseCase getMainSimCardUseCase,
      HasPendingSimCardUseCase hasPendingSimCardUseCase, GetProductTypeUseCase getProductType,
      TrackScreenUseCase trackScreen, GetTopLevelScreenNameUseCase getTopLevelScreenName) {
    return new SelectSimTypeViewModel(savedStateHandle, getMainSimCardUseCase, hasPendingSimCardUseCase, getProductType, trackScreen, getTopLevelScreenName);
  }
}
