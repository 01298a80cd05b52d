/*
 * Assembles a FirstLoginViewModel from twenty-seven dependencies, each held as a raw
 * javax.inject.Provider. create and the private constructor take the providers in one fixed order.
 * get resolves every provider once per call, casts each result to the use case, handle or mapper
 * it must be, and passes them in that same order to newInstance, which calls the
 * FirstLoginViewModel constructor. Because the providers are raw, the compiler cannot check that
 * each slot holds the right kind of provider, so a misplaced one surfaces only as a
 * ClassCastException when get runs.
 */
package se.lanvifen.target.presentation.first_login;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_consent.IsConsentDialogAvailableUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetBrandSettingsUseCase;
import se.lanvifen.target.domain.use_case.auth.ObserveOpenIdConfigurationUseCase;
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase;
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase;
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase;
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveCredentialsUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveFailureUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveProblemUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveSuccessfulTokenResponseUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.StartHaapiUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAnonymouslyUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAppleReviewUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.CancelBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.LoginWithBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.ObserveBankIdAutostartTokenUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.StartBankIdPollingUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;
import se.lanvifen.target.domain.use_case.session.GetSessionUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsWelcomeSeenUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateIsFirstLoginUseCase;

public final class FirstLoginViewModel_Factory implements javax.inject.Provider {
   /**
    * The fields are declared alphabetically, but every call uses the constructor's order, which
    * the ordinals below follow. This one must yield a GetAppFeaturesUseCase, passed twenty-second,
    * just before the mapper.
    */
   private final javax.inject.Provider appFeaturesUseCaseProvider;
   /**
    * Must yield an ObserveAuthenticatorOptionsUseCase, which goes second, right after the
    * SavedStateHandle.
    */
   private final javax.inject.Provider authenticatorOptionsProvider;
   /**
    * Must yield a CancelBankIdUseCase, fifteenth in order, between the anonymous login and polling
    * use cases.
    */
   private final javax.inject.Provider cancelBankIdProvider;
   /**
    * Must yield an ObserveFailureUseCase, passed sixth, directly before the problem use case.
    */
   private final javax.inject.Provider failureProvider;
   /**
    * Must yield a GetBrandSettingsUseCase, the twenty-sixth and second to last argument.
    */
   private final javax.inject.Provider getBrandSettingsProvider;
   /**
    * Must yield a GetSessionUseCase, nineteenth in order, ahead of the two tracking use cases.
    */
   private final javax.inject.Provider getSessionProvider;
   /**
    * Must yield an IsConsentDialogAvailableUseCase despite the field's name; get casts to that
    * type and passes it twenty-fifth.
    */
   private final javax.inject.Provider isCookieConsentAvailableProvider;
   /**
    * Must yield an IsFeatureFlagEnabledUseCase, the last of the twenty-seven arguments.
    */
   private final javax.inject.Provider isFeatureFlagEnabledUseCaseProvider;
   /**
    * Must yield an IsWelcomeSeenUseCase, passed twenty-fourth, directly after the mapper.
    */
   private final javax.inject.Provider isWelcomeSeenUseCaseProvider;
   /**
    * Must yield a LoginAnonymouslyUseCase, the fourteenth argument.
    */
   private final javax.inject.Provider loginAnonymouslyUseCaseProvider;
   /**
    * Must yield a LoginAppleReviewUseCase, passed thirteenth.
    */
   private final javax.inject.Provider loginAppleReviewUseCaseProvider;
   /**
    * Must yield a LoginWithBankIdUseCase, passed twelfth, right after the StartHaapiUseCase.
    */
   private final javax.inject.Provider loginWithBankIdProvider;
   /**
    * Must yield a FirstLoginMapper, the twenty-third argument; FirstLoginMapper_Factory is one
    * Provider whose get returns that type.
    */
   private final javax.inject.Provider mapperProvider;
   /**
    * Must yield an ObserveBankIdAutostartTokenUseCase, passed seventeenth.
    */
   private final javax.inject.Provider observeBankIdAutostartTokenProvider;
   /**
    * Must yield an ObserveCredentialsUseCase, passed ninth.
    */
   private final javax.inject.Provider observeCredentialsUseCaseProvider;
   /**
    * Must yield an ObserveOpenIdConfigurationUseCase, the eighth argument.
    */
   private final javax.inject.Provider openIdConfigurationProvider;
   /**
    * Must yield an ObserveProblemUseCase, passed seventh.
    */
   private final javax.inject.Provider problemProvider;
   /**
    * Must yield a SaveClientCredentialsUseCase, the fifth argument, despite the shorter field
    * name.
    */
   private final javax.inject.Provider saveCredentialsProvider;
   /**
    * Must yield a SavedStateHandle, which is the first argument to newInstance and the first
    * parameter of create.
    */
   private final javax.inject.Provider savedStateHandleProvider;
   /**
    * Must yield a SaveTokenUseCase, passed fourth.
    */
   private final javax.inject.Provider saveTokenProvider;
   /**
    * Must yield a StartBankIdPollingUseCase, passed sixteenth.
    */
   private final javax.inject.Provider startBankIdPollingProvider;
   /**
    * Must yield a StartHaapiUseCase, passed eleventh.
    */
   private final javax.inject.Provider startHaapiProvider;
   /**
    * Must yield an ObserveSuccessfulTokenResponseUseCase, passed third.
    */
   private final javax.inject.Provider successfulTokenResponseProvider;
   /**
    * Must yield a TrackFlowUseCase, the twenty-first argument, after the screen tracking use case.
    */
   private final javax.inject.Provider trackFlowProvider;
   /**
    * Must yield a TrackScreenUseCase, passed twentieth.
    */
   private final javax.inject.Provider trackScreenProvider;
   /**
    * Must yield an UpdateClientTypeUseCase, passed eighteenth.
    */
   private final javax.inject.Provider updateClientTypeUseCaseProvider;
   /**
    * Must yield an UpdateIsFirstLoginUseCase, the tenth argument.
    */
   private final javax.inject.Provider updateIsFirstLoginProvider;

   /**
    * Private, so instances come only from create. It stores the providers and resolves none of
    * them, so no dependency is built until get runs.
    */
   private FirstLoginViewModel_Factory(javax.inject.Provider savedStateHandleProvider, javax.inject.Provider authenticatorOptionsProvider, javax.inject.Provider successfulTokenResponseProvider, javax.inject.Provider saveTokenProvider, javax.inject.Provider saveCredentialsProvider, javax.inject.Provider failureProvider, javax.inject.Provider problemProvider, javax.inject.Provider openIdConfigurationProvider, javax.inject.Provider observeCredentialsUseCaseProvider, javax.inject.Provider updateIsFirstLoginProvider, javax.inject.Provider startHaapiProvider, javax.inject.Provider loginWithBankIdProvider, javax.inject.Provider loginAppleReviewUseCaseProvider, javax.inject.Provider loginAnonymouslyUseCaseProvider, javax.inject.Provider cancelBankIdProvider, javax.inject.Provider startBankIdPollingProvider, javax.inject.Provider observeBankIdAutostartTokenProvider, javax.inject.Provider updateClientTypeUseCaseProvider, javax.inject.Provider getSessionProvider, javax.inject.Provider trackScreenProvider, javax.inject.Provider trackFlowProvider, javax.inject.Provider appFeaturesUseCaseProvider, javax.inject.Provider mapperProvider, javax.inject.Provider isWelcomeSeenUseCaseProvider, javax.inject.Provider isCookieConsentAvailableProvider, javax.inject.Provider getBrandSettingsProvider, javax.inject.Provider isFeatureFlagEnabledUseCaseProvider) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.authenticatorOptionsProvider = authenticatorOptionsProvider;
      this.successfulTokenResponseProvider = successfulTokenResponseProvider;
      this.saveTokenProvider = saveTokenProvider;
      this.saveCredentialsProvider = saveCredentialsProvider;
      this.failureProvider = failureProvider;
      this.problemProvider = problemProvider;
      this.openIdConfigurationProvider = openIdConfigurationProvider;
      this.observeCredentialsUseCaseProvider = observeCredentialsUseCaseProvider;
      this.updateIsFirstLoginProvider = updateIsFirstLoginProvider;
      this.startHaapiProvider = startHaapiProvider;
      this.loginWithBankIdProvider = loginWithBankIdProvider;
      this.loginAppleReviewUseCaseProvider = loginAppleReviewUseCaseProvider;
      this.loginAnonymouslyUseCaseProvider = loginAnonymouslyUseCaseProvider;
      this.cancelBankIdProvider = cancelBankIdProvider;
      this.startBankIdPollingProvider = startBankIdPollingProvider;
      this.observeBankIdAutostartTokenProvider = observeBankIdAutostartTokenProvider;
      this.updateClientTypeUseCaseProvider = updateClientTypeUseCaseProvider;
      this.getSessionProvider = getSessionProvider;
      this.trackScreenProvider = trackScreenProvider;
      this.trackFlowProvider = trackFlowProvider;
      this.appFeaturesUseCaseProvider = appFeaturesUseCaseProvider;
      this.mapperProvider = mapperProvider;
      this.isWelcomeSeenUseCaseProvider = isWelcomeSeenUseCaseProvider;
      this.isCookieConsentAvailableProvider = isCookieConsentAvailableProvider;
      this.getBrandSettingsProvider = getBrandSettingsProvider;
      this.isFeatureFlagEnabledUseCaseProvider = isFeatureFlagEnabledUseCaseProvider;
   }

   /**
    * Takes the providers in exactly the constructor's order and returns a new factory on each
    * call. Swapping two of these identically typed raw parameters still compiles but mislabels
    * them.
    */
   public static FirstLoginViewModel_Factory create(javax.inject.Provider savedStateHandleProvider, javax.inject.Provider authenticatorOptionsProvider, javax.inject.Provider successfulTokenResponseProvider, javax.inject.Provider saveTokenProvider, javax.inject.Provider saveCredentialsProvider, javax.inject.Provider failureProvider, javax.inject.Provider problemProvider, javax.inject.Provider openIdConfigurationProvider, javax.inject.Provider observeCredentialsUseCaseProvider, javax.inject.Provider updateIsFirstLoginProvider, javax.inject.Provider startHaapiProvider, javax.inject.Provider loginWithBankIdProvider, javax.inject.Provider loginAppleReviewUseCaseProvider, javax.inject.Provider loginAnonymouslyUseCaseProvider, javax.inject.Provider cancelBankIdProvider, javax.inject.Provider startBankIdPollingProvider, javax.inject.Provider observeBankIdAutostartTokenProvider, javax.inject.Provider updateClientTypeUseCaseProvider, javax.inject.Provider getSessionProvider, javax.inject.Provider trackScreenProvider, javax.inject.Provider trackFlowProvider, javax.inject.Provider appFeaturesUseCaseProvider, javax.inject.Provider mapperProvider, javax.inject.Provider isWelcomeSeenUseCaseProvider, javax.inject.Provider isCookieConsentAvailableProvider, javax.inject.Provider getBrandSettingsProvider, javax.inject.Provider isFeatureFlagEnabledUseCaseProvider) {
      return new FirstLoginViewModel_Factory(savedStateHandleProvider, authenticatorOptionsProvider, successfulTokenResponseProvider, saveTokenProvider, saveCredentialsProvider, failureProvider, problemProvider, openIdConfigurationProvider, observeCredentialsUseCaseProvider, updateIsFirstLoginProvider, startHaapiProvider, loginWithBankIdProvider, loginAppleReviewUseCaseProvider, loginAnonymouslyUseCaseProvider, cancelBankIdProvider, startBankIdPollingProvider, observeBankIdAutostartTokenProvider, updateClientTypeUseCaseProvider, getSessionProvider, trackScreenProvider, trackFlowProvider, appFeaturesUseCaseProvider, mapperProvider, isWelcomeSeenUseCaseProvider, isCookieConsentAvailableProvider, getBrandSettingsProvider, isFeatureFlagEnabledUseCaseProvider);
   }

   /**
    * Builds the view model straight from already resolved dependencies, bypassing the providers,
    * so a caller holding real instances needs no wrappers.
    */
   public static FirstLoginViewModel newInstance(SavedStateHandle savedStateHandle, ObserveAuthenticatorOptionsUseCase authenticatorOptionsUseCase, ObserveSuccessfulTokenResponseUseCase observeSuccessfulTokenResponseUseCase, SaveTokenUseCase saveTokenUseCase, SaveClientCredentialsUseCase saveClientCredentialsUseCase, ObserveFailureUseCase observeFailureUseCase, ObserveProblemUseCase observeProblemUseCase, ObserveOpenIdConfigurationUseCase observeOpenIdConfigurationUseCase, ObserveCredentialsUseCase observeCredentialsUseCase, UpdateIsFirstLoginUseCase updateIsFirstLoginUseCase, StartHaapiUseCase startHaapiUseCase, LoginWithBankIdUseCase loginWithBankIdUseCase, LoginAppleReviewUseCase loginAppleReviewUseCase, LoginAnonymouslyUseCase loginAnonymouslyUseCase, CancelBankIdUseCase cancelBankIdUseCase, StartBankIdPollingUseCase startBankIdPollingUseCase, ObserveBankIdAutostartTokenUseCase observeBankIdAutostartTokenUseCase, UpdateClientTypeUseCase updateClientTypeUseCase, GetSessionUseCase getSessionUseCase, TrackScreenUseCase trackScreenUseCase, TrackFlowUseCase trackFlowUseCase, GetAppFeaturesUseCase appFeaturesUseCase, FirstLoginMapper mapper, IsWelcomeSeenUseCase isWelcomeSeenUseCase, IsConsentDialogAvailableUseCase isCookieConsentAvailableUseCase, GetBrandSettingsUseCase getBrandSettingsUseCase, IsFeatureFlagEnabledUseCase isFeatureFlagEnabledUseCase) {
      return new FirstLoginViewModel(savedStateHandle, authenticatorOptionsUseCase, observeSuccessfulTokenResponseUseCase, saveTokenUseCase, saveClientCredentialsUseCase, observeFailureUseCase, observeProblemUseCase, observeOpenIdConfigurationUseCase, observeCredentialsUseCase, updateIsFirstLoginUseCase, startHaapiUseCase, loginWithBankIdUseCase, loginAppleReviewUseCase, loginAnonymouslyUseCase, cancelBankIdUseCase, startBankIdPollingUseCase, observeBankIdAutostartTokenUseCase, updateClientTypeUseCase, getSessionUseCase, trackScreenUseCase, trackFlowUseCase, appFeaturesUseCase, mapper, isWelcomeSeenUseCase, isCookieConsentAvailableUseCase, getBrandSettingsUseCase, isFeatureFlagEnabledUseCase);
   }

   @Override
   public final FirstLoginViewModel get() {
      // Java evaluates the arguments left to right, so the providers are called from
      // savedStateHandleProvider through isFeatureFlagEnabledUseCaseProvider on every get. Each
      // view model receives whatever each provider returns at that moment. If any provider throws
      // or any cast fails, no view model is built.
      return newInstance((SavedStateHandle)this.savedStateHandleProvider.get(), (ObserveAuthenticatorOptionsUseCase)this.authenticatorOptionsProvider.get(), (ObserveSuccessfulTokenResponseUseCase)this.successfulTokenResponseProvider.get(), (SaveTokenUseCase)this.saveTokenProvider.get(), (SaveClientCredentialsUseCase)this.saveCredentialsProvider.get(), (ObserveFailureUseCase)this.failureProvider.get(), (ObserveProblemUseCase)this.problemProvider.get(), (ObserveOpenIdConfigurationUseCase)this.openIdConfigurationProvider.get(), (ObserveCredentialsUseCase)this.observeCredentialsUseCaseProvider.get(), (UpdateIsFirstLoginUseCase)this.updateIsFirstLoginProvider.get(), (StartHaapiUseCase)this.startHaapiProvider.get(), (LoginWithBankIdUseCase)this.loginWithBankIdProvider.get(), (LoginAppleReviewUseCase)this.loginAppleReviewUseCaseProvider.get(), (LoginAnonymouslyUseCase)this.loginAnonymouslyUseCaseProvider.get(), (CancelBankIdUseCase)this.cancelBankIdProvider.get(), (StartBankIdPollingUseCase)this.startBankIdPollingProvider.get(), (ObserveBankIdAutostartTokenUseCase)this.observeBankIdAutostartTokenProvider.get(), (UpdateClientTypeUseCase)this.updateClientTypeUseCaseProvider.get(), (GetSessionUseCase)this.getSessionProvider.get(), (TrackScreenUseCase)this.trackScreenProvider.get(), (TrackFlowUseCase)this.trackFlowProvider.get(), (GetAppFeaturesUseCase)this.appFeaturesUseCaseProvider.get(), (FirstLoginMapper)this.mapperProvider.get(), (IsWelcomeSeenUseCase)this.isWelcomeSeenUseCaseProvider.get(), (IsConsentDialogAvailableUseCase)this.isCookieConsentAvailableProvider.get(), (GetBrandSettingsUseCase)this.getBrandSettingsProvider.get(), (IsFeatureFlagEnabledUseCase)this.isFeatureFlagEnabledUseCaseProvider.get());
   }
}
