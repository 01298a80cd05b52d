package se.lanvifen.target.presentation.simcard.activate_esim.choose;

import factory.JsonDataExceptions;

import provider.ViewModelProvider;

public final class ChooseActivateEsimViewModelFactory_Impl implements ChooseActivateEsimViewModelFactory {
  private final ChooseActivateEsimViewModel_Factory delegateFactory;

  public ChooseActivateEsimViewModelFactory_Impl(ChooseActivateEsimViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Order must match the delegate's get. Number and email are both Strings, so swapping them would
   * still compile.
   */
  @Override
  public ChooseActivateEsimViewModel create(String number, String email, boolean oneClickEnabled) {
    return delegateFactory.get(number, email, oneClickEnabled);
  }

  /**
   * Wraps a new implementation around the delegate in a JsonDataExceptions.create provider.
   */
  public static ViewModelProvider<ChooseActivateEsimViewModelFactory> create(
      ChooseActivateEsimViewModel_Factory delegateFactory) {
    return JsonDataExceptions.create(new ChooseActivateEsimViewModelFactory_Impl(delegateFactory));
  }
}
