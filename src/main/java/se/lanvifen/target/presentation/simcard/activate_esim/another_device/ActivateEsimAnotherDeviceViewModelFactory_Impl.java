/*
 * Adapts ActivateEsimAnotherDeviceViewModel_Factory to the
 * ActivateEsimAnotherDeviceViewModelFactory interface. Callers pass only the number, and the
 * delegate adds the analytics tracker. The static create wraps one adapter in a provider.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.another_device;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ActivateEsimAnotherDeviceViewModelFactory_Impl implements ActivateEsimAnotherDeviceViewModelFactory {
  private final ActivateEsimAnotherDeviceViewModel_Factory delegateFactory;

  public ActivateEsimAnotherDeviceViewModelFactory_Impl(
      ActivateEsimAnotherDeviceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActivateEsimAnotherDeviceViewModel create(String number) {
    // Forwards the number unchanged, and each call yields a new view model from the delegate.
    return delegateFactory.get(number);
  }

  public static Provider<ActivateEsimAnotherDeviceViewModelFactory> create(
      ActivateEsimAnotherDeviceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActivateEsimAnotherDeviceViewModelFactory_Impl(delegateFactory));
  }
}
