/*
 * Builds DuoConnectionViewModel instances for dependency injection from eight providers: a
 * SavedStateHandle and seven use cases. These cover refreshing, cancelling and observing duos,
 * observing combined products, looking up strings, flow tracking and session state. The
 * constructor is private, so create is the public way in. get reads each provider once, casts the
 * Object it returns, and passes the values to newInstance, which calls the constructor in the same
 * order. No result is kept, so each get call yields a new view model and asks every provider
 * again.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.domain.use_case.application.GetStringUseCase;
import se.lanvifen.target.domain.use_case.duo.CancelDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.RefreshDuosUseCase;
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

public final class DuoConnectionViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider refreshDuosProvider;

  private final Provider cancelDuoProvider;

  private final Provider observeDuoProvider;

  private final Provider observeProductsProvider;

  private final Provider getStringProvider;

  private final Provider trackFlowProvider;

  /**
   * Last of the eight provider fields. The field order here matches both the constructor
   * parameters and the order in which get reads the providers.
   */
  private final Provider observeSessionStateProvider;

  /**
   * All eight parameters share the type Provider, so swapping two of them still compiles. For example,
   * swapping cancelDuoProvider and refreshDuosProvider only fails later in get, with a
   * ClassCastException.
   */
  private DuoConnectionViewModel_Factory(Provider savedStateHandleProvider,
      Provider refreshDuosProvider,
      Provider cancelDuoProvider,
      Provider observeDuoProvider,
      Provider observeProductsProvider,
      Provider getStringProvider, Provider trackFlowProvider,
      Provider observeSessionStateProvider) {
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
    // Arguments are evaluated left to right, so savedStateHandleProvider is asked first and
    // observeSessionStateProvider last. The first provider whose value has the wrong type stops
    // the call with a ClassCastException, and the providers after it are not asked.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (RefreshDuosUseCase) refreshDuosProvider.get(), (CancelDuoUseCase) cancelDuoProvider.get(), (ObserveDuoUseCase) observeDuoProvider.get(), (ObserveCombinedProductsUseCase) observeProductsProvider.get(), (GetStringUseCase) getStringProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get());
  }

  public static DuoConnectionViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider refreshDuosProvider,
      Provider cancelDuoProvider,
      Provider observeDuoProvider,
      Provider observeProductsProvider,
      Provider getStringProvider, Provider trackFlowProvider,
      Provider observeSessionStateProvider) {
    return new DuoConnectionViewModel_Factory(savedStateHandleProvider, refreshDuosProvider, cancelDuoProvider, observeDuoProvider, observeProductsProvider, getStringProvider, trackFlowProvider, observeSessionStateProvider);
  }

  public static DuoConnectionViewModel newInstance(SavedStateHandle savedStateHandle,
      RefreshDuosUseCase refreshDuos, CancelDuoUseCase cancelDuo, ObserveDuoUseCase observeDuo,
      ObserveCombinedProductsUseCase observeProducts, GetStringUseCase getString,
      TrackFlowUseCase trackFlow, ObserveSessionStateUseCase observeSessionState) {
    // Lets callers that already hold the eight dependencies build the view model without
    // providers. It passes them on in the order received.
    return new DuoConnectionViewModel(savedStateHandle, refreshDuos, cancelDuo, observeDuo, observeProducts, getString, trackFlow, observeSessionState);
  }
}
