package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuosUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Builds a DuoViewModel from six providers. Each call to get asks every provider for a value
 * again, so nothing is cached between calls.
 */
public final class DuoViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 observeDuoProvider;

  private final c_2 observeDuosProvider;

  private final c_2 trackScreenProvider;

  private final c_2 getTopLevelScreenNameProvider;

  private final c_2 observeSessionStateProvider;

  /**
   * All six parameters share the type c_2, so passing them in the wrong order compiles. The
   * mistake only surfaces in get, as a ClassCastException.
   */
  private DuoViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 observeDuoProvider,
      c_2 observeDuosProvider,
      c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 observeSessionStateProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeDuoProvider = observeDuoProvider;
    this.observeDuosProvider = observeDuosProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.observeSessionStateProvider = observeSessionStateProvider;
  }

  @Override
  public DuoViewModel get() {
    // Each cast must match the provider stored under that name. The argument order must follow the
    // newInstance parameters exactly.
    return newInstance((n0_2) savedStateHandleProvider.get(), (ObserveDuoUseCase) observeDuoProvider.get(), (ObserveDuosUseCase) observeDuosProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get());
  }

  /**
   * Only stores the providers. No provider is asked for a value until get runs.
   */
  public static DuoViewModel_Factory create(c_2 savedStateHandleProvider,
      c_2 observeDuoProvider,
      c_2 observeDuosProvider,
      c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 observeSessionStateProvider) {
    return new DuoViewModel_Factory(savedStateHandleProvider, observeDuoProvider, observeDuosProvider, trackScreenProvider, getTopLevelScreenNameProvider, observeSessionStateProvider);
  }

  public static DuoViewModel newInstance(n0_2 savedStateHandle,
      ObserveDuoUseCase observeDuo, ObserveDuosUseCase observeDuos, TrackScreenUseCase trackScreen,
      GetTopLevelScreenNameUseCase getTopLevelScreenName,
      ObserveSessionStateUseCase observeSessionState) {
    return new DuoViewModel(savedStateHandle, observeDuo, observeDuos, trackScreen, getTopLevelScreenName, observeSessionState);
  }
}
