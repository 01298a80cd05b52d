/*
 * Builds DuoViewModel instances for dependency injection from six providers: a SavedStateHandle
 * and five use cases for observing one duo, observing duos, screen tracking, top-level screen
 * names and session state. The constructor is private, so create is the public way to obtain a
 * factory. Each get call reads every provider once, casts each value, and hands them to
 * newInstance, which calls the DuoViewModel constructor in the same order. Nothing is cached, so
 * each get makes a new view model.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuosUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

public final class DuoViewModel_Factory implements Provider {
  /**
   * Supplies the first constructor argument. The five fields below supply the use cases in the
   * order the DuoViewModel constructor takes them.
   */
  private final Provider savedStateHandleProvider;

  private final Provider observeDuoProvider;

  private final Provider observeDuosProvider;

  private final Provider trackScreenProvider;

  private final Provider getTopLevelScreenNameProvider;

  private final Provider observeSessionStateProvider;

  /**
   * All six parameters share the type Provider, so passing them in the wrong order compiles. The
   * mistake only surfaces in get, as a ClassCastException.
   */
  private DuoViewModel_Factory(Provider savedStateHandleProvider,
      Provider observeDuoProvider,
      Provider observeDuosProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider observeSessionStateProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeDuoProvider = observeDuoProvider;
    this.observeDuosProvider = observeDuosProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.observeSessionStateProvider = observeSessionStateProvider;
  }

  @Override
  public DuoViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. The raw
    // Provider returns Object, so each cast is where a value of the wrong type would fail.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveDuoUseCase) observeDuoProvider.get(), (ObserveDuosUseCase) observeDuosProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get());
  }

  public static DuoViewModel_Factory create(Provider savedStateHandleProvider,
      Provider observeDuoProvider,
      Provider observeDuosProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider observeSessionStateProvider) {
    return new DuoViewModel_Factory(savedStateHandleProvider, observeDuoProvider, observeDuosProvider, trackScreenProvider, getTopLevelScreenNameProvider, observeSessionStateProvider);
  }

  public static DuoViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveDuoUseCase observeDuo, ObserveDuosUseCase observeDuos, TrackScreenUseCase trackScreen,
      GetTopLevelScreenNameUseCase getTopLevelScreenName,
      ObserveSessionStateUseCase observeSessionState) {
    return new DuoViewModel(savedStateHandle, observeDuo, observeDuos, trackScreen, getTopLevelScreenName, observeSessionState);
  }
}
