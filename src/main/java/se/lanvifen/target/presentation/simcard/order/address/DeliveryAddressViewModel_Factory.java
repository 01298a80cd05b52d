/*
 * Builds DeliveryAddressViewModel instances from three javax.inject Providers: a saved state
 * handle, a screen tracking use case and a top-level screen name use case. create() wraps the
 * providers in a new factory. get() resolves each provider and passes the values to newInstance(),
 * which calls the constructor directly.
 */
package se.lanvifen.target.presentation.simcard.order.address;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;

public final class DeliveryAddressViewModel_Factory implements Provider<DeliveryAddressViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TrackScreenUseCase> trackScreenProvider;

  private final Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider;

  private DeliveryAddressViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackScreenUseCase> trackScreenProvider,
      Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
  }

  /**
   * Each call resolves all three providers again, in constructor order, and returns a new view
   * model.
   */
  @Override
  public DeliveryAddressViewModel get() {
    return newInstance(savedStateHandleProvider.get(), trackScreenProvider.get(), getTopLevelScreenNameProvider.get());
  }

  public static DeliveryAddressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackScreenUseCase> trackScreenProvider,
      Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider) {
    return new DeliveryAddressViewModel_Factory(savedStateHandleProvider, trackScreenProvider, getTopLevelScreenNameProvider);
  }

  /**
   * The positional order must match the constructor's, so a change there needs matching edits
   * here, in get() and in create().
   */
  public static DeliveryAddressViewModel newInstance(SavedStateHandle savedStateHandle,
      TrackScreenUseCase trackScreen, GetTopLevelScreenNameUseCase getTopLevelScreenName) {
    return new DeliveryAddressViewModel(savedStateHandle, trackScreen, getTopLevelScreenName);
  }
}
