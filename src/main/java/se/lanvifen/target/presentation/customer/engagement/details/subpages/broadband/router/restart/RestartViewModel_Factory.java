package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.domain.use_case.product_settings.RebootRouterUseCase;

/**
 * Returns a new RestartViewModel on each get(), with nothing cached.
 */
public final class RestartViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 restartRouterProvider;

  private RestartViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 restartRouterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.restartRouterProvider = restartRouterProvider;
  }

  @Override
  public RestartViewModel get() {
    // Either cast throws ClassCastException if its provider yields another type.
    return newInstance((n0_2) savedStateHandleProvider.get(), (RebootRouterUseCase) restartRouterProvider.get());
  }

  /**
   * This is the sole way to build this factory, as the constructor is private.
   */
  public static RestartViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 restartRouterProvider) {
    return new RestartViewModel_Factory(savedStateHandleProvider, restartRouterProvider);
  }

  public static RestartViewModel newInstance(n0_2 savedStateHandle,
      RebootRouterUseCase restartRouter) {
    return new RestartViewModel(savedStateHandle, restartRouter);
  }
}
