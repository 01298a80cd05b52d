package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.domain.use_case.application.GetStringUseCase;
import se.lanvifen.target.domain.use_case.duo.CancelDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.RefreshDuosUseCase;
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Builds a DuoConnectionViewModel from eight providers. A fresh value is fetched from each one on
 * every get call.
 */
public final class DuoConnectionViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 refreshDuosProvider;

  private final c_2 cancelDuoProvider;

  private final c_2 observeDuoProvider;

  private final c_2 observeProductsProvider;

  private final c_2 getStringProvider;

  private final c_2 trackFlowProvider;

  private final c_2 observeSessionStateProvider;

  /**
   * All eight parameters share the type c_2, so swapping two of them still compiles. For example,
   * swapping cancelDuoProvider and refreshDuosProvider only fails later in get, with a
   * ClassCastException.
   */
  private DuoConnectionViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 refreshDuosProvider,
      c_2 cancelDuoProvider,
      c_2 observeDuoProvider,
      c_2 observeProductsProvider,
      c_2 getStringProvider, c_2 trackFlowProvider,
      c_2 observeSessionStateProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.refreshDuosProvider = refreshDuosProvider;
    this.cancelDuoProvider = cancelDuoProvider;
    this.observeDuoProvider = observeDuoProvider;
    this.observeProductsProvider = observeProductsProvider;
    this.getStringProvider = getStringProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.observeSessionStateProvider = observeSessionStateProvider;
  }

  @Override
  public DuoConnectionViewModel get() {
    // The casts are checked only at run time. The argument order must match newInstance:
    // savedStateHandle first, observeSessionState last.
    return newInstance((n0_2) savedStateHandleProvider.get(), (RefreshDuosUseCase) refreshDuosProvider.get(), (CancelDuoUseCase) cancelDuoProvider.get(), (ObserveDuoUseCase) observeDuoProvider.get(), (ObserveCombinedProductsUseCase) observeProductsProvider.get(), (GetStringUseCase) getStringProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get());
  }

  /**
   * Only stores the providers. Nothing is fetched until get.
   */
  public static DuoConnectionViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 refreshDuosProvider,
      c_2 cancelDuoProvider,
      c_2 observeDuoProvider,
      c_2 observeProductsProvider,
      c_2 getStringProvider, c_2 trackFlowProvider,
      c_2 observeSessionStateProvider) {
    return new DuoConnectionViewModel_Factory(savedStateHandleProvider, refreshDuosProvider, cancelDuoProvider, observeDuoProvider, observeProductsProvider, getStringProvider, trackFlowProvider, observeSessionStateProvider);
  }

  public static DuoConnectionViewModel newInstance(n0_2 savedStateHandle,
      RefreshDuosUseCase refreshDuos, CancelDuoUseCase cancelDuo, ObserveDuoUseCase observeDuo,
      ObserveCombinedProductsUseCase observeProducts, GetStringUseCase getString,
      TrackFlowUseCase trackFlow, ObserveSessionStateUseCase observeSessionState) {
    return new DuoConnectionViewModel(savedStateHandle, refreshDuos, cancelDuo, observeDuo, observeProducts, getString, trackFlow, observeSessionState);
  }
}
