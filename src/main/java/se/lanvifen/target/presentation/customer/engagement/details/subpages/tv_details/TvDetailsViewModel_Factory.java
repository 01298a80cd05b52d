package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Builds a fresh TvDetailsViewModel on every get call, reading all four providers anew.
 */
public final class TvDetailsViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 observeSessionStateProvider;

  private final c_2 mapperProvider;

  private final c_2 getEngagementDetailsUseCaseProvider;

  private TvDetailsViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 observeSessionStateProvider,
      c_2 mapperProvider,
      c_2 getEngagementDetailsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeSessionStateProvider = observeSessionStateProvider;
    this.mapperProvider = mapperProvider;
    this.getEngagementDetailsUseCaseProvider = getEngagementDetailsUseCaseProvider;
  }

  @Override
  public TvDetailsViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the ones after it are
    // never asked and no view model is built.
    return newInstance((n0_2) savedStateHandleProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get(), (TvDetailsMapper) mapperProvider.get(), (GetEngagementDetailsUseCase) getEngagementDetailsUseCaseProvider.get());
  }

  public static TvDetailsViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 observeSessionStateProvider,
      c_2 mapperProvider,
      c_2 getEngagementDetailsUseCaseProvider) {
    return new TvDetailsViewModel_Factory(savedStateHandleProvider, observeSessionStateProvider, mapperProvider, getEngagementDetailsUseCaseProvider);
  }

  /**
   * Takes ready values and skips the providers; the order must match the TvDetailsViewModel
   * constructor.
   */
  public static TvDetailsViewModel newInstance(n0_2 savedStateHandle,
      ObserveSessionStateUseCase observeSessionStateUseCase, TvDetailsMapper mapper,
      GetEngagementDetailsUseCase getEngagementDetailsUseCase) {
    return new TvDetailsViewModel(savedStateHandle, observeSessionStateUseCase, mapper, getEngagementDetailsUseCase);
  }
}
