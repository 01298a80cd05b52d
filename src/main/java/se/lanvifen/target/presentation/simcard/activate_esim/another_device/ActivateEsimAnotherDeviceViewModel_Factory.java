/*
 * Builds ActivateEsimAnotherDeviceViewModel instances by pairing a number from the caller with a
 * TargetAnalyticsTracker taken from its provider at build time. The constructor and create only
 * store the provider. get resolves it and hands both values to newInstance, which calls the view
 * model constructor.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.another_device;

import se.lanvifen.target.analytics.TargetAnalyticsTracker;

import javax.inject.Provider;

public final class ActivateEsimAnotherDeviceViewModel_Factory {
  private final Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider;

  public ActivateEsimAnotherDeviceViewModel_Factory(
      Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider) {
    this.targetAnalyticsTrackerProvider = targetAnalyticsTrackerProvider;
  }

  public static ActivateEsimAnotherDeviceViewModel_Factory create(
      Provider<TargetAnalyticsTracker> targetAnalyticsTrackerProvider) {
    return new ActivateEsimAnotherDeviceViewModel_Factory(targetAnalyticsTrackerProvider);
  }

  public static ActivateEsimAnotherDeviceViewModel newInstance(String number,
      TargetAnalyticsTracker targetAnalyticsTracker) {
    return new ActivateEsimAnotherDeviceViewModel(number, targetAnalyticsTracker);
  }

  public ActivateEsimAnotherDeviceViewModel get(String number) {
    // The tracker provider is queried on every call, not at construction, so whether view models
    // share one tracker depends on how that provider is bound.
    return newInstance(number, targetAnalyticsTrackerProvider.get());
  }
}
