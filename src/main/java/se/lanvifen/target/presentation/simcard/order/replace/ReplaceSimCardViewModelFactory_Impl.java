/*
 * Implements ReplaceSimCardViewModelFactory by passing number, email and SimType to a
 * ReplaceSimCardViewModel_Factory. The static create wraps one adapter for injection.
 */
package se.lanvifen.target.presentation.simcard.order.replace;

import factory.JsonDataExceptions;

import se.lanvifen.target.presentation.simcard.order.common.SimType;

import provider.ViewModelProvider;

public final class ReplaceSimCardViewModelFactory_Impl implements ReplaceSimCardViewModelFactory {
  private final ReplaceSimCardViewModel_Factory delegateFactory;

  public ReplaceSimCardViewModelFactory_Impl(ReplaceSimCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReplaceSimCardViewModel create(String number, String email, SimType simType) {
    // The SimType argument is forwarded unchanged alongside number and email.
    return delegateFactory.get(number, email, simType);
  }

  public static ViewModelProvider<ReplaceSimCardViewModelFactory> create(
      ReplaceSimCardViewModel_Factory delegateFactory) {
    // Wraps the adapter through JsonDataExceptions.create and returns a ViewModelProvider, not the
    // javax Provider used by the sibling factories here.
    return JsonDataExceptions.create(new ReplaceSimCardViewModelFactory_Impl(delegateFactory));
  }
}
