/*
 * Builds FactoryResetViewModel instances from two Providers, one for a SavedStateHandle and one
 * for a ResetRouterUseCase. The constructor is private, so a factory is obtained through create.
 * Each get call then asks both providers for a value and passes them through newInstance, which
 * constructs a new view model.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.product_settings.ResetRouterUseCase;

public final class FactoryResetViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider resetRouterProvider;

  private FactoryResetViewModel_Factory(Provider savedStateHandleProvider,
      Provider resetRouterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resetRouterProvider = resetRouterProvider;
  }

  @Override
  public FactoryResetViewModel get() {
    // The casts throw ClassCastException if a provider hands back the wrong type.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ResetRouterUseCase) resetRouterProvider.get());
  }

  public static FactoryResetViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider resetRouterProvider) {
    return new FactoryResetViewModel_Factory(savedStateHandleProvider, resetRouterProvider);
  }

  public static FactoryResetViewModel newInstance(SavedStateHandle savedStateHandle,
      ResetRouterUseCase resetRouter) {
    return new FactoryResetViewModel(savedStateHandle, resetRouter);
  }
}
