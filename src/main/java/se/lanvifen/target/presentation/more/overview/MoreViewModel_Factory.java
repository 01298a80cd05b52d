package se.lanvifen.target.presentation.more.overview;

import hh.c_2;

import j6.n0_2;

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
 * Builds MoreViewModel from twelve providers. Each get() asks every provider for a value and
 * returns a new view model, so nothing is cached here.
 */
public final class MoreViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 brandRepositoryProvider;

  private final c_2 logoutUseCaseProvider;

  private final c_2 getLinksUseCaseProvider;

  private final c_2 getFeaturesUseCaseProvider;

  private final c_2 trackScreenProvider;

  private final c_2 trackFlowProvider;

  private final c_2 getTopLevelScreenNameProvider;

  private final c_2 getBrandSettingsProvider;

  private final c_2 isCookieConsentAvailableProvider;

  private final c_2 isFeatureFlagEnabledUseCaseProvider;

  private final c_2 observeSessionStateUseCaseProvider;

  /**
   * Stores the providers exactly as given, with no null checks, so a missing provider only fails
   * once get() calls it.
   */
  private MoreViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 brandRepositoryProvider, c_2 logoutUseCaseProvider,
      c_2 getLinksUseCaseProvider,
      c_2 getFeaturesUseCaseProvider,
      c_2 trackScreenProvider, c_2 trackFlowProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 getBrandSettingsProvider,
      c_2 isCookieConsentAvailableProvider,
      c_2 isFeatureFlagEnabledUseCaseProvider,
      c_2 observeSessionStateUseCaseProvider) {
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
    // The argument order must match newInstance and the MoreViewModel constructor. Each cast
    // throws ClassCastException here if a provider yields an unexpected type.
    return newInstance((n0_2) savedStateHandleProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (LogoutUseCase) logoutUseCaseProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get(), (GetAppFeaturesUseCase) getFeaturesUseCaseProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (GetBrandSettingsUseCase) getBrandSettingsProvider.get(), (IsConsentDialogAvailableUseCase) isCookieConsentAvailableProvider.get(), (IsFeatureFlagEnabledUseCase) isFeatureFlagEnabledUseCaseProvider.get(), (ObserveSessionStateUseCase) observeSessionStateUseCaseProvider.get());
  }

  /**
   * Parameters are matched by position, and all share the declared type c_2. Swapping two of them
   * still compiles, and the mistake only surfaces as a cast failure in get().
   */
  public static MoreViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 brandRepositoryProvider,
      c_2 logoutUseCaseProvider,
      c_2 getLinksUseCaseProvider,
      c_2 getFeaturesUseCaseProvider,
      c_2 trackScreenProvider, c_2 trackFlowProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 getBrandSettingsProvider,
      c_2 isCookieConsentAvailableProvider,
      c_2 isFeatureFlagEnabledUseCaseProvider,
      c_2 observeSessionStateUseCaseProvider) {
    return new MoreViewModel_Factory(savedStateHandleProvider, brandRepositoryProvider, logoutUseCaseProvider, getLinksUseCaseProvider, getFeaturesUseCaseProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider, getBrandSettingsProvider, isCookieConsentAvailableProvider, isFeatureFlagEnabledUseCaseProvider, observeSessionStateUseCaseProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, skipping the providers.
   * isCookieConsentAvailableUseCase is an IsConsentDialogAvailableUseCase.
   */
  public static MoreViewModel newInstance(n0_2 savedStateHandle,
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
