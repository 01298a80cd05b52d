/*
 * Builds InstallESimViewModel from eight javax.inject Providers. create stores them, and get reads
 * each one and passes the results in fixed order to newInstance, which calls the constructor. The
 * parameter order of create, the private constructor, newInstance and the view model constructor
 * must stay aligned. All providers are raw, so swapping two of them shows up only as a
 * ClassCastException when get runs. Every get call yields a fresh view model.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

import android.content.Context;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase;

/**
 * Implements the raw Provider type, so the InstallESimViewModel return of get is visible only to
 * callers holding this concrete class; through Provider they receive Object.
 */
public final class InstallESimViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  private final Provider getSimCardsUseCaseProvider;

  private final Provider buildUrlWithNonceUseCaseProvider;

  private final Provider trackFlowProvider;

  private final Provider trackScreenProvider;

  private final Provider getTopLevelScreenNameProvider;

  private final Provider getLinksUseCaseProvider;

  /**
   * Private, so instances come only from create. No argument is checked for null, so a null
   * provider throws NullPointerException only when get calls it.
   */
  private InstallESimViewModel_Factory(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider getSimCardsUseCaseProvider,
      Provider buildUrlWithNonceUseCaseProvider,
      Provider trackFlowProvider, Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider getLinksUseCaseProvider) {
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
    // Every Provider is read again on each call. Each result is cast to the matching newInstance
    // parameter, so a Provider that yields the wrong type fails here with ClassCastException rather
    // than at create().
    return newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (GetSimCardsUseCase) getSimCardsUseCaseProvider.get(), (BuildUrlWithNonceUseCase) buildUrlWithNonceUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get());
  }

  /**
   * Each call returns a new factory holding the given providers; no view model is built until get
   * runs.
   */
  public static InstallESimViewModel_Factory create(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider getSimCardsUseCaseProvider,
      Provider buildUrlWithNonceUseCaseProvider,
      Provider trackFlowProvider, Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider getLinksUseCaseProvider) {
    return new InstallESimViewModel_Factory(contextProvider, savedStateHandleProvider, getSimCardsUseCaseProvider, buildUrlWithNonceUseCaseProvider, trackFlowProvider, trackScreenProvider, getTopLevelScreenNameProvider, getLinksUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, skipping the Provider lookups.
   */
  public static InstallESimViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      GetSimCardsUseCase getSimCardsUseCase, BuildUrlWithNonceUseCase buildUrlWithNonceUseCase,
      TrackFlowUseCase trackFlowUseCase, TrackScreenUseCase trackScreenUseCase,
      GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase,
      GetAppLinksUseCase getAppLinksUseCase) {
    // A new view model is constructed on every call, and nothing is cached between calls.
    return new InstallESimViewModel(context, savedStateHandle, getSimCardsUseCase, buildUrlWithNonceUseCase, trackFlowUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase, getAppLinksUseCase);
  }
}
