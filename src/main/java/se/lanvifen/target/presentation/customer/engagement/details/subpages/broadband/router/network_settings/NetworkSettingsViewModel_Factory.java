/*
 * Creates NetworkSettingsViewModel instances from six Providers, covering the saved state handle,
 * the router info, the enable and disable use cases, the app links use case and the mapper. The
 * constructor is private, so a factory is built through create. get then draws one value from each
 * provider and forwards them to newInstance, which calls the view model constructor directly.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.product_settings.DisableRouterUseCase;
import se.lanvifen.target.domain.use_case.product_settings.EnableRouterUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRouterInfoV2UseCase;

public final class NetworkSettingsViewModel_Factory implements Provider {
  /**
   * These fields are raw Providers, so their types are checked only by the casts in get.
   */
  private final Provider savedStateHandleProvider;

  private final Provider getRouterInfoUseCaseProvider;

  private final Provider enableRouterProvider;

  private final Provider disableRouterProvider;

  private final Provider getLinksProvider;

  private final Provider mapperProvider;

  private NetworkSettingsViewModel_Factory(
      Provider savedStateHandleProvider,
      Provider getRouterInfoUseCaseProvider,
      Provider enableRouterProvider,
      Provider disableRouterProvider,
      Provider getLinksProvider,
      Provider mapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRouterInfoUseCaseProvider = getRouterInfoUseCaseProvider;
    this.enableRouterProvider = enableRouterProvider;
    this.disableRouterProvider = disableRouterProvider;
    this.getLinksProvider = getLinksProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NetworkSettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, and an
    // exception from one stops the later ones from being asked.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetRouterInfoV2UseCase) getRouterInfoUseCaseProvider.get(), (EnableRouterUseCase) enableRouterProvider.get(), (DisableRouterUseCase) disableRouterProvider.get(), (GetAppLinksUseCase) getLinksProvider.get(), (NetworkSettingsMapper) mapperProvider.get());
  }

  /**
   * All six parameters share the raw Provider type, so the compiler cannot catch two swapped
   * arguments. The mismatch only shows up when get casts the values.
   */
  public static NetworkSettingsViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getRouterInfoUseCaseProvider,
      Provider enableRouterProvider,
      Provider disableRouterProvider,
      Provider getLinksProvider,
      Provider mapperProvider) {
    return new NetworkSettingsViewModel_Factory(savedStateHandleProvider, getRouterInfoUseCaseProvider, enableRouterProvider, disableRouterProvider, getLinksProvider, mapperProvider);
  }

  public static NetworkSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRouterInfoV2UseCase getRouterInfoUseCase, EnableRouterUseCase enableRouter,
      DisableRouterUseCase disableRouter, GetAppLinksUseCase getLinks,
      NetworkSettingsMapper mapper) {
    return new NetworkSettingsViewModel(savedStateHandle, getRouterInfoUseCase, enableRouter, disableRouter, getLinks, mapper);
  }
}
