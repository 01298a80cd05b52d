package se.lanvifen.target.presentation.login;

import j6.n0_2;

import hh.c_2;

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

/**
 * Builds LoginViewModel from 31 providers. Each get() asks every provider again and creates a new
 * view model, so no instance is shared between calls.
 */
public final class LoginViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 startHaapiUseCaseProvider;

  private final c_2 authenticatorOptionsProvider;

  private final c_2 oAuthAuthorizationResponseStepProvider;

  private final c_2 problemProvider;

  private final c_2 failureProvider;

  private final c_2 successfulTokenResponseProvider;

  private final c_2 saveTokenUseCaseProvider;

  private final c_2 observeCredentialsUseCaseProvider;

  private final c_2 saveCredentialsProvider;

  private final c_2 mapperProvider;

  private final c_2 updateIsFirstLoginProvider;

  private final c_2 getSessionProvider;

  private final c_2 clearHaapiProvider;

  private final c_2 fetchTokenUseCaseProvider;

  private final c_2 loginSkipBankIdUseCaseProvider;

  private final c_2 loginAsFirmatecknareWithSkipBankIdProvider;

  private final c_2 loginAsFirmatecknareWithBankIdProvider;

  private final c_2 loginWithEmailAuthenticatorUseCaseProvider;

  private final c_2 loginWithBankIdProvider;

  private final c_2 cancelBankIdProvider;

  private final c_2 startBankIdPollingProvider;

  private final c_2 observeBankIdAutostartTokenProvider;

  private final c_2 updateClientTypeProvider;

  private final c_2 restoreBrandProvider;

  private final c_2 trackScreenProvider;

  private final c_2 trackFlowProvider;

  private final c_2 getTopLevelScreenNameProvider;

  private final c_2 validateMailUseCaseProvider;

  private final c_2 validateSsnUseCaseProvider;

  private final c_2 validateOrganisationNumberUseCaseProvider;

  /**
   * Parameters are stored by position. Every provider has the same declared type, so swapping two
   * arguments still compiles and only fails later, as a ClassCastException in get().
   */
  private LoginViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 startHaapiUseCaseProvider,
      c_2 authenticatorOptionsProvider,
      c_2 oAuthAuthorizationResponseStepProvider,
      c_2 problemProvider,
      c_2 failureProvider,
      c_2 successfulTokenResponseProvider,
      c_2 saveTokenUseCaseProvider,
      c_2 observeCredentialsUseCaseProvider,
      c_2 saveCredentialsProvider,
      c_2 mapperProvider,
      c_2 updateIsFirstLoginProvider,
      c_2 getSessionProvider,
      c_2 clearHaapiProvider,
      c_2 fetchTokenUseCaseProvider,
      c_2 loginSkipBankIdUseCaseProvider,
      c_2 loginAsFirmatecknareWithSkipBankIdProvider,
      c_2 loginAsFirmatecknareWithBankIdProvider,
      c_2 loginWithEmailAuthenticatorUseCaseProvider,
      c_2 loginWithBankIdProvider,
      c_2 cancelBankIdProvider,
      c_2 startBankIdPollingProvider,
      c_2 observeBankIdAutostartTokenProvider,
      c_2 updateClientTypeProvider,
      c_2 restoreBrandProvider,
      c_2 trackScreenProvider, c_2 trackFlowProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 validateMailUseCaseProvider,
      c_2 validateSsnUseCaseProvider,
      c_2 validateOrganisationNumberUseCaseProvider) {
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

  @Override
  public LoginViewModel get() {
    // Provider order must match the parameter order of newInstance. Each cast checks the runtime
    // type of what a provider returns, so a mismatch throws instead of passing a wrong dependency.
    // Arguments are evaluated left to right, so providers are asked in this order. Casting null
    // succeeds, so a provider that returns null passes it on to LoginViewModel unchecked.
    return newInstance((n0_2) savedStateHandleProvider.get(), (StartHaapiUseCase) startHaapiUseCaseProvider.get(), (ObserveAuthenticatorOptionsUseCase) authenticatorOptionsProvider.get(), (ObserveOAuthAuthorizationResponseStepUseCase) oAuthAuthorizationResponseStepProvider.get(), (ObserveProblemUseCase) problemProvider.get(), (ObserveFailureUseCase) failureProvider.get(), (ObserveSuccessfulTokenResponseUseCase) successfulTokenResponseProvider.get(), (SaveTokenUseCase) saveTokenUseCaseProvider.get(), (ObserveCredentialsUseCase) observeCredentialsUseCaseProvider.get(), (SaveClientCredentialsUseCase) saveCredentialsProvider.get(), (LoginMapper) mapperProvider.get(), (UpdateIsFirstLoginUseCase) updateIsFirstLoginProvider.get(), (GetSessionUseCase) getSessionProvider.get(), (ClearHaapiUseCase) clearHaapiProvider.get(), (FetchTokenUseCase) fetchTokenUseCaseProvider.get(), (LoginSkipBankIdUseCase) loginSkipBankIdUseCaseProvider.get(), (LoginAsFirmatecknareWithSkipBankIdUseCase) loginAsFirmatecknareWithSkipBankIdProvider.get(), (LoginAsFirmatecknareWithBankIdUseCase) loginAsFirmatecknareWithBankIdProvider.get(), (LoginWithEmailAuthenticatorUseCase) loginWithEmailAuthenticatorUseCaseProvider.get(), (LoginWithBankIdUseCase) loginWithBankIdProvider.get(), (CancelBankIdUseCase) cancelBankIdProvider.get(), (StartBankIdPollingUseCase) startBankIdPollingProvider.get(), (ObserveBankIdAutostartTokenUseCase) observeBankIdAutostartTokenProvider.get(), (UpdateClientTypeUseCase) updateClientTypeProvider.get(), (RestoreBrandUseCase) restoreBrandProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (ValidateMailUseCase) validateMailUseCaseProvider.get(), (ValidateSsnUseCase) validateSsnUseCaseProvider.get(), (ValidateOrganisationNumberUseCase) validateOrganisationNumberUseCaseProvider.get());
  }

  /**
   * The only way to build this factory from outside. The argument order is the same as the private
   * constructor's and must stay that way.
   */
  public static LoginViewModel_Factory create(c_2 savedStateHandleProvider,
      c_2 startHaapiUseCaseProvider,
      c_2 authenticatorOptionsProvider,
      c_2 oAuthAuthorizationResponseStepProvider,
      c_2 problemProvider,
      c_2 failureProvider,
      c_2 successfulTokenResponseProvider,
      c_2 saveTokenUseCaseProvider,
      c_2 observeCredentialsUseCaseProvider,
      c_2 saveCredentialsProvider,
      c_2 mapperProvider,
      c_2 updateIsFirstLoginProvider,
      c_2 getSessionProvider,
      c_2 clearHaapiProvider,
      c_2 fetchTokenUseCaseProvider,
      c_2 loginSkipBankIdUseCaseProvider,
      c_2 loginAsFirmatecknareWithSkipBankIdProvider,
      c_2 loginAsFirmatecknareWithBankIdProvider,
      c_2 loginWithEmailAuthenticatorUseCaseProvider,
      c_2 loginWithBankIdProvider,
      c_2 cancelBankIdProvider,
      c_2 startBankIdPollingProvider,
      c_2 observeBankIdAutostartTokenProvider,
      c_2 updateClientTypeProvider,
      c_2 restoreBrandProvider,
      c_2 trackScreenProvider, c_2 trackFlowProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 validateMailUseCaseProvider,
      c_2 validateSsnUseCaseProvider,
      c_2 validateOrganisationNumberUseCaseProvider) {
    // Arguments pass through unchanged with no null checks, so a null provider surfaces only on
    // the first get(), as a NullPointerException.
    return new LoginViewModel_Factory(savedStateHandleProvider, startHaapiUseCaseProvider, authenticatorOptionsProvider, oAuthAuthorizationResponseStepProvider, problemProvider, failureProvider, successfulTokenResponseProvider, saveTokenUseCaseProvider, observeCredentialsUseCaseProvider, saveCredentialsProvider, mapperProvider, updateIsFirstLoginProvider, getSessionProvider, clearHaapiProvider, fetchTokenUseCaseProvider, loginSkipBankIdUseCaseProvider, loginAsFirmatecknareWithSkipBankIdProvider, loginAsFirmatecknareWithBankIdProvider, loginWithEmailAuthenticatorUseCaseProvider, loginWithBankIdProvider, cancelBankIdProvider, startBankIdPollingProvider, observeBankIdAutostartTokenProvider, updateClientTypeProvider, restoreBrandProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider, validateMailUseCaseProvider, validateSsnUseCaseProvider, validateOrganisationNumberUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through the
   * providers. savedStateHandle comes first and the three validation use cases come last, matching
   * the call below.
   */
  public static LoginViewModel newInstance(n0_2 savedStateHandle,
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
