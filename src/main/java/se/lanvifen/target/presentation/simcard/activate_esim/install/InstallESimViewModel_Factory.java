package se.lanvifen.target.presentation.simcard.activate_esim.install;

import android.content.Context;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase;

/**
 * Builds a fresh InstallESimViewModel on every get() and caches none, so two calls never share a
 * view model.
 */
public final class InstallESimViewModel_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 savedStateHandleProvider;

  private final c_2 getSimCardsUseCaseProvider;

  private final c_2 buildUrlWithNonceUseCaseProvider;

  private final c_2 trackFlowProvider;

  private final c_2 trackScreenProvider;

  private final c_2 getTopLevelScreenNameProvider;

  private final c_2 getLinksUseCaseProvider;

  /**
   * Private, so instances come only from create(). The eight arguments are stored in the same
   * order that get() later passes them to newInstance.
   */
  private InstallESimViewModel_Factory(c_2 contextProvider,
      c_2 savedStateHandleProvider,
      c_2 getSimCardsUseCaseProvider,
      c_2 buildUrlWithNonceUseCaseProvider,
      c_2 trackFlowProvider, c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 getLinksUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSimCardsUseCaseProvider = getSimCardsUseCaseProvider;
    this.buildUrlWithNonceUseCaseProvider = buildUrlWithNonceUseCaseProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
  }

  @Override
  public InstallESimViewModel get() {
    // Every c_2 is read again on each call. Each result is cast to the matching newInstance
    // parameter, so a c_2 that yields the wrong type fails here with ClassCastException rather
    // than at create().
    return newInstance((Context) contextProvider.get(), (n0_2) savedStateHandleProvider.get(), (GetSimCardsUseCase) getSimCardsUseCaseProvider.get(), (BuildUrlWithNonceUseCase) buildUrlWithNonceUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get());
  }

  public static InstallESimViewModel_Factory create(c_2 contextProvider,
      c_2 savedStateHandleProvider,
      c_2 getSimCardsUseCaseProvider,
      c_2 buildUrlWithNonceUseCaseProvider,
      c_2 trackFlowProvider, c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 getLinksUseCaseProvider) {
    return new InstallESimViewModel_Factory(contextProvider, savedStateHandleProvider, getSimCardsUseCaseProvider, buildUrlWithNonceUseCaseProvider, trackFlowProvider, trackScreenProvider, getTopLevelScreenNameProvider, getLinksUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, skipping the c_2 lookups.
   */
  public static InstallESimViewModel newInstance(Context context, n0_2 savedStateHandle,
      GetSimCardsUseCase getSimCardsUseCase, BuildUrlWithNonceUseCase buildUrlWithNonceUseCase,
      TrackFlowUseCase trackFlowUseCase, TrackScreenUseCase trackScreenUseCase,
      GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase,
      GetAppLinksUseCase getAppLinksUseCase) {
    return new InstallESimViewModel(context, savedStateHandle, getSimCardsUseCase, buildUrlWithNonceUseCase, trackFlowUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase, getAppLinksUseCase);
  }
}
