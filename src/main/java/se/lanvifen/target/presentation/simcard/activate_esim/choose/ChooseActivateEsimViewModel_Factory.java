/*
 * Produces ChooseActivateEsimViewModel instances from three runtime values (number, email,
 * oneClickEnabled) and four services: the activation-data use case, BankIdSignVerifier, the
 * mock-API flag use case and the analytics tracker. The constructor and the static create only
 * keep the four providers. get resolves each provider once per call and passes everything to
 * newInstance, which invokes the view model constructor. newInstance can also be called directly
 * with ready instances, which bypasses the providers.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.choose;

import se.lanvifen.target.analytics.TargetAnalyticsTracker;
import se.lanvifen.target.domain.use_case.shared_preferences.HasUseMockApiUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase;
import se.lanvifen.target.refactor.BankIdSignVerifier;

import javax.inject.Provider;

public final class ChooseActivateEsimViewModel_Factory {
  /**
   * Providers are held instead of instances, so no service is obtained until get runs.
   */
  private final Provider<GetSimCardActivationDataUseCase> getSimCardActivationDataUseCaseProvider;

  private final Provider<BankIdSignVerifier> bankIdSignVerifierProvider;

  private final Provider<HasUseMockApiUseCase> hasUseMockApiUseCaseProvider;

  private final Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider;

  public ChooseActivateEsimViewModel_Factory(
      Provider<GetSimCardActivationDataUseCase> getSimCardActivationDataUseCaseProvider,
      Provider<BankIdSignVerifier> bankIdSignVerifierProvider,
      Provider<HasUseMockApiUseCase> hasUseMockApiUseCaseProvider,
      Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider) {
    this.getSimCardActivationDataUseCaseProvider = getSimCardActivationDataUseCaseProvider;
    this.bankIdSignVerifierProvider = bankIdSignVerifierProvider;
    this.hasUseMockApiUseCaseProvider = hasUseMockApiUseCaseProvider;
    this.targetAnalyticsTrackerProvider = targetAnalyticsTrackerProvider;
  }

  public static ChooseActivateEsimViewModel_Factory create(
      Provider<GetSimCardActivationDataUseCase> getSimCardActivationDataUseCaseProvider,
      Provider<BankIdSignVerifier> bankIdSignVerifierProvider,
      Provider<HasUseMockApiUseCase> hasUseMockApiUseCaseProvider,
      Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider) {
    return new ChooseActivateEsimViewModel_Factory(getSimCardActivationDataUseCaseProvider, bankIdSignVerifierProvider, hasUseMockApiUseCaseProvider, targetAnalyticsTrackerProvider);
  }

  /**
   * Parameter order mirrors the view model constructor: the runtime values come first, then the
   * services in the same order as the fields.
   */
  public static ChooseActivateEsimViewModel newInstance(String number, String email,
      boolean oneClickEnabled, GetSimCardActivationDataUseCase getSimCardActivationDataUseCase,
      BankIdSignVerifier bankIdSignVerifier, HasUseMockApiUseCase hasUseMockApiUseCase,
      TargetAnalyticsTracker targetAnalyticsTracker) {
    return new ChooseActivateEsimViewModel(number, email, oneClickEnabled, getSimCardActivationDataUseCase, bankIdSignVerifier, hasUseMockApiUseCase, targetAnalyticsTracker);
  }

  public ChooseActivateEsimViewModel get(String number, String email, boolean oneClickEnabled) {
    // The providers are resolved left to right in argument order, and if any one throws, no view
    // model is built.
    return newInstance(number, email, oneClickEnabled, getSimCardActivationDataUseCaseProvider.get(), bankIdSignVerifierProvider.get(), hasUseMockApiUseCaseProvider.get(), targetAnalyticsTrackerProvider.get());
  }
}
