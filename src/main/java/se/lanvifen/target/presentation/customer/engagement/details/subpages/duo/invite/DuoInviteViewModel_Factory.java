/*
 * Builds DuoInviteViewModel instances from nine dependency providers, held in raw javax.inject
 * Provider fields. create stores the providers. Each get call asks every provider for a value,
 * casts it to the expected type and passes the nine values through newInstance to the view model
 * constructor in a fixed order. newInstance can also be called directly with ready dependencies,
 * which skips the providers.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.application.GetStringUseCase;
import se.lanvifen.target.domain.use_case.duo.GetDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuosUseCase;
import se.lanvifen.target.domain.use_case.duo.SendDuoInviteUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidatePhoneUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

public final class DuoInviteViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider validatePhoneProvider;

  private final Provider sendDuoInviteProvider;

  private final Provider getDuoProvider;

  private final Provider observeDuosProvider;

  private final Provider getAppLinksProvider;

  private final Provider getStringProvider;

  private final Provider trackFlowProvider;

  private final Provider observeSessionStateProvider;

  /**
   * This constructor is private, so instances come only from create.
   */
  private DuoInviteViewModel_Factory(Provider savedStateHandleProvider,
      Provider validatePhoneProvider,
      Provider sendDuoInviteProvider, Provider getDuoProvider,
      Provider observeDuosProvider,
      Provider getAppLinksProvider, Provider getStringProvider,
      Provider trackFlowProvider,
      Provider observeSessionStateProvider) {
    // No provider is null-checked, so a null one is stored as is and only fails with a
    // NullPointerException when get dereferences it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.validatePhoneProvider = validatePhoneProvider;
    this.sendDuoInviteProvider = sendDuoInviteProvider;
    this.getDuoProvider = getDuoProvider;
    this.observeDuosProvider = observeDuosProvider;
    this.getAppLinksProvider = getAppLinksProvider;
    this.getStringProvider = getStringProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.observeSessionStateProvider = observeSessionStateProvider;
  }

  @Override
  public DuoInviteViewModel get() {
    // Each call queries all nine providers again, so whether two view models share a dependency
    // depends on how each provider is scoped. A provider that returns the wrong type fails here
    // with a ClassCastException, not when create is called.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ValidatePhoneUseCase) validatePhoneProvider.get(), (SendDuoInviteUseCase) sendDuoInviteProvider.get(), (GetDuoUseCase) getDuoProvider.get(), (ObserveDuosUseCase) observeDuosProvider.get(), (GetAppLinksUseCase) getAppLinksProvider.get(), (GetStringUseCase) getStringProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get());
  }

  /**
   * Arguments are passed through in this exact order. All nine share the Provider type, so swapping two
   * still compiles but hands the wrong dependency to the view model.
   */
  public static DuoInviteViewModel_Factory create(Provider savedStateHandleProvider,
      Provider validatePhoneProvider,
      Provider sendDuoInviteProvider, Provider getDuoProvider,
      Provider observeDuosProvider,
      Provider getAppLinksProvider, Provider getStringProvider,
      Provider trackFlowProvider,
      Provider observeSessionStateProvider) {
    // Each call returns a new factory; nothing is cached across calls.
    return new DuoInviteViewModel_Factory(savedStateHandleProvider, validatePhoneProvider, sendDuoInviteProvider, getDuoProvider, observeDuosProvider, getAppLinksProvider, getStringProvider, trackFlowProvider, observeSessionStateProvider);
  }

  public static DuoInviteViewModel newInstance(SavedStateHandle savedStateHandle,
      ValidatePhoneUseCase validatePhone, SendDuoInviteUseCase sendDuoInvite, GetDuoUseCase getDuo,
      ObserveDuosUseCase observeDuos, GetAppLinksUseCase getAppLinks, GetStringUseCase getString,
      TrackFlowUseCase trackFlow, ObserveSessionStateUseCase observeSessionState) {
    // Unlike create, these parameters have nine distinct declared types, so passing them in the
    // wrong order fails to compile.
    return new DuoInviteViewModel(savedStateHandle, validatePhone, sendDuoInvite, getDuo, observeDuos, getAppLinks, getString, trackFlow, observeSessionState);
  }
}
