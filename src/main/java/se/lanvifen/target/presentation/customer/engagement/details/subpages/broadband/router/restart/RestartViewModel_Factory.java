/*
 * Produces RestartViewModel objects for dependency injection. create() keeps two Providers, and
 * each get() reads a SavedStateHandle and a RebootRouterUseCase from them and passes both to
 * newInstance().
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.product_settings.RebootRouterUseCase;

public final class RestartViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  /**
   * Raw Provider whose result is cast to RebootRouterUseCase in get(). A mismatched binding
   * therefore fails there with ClassCastException.
   */
  private final Provider restartRouterProvider;

  private RestartViewModel_Factory(Provider savedStateHandleProvider,
      Provider restartRouterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.restartRouterProvider = restartRouterProvider;
  }

  @Override
  public RestartViewModel get() {
    // Nothing is cached: every call fetches the handle, then the use case, and builds a distinct
    // view model.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (RebootRouterUseCase) restartRouterProvider.get());
  }

  public static RestartViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider restartRouterProvider) {
    return new RestartViewModel_Factory(savedStateHandleProvider, restartRouterProvider);
  }

  /**
   * Constructs the view model directly from supplied dependencies, skipping the stored Providers.
   */
  public static RestartViewModel newInstance(SavedStateHandle savedStateHandle,
      RebootRouterUseCase restartRouter) {
    return new RestartViewModel(savedStateHandle, restartRouter);
  }
}
