/*
 * Constructs ActivateEsimCurrentDeviceViewModel from three runtime strings (number, email, imei)
 * and three injected dependencies: the mock-API flag use case, the SIM card list use case and the
 * analytics tracker. Providers are stored at construction and resolved only inside get, once for
 * each view model built.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.current_device;

import se.lanvifen.target.analytics.TargetAnalyticsTracker;
import se.lanvifen.target.domain.use_case.shared_preferences.HasUseMockApiUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase;

import javax.inject.Provider;

public final class ActivateEsimCurrentDeviceViewModel_Factory {
  private final Provider<HasUseMockApiUseCase> hasUseMockApiUseCaseProvider;

  private final Provider<GetSimCardsUseCase> getSimCardsUseCaseProvider;

  private final Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider;

  public ActivateEsimCurrentDeviceViewModel_Factory(
      Provider<HasUseMockApiUseCase> hasUseMockApiUseCaseProvider,
      Provider<GetSimCardsUseCase> getSimCardsUseCaseProvider,
      Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider) {
    this.hasUseMockApiUseCaseProvider = hasUseMockApiUseCaseProvider;
    this.getSimCardsUseCaseProvider = getSimCardsUseCaseProvider;
    this.targetAnalyticsTrackerProvider = targetAnalyticsTrackerProvider;
  }

  public static ActivateEsimCurrentDeviceViewModel_Factory create(
      Provider<HasUseMockApiUseCase> hasUseMockApiUseCaseProvider,
      Provider<GetSimCardsUseCase> getSimCardsUseCaseProvider,
      Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider) {
    return new ActivateEsimCurrentDeviceViewModel_Factory(hasUseMockApiUseCaseProvider, getSimCardsUseCaseProvider, targetAnalyticsTrackerProvider);
  }

  /**
   * The injected values follow imei in the order hasUseMockApi, getSimCards, tracker, matching the
   * view model constructor. Swapping two of the same type would compile but mix them up.
   */
  public static ActivateEsimCurrentDeviceViewModel newInstance(String number, String email,
      String imei, HasUseMockApiUseCase hasUseMockApiUseCase,
      GetSimCardsUseCase getSimCardsUseCase, TargetAnalyticsTracker targetAnalyticsTracker) {
    return new ActivateEsimCurrentDeviceViewModel(number, email, imei, hasUseMockApiUseCase, getSimCardsUseCase, targetAnalyticsTracker);
  }

  public ActivateEsimCurrentDeviceViewModel get(String number, String email, String imei) {
    // All three providers are called on every get. A view model therefore receives shared or fresh
    // dependency instances according to each provider's scope.
    return newInstance(number, email, imei, hasUseMockApiUseCaseProvider.get(), getSimCardsUseCaseProvider.get(), targetAnalyticsTrackerProvider.get());
  }
}
