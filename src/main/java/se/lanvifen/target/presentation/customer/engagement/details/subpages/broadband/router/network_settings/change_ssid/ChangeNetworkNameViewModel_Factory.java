package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.domain.use_case.product_settings.UpdateRouterSsidUseCase;

/**
 * Each get() builds a new ChangeNetworkNameViewModel, and no instance is kept.
 */
public final class ChangeNetworkNameViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 updateRouterSsidProvider;

  private ChangeNetworkNameViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 updateRouterSsidProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateRouterSsidProvider = updateRouterSsidProvider;
  }

  @Override
  public ChangeNetworkNameViewModel get() {
    // Providers are read on every call, and a provider returning another type fails its cast with
    // ClassCastException.
    return newInstance((n0_2) savedStateHandleProvider.get(),
        (UpdateRouterSsidUseCase) updateRouterSsidProvider.get());
  }

  /**
   * This is the sole entry point, because the constructor is private.
   */
  public static ChangeNetworkNameViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 updateRouterSsidProvider) {
    return new ChangeNetworkNameViewModel_Factory(savedStateHandleProvider, updateRouterSsidProvider);
  }

  public static ChangeNetworkNameViewModel newInstance(n0_2 savedStateHandle,
      UpdateRouterSsidUseCase updateRouterSsid) {
    return new ChangeNetworkNameViewModel(savedStateHandle, updateRouterSsid);
  }
}
