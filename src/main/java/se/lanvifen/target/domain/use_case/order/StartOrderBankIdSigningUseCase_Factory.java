/*
 * Supplies StartOrderBankIdSigningUseCase objects that need both an order repository and a network
 * helper. create() stores the two providers. get() reads each provider once and hands both values
 * to newInstance() in constructor order: repository first, then network.
 */
package se.lanvifen.target.domain.use_case.order;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.OrderRepository;
import se.lanvifen.target.data.util.Network;

public final class StartOrderBankIdSigningUseCase_Factory implements Provider {
  private final Provider orderRepositoryProvider;

  private final Provider networkProvider;

  private StartOrderBankIdSigningUseCase_Factory(
      Provider orderRepositoryProvider, Provider networkProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public StartOrderBankIdSigningUseCase get() {
    // Both providers are consulted on every call, so each returned use case is a separate object.
    // Whether the two use cases share a repository or network instance depends on how those
    // providers are bound.
    return newInstance((OrderRepository) orderRepositoryProvider.get(), (Network) networkProvider.get());
  }

  public static StartOrderBankIdSigningUseCase_Factory create(
      Provider orderRepositoryProvider, Provider networkProvider) {
    return new StartOrderBankIdSigningUseCase_Factory(orderRepositoryProvider, networkProvider);
  }

  public static StartOrderBankIdSigningUseCase newInstance(OrderRepository orderRepository,
      Network network) {
    return new StartOrderBankIdSigningUseCase(orderRepository, network);
  }
}
