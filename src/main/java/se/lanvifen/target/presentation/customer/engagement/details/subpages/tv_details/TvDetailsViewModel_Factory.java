/*
 * Builds TvDetailsViewModel objects. create stores four providers, and each get call reads them in
 * turn, casts the values and passes them to newInstance, which calls the view model constructor.
 * The factory keeps only these final references, so one instance can serve many get calls and
 * yields a new view model each time.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

public final class TvDetailsViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider observeSessionStateProvider;

  /**
   * Its value must be a TvDetailsMapper. TvDetailsMapper_Factory fits here, since its get returns
   * that type.
   */
  private final Provider mapperProvider;

  private final Provider getEngagementDetailsUseCaseProvider;

  private TvDetailsViewModel_Factory(Provider savedStateHandleProvider,
      Provider observeSessionStateProvider,
      Provider mapperProvider,
      Provider getEngagementDetailsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeSessionStateProvider = observeSessionStateProvider;
    this.mapperProvider = mapperProvider;
    this.getEngagementDetailsUseCaseProvider = getEngagementDetailsUseCaseProvider;
  }

  /**
   * The providers are raw, so a value of the wrong type fails only here, with a
   * ClassCastException. They are read left to right, so a failure means the later providers are
   * never called.
   */
  @Override
  public TvDetailsViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get(), (TvDetailsMapper) mapperProvider.get(), (GetEngagementDetailsUseCase) getEngagementDetailsUseCaseProvider.get());
  }

  public static TvDetailsViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider observeSessionStateProvider,
      Provider mapperProvider,
      Provider getEngagementDetailsUseCaseProvider) {
    return new TvDetailsViewModel_Factory(savedStateHandleProvider, observeSessionStateProvider, mapperProvider, getEngagementDetailsUseCaseProvider);
  }

  public static TvDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveSessionStateUseCase observeSessionStateUseCase, TvDetailsMapper mapper,
      GetEngagementDetailsUseCase getEngagementDetailsUseCase) {
    return new TvDetailsViewModel(savedStateHandle, observeSessionStateUseCase, mapper, getEngagementDetailsUseCase);
  }
}
