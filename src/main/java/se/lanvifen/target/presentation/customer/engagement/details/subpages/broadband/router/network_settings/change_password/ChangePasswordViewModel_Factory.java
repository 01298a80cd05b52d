package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.domain.use_case.product_settings.UpdateRouterPasswordUseCase;

/**
 * Builds a fresh ChangePasswordViewModel on every get(); no instance is cached between calls.
 */
public final class ChangePasswordViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 updateRouterPasswordProvider;

  private ChangePasswordViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 updateRouterPasswordProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateRouterPasswordProvider = updateRouterPasswordProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Both providers are read anew on each call, and a provider yielding another type makes its
    // cast throw ClassCastException.
    return newInstance((n0_2) savedStateHandleProvider.get(),
        (UpdateRouterPasswordUseCase) updateRouterPasswordProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private.
   */
  public static ChangePasswordViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 updateRouterPasswordProvider) {
    return new ChangePasswordViewModel_Factory(savedStateHandleProvider, updateRouterPasswordProvider);
  }

  public static ChangePasswordViewModel newInstance(n0_2 savedStateHandle,
      UpdateRouterPasswordUseCase updateRouterPassword) {
    return new ChangePasswordViewModel(savedStateHandle, updateRouterPassword);
  }
}
