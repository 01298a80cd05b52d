/*
 * Builds LoginViewModel objects from thirty-one javax.inject providers, one per constructor
 * argument. create() stores the providers in a factory whose constructor is private; each get()
 * then asks every provider for a value, casts it to the type the LoginViewModel constructor
 * expects and passes them all to newInstance, which calls that constructor. Because the providers
 * are held as raw Provider and matched only by position, the argument order in create(), the
 * constructor, the fields and get() must stay aligned. newInstance can also be called without a
 * factory when all thirty-one dependencies are already at hand.
 */
package se.lanvifen.target.presentation.login;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase;
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase;
import se.lanvifen.target.domain.use_case.brand.RestoreBrandUseCase;
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveCredentialsUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveFailureUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveProblemUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveSuccessfulTokenResponseUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.ClearHaapiUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.FetchTokenUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.StartHaapiUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginSkipBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginWithEmailAuthenticatorUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.CancelBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.LoginWithBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.ObserveBankIdAutostartTokenUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.StartBankIdPollingUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.firmatecknare.LoginAsFirmatecknareWithBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.firmatecknare.LoginAsFirmatecknareWithSkipBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveOAuthAuthorizationResponseStepUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMailUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateOrganisationNumberUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateSsnUseCase;
import se.lanvifen.target.domain.use_case.session.GetSessionUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateIsFirstLoginUseCase;

public final class LoginViewModel_Factory implements Provider {
  /**
   * Delivers the first LoginViewModel argument; get() casts its value to SavedStateHandle.
   */
  private final Provider savedStateHandleProvider;

  /**
   * Second argument, cast to StartHaapiUseCase.
   */
  private final Provider startHaapiUseCaseProvider;

  /**
   * Third argument; get() casts its value to ObserveAuthenticatorOptionsUseCase.
   */
  private final Provider authenticatorOptionsProvider;

  /**
   * Fourth argument, cast to ObserveOAuthAuthorizationResponseStepUseCase.
   */
  private final Provider oAuthAuthorizationResponseStepProvider;

  /**
   * Fifth argument; its value is cast to ObserveProblemUseCase.
   */
  private final Provider problemProvider;

  /**
   * Sixth argument, cast to ObserveFailureUseCase.
   */
  private final Provider failureProvider;

  /**
   * Seventh argument, cast to ObserveSuccessfulTokenResponseUseCase.
   */
  private final Provider successfulTokenResponseProvider;

  /**
   * Eighth argument, cast to SaveTokenUseCase.
   */
  private final Provider saveTokenUseCaseProvider;

  /**
   * Ninth argument, cast to ObserveCredentialsUseCase.
   */
  private final Provider observeCredentialsUseCaseProvider;

  /**
   * Tenth argument; its value is cast to SaveClientCredentialsUseCase.
   */
  private final Provider saveCredentialsProvider;

  /**
   * Eleventh argument, cast to LoginMapper, the only dependency here besides SavedStateHandle that
   * is not a use case.
   */
  private final Provider mapperProvider;

  /**
   * Twelfth argument, cast to UpdateIsFirstLoginUseCase.
   */
  private final Provider updateIsFirstLoginProvider;

  /**
   * Thirteenth argument, cast to GetSessionUseCase.
   */
  private final Provider getSessionProvider;

  /**
   * Fourteenth argument, cast to ClearHaapiUseCase.
   */
  private final Provider clearHaapiProvider;

  /**
   * Fifteenth argument, cast to FetchTokenUseCase.
   */
  private final Provider fetchTokenUseCaseProvider;

  /**
   * Sixteenth argument, cast to LoginSkipBankIdUseCase.
   */
  private final Provider loginSkipBankIdUseCaseProvider;

  /**
   * Seventeenth argument, cast to LoginAsFirmatecknareWithSkipBankIdUseCase.
   */
  private final Provider loginAsFirmatecknareWithSkipBankIdProvider;

  /**
   * Eighteenth argument, cast to LoginAsFirmatecknareWithBankIdUseCase.
   */
  private final Provider loginAsFirmatecknareWithBankIdProvider;

  /**
   * Nineteenth argument, cast to LoginWithEmailAuthenticatorUseCase.
   */
  private final Provider loginWithEmailAuthenticatorUseCaseProvider;

  /**
   * Twentieth argument, cast to LoginWithBankIdUseCase.
   */
  private final Provider loginWithBankIdProvider;

  /**
   * Twenty-first argument, cast to CancelBankIdUseCase.
   */
  private final Provider cancelBankIdProvider;

  /**
   * Twenty-second argument, cast to StartBankIdPollingUseCase.
   */
  private final Provider startBankIdPollingProvider;

  /**
   * Twenty-third argument, cast to ObserveBankIdAutostartTokenUseCase.
   */
  private final Provider observeBankIdAutostartTokenProvider;

  /**
   * Twenty-fourth argument, cast to UpdateClientTypeUseCase.
   */
  private final Provider updateClientTypeProvider;

  /**
   * Twenty-fifth argument, cast to RestoreBrandUseCase.
   */
  private final Provider restoreBrandProvider;

  /**
   * Twenty-sixth argument, cast to TrackScreenUseCase.
   */
  private final Provider trackScreenProvider;

  /**
   * Twenty-seventh argument, cast to TrackFlowUseCase.
   */
  private final Provider trackFlowProvider;

  /**
   * Twenty-eighth argument, cast to GetTopLevelScreenNameUseCase.
   */
  private final Provider getTopLevelScreenNameProvider;

  /**
   * Twenty-ninth argument, cast to ValidateMailUseCase.
   */
  private final Provider validateMailUseCaseProvider;

  /**
   * Thirtieth argument, cast to ValidateSsnUseCase.
   */
  private final Provider validateSsnUseCaseProvider;

  /**
   * Thirty-first and last argument, cast to ValidateOrganisationNumberUseCase.
   */
  private final Provider validateOrganisationNumberUseCaseProvider;

  /**
   * Private, so create() is the only way to get a factory; it only stores the providers and calls
   * none of them, so building the factory never builds a dependency.
   */
  private LoginViewModel_Factory(Provider savedStateHandleProvider,
      Provider startHaapiUseCaseProvider,
      Provider authenticatorOptionsProvider,
      Provider oAuthAuthorizationResponseStepProvider,
      Provider problemProvider,
      Provider failureProvider,
      Provider successfulTokenResponseProvider,
      Provider saveTokenUseCaseProvider,
      Provider observeCredentialsUseCaseProvider,
      Provider saveCredentialsProvider,
      Provider mapperProvider,
      Provider updateIsFirstLoginProvider,
      Provider getSessionProvider,
      Provider clearHaapiProvider,
      Provider fetchTokenUseCaseProvider,
      Provider loginSkipBankIdUseCaseProvider,
      Provider loginAsFirmatecknareWithSkipBankIdProvider,
      Provider loginAsFirmatecknareWithBankIdProvider,
      Provider loginWithEmailAuthenticatorUseCaseProvider,
      Provider loginWithBankIdProvider,
      Provider cancelBankIdProvider,
      Provider startBankIdPollingProvider,
      Provider observeBankIdAutostartTokenProvider,
      Provider updateClientTypeProvider,
      Provider restoreBrandProvider,
      Provider trackScreenProvider, Provider trackFlowProvider,
      Provider getTopLevelScreenNameProvider,
      Provider validateMailUseCaseProvider,
      Provider validateSsnUseCaseProvider,
      Provider validateOrganisationNumberUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.startHaapiUseCaseProvider = startHaapiUseCaseProvider;
    this.authenticatorOptionsProvider = authenticatorOptionsProvider;
    this.oAuthAuthorizationResponseStepProvider = oAuthAuthorizationResponseStepProvider;
    this.problemProvider = problemProvider;
    this.failureProvider = failureProvider;
    this.successfulTokenResponseProvider = successfulTokenResponseProvider;
    this.saveTokenUseCaseProvider = saveTokenUseCaseProvider;
    this.observeCredentialsUseCaseProvider = observeCredentialsUseCaseProvider;
    this.saveCredentialsProvider = saveCredentialsProvider;
    this.mapperProvider = mapperProvider;
    this.updateIsFirstLoginProvider = updateIsFirstLoginProvider;
    this.getSessionProvider = getSessionProvider;
    this.clearHaapiProvider = clearHaapiProvider;
    this.fetchTokenUseCaseProvider = fetchTokenUseCaseProvider;
    this.loginSkipBankIdUseCaseProvider = loginSkipBankIdUseCaseProvider;
    this.loginAsFirmatecknareWithSkipBankIdProvider = loginAsFirmatecknareWithSkipBankIdProvider;
    this.loginAsFirmatecknareWithBankIdProvider = loginAsFirmatecknareWithBankIdProvider;
    this.loginWithEmailAuthenticatorUseCaseProvider = loginWithEmailAuthenticatorUseCaseProvider;
    this.loginWithBankIdProvider = loginWithBankIdProvider;
    this.cancelBankIdProvider = cancelBankIdProvider;
    this.startBankIdPollingProvider = startBankIdPollingProvider;
    this.observeBankIdAutostartTokenProvider = observeBankIdAutostartTokenProvider;
    this.updateClientTypeProvider = updateClientTypeProvider;
    this.restoreBrandProvider = restoreBrandProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.validateMailUseCaseProvider = validateMailUseCaseProvider;
    this.validateSsnUseCaseProvider = validateSsnUseCaseProvider;
    this.validateOrganisationNumberUseCaseProvider = validateOrganisationNumberUseCaseProvider;
  }

  /**
   * Each call asks all thirty-one providers for a value, left to right in argument order as Java
   * evaluates arguments, and builds a new LoginViewModel; whether the dependencies are new depends
   * on each provider. A value of the wrong type throws ClassCastException here before the
   * constructor runs, which is where two swapped providers would surface; if any provider throws,
   * the later ones are not called. A null passes its cast unchanged.
   */
  @Override
  public LoginViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (StartHaapiUseCase) startHaapiUseCaseProvider.get(), (ObserveAuthenticatorOptionsUseCase) authenticatorOptionsProvider.get(), (ObserveOAuthAuthorizationResponseStepUseCase) oAuthAuthorizationResponseStepProvider.get(), (ObserveProblemUseCase) problemProvider.get(), (ObserveFailureUseCase) failureProvider.get(), (ObserveSuccessfulTokenResponseUseCase) successfulTokenResponseProvider.get(), (SaveTokenUseCase) saveTokenUseCaseProvider.get(), (ObserveCredentialsUseCase) observeCredentialsUseCaseProvider.get(), (SaveClientCredentialsUseCase) saveCredentialsProvider.get(), (LoginMapper) mapperProvider.get(), (UpdateIsFirstLoginUseCase) updateIsFirstLoginProvider.get(), (GetSessionUseCase) getSessionProvider.get(), (ClearHaapiUseCase) clearHaapiProvider.get(), (FetchTokenUseCase) fetchTokenUseCaseProvider.get(), (LoginSkipBankIdUseCase) loginSkipBankIdUseCaseProvider.get(), (LoginAsFirmatecknareWithSkipBankIdUseCase) loginAsFirmatecknareWithSkipBankIdProvider.get(), (LoginAsFirmatecknareWithBankIdUseCase) loginAsFirmatecknareWithBankIdProvider.get(), (LoginWithEmailAuthenticatorUseCase) loginWithEmailAuthenticatorUseCaseProvider.get(), (LoginWithBankIdUseCase) loginWithBankIdProvider.get(), (CancelBankIdUseCase) cancelBankIdProvider.get(), (StartBankIdPollingUseCase) startBankIdPollingProvider.get(), (ObserveBankIdAutostartTokenUseCase) observeBankIdAutostartTokenProvider.get(), (UpdateClientTypeUseCase) updateClientTypeProvider.get(), (RestoreBrandUseCase) restoreBrandProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (ValidateMailUseCase) validateMailUseCaseProvider.get(), (ValidateSsnUseCase) validateSsnUseCaseProvider.get(), (ValidateOrganisationNumberUseCase) validateOrganisationNumberUseCaseProvider.get());
  }

  /**
   * Parameters are raw Provider, so the compiler cannot tell two swapped arguments apart; each
   * must sit in the same slot as the matching LoginViewModel constructor parameter, and the
   * mistake only shows when get() casts.
   */
  public static LoginViewModel_Factory create(Provider savedStateHandleProvider,
      Provider startHaapiUseCaseProvider,
      Provider authenticatorOptionsProvider,
      Provider oAuthAuthorizationResponseStepProvider,
      Provider problemProvider,
      Provider failureProvider,
      Provider successfulTokenResponseProvider,
      Provider saveTokenUseCaseProvider,
      Provider observeCredentialsUseCaseProvider,
      Provider saveCredentialsProvider,
      Provider mapperProvider,
      Provider updateIsFirstLoginProvider,
      Provider getSessionProvider,
      Provider clearHaapiProvider,
      Provider fetchTokenUseCaseProvider,
      Provider loginSkipBankIdUseCaseProvider,
      Provider loginAsFirmatecknareWithSkipBankIdProvider,
      Provider loginAsFirmatecknareWithBankIdProvider,
      Provider loginWithEmailAuthenticatorUseCaseProvider,
      Provider loginWithBankIdProvider,
      Provider cancelBankIdProvider,
      Provider startBankIdPollingProvider,
      Provider observeBankIdAutostartTokenProvider,
      Provider updateClientTypeProvider,
      Provider restoreBrandProvider,
      Provider trackScreenProvider, Provider trackFlowProvider,
      Provider getTopLevelScreenNameProvider,
      Provider validateMailUseCaseProvider,
      Provider validateSsnUseCaseProvider,
      Provider validateOrganisationNumberUseCaseProvider) {
    return new LoginViewModel_Factory(savedStateHandleProvider, startHaapiUseCaseProvider, authenticatorOptionsProvider, oAuthAuthorizationResponseStepProvider, problemProvider, failureProvider, successfulTokenResponseProvider, saveTokenUseCaseProvider, observeCredentialsUseCaseProvider, saveCredentialsProvider, mapperProvider, updateIsFirstLoginProvider, getSessionProvider, clearHaapiProvider, fetchTokenUseCaseProvider, loginSkipBankIdUseCaseProvider, loginAsFirmatecknareWithSkipBankIdProvider, loginAsFirmatecknareWithBankIdProvider, loginWithEmailAuthenticatorUseCaseProvider, loginWithBankIdProvider, cancelBankIdProvider, startBankIdPollingProvider, observeBankIdAutostartTokenProvider, updateClientTypeProvider, restoreBrandProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider, validateMailUseCaseProvider, validateSsnUseCaseProvider, validateOrganisationNumberUseCaseProvider);
  }

  /**
   * Calls the LoginViewModel constructor with dependencies that are already built, with no
   * provider lookups or casts, so get() and any caller holding the objects go through the same
   * construction; it adds no checks of its own.
   */
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      StartHaapiUseCase startHaapiUseCase,
      ObserveAuthenticatorOptionsUseCase observeAuthenticatorOptionsUseCase,
      ObserveOAuthAuthorizationResponseStepUseCase observeOAuthAuthorizationResponseStepUseCase,
      ObserveProblemUseCase observeProblemUseCase,
      ObserveFailureUseCase observeFailureUseCase,
      ObserveSuccessfulTokenResponseUseCase observeSuccessfulTokenResponseUseCase,
      SaveTokenUseCase saveTokenUseCase, ObserveCredentialsUseCase observeCredentialsUseCase,
      SaveClientCredentialsUseCase saveClientCredentialsUseCase, LoginMapper mapper,
      UpdateIsFirstLoginUseCase updateIsFirstLoginUseCase, GetSessionUseCase getSessionUseCase,
      ClearHaapiUseCase clearHaapiUseCase, FetchTokenUseCase fetchTokenUseCase,
      LoginSkipBankIdUseCase loginSkipBankIdUseCase,
      LoginAsFirmatecknareWithSkipBankIdUseCase loginAsFirmatecknareWithSkipBankIdUseCase,
      LoginAsFirmatecknareWithBankIdUseCase loginAsFirmatecknareWithBankIdUseCase,
      LoginWithEmailAuthenticatorUseCase loginWithEmailAuthenticatorUseCase,
      LoginWithBankIdUseCase loginWithBankIdUseCase, CancelBankIdUseCase cancelBankIdUseCase,
      StartBankIdPollingUseCase startBankIdPollingUseCase,
      ObserveBankIdAutostartTokenUseCase observeBankIdAutostartTokenUseCase,
      UpdateClientTypeUseCase updateClientTypeUseCase, RestoreBrandUseCase restoreBrandUseCase,
      TrackScreenUseCase trackScreenUseCase, TrackFlowUseCase trackFlowUseCase,
      GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase,
      ValidateMailUseCase validateMailUseCase, ValidateSsnUseCase validateSsnUseCase,
      ValidateOrganisationNumberUseCase validateOrganisationNumberUseCase) {
    return new LoginViewModel(savedStateHandle, startHaapiUseCase, observeAuthenticatorOptionsUseCase, observeOAuthAuthorizationResponseStepUseCase, observeProblemUseCase, observeFailureUseCase, observeSuccessfulTokenResponseUseCase, saveTokenUseCase, observeCredentialsUseCase, saveClientCredentialsUseCase, mapper, updateIsFirstLoginUseCase, getSessionUseCase, clearHaapiUseCase, fetchTokenUseCase, loginSkipBankIdUseCase, loginAsFirmatecknareWithSkipBankIdUseCase, loginAsFirmatecknareWithBankIdUseCase, loginWithEmailAuthenticatorUseCase, loginWithBankIdUseCase, cancelBankIdUseCase, startBankIdPollingUseCase, observeBankIdAutostartTokenUseCase, updateClientTypeUseCase, restoreBrandUseCase, trackScreenUseCase, trackFlowUseCase, getTopLevelScreenNameUseCase, validateMailUseCase, validateSsnUseCase, validateOrganisationNumberUseCase);
  }
}
