/*
 * Builds MoreViewModel instances from twelve injected Provider objects, one per constructor
 * dependency. create() stores the providers through the private constructor. Each later get() asks
 * every provider for a value in parameter order, casts it to the expected type and hands all
 * twelve to newInstance, which calls the MoreViewModel constructor. newInstance is static and can
 * also be called directly with ready-made dependencies, skipping the providers. The class keeps no
 * other state, so it holds no view model between calls.
 */
package se.lanvifen.target.presentation.more.overview;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.app_consent.IsConsentDialogAvailableUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetBrandSettingsUseCase;
import se.lanvifen.target.domain.use_case.auth.LogoutUseCase;
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Implements the raw Provider type, so a caller holding it as a Provider sees get() return Object
 * rather than this class's own MoreViewModel return type.
 */
public final class MoreViewModel_Factory implements Provider {
  /**
   * Each of the twelve fields is final and set once in the constructor. None is null-checked, so a
   * null provider only fails, with a NullPointerException, when get() is called.
   */
  private final Provider savedStateHandleProvider;

  private final Provider brandRepositoryProvider;

  private final Provider logoutUseCaseProvider;

  private final Provider getLinksUseCaseProvider;

  private final Provider getFeaturesUseCaseProvider;

  private final Provider trackScreenProvider;

  private final Provider trackFlowProvider;

  private final Provider getTopLevelScreenNameProvider;

  private final Provider getBrandSettingsProvider;

  /**
   * Supplies the value that get() casts to IsConsentDialogAvailableUseCase and newInstance passes
   * in the isCookieConsentAvailableUseCase position.
   */
  private final Provider isCookieConsentAvailableProvider;

  private final Provider isFeatureFlagEnabledUseCaseProvider;

  private final Provider observeSessionStateUseCaseProvider;

  /**
   * Private, so instances come only through create(). The parameter order here must match create()
   * and the field assignments below.
   */
  private MoreViewModel_Factory(Provider savedStateHandleProvider,
      Provider brandRepositoryProvider, Provider logoutUseCaseProvider,
      Provider getLinksUseCaseProvider,
      Provider getFeaturesUseCaseProvider,
      Provider trackScreenProvider, Provider trackFlowProvider,
      Provider getTopLevelScreenNameProvider,
      Provider getBrandSettingsProvider,
      Provider isCookieConsentAvailableProvider,
      Provider isFeatureFlagEnabledUseCaseProvider,
      Provider observeSessionStateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
    this.getFeaturesUseCaseProvider = getFeaturesUseCaseProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.getBrandSettingsProvider = getBrandSettingsProvider;
    this.isCookieConsentAvailableProvider = isCookieConsentAvailableProvider;
    this.isFeatureFlagEnabledUseCaseProvider = isFeatureFlagEnabledUseCaseProvider;
    this.observeSessionStateUseCaseProvider = observeSessionStateUseCaseProvider;
  }

  @Override
  public MoreViewModel get() {
    // Calls each provider's get() once per invocation, left to right, so if a provider builds new
    // objects on each call, every view model gets fresh dependencies. A provider returning the
    // wrong type throws ClassCastException at its cast, before MoreViewModel is constructed, while
    // a null value passes the cast unchanged.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (LogoutUseCase) logoutUseCaseProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get(), (GetAppFeaturesUseCase) getFeaturesUseCaseProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (GetBrandSettingsUseCase) getBrandSettingsProvider.get(), (IsConsentDialogAvailableUseCase) isCookieConsentAvailableProvider.get(), (IsFeatureFlagEnabledUseCase) isFeatureFlagEnabledUseCaseProvider.get(), (ObserveSessionStateUseCase) observeSessionStateUseCaseProvider.get());
  }

  /**
   * Parameters are matched by position, and all share the declared type Provider. Swapping two of them
   * still compiles, and the mistake only surfaces as a cast failure in get().
   */
  public static MoreViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider brandRepositoryProvider,
      Provider logoutUseCaseProvider,
      Provider getLinksUseCaseProvider,
      Provider getFeaturesUseCaseProvider,
      Provider trackScreenProvider, Provider trackFlowProvider,
      Provider getTopLevelScreenNameProvider,
      Provider getBrandSettingsProvider,
      Provider isCookieConsentAvailableProvider,
      Provider isFeatureFlagEnabledUseCaseProvider,
      Provider observeSessionStateUseCaseProvider) {
    // Argument order here is the only link between each provider and the field it lands in.
    return new MoreViewModel_Factory(savedStateHandleProvider, brandRepositoryProvider, logoutUseCaseProvider, getLinksUseCaseProvider, getFeaturesUseCaseProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider, getBrandSettingsProvider, isCookieConsentAvailableProvider, isFeatureFlagEnabledUseCaseProvider, observeSessionStateUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so it never touches any Provider. Each get() call ends
   * here, and every call creates a new MoreViewModel.
   */
  public static MoreViewModel newInstance(SavedStateHandle savedStateHandle,
      BrandRepository brandRepository, LogoutUseCase logoutUseCase,
      GetAppLinksUseCase getLinksUseCase, GetAppFeaturesUseCase getFeaturesUseCase,
      TrackScreenUseCase trackScreenUseCase, TrackFlowUseCase trackFlowUseCase,
      GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase,
      GetBrandSettingsUseCase getBrandSettingsUseCase,
      IsConsentDialogAvailableUseCase isCookieConsentAvailableUseCase,
      IsFeatureFlagEnabledUseCase isFeatureFlagEnabledUseCase,
      ObserveSessionStateUseCase observeSessionStateUseCase) {
    return new MoreViewModel(savedStateHandle, brandRepository, logoutUseCase, getLinksUseCase, getFeaturesUseCase, trackScreenUseCase, trackFlowUseCase, getTopLevelScreenNameUseCase, getBrandSettingsUseCase, isCookieConsentAvailableUseCase, isFeatureFlagEnabledUseCase, observeSessionStateUseCase);
  }
}
