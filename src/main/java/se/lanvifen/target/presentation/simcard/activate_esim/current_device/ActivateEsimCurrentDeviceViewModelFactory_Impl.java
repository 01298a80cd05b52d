/*
 * Implements ActivateEsimCurrentDeviceViewModelFactory over a delegate factory. Code holding the
 * interface supplies number, email and imei, and the delegate fills in the injected use cases and
 * tracker.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.current_device;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ActivateEsimCurrentDeviceViewModelFactory_Impl implements ActivateEsimCurrentDeviceViewModelFactory {
  private final ActivateEsimCurrentDeviceViewModel_Factory delegateFactory;

  public ActivateEsimCurrentDeviceViewModelFactory_Impl(
      ActivateEsimCurrentDeviceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActivateEsimCurrentDeviceViewModel create(String number, String email,
      String imei) {
    // Each call goes straight to the delegate, which resolves its providers again and builds a new
    // view model.
    return delegateFactory.get(number, email, imei);
  }

  /**
   * Wraps a new implementation around the delegate in an InstanceFactory.create provider.
   */
  public static Provider<ActivateEsimCurrentDeviceViewModelFactory> create(
      ActivateEsimCurrentDeviceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActivateEsimCurrentDeviceViewModelFactory_Impl(delegateFactory));
  }
}
