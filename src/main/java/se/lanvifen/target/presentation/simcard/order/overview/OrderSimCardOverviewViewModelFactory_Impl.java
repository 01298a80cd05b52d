/*
 * Implements OrderSimCardOverviewViewModelFactory by forwarding the number to an
 * OrderSimCardOverviewViewModel_Factory, which supplies the use cases and tracker. The static
 * create wraps one adapter in a provider.
 */
package se.lanvifen.target.presentation.simcard.order.overview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderSimCardOverviewViewModelFactory_Impl implements OrderSimCardOverviewViewModelFactory {
  private final OrderSimCardOverviewViewModel_Factory delegateFactory;

  public OrderSimCardOverviewViewModelFactory_Impl(
      OrderSimCardOverviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderSimCardOverviewViewModel create(String number) {
    // Only the number crosses this boundary, and every other constructor argument comes from the
    // delegate's providers.
    return delegateFactory.get(number);
  }

  /**
   * Wraps a new implementation around the delegate in an InstanceFactory.create provider.
   */
  public static Provider<OrderSimCardOverviewViewModelFactory> create(
      OrderSimCardOverviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderSimCardOverviewViewModelFactory_Impl(delegateFactory));
  }
}
