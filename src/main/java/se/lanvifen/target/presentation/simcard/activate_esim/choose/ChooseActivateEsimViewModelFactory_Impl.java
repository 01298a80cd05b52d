/*
 * Implements ChooseActivateEsimViewModelFactory by forwarding each create call to a
 * ChooseActivateEsimViewModel_Factory. That delegate adds the injected services to the three
 * runtime arguments.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.choose;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChooseActivateEsimViewModelFactory_Impl implements ChooseActivateEsimViewModelFactory {
  private final ChooseActivateEsimViewModel_Factory delegateFactory;

  public ChooseActivateEsimViewModelFactory_Impl(ChooseActivateEsimViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseActivateEsimViewModel create(String number, String email, boolean oneClickEnabled) {
    // The three arguments pass through in the same order, with no checks, so null values reach the
    // view model constructor as given.
    return delegateFactory.get(number, email, oneClickEnabled);
  }

  /**
   * Wraps a new implementation around the delegate in an InstanceFactory.create provider.
   */
  public static Provider<ChooseActivateEsimViewModelFactory> create(
      ChooseActivateEsimViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseActivateEsimViewModelFactory_Impl(delegateFactory));
  }
}
