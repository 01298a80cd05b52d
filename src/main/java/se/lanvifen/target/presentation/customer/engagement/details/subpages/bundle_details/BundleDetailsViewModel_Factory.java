package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;

/**
 * Builds a BundleDetailsViewModel. Each get() reads all three sources and returns a new instance.
 */
public final class BundleDetailsViewModel_Factory implements hh.c_2 {
  private final hh.c_2 savedStateHandleProvider;

  private final hh.c_2 mapperProvider;

  private final hh.c_2 getEngagementDetailsUseCaseProvider;

  private BundleDetailsViewModel_Factory(hh.c_2 savedStateHandleProvider,
      hh.c_2 mapperProvider,
      hh.c_2 getEngagementDetailsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mapperProvider = mapperProvider;
    this.getEngagementDetailsUseCaseProvider = getEngagementDetailsUseCaseProvider;
  }

  @Override
  public BundleDetailsViewModel get() {
    // Arguments must stay in constructor order: saved state, mapper, use case. A source of the
    // wrong type fails here with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (BundleDetailsMapper) mapperProvider.get(),
        (GetEngagementDetailsUseCase) getEngagementDetailsUseCaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory. It stores the
   * sources without reading them, so none are touched until get().
   */
  public static BundleDetailsViewModel_Factory create(
      hh.c_2 savedStateHandleProvider,
      hh.c_2 mapperProvider,
      hh.c_2 getEngagementDetailsUseCaseProvider) {
    return new BundleDetailsViewModel_Factory(savedStateHandleProvider, mapperProvider, getEngagementDetailsUseCaseProvider);
  }

  public static BundleDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      BundleDetailsMapper mapper, GetEngagementDetailsUseCase getEngagementDetailsUseCase) {
    return new BundleDetailsViewModel(savedStateHandle, mapper, getEngagementDetailsUseCase);
  }
}
