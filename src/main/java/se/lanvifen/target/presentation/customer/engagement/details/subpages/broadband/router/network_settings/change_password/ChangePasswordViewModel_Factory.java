/*
 * Builds ChangePasswordViewModel instances for dependency injection. create() stores two
 * Providers, and each get() asks both of them for a value, casts the values to SavedStateHandle
 * and UpdateRouterPasswordUseCase, and passes them to newInstance().
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.product_settings.UpdateRouterPasswordUseCase;

public final class ChangePasswordViewModel_Factory implements Provider {
  /**
   * Raw Provider: get() casts what it returns, so a wrongly typed binding only fails with
   * ClassCastException when a view model is requested.
   */
  private final Provider savedStateHandleProvider;

  private final Provider updateRouterPasswordProvider;

  private ChangePasswordViewModel_Factory(Provider savedStateHandleProvider,
      Provider updateRouterPasswordProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateRouterPasswordProvider = updateRouterPasswordProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The handle is fetched before the use case, and a new view model is built on every call,
    // because this factory caches nothing.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (UpdateRouterPasswordUseCase) updateRouterPasswordProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider updateRouterPasswordProvider) {
    return new ChangePasswordViewModel_Factory(savedStateHandleProvider, updateRouterPasswordProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, bypassing the
   * Providers.
   */
  public static ChangePasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdateRouterPasswordUseCase updateRouterPassword) {
    return new ChangePasswordViewModel(savedStateHandle, updateRouterPassword);
  }
}
