/*
 * Builds AboutViewModel instances from five stored providers. get asks each provider for a value
 * and hands the five results to newInstance, which calls the view model constructor. Instances of
 * the factory come only from create, because the constructor is private; newInstance can also be
 * called directly with ready values, without the providers.
 */
package se.lanvifen.target.presentation.about;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase;

public final class AboutViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider brandRepositoryProvider;

  private final Provider getAppFeaturesProvider;

  private final Provider trackScreenProvider;

  private final Provider isFeatureFlagEnabledUseCaseProvider;

  private AboutViewModel_Factory(Provider savedStateHandleProvider,
      Provider brandRepositoryProvider,
      Provider getAppFeaturesProvider,
      Provider trackScreenProvider,
      Provider isFeatureFlagEnabledUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.getAppFeaturesProvider = getAppFeaturesProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.isFeatureFlagEnabledUseCaseProvider = isFeatureFlagEnabledUseCaseProvider;
  }

  @Override
  public AboutViewModel get() {
    // Every call of get asks each provider again, in constructor parameter order. Each result is
    // cast to its expected type, so a provider returning the wrong type throws ClassCastException
    // here rather than at construction.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (GetAppFeaturesUseCase) getAppFeaturesProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (IsFeatureFlagEnabledUseCase) isFeatureFlagEnabledUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static AboutViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider brandRepositoryProvider,
      Provider getAppFeaturesProvider,
      Provider trackScreenProvider,
      Provider isFeatureFlagEnabledUseCaseProvider) {
    return new AboutViewModel_Factory(savedStateHandleProvider, brandRepositoryProvider, getAppFeaturesProvider, trackScreenProvider, isFeatureFlagEnabledUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the AboutViewModel constructor in the same order, with no
   * checks of its own.
   */
  public static AboutViewModel newInstance(SavedStateHandle savedStateHandle,
      BrandRepository brandRepository, GetAppFeaturesUseCase getAppFeaturesUseCase,
      TrackScreenUseCase trackScreenUseCase,
      IsFeatureFlagEnabledUseCase isFeatureFlagEnabledUseCase) {
    return new AboutViewModel(savedStateHandle, brandRepository, getAppFeaturesUseCase, trackScreenUseCase, isFeatureFlagEnabledUseCase);
  }
}
