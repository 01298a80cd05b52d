/*
 * Creates OrderSimCardOverviewViewModel instances from a runtime number plus four injected
 * services: the main-SIM-card use case, the pending-SIM-card use case, the verified-account use
 * case and the analytics tracker. The constructor and static create store one provider for each
 * service. get resolves all four on every call and passes them with the number to newInstance,
 * which runs the view model constructor.
 */
package se.lanvifen.target.presentation.simcard.order.overview;

import se.lanvifen.target.analytics.TargetAnalyticsTracker;
import se.lanvifen.target.domain.use_case.account.IsVerifiedUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardUseCase;
import se.lanvifen.target.domain.use_case.simcard.HasPendingSimCardUseCase;

import javax.inject.Provider;

public final class OrderSimCardOverviewViewModel_Factory {
  /**
   * Held as a provider so that the use case is obtained per view model rather than once for this
   * factory.
   */
  private final Provider<GetMainSimCardUseCase> getMainSimCardUseCaseProvider;

  private final Provider<HasPendingSimCardUseCase> hasPendingSimCardUseCaseProvider;

  private final Provider<IsVerifiedUseCase> isVerifiedUseCaseProvider;

  private final Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider;

  public OrderSimCardOverviewViewModel_Factory(
      Provider<GetMainSimCardUseCase> getMainSimCardUseCaseProvider,
      Provider<HasPendingSimCardUseCase> hasPendingSimCardUseCaseProvider,
      Provider<IsVerifiedUseCase> isVerifiedUseCaseProvider,
      Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider) {
    this.getMainSimCardUseCaseProvider = getMainSimCardUseCaseProvider;
    this.hasPendingSimCardUseCaseProvider = hasPendingSimCardUseCaseProvider;
    this.isVerifiedUseCaseProvider = isVerifiedUseCaseProvider;
    this.targetAnalyticsTrackerProvider = targetAnalyticsTrackerProvider;
  }

  public static OrderSimCardOverviewViewModel_Factory create(
      Provider<GetMainSimCardUseCase> getMainSimCardUseCaseProvider,
      Provider<HasPendingSimCardUseCase> hasPendingSimCardUseCaseProvider,
      Provider<IsVerifiedUseCase> isVerifiedUseCaseProvider,
      Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider) {
    return new OrderSimCardOverviewViewModel_Factory(getMainSimCardUseCaseProvider, hasPendingSimCardUseCaseProvider, isVerifiedUseCaseProvider, targetAnalyticsTrackerProvider);
  }

  /**
   * Argument order matches the view model constructor exactly: number, main SIM card, pending SIM
   * card, verified, tracker. Callers that already hold instances can use this directly.
   */
  public static OrderSimCardOverviewViewModel newInstance(String number,
      GetMainSimCardUseCase getMainSimCardUseCase,
      HasPendingSimCardUseCase hasPendingSimCardUseCase, IsVerifiedUseCase isVerifiedUseCase,
      TargetAnalyticsTracker targetAnalyticsTracker) {
    return new OrderSimCardOverviewViewModel(number, getMainSimCardUseCase, hasPendingSimCardUseCase, isVerifiedUseCase, targetAnalyticsTracker);
  }

  public OrderSimCardOverviewViewModel get(String number) {
    // Each provider is called once here, in declaration order. Two consecutive get calls with the
    // same number still build two separate view models.
    return newInstance(number, getMainSimCardUseCaseProvider.get(), hasPendingSimCardUseCaseProvider.get(), isVerifiedUseCaseProvider.get(), targetAnalyticsTrackerProvider.get());
  }
}
