/*
 * Builds BundleDetailsViewModel objects from three providers: a SavedStateHandle, a
 * BundleDetailsMapper and a GetEngagementDetailsUseCase. A BundleDetailsMapper_Factory returns a
 * BundleDetailsMapper from get, so it fits as the mapper provider.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;

public final class BundleDetailsViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider mapperProvider;

  private final Provider getEngagementDetailsUseCaseProvider;

  private BundleDetailsViewModel_Factory(Provider savedStateHandleProvider,
      Provider mapperProvider,
      Provider getEngagementDetailsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mapperProvider = mapperProvider;
    this.getEngagementDetailsUseCaseProvider = getEngagementDetailsUseCaseProvider;
  }

  @Override
  public BundleDetailsViewModel get() {
    // Every get pulls one value from each provider, left to right in constructor order, and
    // returns a fresh view model; a provider of the wrong type fails here with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (BundleDetailsMapper) mapperProvider.get(),
        (GetEngagementDetailsUseCase) getEngagementDetailsUseCaseProvider.get());
  }

  public static BundleDetailsViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider mapperProvider,
      Provider getEngagementDetailsUseCaseProvider) {
    return new BundleDetailsViewModel_Factory(savedStateHandleProvider, mapperProvider, getEngagementDetailsUseCaseProvider);
  }

  /**
   * Constructs the view model directly and skips the providers, for a caller that already holds
   * all three dependencies.
   */
  public static BundleDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      BundleDetailsMapper mapper, GetEngagementDetailsUseCase getEngagementDetailsUseCase) {
    return new BundleDetailsViewModel(savedStateHandle, mapper, getEngagementDetailsUseCase);
  }
}
