/*
 * Builds DuoPendingInvitationViewModel instances from eight injected providers. create wraps the
 * providers in a factory; its get pulls one value from each provider and hands them to
 * newInstance, which calls the view model constructor. newInstance can also be called on its own
 * when the dependencies are already at hand. The providers are raw, so their values are cast to
 * the expected types only when get runs.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.domain.use_case.application.GetStringUseCase;
import se.lanvifen.target.domain.use_case.duo.CancelDuoInvitationUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.RefreshDuosUseCase;
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

public final class DuoPendingInvitationViewModel_Factory implements Provider {
  /**
   * Each provider field feeds the view model constructor argument in the same position, and the
   * eight fields follow the constructor's parameter order.
   */
  private final Provider savedStateHandleProvider;

  private final Provider refreshDuosProvider;

  private final Provider cancelDuoProvider;

  private final Provider observeDuoProvider;

  private final Provider observeProductsProvider;

  private final Provider getStringProvider;

  private final Provider trackFlowProvider;

  private final Provider observeSessionStateProvider;

  /**
   * Private, so create is the only way to obtain a factory from outside; it only stores the
   * providers and calls none of them, so no dependency is built until get runs.
   */
  private DuoPendingInvitationViewModel_Factory(
      Provider savedStateHandleProvider,
      Provider refreshDuosProvider,
      Provider cancelDuoProvider,
      Provider observeDuoProvider,
      Provider observeProductsProvider,
      Provider getStringProvider,
      Provider trackFlowProvider,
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

  /**
   * Every call asks each provider once, in argument order from savedStateHandleProvider to
   * observeSessionStateProvider, and returns a new view model because newInstance always uses new;
   * whether the dependencies themselves are shared depends on the providers. A provider that
   * yields the wrong type throws ClassCastException at its cast.
   */
  @Override
  public DuoPendingInvitationViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (RefreshDuosUseCase) refreshDuosProvider.get(), (CancelDuoInvitationUseCase) cancelDuoProvider.get(), (ObserveDuoUseCase) observeDuoProvider.get(), (ObserveCombinedProductsUseCase) observeProductsProvider.get(), (GetStringUseCase) getStringProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get());
  }

  public static DuoPendingInvitationViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider refreshDuosProvider,
      Provider cancelDuoProvider,
      Provider observeDuoProvider,
      Provider observeProductsProvider,
      Provider getStringProvider,
      Provider trackFlowProvider,
      Provider observeSessionStateProvider) {
    return new DuoPendingInvitationViewModel_Factory(savedStateHandleProvider, refreshDuosProvider, cancelDuoProvider, observeDuoProvider, observeProductsProvider, getStringProvider, trackFlowProvider, observeSessionStateProvider);
  }

  /**
   * Passes its eight arguments straight to the constructor in the same order, with no checks of
   * its own.
   */
  public static DuoPendingInvitationViewModel newInstance(SavedStateHandle savedStateHandle,
      RefreshDuosUseCase refreshDuosUseCase, CancelDuoInvitationUseCase cancelDuoInvitationUseCase,
      ObserveDuoUseCase observeDuoUseCase, ObserveCombinedProductsUseCase observeCombinedProductsUseCase,
      GetStringUseCase getStringUseCase, TrackFlowUseCase trackFlowUseCase,
      ObserveSessionStateUseCase observeSessionStateUseCase) {
    return new DuoPendingInvitationViewModel(savedStateHandle, refreshDuosUseCase, cancelDuoInvitationUseCase, observeDuoUseCase, observeCombinedProductsUseCase, getStringUseCase, trackFlowUseCase, observeSessionStateUseCase);
  }
}
