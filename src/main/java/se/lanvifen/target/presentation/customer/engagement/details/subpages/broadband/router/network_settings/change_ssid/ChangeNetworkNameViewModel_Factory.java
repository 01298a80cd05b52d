/*
 * Creates ChangeNetworkNameViewModel instances on request. create() captures two Providers, and
 * each get() pulls a SavedStateHandle and an UpdateRouterSsidUseCase from them, then hands both to
 * newInstance().
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.product_settings.UpdateRouterSsidUseCase;

public final class ChangeNetworkNameViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  /**
   * Untyped Provider: a binding of the wrong type surfaces as ClassCastException inside get(), not
   * at construction.
   */
  private final Provider updateRouterSsidProvider;

  private ChangeNetworkNameViewModel_Factory(Provider savedStateHandleProvider,
      Provider updateRouterSsidProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateRouterSsidProvider = updateRouterSsidProvider;
  }

  @Override
  public ChangeNetworkNameViewModel get() {
    // Both Providers are consulted on every call, handle first, so each get() yields a separate
    // view model.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (UpdateRouterSsidUseCase) updateRouterSsidProvider.get());
  }

  public static ChangeNetworkNameViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider updateRouterSsidProvider) {
    return new ChangeNetworkNameViewModel_Factory(savedStateHandleProvider, updateRouterSsidProvider);
  }

  /**
   * Lets code that already holds both dependencies construct the view model without going through
   * Providers.
   */
  public static ChangeNetworkNameViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdateRouterSsidUseCase updateRouterSsid) {
    return new ChangeNetworkNameViewModel(savedStateHandle, updateRouterSsid);
  }
}
